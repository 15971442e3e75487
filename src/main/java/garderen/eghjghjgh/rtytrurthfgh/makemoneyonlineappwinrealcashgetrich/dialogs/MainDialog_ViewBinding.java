/*
 * Connects MainDialog's annotated fields and click methods to the views inside the inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id, casts it
 * to TextView and assigns it to the target's field. For the three buttons it also keeps the view
 * and installs a debouncing click listener that calls the matching handler. unbind clears the
 * fields and listeners, and it may run only once.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class MainDialog_ViewBinding implements Unbinder {
    private MainDialog target;

    /**
     * The button views are kept here so that unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View viewTwoPositiveButton;
    private View viewTwoNegativeButton;
    private View viewOnePositiveButton;

    public MainDialog_ViewBinding(final MainDialog target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers throw if the id is absent or the view has the wrong
        // type, so a layout change fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_base_title_text_view, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.dialog_base_message_text_view, "field 'tvMessage'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_base_two_positive_button_text_view, "field 'tvTwoPositiveButton' and method 'twoPositiveClick'");
        target.tvTwoPositiveButton = Utils.castView(view, R.id.dialog_base_two_positive_button_text_view, "field 'tvTwoPositiveButton'", TextView.class);
        viewTwoPositiveButton = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one already
        // handled, so a double tap cannot call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.twoPositiveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_base_two_negative_button_text_view, "field 'tvTwoNegativeButton' and method 'negativeClick'");
        target.tvTwoNegativeButton = Utils.castView(view, R.id.dialog_base_two_negative_button_text_view, "field 'tvTwoNegativeButton'", TextView.class);
        viewTwoNegativeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.negativeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_base_one_positive_button_text_view, "field 'tvOnePositiveButton' and method 'onePositiveClick'");
        target.tvOnePositiveButton = Utils.castView(view, R.id.dialog_base_one_positive_button_text_view, "field 'tvOnePositiveButton'", TextView.class);
        viewOnePositiveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onePositiveClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws. target is cleared before the fields are nulled, so that check
        // holds even if nulling fails partway.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        MainDialog target = this.target;
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvTwoPositiveButton = null;
        target.tvTwoNegativeButton = null;
        target.tvOnePositiveButton = null;

        // Listeners are removed so the views no longer hold references to the dialog through the
        // anonymous classes.
        viewTwoPositiveButton.setOnClickListener(null);
        viewTwoPositiveButton = null;
        viewTwoNegativeButton.setOnClickListener(null);
        viewTwoNegativeButton = null;
        viewOnePositiveButton.setOnClickListener(null);
        viewOnePositiveButton = null;
    }
}
