package com.trilito.offers.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;

import com.trilito.offers.android.config.OfferConfiguration;
import com.trilito.offers.android.services.RequestIntentService;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
            runService(app);
            System.out.println("sent: " + server.requests());

            OffersManager.openOfferWall();
            Activity wall = AppHost.launch(AppHost.nextStarted());
            RecyclerView list = (RecyclerView) ((android.view.ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
            AppHost.await(() -> list.getAdapter().getItemCount() > 0);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            System.out.println("offer wall " + AppHost.screen(wall));

            list.getChildAt(0).performClick();
            System.out.println("offer " + AppHost.screen(wall));
            System.out.println("earn opens: " + clickEarn(wall));

            PackageInfo installed = new PackageInfo();
            installed.packageName = "com.example.wordquest";
            shadowOf(app.getPackageManager()).installPackage(installed);
            OffersManager.start2(app);
            AppHost.await(() -> shadowOf(app).peekNextStartedService() != null);
            runService(app);
            System.out.println("sent: " + server.requests().get(server.requests().size() - 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AppHost.await(() -> rewarded[0] > 0);
        } finally {
            server.stop();
        }
    }

    private static void runService(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(RequestIntentService.class, intent).create().handleIntent();
    }

    private static String clickEarn(Activity wall) {
        android.widget.TextView earn = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Earn");
        earn.performClick();
        return String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    private static android.widget.TextView findText(android.view.View view, String prefix) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(prefix)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
