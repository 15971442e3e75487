/*
 * Single-method callback, called with no arguments when an action fires.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b;

public interface ClickListener {
    void onAction();
}
