/*
 * Drives MainActivity through Robolectric's lifecycle and checks the main screen: its three tabs,
 * the toolbar balance held in AppPreferences, the dialogs it opens in the support fragment
 * manager, and the daily alarm with its notification. Each test seeds AppPreferences before
 * calling setup(), because the assertions expect the values to be on screen once create, start and
 * resume have run. AppHost provides clicks, dialog lookup by DialogType, a network switch and
 * polling. The expected numbers assume each test starts with a zero balance, since no test adds
 * coins before its first assertion.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

/** The main screen: tabs, balance, quit, daily reward, rate us and notifications. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Robolectric application. Its shadow records the activities that were started, and its
     * system services hold the alarms and notifications read below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads a TextView inside a dialog. An id that names another view type fails on the cast, and
     * an id the dialog lacks gives a null from findViewById.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndTheToolbarBalanceRedrawnOnResume() {
        // The balance is seeded before setup(), so the first draw must already show it: 0 + 120
        // gives "120".
        AppPreferences.addBalance(120);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.activity_main_tab_layout);
        TextView balance = main.findViewById(R.id.toolbar_balance_text_view);

        assertEquals(3, tabs.getTabCount());
        assertEquals("Payouts", tabs.getTabAt(0).getText());
        assertEquals("Offers", tabs.getTabAt(1).getText());
        assertEquals("Spin", tabs.getTabAt(2).getText());
        assertEquals("120", balance.getText().toString());

        // The 5 coins added after setup must not need a rebuild. Passing through pause and resume
        // is enough to redraw, so 120 + 5 gives "125".
        AppPreferences.addBalance(5);
        controller.pause().resume();
        assertEquals("125", balance.getText().toString());
    }

    @Test
    public void balanceTapShowsTheBalanceOrNoInternet() {
        AppPreferences.addBalance(40);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppHost.click(main.findViewById(R.id.toolbar_balance_text_view));
        Dialog balance = AppHost.dialog(main.getSupportFragmentManager(), DialogType.BALANCE);
        assertEquals("You have 40 coins.", text(balance, R.id.dialog_base_message_text_view));
        AppHost.click(balance.findViewById(R.id.dialog_base_one_positive_button_text_view));
        assertNull(AppHost.dialog(main.getSupportFragmentManager(), DialogType.BALANCE));

        // The network goes off only after the balance dialog has closed. The same toolbar tap must
        // now open the no-connection dialog instead of the balance one.
        AppHost.setOnline(false);
        AppHost.click(main.findViewById(R.id.toolbar_balance_text_view));
        assertNotNull(AppHost.dialog(main.getSupportFragmentManager(), DialogType.NO_INTERNET_CONNECTION));
    }

    @Test
    public void backAsksBeforeQuittingAndStayOnlyClosesTheDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // onBackPressed is called directly, so this checks the activity's own handling and not a
        // key event.
        main.onBackPressed();
        Dialog quit = AppHost.dialog(main.getSupportFragmentManager(), DialogType.QUIT);
        assertEquals("Quit", text(quit, R.id.dialog_base_two_positive_button_text_view));
        assertEquals("Stay", text(quit, R.id.dialog_base_two_negative_button_text_view));
        AppHost.click(quit.findViewById(R.id.dialog_base_two_negative_button_text_view));

        assertNull(AppHost.dialog(main.getSupportFragmentManager(), DialogType.QUIT));
        // Stay must only dismiss the dialog and must leave the activity running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void dayPushOpensTheDailyRewardAtLaunchAndOnNewIntent() {
        // The push type travels as an int id under "KEY_TYPE_PUSH". The alarm test below reads
        // this same extra from the notification's tap intent.
        Intent dayPush = new Intent(app, MainActivity.class).putExtra("KEY_TYPE_PUSH", PushType.DAY_PUSH.getId());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, dayPush).setup();
        MainActivity main = controller.get();

        Dialog reward = AppHost.dialog(main.getSupportFragmentManager(), DialogType.DAILY_REWARD);
        AppHost.click(reward.findViewById(R.id.dialog_base_one_positive_button_text_view));
        // From a zero start the daily reward must add 15 coins, and the toolbar must show the new
        // total without a resume.
        assertEquals(15, AppPreferences.getBalance());
        assertEquals("15", ((TextView) main.findViewById(R.id.toolbar_balance_text_view)).getText().toString());

        // A game push must not reopen the daily reward. A repeated day push to the running
        // activity must reopen it, so onNewIntent has to read the extra again.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("KEY_TYPE_PUSH", PushType.GAME_PUSH.getId()));
        assertNull(AppHost.dialog(main.getSupportFragmentManager(), DialogType.DAILY_REWARD));
        controller.newIntent(dayPush);
        assertNotNull(AppHost.dialog(main.getSupportFragmentManager(), DialogType.DAILY_REWARD));
    }

    /**
     * Seeds the values the rate-us rule depends on and reports whether a fresh MainActivity opened
     * that dialog. daysAgo backdates the last rate-us time by whole days: for example, 4 gives now
     * minus 345,600,000 ms.
     */
    private static boolean rateUsShown(int entries, int daysAgo, boolean threeDayMode) {
        AppPreferences.setEnterAppCounter(entries);
        AppPreferences.setThreeDayRateUs(threeDayMode);
        AppPreferences.setTimeRateUs(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return AppHost.dialog(main.getSupportFragmentManager(), DialogType.RATE_US) != null;
    }

    @Test
    public void rateUsWaitsThreeDaysInThreeDayModeWithThreeEntriesElseSeven() {
        // The cases trace the rule. In three-day mode, 3 entries show after 4 days but not after
        // 2. With 2 entries the wait falls back to seven days, so 4 days hides and 8 shows. With
        // the mode off, even 5 entries hide at 4 days and show at 8.
        assertTrue(rateUsShown(3, 4, true));
        assertFalse(rateUsShown(3, 2, true));
        assertFalse("fewer entries wait seven days", rateUsShown(2, 4, true));
        assertTrue(rateUsShown(2, 8, true));
        assertFalse(rateUsShown(5, 4, false));
        assertTrue(rateUsShown(5, 8, false));
    }

    /**
     * A zero timestamp puts the last rate-us time at the epoch, far beyond any wait, so the entry
     * count alone decides. Each call builds a new activity, so the low and high dialogs below
     * belong to separate activities.
     */
    private static Dialog rateUs(int entries) {
        AppPreferences.setEnterAppCounter(entries);
        AppPreferences.setTimeRateUs(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return AppHost.dialog(main.getSupportFragmentManager(), DialogType.RATE_US);
    }

    @Test
    public void rateUsStarsDecideBetweenSorryAndTheStore() {
        // Three stars must count as low. The tap restarts the timer within 10 s of now, leaves
        // three-day mode off, keeps rate-us enabled, and starts no activity.
        Dialog low = rateUs(3);
        ((RatingBar) low.findViewById(R.id.dialog_rate_us_rating_bar)).setRating(3);
        AppHost.click(low.findViewById(R.id.dialog_rate_us_positive_button_text_view));
        assertTrue(System.currentTimeMillis() - AppPreferences.getTimeRateUs() < 10000);
        assertFalse(AppPreferences.isThreeDayRateUs());
        assertTrue(AppPreferences.isShowRateUs());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Five stars must start an ACTION_VIEW intent for this package's store page and clear the
        // show flag.
        Dialog high = rateUs(3);
        ((RatingBar) high.findViewById(R.id.dialog_rate_us_rating_bar)).setRating(5);
        AppHost.click(high.findViewById(R.id.dialog_rate_us_positive_button_text_view));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(AppPreferences.isShowRateUs());
    }

    @Test
    public void laterRestartsTheRateUsTimer() {
        // Later must act like a low rating: the timer restarts, three-day mode is off, and the
        // dialog stays enabled.
        AppHost.click(rateUs(3).findViewById(R.id.dialog_rate_us_negative_button_text_view));

        assertTrue(System.currentTimeMillis() - AppPreferences.getTimeRateUs() < 10000);
        assertFalse(AppPreferences.isThreeDayRateUs());
        assertTrue(AppPreferences.isShowRateUs());
    }

    @Test
    public void theDailyAlarmReachesTheReceiverWhichPostsANotificationThatOpensMain() {
        // setup() alone must schedule the daily alarm, and its trigger time must be more than 23
        // hours ahead.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() > TimeUnit.HOURS.toMillis(23));

        // Broadcasting the alarm's saved intent acts as the alarm firing. The test polls with
        // AppHost.await until a notification exists instead of reading one at once.
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        AppHost.await(() -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Daily reward", notification.extras.getString(Notification.EXTRA_TITLE));
        // The receiver must also schedule the next alarm. The notification's tap must target
        // MainActivity with the day-push id, which is the intent the launch test feeds in.
        assertNotNull("the next day is scheduled", alarms.getNextScheduledAlarm());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(PushType.DAY_PUSH.getId(), tap.getIntExtra("KEY_TYPE_PUSH", -1));
    }
}
