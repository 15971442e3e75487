package com.trilito.offers.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.trilito.offers.android.config.OfferConfiguration;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import unnamed.KeywordNotifierTask;
import unnamed.OfferRequest;
import unnamed.OfferSdk;
import unnamed.OfferStorage;
import unnamed.OfferType;
import unnamed.OffersResponse;
import unnamed.PendingOffer;
import unnamed.RequestOffersTask;

/** The offers SDK against the stand-in server: init, the offer wall, completed offers, rewards. */
@RunWith(RobolectricTestRunner.class)
public class OffersSdkTest {

    private static final String WORD_QUEST = "com.example.wordquest";
    private static final String DAILY_NOTES = "com.example.dailynotes";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> rewards = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        System.setProperty("offers.base.url", server.url() + "/sdk/");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        OffersManager.setRewardsListener(items -> rewards.add(items.get(0).getAmount()));
    }

    @After
    public void tearDown() {
        server.stop();
        OffersManager.cancelPending();
        System.clearProperty("offers.base.url");
    }

    private void init(String appKey) throws Exception {
        OffersManager.init(new OfferConfiguration(appKey, "secret", "user-1"), app);
        AppHost.runStartedService();
        while (shadowOf(app).peekNextStartedService() != null) {
            AppHost.runStartedService();
        }
    }

    private int sent(String path) {
        int count = 0;
        for (String request : server.requests()) {
            count += request.startsWith(path + " ") ? 1 : 0;
        }
        return count;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void initPostsInitAndARequestThatFailedIsSentByTheNextInit() throws Exception {
        init("example-key");
        assertEquals(1, sent("init"));
        assertTrue(server.requests().get(0).contains("app_key=example-key"));
        assertTrue(server.requests().get(0).contains("device_id=device-1"));

        server.stop();
        init("example-key");
        server = StandInServer.start();
        System.setProperty("offers.base.url", server.url() + "/sdk/");
        init("example-key");
        assertEquals("this init and the saved one", 2, sent("init"));

        init("example-key");
        assertEquals("the saved one is sent once", 3, sent("init"));
    }

    @Test
    public void aCompletionThatFailsOfflineKeepsItsPackageForTheNextInit() throws Exception {
        init("example-key");
        new OfferStorage(app).addPendingOffer(new PendingOffer(WORD_QUEST, System.currentTimeMillis()));
        install(WORD_QUEST);
        AppHost.setOnline(false);

        OffersManager.start(app);
        AppHost.await(() -> shadowOf(app).peekNextStartedService() != null);
        AppHost.runStartedService();
        assertEquals(0, sent("complete"));

        AppHost.setOnline(true);
        init("example-key");
        assertTrue(server.requests().contains("complete device_id=device-1&package_name=" + WORD_QUEST));
        assertTrue(new OfferStorage(app).getPendingOffers().isEmpty());
    }

    @Test
    public void startCompletesInstalledOffersDropsThoseOverADayOldAndTheRewardsReachTheListener() throws Exception {
        init("example-key");
        OfferStorage storage = new OfferStorage(app);
        storage.addPendingOffer(new PendingOffer(WORD_QUEST, System.currentTimeMillis()));
        storage.addPendingOffer(new PendingOffer(DAILY_NOTES, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)));
        storage.addPendingOffer(new PendingOffer("com.example.young", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23)));
        install(WORD_QUEST);

        OffersManager.start(app);
        AppHost.await(() -> shadowOf(app).peekNextStartedService() != null);
        AppHost.runStartedService();

        assertEquals(1, sent("complete"));
        assertEquals(1, storage.getPendingOffers().size());
        assertEquals("com.example.young", storage.getPendingOffers().get(0).getPackageName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppHost.await(() -> !rewards.isEmpty()));
        assertEquals(Collections.singletonList(50), rewards);
    }

    @Test
    public void anEmptyRewardsAnswerReachesNoListener() {
        OffersManager.instance.onRewardsReceived("[]");
        OffersManager.instance.onRewardsReceived("[{\"currency\":\"coins\",\"amount\":7,\"text\":\"t\"}]");

        assertEquals(Collections.singletonList(7), rewards);
    }

    @Test
    public void setModeBeforeInitKeepsTheMode() {
        OfferSdk.appContext = null;

        OffersManager.setMode(2);

        assertEquals(2, OfferSdk.mode);
    }

    private Activity offerWall() throws Exception {
        OffersManager.openOfferWall();
        Activity wall = AppHost.launch(AppHost.nextStarted());
        RecyclerView list = (RecyclerView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        AppHost.await(() -> list.getAdapter().getItemCount() > 0);
        AppHost.laidOut(list);
        return wall;
    }

    private static RecyclerView list(Activity wall) {
        return (RecyclerView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theOfferWallShowsAnOfferAndEarnRemembersItAndOpensItsPage() throws Exception {
        init("example-key");
        Activity wall = offerWall();
        assertEquals(2, list(wall).getAdapter().getItemCount());

        AppHost.click(list(wall).getChildAt(0));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Earn 50 coins", AppHost.findText(dialog, "Earn").getText().toString());
        assertEquals(View.GONE, AppHost.findText(dialog, "Keyword:").getVisibility());
        AppHost.click(AppHost.findText(dialog, "Earn"));

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://example.com/word-quest", page.getDataString());
        assertEquals(WORD_QUEST, new OfferStorage(app).getPendingOffers().get(0).getPackageName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOfferWallLeavesOutInstalledAppsAndCopiesAKeyword() throws Exception {
        init("example-key");
        install(WORD_QUEST);
        Activity wall = offerWall();
        assertEquals(1, list(wall).getAdapter().getItemCount());

        AppHost.click(list(wall).getChildAt(0));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, AppHost.findText(dialog, "Keyword:").getVisibility());
        AppHost.click(AppHost.findText(dialog, "Copy"));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("daily notes pad", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTasksAndRequestsAloneTellSuccessFromFailure() throws Exception {
        init("example-key");
        final Boolean[] notified = new Boolean[2];
        new KeywordNotifierTask(success -> notified[0] = success).execute(server.url() + "/sdk/install");
        new KeywordNotifierTask(success -> notified[1] = success).execute(server.url() + "/sdk/unknown");
        AppHost.await(() -> notified[0] != null && notified[1] != null);
        assertTrue(notified[0]);
        assertFalse(notified[1]);

        final OffersResponse[] offers = new OffersResponse[1];
        final boolean[] done = new boolean[1];
        RequestOffersTask.OffersCallback callback = new RequestOffersTask.OffersCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onOffers(OffersResponse response) {
                offers[0] = response;
                done[0] = true;
            }
        };
        new RequestOffersTask(app, callback).execute();
        AppHost.await(() -> done[0]);
        assertEquals(2, offers[0].getOffers().size());
        init("unknown-key");
        done[0] = false;
        new RequestOffersTask(app, callback).execute();
        AppHost.await(() -> done[0]);
        assertNull("400", offers[0]);

        assertTrue("400 counts as sent", new OfferRequest(OfferType.OFFERWALL, new HashMap<>()).send(app));
        assertTrue(new OfferRequest(OfferType.DISABLE, new HashMap<>()).send(app));
        AppHost.setOnline(false);
        assertFalse("offline", new OfferRequest(OfferType.DISABLE, new HashMap<>()).send(app));
        AppHost.setOnline(true);
        server.stop();
        assertFalse("server down", new OfferRequest(OfferType.DISABLE, new HashMap<>()).send(app));
    }
}
