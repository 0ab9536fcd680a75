/*
 * Drives recording pages opened from the first page's list through `UserSteps.openRow`, which
 * gives every recording a length of 65000 ms. The first test covers play, pause, the time labels
 * and seeking. The second covers the notification channels, the started service and its foreground
 * notification, and the stop of that service on pause, on back and on destroy. It also checks that
 * the player is released and that the page's background thread ends. The third covers sharing the
 * recording: a dialog and a permission request come first, then a copy in external storage, a
 * chooser over that copy, and deletion of the copy after 100 s.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SouraDetailsAudioTest {

    @Test
    public void playButtonPlaysPausesAndSeekBarSeeks() {
        Soura_details details = UserSteps.openRow(0, 4).get();
        Button play = details.findViewById(R.id.btn_play);
        SeekBar seekBar = details.findViewById(R.id.positionSeekbar);
        TextView current = details.findViewById(R.id.tv_current_time);
        // The maximum comes from the 65000 ms length set in `openRow`.
        assertEquals(65000, seekBar.getMax());

        play.performClick();
        assertTrue(details.mp.isPlaying());
        assertEquals(R.drawable.btn_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        // 65000 ms is 65 s, which shows as 1:05.
        assertEquals("1:05", ((TextView) details.findViewById(R.id.tv_total_time)).getText().toString());
        assertEquals("0:00", current.getText().toString());

        // Calls the listener directly with `fromUser` true, standing for a drag by the user.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 42000, true);
        assertEquals(42000, seekBar.getProgress());
        UserSteps.idle(); // the host's player completes the seek on the main looper
        assertEquals(42000, details.mp.getCurrentPosition());

        play.performClick();
        assertFalse(details.mp.isPlaying());
        assertEquals(R.drawable.btn_play, shadowOf(play.getBackground()).getCreatedFromResId());
        // The current-time label reflects the 42000 ms seek, shown as 0:42, once playback is
        // paused.
        assertEquals("0:42", current.getText().toString());
    }

    @Test
    public void pageStartsForegroundNotificationWithReciterAndStopsIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(App.CHANNEL_1_ID));
        assertNotNull(manager.getNotificationChannel(App.CHANNEL_2_ID));

        // Threads are recorded before the page opens so that the thread it starts can be told
        // apart.
        Set<Thread> threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());
        ActivityController<Soura_details> page = UserSteps.openRow(0, 1);
        // Picks the first new thread whose stack has a frame in a nested or anonymous class of
        // `Soura_details`; `get()` fails the test if there is none.
        Thread positionThread = Thread.getAllStackTraces().entrySet().stream()
                .filter(thread -> !threadsBefore.contains(thread.getKey())
                        && Arrays.toString(thread.getValue()).contains(Soura_details.class.getName() + "$"))
                .findFirst().get().getKey();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ExampleService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start request, so the service is built from that intent and
        // run by hand.
        ExampleService service = Robolectric.buildService(ExampleService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(App.CHANNEL_2_ID, notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("الشيخ حسين الأكرف", notification.extras.getString(Notification.EXTRA_TEXT));

        Button play = page.get().findViewById(R.id.btn_play);
        // The first click plays and the second pauses; the pause must stop the service.
        play.performClick();
        play.performClick();
        assertStopped(app);
        // Plays again, so the back press has a running page to stop.
        play.performClick();
        page.get().onBackPressed();
        assertStopped(app);
        // Kept before the destroy so its released state can be checked afterwards.
        MediaPlayer player = page.get().mp;
        page.pause().stop().destroy();
        assertStopped(app);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The thread gets at most 2 s to finish after the page is destroyed.
        positionThread.join(2000);
        assertFalse(positionThread.isAlive());
    }

    @Test
    public void shareAudioCopiesRecordingSharesItAndDeletesItLater() throws Exception {
        Soura_details details = UserSteps.openRow(0, 2).get();
        MediaPlayer player = details.mp;
        // Path where the page is expected to copy the raw recording: the file is named by the
        // resource id's integer value, with the suffix .mp3.
        File copy = new File(Environment.getExternalStorageDirectory(), "AmhazSound/" + R.raw.file_1580701912240 + ".mp3");
        details.findViewById(R.id.btn_share).performClick();
        details.findViewById(R.id.btn_share_audio).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog leads only to a permission request, and no copy is made without
        // the permission.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertFalse(copy.exists());
        shadowOf(details).clearNextStartedActivities();

        // Robolectric neither grants permissions nor calls back, so the permission is granted on
        // the shadow and the result is delivered by hand.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertSharesRecording(details);
        // The page's player is released once the share runs.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // With the permission already granted, a second share again ends in the chooser.
        details.findViewById(R.id.btn_share).performClick();
        details.findViewById(R.id.btn_share_audio).performClick();
        assertSharesRecording(details);

        // After 99 s the copy still exists, and after 1 s more, 100 s in all, it is gone. Deletion
        // is therefore scheduled on the main looper with a delay above 99 s and at most 100 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(99));
        assertTrue(copy.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(copy.exists());
    }

    /** The chooser offers the copy of the page's recording as a stream that another app can open. */
    private static void assertSharesRecording(Soura_details details) throws Exception {
        // Each call consumes one start record, so the two shares need two calls.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/mp3", share.getType());
        // The mask checks only that the read grant is set, whatever other flags are present.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (InputStream raw = details.getResources().openRawResource(R.raw.file_1580701912240);
             InputStream shared = details.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // The shared stream must hold exactly the bytes of the raw resource.
            assertArrayEquals(raw.readAllBytes(), shared.readAllBytes());
        }
    }

    /**
     * Each call consumes one stop record, so each expected stop needs its own call.
     */
    private static void assertStopped(App app) {
        assertEquals(ExampleService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
