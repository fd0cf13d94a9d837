/*
 * Shows an answered fake call. The name and number come from the launching Intent's DbHelper
 * extras, and the file at the "videoPath" extra plays until End is tapped.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;

import unnamed.BaseActivity;
import unnamed.DbHelper;

/** The answered fake video call: plays the contact's video under the caller's name until End. */
public class ActivityCamera extends BaseActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ((TextView) findViewById(R.id.cameraCallerName)).setText(getIntent().getStringExtra(DbHelper.KEY_NAME));
        ((TextView) findViewById(R.id.cameraCallerNumber)).setText(getIntent().getStringExtra(DbHelper.KEY_NUMBER));
        videoView = findViewById(R.id.cameraVideo);
        videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
        videoView.start();
        findViewById(R.id.cameraEndCall).setOnClickListener(v -> {
            // Playback is stopped before finish so the video does not go on while the screen
            // closes.
            videoView.stopPlayback();
            finish();
        });
    }

    @Override
    public void onResume() {
        // Set before super.onResume; AppController's resume callback also stores the same
        // activity.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
