/*
 * Checks the Spin tab of MainActivity: the free-try counter, a spin's prize and its effect on the
 * balance, the cooldown after the last try, and the links to the Offers tab. openSpinTab builds a
 * new activity, moves the pager to index 2, lays out the window, and keeps SpinFragment's child
 * fragment manager, where the spin dialogs appear. Tests must therefore seed AppPreferences before
 * they call it. spin taps the button, advances the main looper past the wheel animation, and reads
 * the prize from the congratulations text.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.widget.TextView;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.GameTier;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.SpinFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The Spin tab: the wheel, prizes, tickets and the cooldown. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FragmentManager dialogs;

    private void openSpinTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ViewPager pager = main.findViewById(R.id.activity_main_view_pager);
        // Index 2 is the Spin tab. The layout pass after it measures the fragment's views before
        // any tap reaches them.
        pager.setCurrentItem(2);
        AppHost.laidOut(main.getWindow().getDecorView());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpinFragment) {
                // If more than one SpinFragment is attached, the last one found wins.
                dialogs = fragment.getChildFragmentManager();
            }
        }
    }

    private String tries() {
        return ((TextView) main.findViewById(R.id.fragment_spin_tries_text_view)).getText().toString();
    }

    private int currentTab() {
        return ((ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem();
    }

    /** Taps Spin and runs the wheel's animation to its end; the prize shown, or 0 for none. */
    private int spin() {
        AppHost.click(main.findViewById(R.id.fragment_spin_button_text_view));
        // Three seconds of looper time must cover the wheel animation. Otherwise the
        // congratulations dialog is not up yet and spin returns 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog congratulations = AppHost.dialog(dialogs, DialogType.CONGRATULATIONS);
        if (congratulations == null) {
            return 0;
        }
        String message = ((TextView) congratulations.findViewById(R.id.dialog_base_message_text_view)).getText().toString();
        AppHost.click(congratulations.findViewById(R.id.dialog_base_one_positive_button_text_view));
        // The prize is all digits of the message joined together, so the message must hold the
        // prize as its only digits: for example, "won 50 coins" gives 50.
        return Integer.parseInt(message.replaceAll("\\D", ""));
    }

    @Test
    public void aSpinPaysAPrizeOfTheWheelAndUsesATicket() {
        openSpinTab();
        // With no tickets seeded, a new activity must offer 5 free tries.
        assertEquals("Free tries: 5", tries());

        int prize = spin();

        boolean isTier = false;
        for (GameTier tier : GameTier.values()) {
            // The test does not fix which tier comes up, so it only checks that the prize equals
            // one GameTier amount.
            isTier |= tier.getAmount() == prize;
        }
        assertTrue("prize " + prize, isTier);
        assertEquals(prize, AppPreferences.getBalance());
        assertEquals(String.valueOf(prize), ((TextView) main.findViewById(R.id.toolbar_balance_text_view)).getText().toString());
        assertEquals("Free tries: 4", tries());
    }

    @Test
    public void theLastTicketStartsTheCooldownAndTriesComeBackAfterIt() {
        // One ticket is left, so a single spin uses the last one.
        AppPreferences.setTicketGame(1);
        openSpinTab();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // Clearing the alarms that setup scheduled leaves the spin's alarm as the next scheduled
        // one.
        alarms.getScheduledAlarms().clear();

        spin();
        assertEquals("Free tries: 0", tries());
        // The last spin must stamp the game timer within 10 s of now and schedule an alarm that
        // carries the game-push id.
        assertTrue(System.currentTimeMillis() - AppPreferences.getGameTimer() < 10000);
        assertEquals(PushType.GAME_PUSH.getId(),
                shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getIntExtra("KEY_TYPE_PUSH", -1));

        AppHost.click(main.findViewById(R.id.fragment_spin_button_text_view));
        // With no tries left, the tap must open NO_AVAILABLE_SPINS, and its button must move the
        // pager to index 1.
        AppHost.click(AppHost.dialog(dialogs, DialogType.NO_AVAILABLE_SPINS)
                .findViewById(R.id.dialog_no_available_spin_button_text_view));
        assertEquals("the Offers tab", 1, currentTab());

        // Backdating the timer by 31 minutes and resuming must refill the tries to 5, so the
        // cooldown can be no longer than 31 minutes.
        AppPreferences.setGameTimer(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31));
        controller.pause().resume();
        assertEquals("Free tries: 5", tries());
    }

    @Test
    public void noTicketsOrNoNetworkTurnNothing() {
        AppPreferences.setTicketGame(0);
        openSpinTab();
        // With zero tickets no congratulations dialog appears, so spin returns 0.
        assertEquals(0, spin());
        assertNull(AppHost.dialog(dialogs, DialogType.CONGRATULATIONS));

        AppPreferences.setTicketGame(3);
        // Offline with 3 tickets, the spin must stop at the no-connection dialog and leave all 3
        // tickets.
        AppHost.setOnline(false);
        assertEquals(0, spin());
        assertNotNull(AppHost.dialog(dialogs, DialogType.NO_INTERNET_CONNECTION));
        assertEquals(3, AppPreferences.getTicketGame());
    }

    @Test
    public void moreCoinsOpensOffersAndHotOfferChecksTheNetwork() {
        openSpinTab();
        // More coins must switch the pager to index 1. The hot offer checks the network and opens
        // its dialog in SpinFragment's manager.
        AppHost.click(main.findViewById(R.id.fragment_spin_more_coins_text_view));
        assertEquals(1, currentTab());

        AppHost.setOnline(false);
        AppHost.click(main.findViewById(R.id.fragment_spin_hot_offer_text_view));
        assertNotNull(AppHost.dialog(dialogs, DialogType.NO_INTERNET_CONNECTION));
    }
}
