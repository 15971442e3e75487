/*
 * Callback that receives the integer position of a selected entry.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b;

public interface SelectionListener {
    void onSelected(int position);
}
