/*
 * Binds LoginFragment's views. The constructor finds the email field and the submit view in the
 * inflated layout, then routes debounced clicks on the submit view to submitClick. unbind detaches
 * that listener again.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    private View submitView;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time, using the quoted description in its error, if the
        // layout lacks this id.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.fragment_login_email_edit_text, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_login_submit_text_view, "method 'submitClick'");
        submitView = view;
        // The debouncing listener ignores clicks that follow an accepted one too closely, so a
        // double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call already cleared target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
