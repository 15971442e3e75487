/*
 * Callback for a dialog that reports either a chosen integer amount or its dismissal, each tagged
 * with the dialog's type.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;

public interface AmountListener {

    void onAmountSelected(DialogType tag, int amount);

    void onDismissed(DialogType tag);
}
