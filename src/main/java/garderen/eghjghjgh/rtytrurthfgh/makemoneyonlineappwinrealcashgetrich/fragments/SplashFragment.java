/*
 * Decides at start-up whether a stored flag is set, then moves on to the next screen. An emulator
 * check, a key load and an API request run in order on an IO thread. Their answer comes back on
 * the main thread. The success path and the error path both store the flag and then call the same
 * navigation step. The pending work is tied to the view.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.LoginActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.ApiService;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.ApiServiceProvider;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.api.models.IdResponse;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.SecurityUtils;

public class SplashFragment extends BaseFragment {

    // The check runs while the view lives; its answer is dropped once the user has left.
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each created view starts a fresh check, so a recreated view asks again.
        runSplashFlow();
    }

    private void runSplashFlow() {
        try {
            final ApiService apiService = ApiServiceProvider.getApiService();
            // Rejects emulators, loads the key, then asks the API for the flag that is stored.
            disposables.add(SecurityUtils.checkEmulator(getActivity()).subscribeOn(Schedulers.io()).map(
                    SplashFragment::rejectEmulator).flatMap(
                    SplashFragment::keyFor).flatMap(
                    token -> requestActivity(apiService, token)).map(
                    SplashFragment::isUserActive).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    this::onSuccess,
                    this::onError
            ));
        } catch (Throwable e) {
            // Reached when building the chain throws right away, for example from getApiService or
            // checkEmulator. Unlike onError, this path stores true before navigating.
            AppPreferences.setShown(true);
            navigateNext();
            Log.d("SplashFragment", "throwable: ", e);
        }
    }

    private static Boolean rejectEmulator(final Boolean isEmulator) throws Exception {
        Log.d("SplashFragment", "apply: " + isEmulator);
        // A true check throws, so the key load and request never run. The error reaches onError,
        // which stores false.
        if (isEmulator) {
            throw new RuntimeException("device is emulator");
        }
        // keyFor ignores this value; it only lets the chain go on.
        return false;
    }

    private static Observable<String> keyFor(final Boolean isEmulator) throws Exception {
        Log.d("SplashFragment", "apply: flatMap key");
        return SecurityUtils.loadKey();
    }

    private static Observable<IdResponse> requestActivity(
            final ApiService apiService, final String token) throws Exception {
        Log.d("SplashFragment", "apply: flatMap" + token);
        return apiService.fetchActivity(token);
    }

    private static Boolean isUserActive(final IdResponse response) throws Exception {
        Log.d("SplashFragment", "apply: map");
        // Calling equals on the literal means a null user id gives false rather than throwing. For
        // example, "1" gives true, while "2" or null give false.
        return "1".equals(response.getUserId());
    }

    private void onSuccess(Boolean result) throws Exception {
        Log.d("SplashFragment", "executeRequest: true");
        AppPreferences.setShown(result);
        navigateNext();
    }

    private void onError(Throwable error) throws Exception {
        Log.d("SplashFragment", "executeRequest: false");
        AppPreferences.setShown(false);
        navigateNext();
    }

    private void navigateNext() {
        Intent newIntent = null;
        // With no stored email, the user goes to login and the current time is recorded. Anyone
        // else goes straight to the main screen.
        if (AppPreferences.getEmail().equals("")) {
            AppPreferences.setTimeRateUs(System.currentTimeMillis());
            newIntent = new Intent(requireActivity(), LoginActivity.class);
        } else {
            newIntent = new Intent(requireActivity(), MainActivity.class);
        }

        // The cap stops the counter from wrapping to a negative value. For example, 3 becomes 4,
        // while Integer.MAX_VALUE stays as it is.
        if (AppPreferences.getEnterAppCounter() < Integer.MAX_VALUE) {
            AppPreferences.setEnterAppCounter(AppPreferences.getEnterAppCounter() + 1);
        }
        startActivity(newIntent);
        // Finishing the host removes the splash, so pressing back on the next screen does not
        // return here.
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Clearing drops any pending answer, so the handlers cannot call requireActivity after the
        // view is gone. clear rather than dispose keeps the container usable for a later view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }
}
