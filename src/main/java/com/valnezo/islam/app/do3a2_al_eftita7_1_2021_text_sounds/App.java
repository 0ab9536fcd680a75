/*
 * Keeps app-wide values in the Application object and, when the process starts, registers the two
 * notification channels that notifications elsewhere post to. The html_nb, song_nb and WithSong
 * fields start as null, 0 and false. Any component that reaches the Application instance can read
 * or overwrite them, so the last setter call wins.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class App extends Application {
   public static final String CHANNEL_1_ID = "channel1";
   public static final String CHANNEL_2_ID = "channel2";
   private  String html_nb;
    private int song_nb;
    private  boolean WithSong;

    public boolean isWithSong() {
        return WithSong;
    }

    public void setWithSong(boolean withSong) {
        WithSong = withSong;
    }

    public String getHtml_nb() {
        return html_nb;
    }

    public void setHtml_nb(String html_nb) {
        this.html_nb = html_nb;
    }

    public int getSong_nb() {
        return song_nb;
    }

    public void setSong_nb(int song_nb) {
        this.song_nb = song_nb;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This runs before any activity or service of the process is created, so channel 2 already
        // exists when ExampleService posts its notification.
        createNotificationChannels();

    }



    private void createNotificationChannels() {
        // Channels exist only from API 26 (O), so on older devices this method registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel(
                    CHANNEL_1_ID,
                     "Channel 1",
                     NotificationManager.IMPORTANCE_LOW
            );
            channel1.setDescription("this is channel 1");
            NotificationChannel channel2 = new NotificationChannel(
                    CHANNEL_2_ID,
                    "Channel 2",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel2.setDescription("this is channel 2");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel1);
            manager.createNotificationChannel(channel2);
        }
    }
}
