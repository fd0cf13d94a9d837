/*
 * Shows a full-screen fake incoming video call. onCreate reads the caller's name, number, video
 * path and position from the launching intent, posts an ongoing call notification, mutes the alarm
 * and music streams, and starts the default ringtone with looping vibration. A swipe on the call
 * button decides the outcome. A rightward drag stops ringing and, after one second, opens
 * ActivityCamera with the same caller data. A long drag left, up or down stops ringing and
 * finishes. onDestroy restores the audio state and, when answerTime is still zero, posts a
 * missed-call notification instead.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.CallLog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.utils.CommonClass;

import unnamed.BaseActivity;
import unnamed.DbHelper;

public class ActivityFakeRinger extends BaseActivity {
    //this activity is for video fake call

    public RelativeLayout mainLayout;

    public ImageView ringImage;
    public AnimationDrawable ballAnimation = null;
    public ImageView ballImage;

    /**
     * Forwarded to ActivityCamera as the "call" extra when the call is answered.
     */
    public boolean callEnabled = true;
    public String callerName;
    public String phoneNumber;

    public Ringtone ringtone;
    public Vibrator vibrator;

    public PowerManager.WakeLock wakeLock;
    public RelativeLayout actionButtons;

    public ImageButton swipeButton;
    public ImageButton answerButton;
    public ImageButton declineButton;
    public ImageButton textButton;

    public ImageButton endCallButton;

    public TextView statusText;
    public ImageView contactPhoto;

    public TextView durationText;
    public Resources resources;

    public NotificationManager notificationManager;

    /**
     * Stays zero until a rightward swipe stores the answer time in milliseconds. The touch
     * listener and onDestroy both read zero as "not answered".
     */
    public long answerTime;

    public AudioManager audioManager;
    /**
     * The ringer mode and both volumes are captured in onCreate before any audio change, and
     * onDestroy writes them back.
     */
    public int savedRingerMode;
    public int ringVolume;
    public int musicVolume;

    public MediaPlayer mediaPlayer;
    public String videoPath;

    /**
     * List position taken from the launching intent (default 0) and passed on unchanged to
     * ActivityCamera.
     */
    public int position;

    public ActivityFakeRinger() {
        new Handler();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "InvalidWakeLockTag"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before any content is set, or Android throws, so it comes ahead
        // of setContentView and even super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fake_ringer);
        // Set to "Stropengal" while ringing; the answer path changes it to "StrClosedgal" just
        // before opening the camera screen.
        CommonClass.Stropengalcheckad = "Stropengal";

        final Window win = getWindow();
        final Bundle extras = getIntent().getExtras();
        final PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        final TextView phoneNumberText = (TextView) findViewById(R.id.phoneNumber);
        final TextView callerNameText = (TextView) findViewById(R.id.callerName);
        final Animation expand = AnimationUtils.loadAnimation(this, R.anim.ring_expand);
        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.ring_shrink);
        contactPhoto = (ImageView) findViewById(R.id.contactPhoto);
        final ContentResolver contentResolver = getContentResolver();

        resources = this.getResources();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A proximity wake lock turns the screen off while something covers the sensor. It is only
        // acquired once the call is answered.
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");

        //Gets the ringer mode and volumes, so they can be restored later.
        savedRingerMode = audioManager.getRingerMode();
        ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        actionButtons = (RelativeLayout) findViewById(R.id.callActionButtons);
        swipeButton = (ImageButton) findViewById(R.id.callActionButton);
        answerButton = (ImageButton) findViewById(R.id.callActionAnswer);
        declineButton = (ImageButton) findViewById(R.id.callActionDecline);
        textButton = (ImageButton) findViewById(R.id.callActionText);
        endCallButton = (ImageButton) findViewById(R.id.endCall);
        statusText = (TextView) findViewById(R.id.callStatus);
        durationText = (TextView) findViewById(R.id.callDuration);

        mainLayout = findViewById(R.id.main);

        ringImage = findViewById(R.id.ring);

        ballImage = findViewById(R.id.ball);
        // The cast requires the ball view's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        ballAnimation = (AnimationDrawable) ballImage.getBackground();
        ballAnimation.start();

        callerName = getIntent().getStringExtra(DbHelper.KEY_NAME);
        phoneNumber = getIntent().getStringExtra(DbHelper.KEY_NUMBER);

        callerNameText.setText(callerName);
        phoneNumberText.setText(phoneNumber);

        int imageId = getIntent().getIntExtra("imageid", 20);
        String iMaPath = getIntent().getStringExtra("path");
        videoPath = getIntent().getStringExtra("videoPath");
        position = getIntent().getIntExtra("position", 0);

        // These three flags let the ringing screen appear over the lock screen and switch the
        // display on, as a real incoming call would.
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // With reference counting off, the single release in onDestroy frees the lock however many
        // times acquire ran.
        wakeLock.setReferenceCounted(false);

        builder.setSmallIcon(R.drawable.ic_call); //Sets the right information
        builder.setOngoing(true);
        builder.setContentTitle(callerName);
        builder.setColor(Color.rgb(4, 137, 209));
        builder.setContentText(resources.getString(R.string.incoming_call));

        // Id 1001 marks the ongoing call notice, which onDestroy cancels by the same id. The
        // missed-call notice uses 1002 so the two never replace each other.
        notificationManager.notify(1001, builder.build()); //Sets a ringing call type notification


        // Alarm and music stay muted for the whole ringing period; unmuteStreams in onDestroy
        // reverses this.
        muteStreams();
        swipeButton.setOnTouchListener(new View.OnTouchListener() // a swipe to the right answers, any other swipe declines
        {
            // Start point of the current touch, recorded on ACTION_DOWN; cX and cY hold the latest
            // move point.
            float fX = 0;
            float fY = 0;
            float cX = 0;
            float cY = 0;

            @SuppressLint("WrongConstant")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // Pressing swaps the single swipe button for the answer, decline and text buttons
                // and freezes the ball animation until the finger lifts.
                if (action == MotionEvent.ACTION_DOWN) {
                    fX = event.getX();
                    fY = event.getY();
                    ringImage.startAnimation(expand);
                    ballAnimation.stop();
                    answerButton.setVisibility(View.VISIBLE);
                    declineButton.setVisibility(View.VISIBLE);
                    textButton.setVisibility(View.VISIBLE);
                    swipeButton.setVisibility(View.INVISIBLE);

                } else if (action == MotionEvent.ACTION_MOVE) {
                    String extra;
                    cX = event.getX();
                    cY = event.getY();
                    Intent intent = getIntent();
                    final String callerName = intent.getStringExtra(DbHelper.KEY_NAME);
                    final String callerNumber = intent.getStringExtra(DbHelper.KEY_NUMBER);

                    // Thresholds are 200 pixels from the start point, checked in the order right,
                    // left, up, down, so a diagonal drag takes the first that passes. Example:
                    // down at (100, 500) and a move to (320, 200) answers, since 320 - 200 = 120 >
                    // 100, even though the drag also rose 300.
                    if (cX - 200.0f > fX) {
                        // Later moves of the same swipe find the call answered already.
                        if (answerTime > 0) {
                            return false;
                        }
                        // Setting answerTime before the one-second delay means further qualifying
                        // moves during the wait hit the guard above instead of scheduling another
                        // camera launch.
                        answerTime = System.currentTimeMillis();
                        stopRinging(); //Stops the sounds or vibration so they can be enabled again later.
                        new Handler().postDelayed(new Runnable() //Answers the call after a second and opens the camera screen.
                        {
                            public void run() {
                                actionButtons.removeView(swipeButton);
                                actionButtons.removeView(ringImage);
                                actionButtons.removeView(answerButton);
                                actionButtons.removeView(declineButton);
                                statusText.setText("");
                                // The wake lock is taken just as the call screen opens, so the
                                // display can go dark when the phone is held to the face.
                                wakeLock.acquire();
                                CommonClass.Stropengalcheckad = "StrClosedgal";
                                Intent callIntent = new Intent(ActivityFakeRinger.this, ActivityCamera.class);
                                // NEW_TASK with CLEAR_TASK clears the task that ActivityCamera
                                // joins before starting it.
                                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                callIntent.putExtra(DbHelper.KEY_NAME, callerName);
                                callIntent.putExtra(DbHelper.KEY_NUMBER, callerNumber);
                                callIntent.putExtra("call", callEnabled);
                                callIntent.putExtra("fake", "yes");
                                callIntent.putExtra("position", position);
                                callIntent.putExtra("videoPath", videoPath);
                                startActivity(callIntent);

                            }
                        },
                                1000);
                    }
                    // LEFT MOVE
                    else if (cX + 200.0f < fX) {
                        // The left, up and down branches all end the same way: ringing stops and
                        // finish runs, and onDestroy then posts the missed-call notice because
                        // answerTime is still zero.
                        extra = "Data1";
                        Log.e("Data", extra);
                        stopRinging(); //Stops the sounds or vibration so they can be enabled again later too.
                        ActivityFakeRinger.this.finish();
                    }

                    //TOP MOVE
                    else if (cY + 200.0f < fY) {
                        extra = "Data2";
                        Log.e("Data", extra);
                        stopRinging(); //Stops the sounds or vibration so they can be enabled again later too.
                        ActivityFakeRinger.this.finish();
                    }

                    //BOTTOM MOVE
                    else if (cY - 200.0f > fY) {
                        extra = "Data3";
                        Log.e("Data", extra);
                        stopRinging(); //Stops the sounds or vibration so they can be enabled again later too.
                        ActivityFakeRinger.this.finish();
                    } else { //If nothing happened it will pass the bolean false to the method.
                        return false;
                    }

                    // Returning false from every branch lets the button's own touch handling see
                    // each event too.
                    return false;
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Lifting or cancelling restores the idle look: option buttons hidden, ring
                    // shrunk, ball animation restarted and the swipe button shown again.
                    answerButton.setVisibility(View.INVISIBLE);
                    declineButton.setVisibility(View.INVISIBLE);
                    textButton.setVisibility(View.INVISIBLE);
                    ringImage.startAnimation(shrink);
                    ballAnimation.start();
                    swipeButton.setVisibility(View.VISIBLE);

                }

                return false;
            }
        });


        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse);
        statusText.startAnimation(pulse);
        ringtone = RingtoneManager.getRingtone(getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // For vibrate(long[], int), the entries alternate off and on durations starting with a
        // 1000 ms wait. Repeat index 0 loops the pattern from the start until stopRinging cancels
        // it.
        final long[] pattern = {1000, 1000, 1000, 1000, 1000};
        ringtone.play();
        vibrator.vibrate(pattern, 0);


    }

    @SuppressLint("WrongConstant")
    public final void showMissedCallNotification() {
        final NotificationCompat.Builder n = new NotificationCompat.Builder(this);

        n.setSmallIcon(android.R.drawable.stat_notify_missed_call);
        n.setContentTitle(callerName);

        n.setContentText(resources.getString(R.string.missed_call));

        n.setColor(Color.rgb(4, 137, 209));
        n.setAutoCancel(true);

        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setType(CallLog.Calls.CONTENT_TYPE);

        final PendingIntent pI = PendingIntent.getActivity(ActivityFakeRinger.this, 0, i, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
        n.setContentIntent(pI);

        i.setType(CallLog.Calls.CONTENT_TYPE);
        notificationManager.notify(1002, n.build());
    }

    /**
     * onDestroy calls this, instead of showing the missed-call notice, once a rightward swipe has
     * set answerTime.
     */
    public final void handleAnsweredCall() {
        // Nothing is recorded for an answered call.
    }

    public final void muteStreams() // Mutes the streams you select below
    {
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    public final void unmuteStreams() // Unmutes the streams and brings them back to their original state.
    {
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    public final void stopRinging() //stoping ringing with volume
    {
        // Runs after each swipe outcome and again in onDestroy, so ringing also ends when the
        // screen closes through Back or onClickEndCall.
        vibrator.cancel();
        ringtone.stop();
    }

    @Override
    public void onBackPressed() {
        // Back ends the screen without answering, so onDestroy treats it as a missed call unless a
        // swipe already set answerTime.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // All restore steps share one try block, so an exception in any step skips every step
        // after it, such as resetting the ringer mode or the volumes.
        try {
            stopMediaPlayer();
            notificationManager.cancel(1001);

            if (answerTime > 0) {
                handleAnsweredCall();
            } else {
                showMissedCallNotification();
            }

            wakeLock.release();
            // Ringer mode and ring volume go back to the values saved in onCreate; flag 0 applies
            // the volume without showing volume UI or playing a sound.
            audioManager.setRingerMode(savedRingerMode);
            audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);

            stopRinging();
            unmuteStreams();
            // Music volume is restored only after unmuteStreams has lifted the mute on that
            // stream.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // currentActivity is pointed at this screen before super.onResume runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();

    }

    public void onClickEndCall(final android.view.View v) {

        // Stops any playback and finishes; onDestroy then does the notification and audio restore
        // work.
        stopMediaPlayer();
        finish();

    }

    public final void stopMediaPlayer() {
        // Does nothing when no player exists or it is not playing. The player is stopped but not
        // released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }


}
