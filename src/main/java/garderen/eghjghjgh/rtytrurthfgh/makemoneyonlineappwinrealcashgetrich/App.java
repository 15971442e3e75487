/*
 * Application entry that initializes Hawk in onCreate, which runs before any activity or service
 * is created.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Starts Hawk, where AppPreferences keeps every value, before any screen reads it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
