/*
 * Callback for a dialog that reports a confirmed result or its dismissal, tagged with the dialog's
 * type so one listener can tell several dialogs apart.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;

public interface ResultListener {

    void onResult(DialogType tag);

    void onDismissed(DialogType tag);
}
