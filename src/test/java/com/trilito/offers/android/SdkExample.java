package com.trilito.offers.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.trilito.offers.android.config.OfferConfiguration;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandInServer;

/**
 * The SDK's example (README): init, the offer wall, an offer earned and installed, and the
 * rewards that reach the listener, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void example() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("offers.base.url", server.url() + "/sdk/");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
        try {
            final int[] rewarded = {0};
            OffersManager.setRewardsListener(rewards -> {
                rewarded[0] += rewards.get(0).getAmount();
                System.out.println("rewards: " + rewards.size() + " item(s), first " + rewards.get(0).getAmount());
            });
            OffersManager.init(new OfferConfiguration("example-key", "example-secret", "user-1"), app);
            AppHost.runStartedService();
            System.out.println("sent: " + server.requests());

            OffersManager.openOfferWall();
            Activity wall = AppHost.launch(AppHost.nextStarted());
            RecyclerView list = (RecyclerView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
            AppHost.await(() -> list.getAdapter().getItemCount() > 0);
            AppHost.laidOut(list);
            System.out.println("offer wall " + AppHost.screen(wall));

            list.getChildAt(0).performClick();
            System.out.println("offer " + AppHost.screen(wall));
            AppHost.click(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Earn"));
            System.out.println("earn opens: " + shadowOf(app).getNextStartedActivity().getData());

            PackageInfo installed = new PackageInfo();
            installed.packageName = "com.example.wordquest";
            shadowOf(app.getPackageManager()).installPackage(installed);
            OffersManager.start(app);
            AppHost.await(() -> shadowOf(app).peekNextStartedService() != null);
            AppHost.runStartedService();
            System.out.println("sent: " + server.requests().get(server.requests().size() - 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AppHost.await(() -> rewarded[0] > 0);
        } finally {
            server.stop();
        }
    }
}
