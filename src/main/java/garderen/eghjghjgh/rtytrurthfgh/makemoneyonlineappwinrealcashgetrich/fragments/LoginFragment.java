/*
 * Collects an email address on a login screen. The submit click checks connectivity first and then
 * the email's format, and it stops with an error message at the first check that fails. Once both
 * checks pass, it stores the email in preferences, opens the tutorial screen and finishes the
 * hosting activity.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.TutorialActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.MessageType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.CommonUtils;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NetworkUtils;

public class LoginFragment extends BaseFragment {


    @BindView(R.id.fragment_login_email_edit_text)
    EditText etEmail;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }


    @OnClick(R.id.fragment_login_submit_text_view)
    protected void submitClick() {

        // Connectivity is tested before the email, so an offline user sees the connection error
        // even when the address is also malformed.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            showMessage(R.string.toast_no_internet_connection, MessageType.ERROR);
            return;
        }

        if (!CommonUtils.isValidEmail(etEmail.getText().toString())) {
            showMessage(R.string.toast_error_email, MessageType.ERROR);
            return;
        }

        // The email is saved only after both checks pass, so a rejected address never reaches
        // preferences.
        AppPreferences.setEmail(etEmail.getText().toString());
        startActivity(new Intent(requireActivity(), TutorialActivity.class));
        // Finishing the host activity takes the login screen off the back stack, so pressing Back
        // in the tutorial does not return here.
        requireActivity().finish();
    }

}
