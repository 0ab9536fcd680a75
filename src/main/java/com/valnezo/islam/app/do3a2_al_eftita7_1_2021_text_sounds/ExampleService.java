/*
 * Runs as a foreground service that shows an ongoing notification on channel 2. Its text comes
 * from the starting intent's "inputExtra", and tapping it opens Soura_details. It relies on App
 * having registered that channel before the service starts, and it cannot be bound.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class ExampleService extends Service {

    private NotificationManagerCompat notificationManager;

    public ExampleService() {
        super();
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Create the PendingIntent
        String input = intent.getStringExtra("inputExtra");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        Intent notificationIntent = new Intent(this, Soura_details.class);
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated starts reuse one PendingIntent
        // and update it instead of creating new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, App.CHANNEL_2_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(input)
                .setAutoCancel(true)
                .setLargeIcon(bitmap)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .build();
        // Because the id is fixed at 2, each start replaces the same notification rather than
        // adding another. START_NOT_STICKY stops the system from restarting the service after it
        // kills it.
        startForeground(2, notification);
        return START_NOT_STICKY;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
