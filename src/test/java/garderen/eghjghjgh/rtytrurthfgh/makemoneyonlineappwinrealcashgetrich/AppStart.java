package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The app's start command (README): the stand-in server on this machine, then the manifest's
 * launcher activity, and each activity that the app starts after it, until the app waits for the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("api.base.url", server.url());
        System.setProperty("offers.base.url", server.url() + "/sdk/");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            for (; intent != null; intent = AppHost.nextStarted()) {
                Activity activity = AppHost.launch(intent);
                System.out.println("screen " + AppHost.screen(activity));
            }
            System.out.println("the app waits for the user");
        } finally {
            server.stop();
        }
    }
}
