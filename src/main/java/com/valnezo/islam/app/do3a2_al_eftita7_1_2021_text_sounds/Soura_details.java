/*
 * Shows one entry passed in by intent extras. It loads page_<html_key>.html from assets into a
 * WebView and plays one of six raw audio clips, picked by song_key, on a looping MediaPlayer.
 * with_song decides whether the player controls and the audio-share button are shown. A background
 * thread posts the player position every second to a main-thread Handler, which moves the seek bar
 * and the time label; that loop runs until onDestroy sets mp to null. Playing, pausing, leaving
 * and returning start or stop ExampleService. Sharing audio copies the clip to a folder on
 * external storage, shares it through a FileProvider URI and later deletes the folder's files.
 */
package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Soura_details extends AppCompatActivity {

    private static final String TAG = "MyApp";

    WebView web;
    TextView textView,tv_total_time,tv_current_time;
    TextView tv_title;
    Button playBtn ;
    private Handler mHandler;
    private Runnable mRunnable;
    TextView elapsedTimeLabel;
    TextView remainingTimeLabel;
    private boolean WithSong ;

    MediaPlayer mp;
    int totalTime ;
    SeekBar positionBar;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView,mAdView3;
    Animation tran_in,tran_out ;
    Animation rotat ;
    /**
     * True while the share menu is closed. btn_share_action flips it, and both share actions set
     * it back to true as they close the menu.
     */
    Boolean open = true;
    App app;
    Dialog dialog ;

    // text share
    Button btn_share,btn_share_text;
    Button btn_share_audio;

    // IMPORTANT NOTIFICATION

    private NotificationManager mNM;
    private NotificationManagerCompat notificationManager;

    /**
     * The Handler is built while the activity is constructed on the main thread, so this callback
     * runs where touching views is allowed. msg.what carries the position in milliseconds; for
     * example 65000 shows as "1:05".
     */
    @SuppressLint("HandlerLeak")
    Handler mIncomingHandler = new Handler(msg -> {
        int position = msg.what;

        //Update your seekbar
        positionBar.setProgress(position);

        //Update your position TextView
        tv_current_time.setText(millisecondsToTime(position));

        return true;
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soura_details);

        tv_current_time = findViewById(R.id.tv_current_time);
        tv_total_time = findViewById(R.id.tv_total_time);
        // The cast requires the application object to be the App class.
        app = (App)getApplicationContext();

        // ADMOB
        MobileAds.initialize(this);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_id));

        // BANNER ADMOB
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // INTERSTITIAL ADMOB
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        // Reloads a fresh interstitial each time one is closed, so the next onPause can show it.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        // ----------------------------------------------------------------------------------

        web = findViewById(R.id.webview);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setBuiltInZoomControls(true);

        tran_in = AnimationUtils.loadAnimation(this,R.anim.tran_in);
        tran_out = AnimationUtils.loadAnimation(this,R.anim.tran_out);
        rotat = AnimationUtils.loadAnimation(this,R.anim.rotat);
        textView = findViewById(R.id.textview);

        web.getSettings().setDisplayZoomControls(false);

        //----
        // SHARE ACTION
        //----
        btn_share = findViewById(R.id.btn_share);
        btn_share_text = findViewById(R.id.btn_share_text);
        btn_share_audio = findViewById(R.id.btn_share_audio);

        // IMPORTANT NOTFICATION
        notificationManager = NotificationManagerCompat.from(this);
        // --------------------
        // GETTING OBJ FROM PREVIOUS ACTIVITY

        String name_contact = getIntent().getStringExtra("name_key");
        String html_contact = getIntent().getStringExtra("html_key");
        Boolean with_song = getIntent().getBooleanExtra("with_song", false);

        // Without a song, the play button, seek bar and both time labels are hidden. The player is
        // still created below for the same song_key.
        if (with_song==false){
            playBtn = findViewById(R.id.btn_play);
            //---------
            btn_share_audio = findViewById(R.id.btn_share_audio);
            //--------
            positionBar = findViewById(R.id.positionSeekbar);
            playBtn.setVisibility(View.INVISIBLE);
            positionBar.setVisibility(View.INVISIBLE);
            //for audio current and total time
            tv_current_time = findViewById(R.id.tv_current_time);
            tv_total_time = findViewById(R.id.tv_total_time);
            tv_total_time.setVisibility(View.INVISIBLE);
            tv_current_time.setVisibility(View.INVISIBLE);
        }

        if (with_song==true){
            playBtn = findViewById(R.id.btn_play);
            //--------
            tv_current_time = findViewById(R.id.tv_current_time);
            tv_total_time = findViewById(R.id.tv_total_time);
            //mediaplayer display

            playBtn.setVisibility(View.VISIBLE);
            //for audio current and total time

            tv_total_time.setVisibility(View.VISIBLE);
            tv_current_time.setVisibility(View.VISIBLE);

        }

        // song_contact indexes the six-element raw resource array. A missing extra defaults to 0,
        // the first clip, and a value outside 0 to 5 throws ArrayIndexOutOfBoundsException when
        // the player is created.
        final int song_contact = getIntent().getIntExtra("song_key",0);

        // --------------------

        setTitle(name_contact);
        web.loadUrl("file:///android_asset/page_"+html_contact+".html");
        app.setHtml_nb(html_contact);

        // ------------------
        // ------------------
        // PLAYING AUDIO SONG
        //-----------------------------------------
        //  BUTTON PLAY MEDIA PLAYER
         playBtn = findViewById(R.id.btn_play);

        // The player loops at half volume on both channels. Its duration in milliseconds becomes
        // the seek bar maximum, so progress and player position use the same units.
        mp = MediaPlayer.create(this, new int[]{R.raw.file_1580705851100,R.raw.file_1580706912238,R.raw.file_1580701912240,R.raw.file_1580701522238,R.raw.file_158070596128,R.raw.file_158070346128}[song_contact]);
        mp.setLooping(true);
        mp.seekTo(0);
        mp.setVolume(0.5f, 0.5f);
        totalTime = mp.getDuration();

        //-----
        // INITIALIZING POSITION BAR

        positionBar = findViewById(R.id.positionSeekbar);
        positionBar.setMax(totalTime);
        // If the User Changes the Position of SeekBar
        positionBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The polling handler also calls setProgress, which fires this callback
                        // with fromUser false. Only real drags seek the player, so the two updates
                        // do not feed back into each other.
                        if (fromUser){
                            getAudioStats();
                            mp.seekTo(progress);
                            positionBar.setProgress(progress);
                            tv_current_time.setText(millisecondsToTime(mp.getCurrentPosition()));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }

        );

        // Thread (Update positionBar & timeLabel)
        // UPDATING POSITION BAR EVERY 1 SEC
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mp is read on this background thread each pass. After onDestroy releases the
                // player and sets mp to null, the loop ends.
                while (mp!=null){
                    try {
                        Message msg = new Message();
                        msg.what = mp.getCurrentPosition();
                        mIncomingHandler.sendMessage(msg);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // Both back and home start ExampleService before the default key handling runs, and the
        // default result is returned unchanged.
        switch(keycode) {
            case KeyEvent.KEYCODE_BACK:
                Log.d("Test", "Back button pressed!");
                startService();
                break;
            case KeyEvent.KEYCODE_HOME:
                Log.d("Test", "Home button pressed!");
                startService();
                break;
        }
        return super.onKeyDown(keycode, e);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. The player is paused and the service stopped only if
        // audio was playing.
        if (mp.isPlaying()){
            mp.pause();
            playBtn.setBackgroundResource(R.drawable.btn_play);
            stopService();
        }


    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Every return to the foreground starts ExampleService and refreshes both time labels from the
     * player's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startService();
        getAudioStats();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        startService();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item pauses playback, cancels notification id 2 and stops the
            // service. Returning false leaves the event unconsumed, so normal up handling can
            // still run.
            case android.R.id.home:
                if (mp.isPlaying()){
                    mp.pause();
                    playBtn.setBackgroundResource(R.drawable.btn_play);
                    notificationManager.cancel(2);
                    stopService();
                }
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @SuppressLint("DefaultLocale")
    public String  createTimeLabel(int time){
        String timeLabel = "";
        int min = time/1000/60;
        int sec = time/1000 % 60 ;
        timeLabel = min +":";
        if (sec < 10) timeLabel+= "0";
        timeLabel += sec;
        return timeLabel ;
    }

    public void playBtnClick(View view) {
        play();
        getAudioStats();
    }


    // START AND STOP AUDIO
    public void play(){

        // Toggles playback and swaps the button image to match. Pausing cancels notification id 2,
        // the id that notification() posts under, and stops ExampleService.
        if(!mp.isPlaying()){
            mp.start();
            playBtn.setBackgroundResource(R.drawable.btn_pause);
            startService();
            getAudioStats();

        }else {
            mp.pause();
            playBtn.setBackgroundResource(R.drawable.btn_play);
            notificationManager.cancel(2);
            stopService();
            getAudioStats();

        }
    }





    // NOTIFICATION
    public void notification(){

        // Posts an ongoing notification under id 2 on App.CHANNEL_1_ID, with the entry name as its
        // text. Tapping it opens a new Soura_details through request code 1, and that intent
        // carries no extras.
        String n_title = getIntent().getStringExtra("name_key");


            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.logo);

            //Start activity to open
            Intent notificationIntent = new Intent(this, Soura_details.class);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notif = new NotificationCompat.Builder(this,App.CHANNEL_1_ID)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.btn_play)
                    .setContentTitle("المناجاة الشعبانية")
                    .setContentText(n_title)
                    .setAutoCancel(true)
                    .setLargeIcon(largeIcon)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOngoing(true)
                    .build();

            notificationManager.notify(2,notif);

    }

    /**
     * When the menu is closed it opens with a rotate and slide-in: only the text button appears
     * without a song, and both buttons appear with one. When it is open, both buttons are hidden
     * and the slide-out animation plays on the buttons that were shown.
     */
    public void btn_share_action(View view) {

        final Boolean with_song = getIntent().getBooleanExtra("with_song", false);


        if (open==true){
            open = false;
            btn_share.startAnimation(rotat);


            if (with_song == false){
                btn_share_audio = findViewById(R.id.btn_share_audio);
                btn_share_audio.setVisibility(View.INVISIBLE);
                btn_share_text.setVisibility(View.VISIBLE);
                btn_share_text.startAnimation(tran_in);
            }

            if (with_song == true){
                btn_share_audio.setVisibility(View.VISIBLE);
                btn_share_text.setVisibility(View.VISIBLE);
                btn_share_audio.startAnimation(tran_in);
                btn_share_text.startAnimation(tran_in);
            }

        }else {
            open = true;
            btn_share.startAnimation(rotat);
            btn_share_audio.setVisibility(View.INVISIBLE);
            btn_share_text.setVisibility(View.INVISIBLE);
            if (with_song==false){
                btn_share_text.startAnimation(tran_out);
                btn_share_audio.setVisibility(View.INVISIBLE);
                btn_share_text.setVisibility(View.INVISIBLE);
            }

            if (with_song==true){
                btn_share_text.startAnimation(tran_out);
                btn_share_audio.startAnimation(tran_out);
                btn_share_audio.setVisibility(View.INVISIBLE);
                btn_share_text.setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * Closes the share menu the same way btn_share_action does, pauses any playback, then shares
     * the text.
     */
    public void btn_share_text_action(View view) {

        final Boolean with_song = getIntent().getBooleanExtra("with_song", false);
        open = true;
        btn_share.startAnimation(rotat);

        if (with_song==false){
            btn_share_text.startAnimation(tran_out);
            btn_share_text.setVisibility(View.INVISIBLE);
        }

        if (with_song==true){
            btn_share_audio.startAnimation(tran_out);
            btn_share_text.startAnimation(tran_out);
            btn_share_audio.setVisibility(View.INVISIBLE);
            btn_share_text.setVisibility(View.INVISIBLE);
        }

        if (mp.isPlaying()){
            mp.pause();
            playBtn.setBackgroundResource(R.drawable.btn_play);
        }
        share_text();
    }

    /**
     * Closes the menu and pauses playback. Copying, sharing and the delayed cleanup run only if
     * storage write permission is already held; otherwise the explanation dialog asks for it.
     */
    public void btn_share_audio_action(View view) {
        open = true;
        btn_share.startAnimation(rotat);
        btn_share_audio.startAnimation(tran_out);
        btn_share_text.startAnimation(tran_out);
        btn_share_audio.setVisibility(View.INVISIBLE);
        btn_share_text.setVisibility(View.INVISIBLE);
        if (mp.isPlaying()){
            mp.pause();
            playBtn.setBackgroundResource(R.drawable.btn_play);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            save_audio();
            share_audio();
            deletefile();
        }else {
            dialog();
        }
    }


    // Removes the copied audio files after a delay
    public void deletefile(){
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable(){

            @Override
            public void run() {
                File dir = new File(Environment.getExternalStorageDirectory()+"/"+"AmhazSound/");
                if(dir.isDirectory()){
                    String[] children = dir.list();
                    for(int i=0; i < children.length; i++){
                        new File(dir, children[i]).delete();
                    }
                }

            }
        }, 100000);
    }

    /**
     * Creates the folder, then copies the selected raw clip into it in 1024-byte chunks. The file
     * is named after the resource id number plus ".mp3", the same name share_audio builds, so the
     * two must stay in step. The player is released and recreated here, so playback starts again
     * from the beginning. This request uses code 1, which onRequestPermissionsResult does not act
     * on.
     */
    public void save_audio(){
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        final File path = Environment.getExternalStorageDirectory();
        File dir = new File(path+"/"+"AmhazSound/");
        dir.mkdirs();

        try {
            int all_sound[] = new int[]{R.raw.file_1580705851100,R.raw.file_1580706912238,R.raw.file_1580701912240,R.raw.file_1580701522238,R.raw.file_158070596128,R.raw.file_158070346128};
            int song_contact = getIntent().getIntExtra("song_key",0);
            mp.release();
            mp = MediaPlayer.create(this, all_sound[song_contact]);
            InputStream is = getResources().openRawResource(all_sound[song_contact]);
            FileOutputStream fo = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),"/"+"AmhazSound/"+all_sound[song_contact]+".mp3"));
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream. The > 0 test also stops on a zero-length read.
            while ((len = is.read(buf)) > 0) {
                fo.write(buf, 0, len);
            }
            is.close();
            fo.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    public void share_text(){
        if(isPackageInstalled("com.whatsapp", getApplicationContext().getPackageManager())) {
            try     {
                String html_contact = getIntent().getStringExtra("html_key");
                InputStream is = getAssets().open("page_"+html_contact.trim()+".html");

                InputStreamReader isr = new InputStreamReader( is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder builder = new StringBuilder();
                String line;
                while (( line = reader.readLine()) != null) {
                    builder.append(line);
                }
                textView.setText(Html.fromHtml(builder+""));

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=" + textView.getText().toString()));


                startActivity(intent);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        else {
            Toast.makeText(this, "Whatsapp Not Installed.", Toast.LENGTH_SHORT).show(); }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false.
     */
    private Boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Cancels a notification by id through the system service, with no activity instance needed.
     */
    public static void CancelNotification(Context ctx,int notifyId)
    {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Builds an ACTION_SEND intent for the file save_audio wrote, so save_audio must run first.
     * The authority passed to getUriForFile must match a FileProvider declared for this package.
     * The read-grant flag lets the chosen app open that content URI.
     */
    public void share_audio(){
        final File path = Environment.getExternalStorageDirectory();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("audio/mp3");
        int all_sound[] = new int[]{R.raw.file_1580705851100,R.raw.file_1580706912238,R.raw.file_1580701912240,R.raw.file_1580701522238,R.raw.file_158070596128,R.raw.file_158070346128};
        int song_contact = getIntent().getIntExtra("song_key",0);
        mp.release();
        mp = MediaPlayer.create(this, all_sound[song_contact]);

        // Locate audio to share
        Uri uri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", new File(path+"/"+"AmhazSound/"+all_sound[song_contact]+".mp3"));
        // Attach audio
        share.putExtra(Intent.EXTRA_STREAM, uri  );
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Show Android's built-in share dialog
        startActivity(Intent.createChooser(share, "share via"));
    }

    //-------------------------------
    public void startService() {
        // Passes the phone_key extra to ExampleService as "inputExtra"; it is null if the
        // launching intent lacked it.
        Intent serviceIntent = new Intent(this, ExampleService.class);
        String phone_name = getIntent().getStringExtra("phone_key");

        serviceIntent.putExtra("inputExtra", phone_name);

        startService(serviceIntent);
    }
    public void stopService() {
        Intent serviceIntent = new Intent(this, ExampleService.class);
        stopService(serviceIntent);
    }

    /**
     * Setting mp to null after release is what ends the position-polling thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.stop();
        mp.release();
        mp = null;
        stopService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shows an interstitial on every pause if one has finished loading. Otherwise it only
        // logs.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void dialog(){
        // The positive button's listener is replaced after show, because getButton has a button
        // only once the dialog is shown, and a null listener would just dismiss it. The negative
        // button keeps its null listener, so it simply dismisses.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("لكي تتمكن من مشاركة المقطع الصوتي يتوجب عليك اعطاء الصلاحية للتطبيق بالوصول الى الملفات الصوتية")
                .setPositiveButton("موافق",null)
                .setNegativeButton("غير موافق", null)
                .show();

        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Requests permission under code 2. The grant arrives later in
                // onRequestPermissionsResult, which copies and shares when it sees code 2.
                ActivityCompat.requestPermissions(Soura_details.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                if (ContextCompat.checkSelfPermission(Soura_details.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    save_audio();
                    share_audio();
                }
            }
        });
    }

    // The answer to the dialog's request comes here
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2, from the dialog, is acted on. It checks the current permission state rather
        // than grantResults.
        if (requestCode == 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            save_audio();
            share_audio();
        }
    }

    static boolean active;

    /**
     * remaining is duration minus position, so tot works out to the current position. For example,
     * a duration of 200000 and a position of 30000 give remaining 170000 and tot 30000, shown as
     * "0:30" against a total of "3:20".
     */
    protected void getAudioStats() {
        int duration = mp.getDuration();
        int remaining = mp.getDuration() - mp.getCurrentPosition();
        int tot = duration - remaining;
        tv_current_time.setText(millisecondsToTime(tot));
        tv_total_time.setText(millisecondsToTime(duration));
    }


    /**
     * Seconds modulo 60 is always 0 to 59, so the else branch keeps a value that already has two
     * digits. For example, 61000 gives 1 minute and 1 second, shown as "1:01".
     */
    private String millisecondsToTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        //Get seconds
        String secondsD = String.valueOf(seconds);

        //Add 0 to seconds
        if (secondsD.length() < 2) {
            secondsD = "0" + secondsD;
        } else {
            secondsD = secondsD.substring(0, 2);
        }
        //Show Time
        return minutes + ":" + secondsD;
    }




}
