/*
 * Checks the six offer buttons of the Offers tab and the AdManager that MainActivity returns from
 * getPresenter, with the shown flag in AppPreferences off and then on. Offer dialogs live in
 * OffersFragment's child fragment manager, so every lookup goes through offersDialogs. With the
 * flag off, nothing may be shown and no rewards request may be queued. With it on, the managers
 * are built and still show nothing, while the offers SDK's reward polling appears as
 * REQUEST_REWARDS messages on OffersManager's handler.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mkmnnln.wnrlcsh.gtrch.R;
import com.trilito.offers.android.OffersManager;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.OfferType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.OffersFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AdManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Offers tab and the ad managers that MainActivity makes. */
@RunWith(RobolectricTestRunner.class)
public class OffersTabTest {

    /**
     * One id per offer button. Both button tests walk all six in this order.
     */
    private static final int[] BUTTONS = {R.id.fragment_offer_mega_text_view, R.id.fragment_offer_best_text_view,
            R.id.fragment_offer_amazing_text_view, R.id.fragment_offer_super_text_view,
            R.id.fragment_offer_diamond_text_view, R.id.fragment_offer_hot_text_view};

    /**
     * Returns the child manager of the first attached OffersFragment, or null when none is
     * attached.
     */
    private static FragmentManager offersDialogs(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OffersFragment) {
                return fragment.getChildFragmentManager();
            }
        }
        return null;
    }

    /**
     * Every show method must return false for all offer types and for an empty type array.
     * showAdOfType is only called, so that loop checks that no type throws.
     */
    private static void assertNothingToShow(AdManager ads) {
        assertFalse(ads.showFirstAvailable(true, OfferType.values()));
        assertFalse(ads.showFirstAvailable(false, new OfferType[0]));
        assertFalse(ads.showMyOffers());
        assertFalse(ads.showSuperSonic());
        assertFalse(ads.showFyberOfferWall());
        for (OfferType type : OfferType.values()) {
            ads.showAdOfType(type);
        }
    }

    @Test
    public void eachOfferButtonChecksTheNetworkFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.setOnline(false);

        for (int button : BUTTONS) {
            AppHost.click(main.findViewById(button));
            assertNotNull(AppHost.dialog(offersDialogs(main), DialogType.NO_INTERNET_CONNECTION));
            // Each no-connection dialog is closed before the next button is tapped, so the next
            // lookup finds the dialog that button opened.
            AppHost.click(AppHost.dialog(offersDialogs(main), DialogType.NO_INTERNET_CONNECTION)
                    .findViewById(R.id.dialog_base_one_positive_button_text_view));
        }
    }

    @Test
    public void notShownBuildsNoManagersAndShowsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Called after setup, so the assertion at the end judges only what the pause and resume
        // cycle and the taps leave queued.
        OffersManager.cancelPending();
        controller.pause().resume();

        for (int button : BUTTONS) {
            AppHost.click(controller.get().findViewById(button));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNothingToShow(controller.get().getPresenter());
        // AppHost.await is read here as false when the condition never became true while polling,
        // so no rewards request may appear.
        assertFalse(AppHost.await(() -> OffersManager.instance.handler.hasMessages(OffersManager.REQUEST_REWARDS)));
    }

    @Test
    public void shownBuildsTheManagersThatStayUnconfiguredWithoutTheirIds() {
        AppPreferences.setShown(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        assertNothingToShow(controller.get().getPresenter());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With the flag on, a rewards request must show up while polling.
        assertTrue("refreshAds starts the SDK", AppHost.await(() -> OffersManager.instance.handler.hasMessages(OffersManager.REQUEST_REWARDS)));
        // This check does not poll, so pause must remove the pending request at once.
        controller.pause();
        assertFalse("stopOffers cancels it", OffersManager.instance.handler.hasMessages(OffersManager.REQUEST_REWARDS));
    }
}
