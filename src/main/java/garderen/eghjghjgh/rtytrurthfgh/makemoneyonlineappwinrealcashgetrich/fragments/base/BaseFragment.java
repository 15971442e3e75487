/*
 * Base types for the app's fragments. They inflate each subclass's layout, bind its views, show
 * typed messages and find the host that supplies the AdManager.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.callbacks.FragmentHost;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.MessageType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AdManager;

/**
 * Subclasses supply getLayoutId; the base class inflates that layout and runs view binding on it
 * before any view callback in the subclass.
 */
public abstract class BaseFragment extends Fragment {

    private FragmentHost host;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (getActivity() instanceof FragmentHost) {
            host = (FragmentHost) getActivity();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so a parent fragment that is a FragmentHost replaces the
        // activity as host.
        if (getParentFragment() instanceof FragmentHost) {
            host = (FragmentHost) getParentFragment();
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View layout = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    protected void showMessage(int message, MessageType type) {
        // The message type picks which b_2 method is called. A type not listed here shows nothing.
        switch (type) {
            case INFO:
                b.a.a.b_2.a(requireActivity(), getString(message),
                        Toast.LENGTH_SHORT, true).show();
                break;
            case ERROR:
                b.a.a.b_2.c(requireActivity(), getString(message),
                        Toast.LENGTH_SHORT, true).show();
                break;
            case SUCCESS:
                b.a.a.b_2.b(requireActivity(), getString(message),
                        Toast.LENGTH_SHORT, true).show();
                break;
            default: break;
        }
    }

    protected abstract int getLayoutId();

    protected AdManager getPresenter() {
        // The activity or parent fragment must implement FragmentHost; otherwise host stays null
        // and this call throws.
        return host.getPresenter();
    }
}
