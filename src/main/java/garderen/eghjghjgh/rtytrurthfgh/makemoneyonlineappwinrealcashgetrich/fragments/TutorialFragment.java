/*
 * Shows the tutorial layout; its one action opens the main screen and closes the host activity.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.content.Intent;

import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseFragment;

public class TutorialFragment extends BaseFragment {

    /**
     * No id is given here; TutorialFragment_ViewBinding wires this method to the go text view.
     */
    @OnClick
    protected void tutorialGo() {
        startActivity(new Intent(requireActivity(), MainActivity.class));
        requireActivity().finish();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tutorial;
    }
}
