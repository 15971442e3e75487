/*
 * One-button dialog: the button reports NO_AVAILABLE_SPINS to a ResultListener if one is found,
 * and closes the dialog in either case.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.view.View;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ResultListener;

/**
 * Says that no spins are left until the cooldown ends.
 */
public class NoAvailableSpinDialog extends ListenerDialog<ResultListener> {

    public NoAvailableSpinDialog() {
        // Passes ResultListener so getListener can check the parent fragment and activity against
        // it at run time.
        super(ResultListener.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_available_spin;
    }

    @Override
    protected void bindViews(View view) {
        // The id must exist in dialog_no_available_spin; otherwise findViewById returns null and
        // setting the click listener throws.
        view.findViewById(R.id.dialog_no_available_spin_button_text_view).setOnClickListener(v -> {
            ResultListener listener = getListener();
            if (listener != null) {
                listener.onResult(DialogType.NO_AVAILABLE_SPINS);
            }
            dismiss();
        });
    }
}
