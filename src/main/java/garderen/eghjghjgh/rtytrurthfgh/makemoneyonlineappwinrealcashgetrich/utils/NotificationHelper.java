/*
 * Posts one notification whose title and text come from the PushType's string resources. Tapping
 * it opens MainActivity with the type id in the KEY_TYPE_PUSH extra. On Android O and later it
 * first makes sure channel 10001 exists, and on older versions the builder is created without a
 * channel.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.MainActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PushType;

import java.util.Random;

public class NotificationHelper {

    public static void showNotification(Context context, PushType pushType) {

        // The time-based seed makes the notification id vary between calls.
        Random random = new Random(System.nanoTime());
        Log.d("NotificationManager", "sendNotification: TYPE" + pushType.getId());

        // The result is always between 10 and 19. A new notification that draws an id already on
        // screen replaces that one.
        int NOTIFY_ID = 10 + random.nextInt(10);
        Log.d("NotificationManager", "sendNotification NOTIFY_ID: " + NOTIFY_ID);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        String CHANNEL_ID = "10001";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once. Later calls reuse it, and Android keeps the
            // channel's importance and vibration as first created.
            NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                notificationChannel = new NotificationChannel(CHANNEL_ID, "title", importance);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // If MainActivity is already on top it is reused and receives the intent there, and any
        // activities above an existing instance are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_TYPE_PUSH", pushType.getId());
        // The notification id doubles as the request code, so with FLAG_UPDATE_CURRENT an earlier
        // pending intent with the same code gets the newest push id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentTitle(context.getString(pushType.getTitleRes()))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(context.getString(pushType.getMessageRes()))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent)
                .setTicker(context.getString(pushType.getMessageRes()))
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        Notification notification = notificationBuilder.build();

        mNotificationManager.notify(NOTIFY_ID, notification);
    }
}
