package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.LoginActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.SplashActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.TutorialActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** Splash check, login and tutorial, as the app runs them on a first start. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        System.setProperty("api.base.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    private static Intent splash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppHost.nextStarted();
    }

    @Test
    public void splashStoresTheServersAnswerAndOpensLoginOnFirstRun() {
        Intent next = splash();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppPreferences.isShown());
        assertEquals(1, AppPreferences.getEnterAppCounter());
    }

    @Test
    public void splashStoresNotShownForAnInactiveTokenAServerDownOrAnEmulator() throws Exception {
        StandInServer noTokens = new StandInServer(0, Collections.<String>emptyList(), StandInServer.DATA_FILE);
        noTokens.startServing();
        System.setProperty("api.base.url", noTokens.url());
        AppPreferences.setShown(true);
        splash();
        assertFalse("inactive token", AppPreferences.isShown());
        noTokens.stop();

        AppPreferences.setShown(true);
        splash();
        assertFalse("server down", AppPreferences.isShown());

        System.setProperty("api.base.url", server.url());
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        AppPreferences.setShown(true);
        splash();
        assertFalse("emulator", AppPreferences.isShown());
    }

    @Test
    public void withoutTheSettingTheHiddenAddressIsNotDecodedAndTheCatchStoresShown() {
        System.clearProperty("api.base.url");

        Intent next = splash();

        assertTrue(AppPreferences.isShown());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredEmailOpensMain() {
        AppPreferences.setEmail("user@example.com");

        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void loginChecksTheNetworkThenTheEmailBeforeStoringIt() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.fragment_login_email_edit_text);

        AppHost.setOnline(false);
        email.setText("user@example.com");
        AppHost.click(login.findViewById(R.id.fragment_login_submit_text_view));
        assertEquals(login.getString(R.string.toast_no_internet_connection), ShadowToast.getTextOfLatestToast());

        AppHost.setOnline(true);
        for (String wrong : new String[]{"", "user@", "not an email"}) {
            email.setText(wrong);
            AppHost.click(login.findViewById(R.id.fragment_login_submit_text_view));
            assertEquals(login.getString(R.string.toast_error_email), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", AppPreferences.getEmail());
        assertFalse(login.isFinishing());

        email.setText("user@example.com");
        AppHost.click(login.findViewById(R.id.fragment_login_submit_text_view));
        assertEquals("user@example.com", AppPreferences.getEmail());
        assertEquals(TutorialActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void tutorialGoOpensMain() {
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();

        AppHost.click(tutorial.findViewById(R.id.fragment_tutorial_go_text_view));

        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void aSplashLeftBeforeTheAnswerDropsIt() {
        TestScheduler io = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }

        assertEquals(Collections.emptyList(), errors);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRecreatedScreenShowsItsFragmentOnce() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(SplashActivity.class, LoginActivity.class, TutorialActivity.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().recreate().get();
            assertEquals(screen.getSimpleName(), 1, activity.getSupportFragmentManager().getFragments().size());
        }
    }
}
