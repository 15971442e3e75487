/*
 * Callback for a list dialog that reports a selected position or its dismissal, each tagged with
 * the dialog's type.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;

public interface ItemListener {

    void onItemSelected(DialogType tag, int position);

    void onItemDismissed(DialogType tag);
}
