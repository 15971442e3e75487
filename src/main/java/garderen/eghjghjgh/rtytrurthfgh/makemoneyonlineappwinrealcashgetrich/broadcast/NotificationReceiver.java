/*
 * Handles a broadcast that carries a push type id: it logs the type, shows the matching
 * notification and, for the daily push only, schedules the next one before showing it, so daily
 * notifications chain from one alarm to the next.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NotificationHelper;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.TimerManager;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing KEY_TYPE_PUSH extra falls back to -1, which is passed to PushType.fromId
        // unchanged.
        int type = intent.getIntExtra("KEY_TYPE_PUSH", -1);
        PushType pushType = PushType.fromId(type);
        Log.d("NotificationReceiver", "onReceive: "+pushType.getId());

        // Only DAY_PUSH is rescheduled here; other push types are shown once and not re-armed by
        // this receiver.
        if(pushType == PushType.DAY_PUSH) {
            TimerManager.scheduleNotification(context, PushType.DAY_PUSH);
        }

        NotificationHelper.showNotification(context, pushType);
    }
}
