package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.mkmnnln.wnrlcsh.gtrch.R;

/**
 * Connects the five views to MainDialog fields and each button to its click method.
 */
public class MainDialog_ViewBinding implements Unbinder {
    private MainDialog target;

    private View viewTwoPositiveButton;
    private View viewTwoNegativeButton;
    private View viewOnePositiveButton;

    public MainDialog_ViewBinding(final MainDialog target, View source) {
        this.target = target;

        target.tvTitle = b_2.a(source, R.id.dialog_base_title_text_view, "field 'tvTitle'", TextView.class);
        target.tvMessage = b_2.a(source, R.id.dialog_base_message_text_view, "field 'tvMessage'", TextView.class);
        View view = b_2.a(source, R.id.dialog_base_two_positive_button_text_view, "field 'tvTwoPositiveButton' and method 'twoPositiveClick'");
        target.tvTwoPositiveButton = b_2.b(view, R.id.dialog_base_two_positive_button_text_view, "field 'tvTwoPositiveButton'", TextView.class);
        viewTwoPositiveButton = view;
        // The two-button and one-button positive views both call onResult through their own
        // methods.
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.twoPositiveClick();
            }
        });
        view = b_2.a(source, R.id.dialog_base_two_negative_button_text_view, "field 'tvTwoNegativeButton' and method 'negativeClick'");
        target.tvTwoNegativeButton = b_2.b(view, R.id.dialog_base_two_negative_button_text_view, "field 'tvTwoNegativeButton'", TextView.class);
        viewTwoNegativeButton = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.negativeClick();
            }
        });
        view = b_2.a(source, R.id.dialog_base_one_positive_button_text_view, "field 'tvOnePositiveButton' and method 'onePositiveClick'");
        target.tvOnePositiveButton = b_2.b(view, R.id.dialog_base_one_positive_button_text_view, "field 'tvOnePositiveButton'", TextView.class);
        viewOnePositiveButton = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onePositiveClick();
            }
        });
    }
}
