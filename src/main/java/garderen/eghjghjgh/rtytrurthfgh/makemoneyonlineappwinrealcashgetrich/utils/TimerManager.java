/*
 * Sets and cancels a one-shot wake-up alarm for each PushType. When the alarm fires it sends a
 * broadcast with the type's id in KEY_TYPE_PUSH. Both methods build the same action, category and
 * request code, so cancel matches the PendingIntent that schedule created.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;

public class TimerManager {

    public static void scheduleNotification(Context context, PushType pushType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent("android.media.action.iuyouioyunbvcn");
        Log.d("TimerManager", "startTimer notification type: " + pushType.getId());
        alarmIntent.putExtra("KEY_TYPE_PUSH", pushType.getId());
        alarmIntent.addCategory("android.intent.category.shetrertert");
        // The request code is the type id. Scheduling the same type again replaces its earlier
        // alarm, while different types keep separate alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pushType.getId(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP fires at the wall-clock time now plus the type's interval and wakes the
        // device. On newer Android versions set() may deliver the alarm late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + pushType.getIntervalMillis(), pendingIntent);
    }

    public static void cancelNotification(Context context, PushType pushType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent("android.media.action.iuyouioyunbvcn");
        alarmIntent.putExtra("KEY_TYPE_PUSH", pushType.getId());
        alarmIntent.addCategory("android.intent.category.shetrertert");
        // Extras are not compared when pending intents are matched, so only the action, category
        // and request code need to equal those used when scheduling.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pushType.getId(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well removes it, so a later getBroadcast creates a new
        // one.
        pendingIntent.cancel();
    }
}
