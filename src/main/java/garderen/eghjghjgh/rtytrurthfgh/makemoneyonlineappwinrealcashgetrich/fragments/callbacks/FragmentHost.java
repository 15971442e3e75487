/*
 * Lets the activity or parent fragment give child fragments its shared AdManager.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.callbacks;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AdManager;

public interface FragmentHost {

    AdManager getPresenter();
}
