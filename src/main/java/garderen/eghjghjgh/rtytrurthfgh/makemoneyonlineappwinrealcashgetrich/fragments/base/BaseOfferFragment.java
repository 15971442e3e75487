/*
 * Adds click and selection listeners to the base fragment, taken from the host activity or parent
 * fragment.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base;

import android.content.Context;
import android.os.Bundle;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b.ClickListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.b.SelectionListener;

public abstract class BaseOfferFragment extends BaseFragment {

    private ClickListener clickListener;
    private SelectionListener selectionListener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Each listener is checked on its own, so a host may supply one, both or neither.
        if (getActivity() instanceof ClickListener) {
            clickListener = (ClickListener) getActivity();
        }
        if (getActivity() instanceof SelectionListener) {
            selectionListener = (SelectionListener) getActivity();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the base class, a parent fragment that implements a listener overrides the
        // activity's, because onCreate comes after onAttach.
        if (getParentFragment() instanceof ClickListener) {
            clickListener = (ClickListener) getParentFragment();
        }
        if (getParentFragment() instanceof SelectionListener) {
            selectionListener = (SelectionListener) getParentFragment();
        }
    }

    protected ClickListener getClickListener() {
        // This can return null when no host implements ClickListener, so callers should check
        // before using it.
        return clickListener;
    }

    protected SelectionListener getSelectionListener() {
        return selectionListener;
    }
}
