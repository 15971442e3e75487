/*
 * Two-button rating dialog. Rate sends the RatingBar's value as an int through onItemSelected,
 * Later sends onItemDismissed, and both close the dialog even when no ItemListener is found.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.view.View;
import android.widget.RatingBar;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ItemListener;

/**
 * Asks for one to five stars. Rate reports the stars picked, Later reports a dismissal.
 */
public class RateUsDialog extends ListenerDialog<ItemListener> {

    public RateUsDialog() {
        super(ItemListener.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected void bindViews(View view) {
        // Looked up once and captured by the lambda, so a click reads the rating as it stands at
        // that moment.
        final RatingBar ratingBar = view.findViewById(R.id.dialog_rate_us_rating_bar);
        view.findViewById(R.id.dialog_rate_us_positive_button_text_view).setOnClickListener(v -> {
            ItemListener listener = getListener();
            if (listener != null) {
                // The cast drops the fraction, so 3.5 is reported as 3 and 0.5 as 0.
                listener.onItemSelected(DialogType.RATE_US, (int) ratingBar.getRating());
            }
            dismiss();
        });
        view.findViewById(R.id.dialog_rate_us_negative_button_text_view).setOnClickListener(v -> {
            ItemListener listener = getListener();
            if (listener != null) {
                listener.onItemDismissed(DialogType.RATE_US);
            }
            dismiss();
        });
    }
}
