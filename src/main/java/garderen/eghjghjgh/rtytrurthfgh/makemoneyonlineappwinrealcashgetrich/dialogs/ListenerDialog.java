/*
 * Base for the app's dialog fragments: a subclass names its layout and wires its views, and this
 * class inflates the layout into an AlertDialog and finds who should hear the result. The listener
 * is looked up on every call rather than stored, so it follows the current parent fragment or
 * activity.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A dialog with its own layout that reports to a listener found as MainDialog finds its own: a
 * parent fragment that implements it, else the activity. Only its buttons close it.
 */
public abstract class ListenerDialog<L> extends DialogFragment {

    private final Class<L> listenerType;

    protected ListenerDialog(Class<L> listenerType) {
        this.listenerType = listenerType;
        setCancelable(false);
    }

    protected abstract int getLayoutId();

    protected abstract void bindViews(View view);

    protected L getListener() {
        if (listenerType.isInstance(getParentFragment())) {
            return listenerType.cast(getParentFragment());
        }
        // Returns null when neither one implements the type, so subclasses check for null before
        // calling it.
        return listenerType.isInstance(getActivity()) ? listenerType.cast(getActivity()) : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        bindViews(view);
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }
}
