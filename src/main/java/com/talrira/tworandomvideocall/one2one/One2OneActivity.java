package com.talrira.tworandomvideocall.one2one;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.utils.CommonClass;

import java.util.Locale;

import unnamed.ActivityOne2oneBinding;
import unnamed.BindingActivity;
import unnamed.SessionManager;

/**
 * The call screen. With an empty "to" it waits for a partner; otherwise it shows the peer and
 * counts the call time. Ending the call stores the call status ("1" with a peer, "0" without) and
 * the callee, and sets videocounter and TimeCounter, so ConnectActivity shows its call-end summary.
 * Media is not handled here (no camera, no peer connection).
 */
public class One2OneActivity extends BindingActivity<ActivityOne2oneBinding> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String to;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            binding.callTimeText.setText(formatTime());
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_one2one);
        AppController.getInstance().callActive = true;
        to = getIntent().getStringExtra("to");
        binding.callTimeText.setText(formatTime());
        if (to == null || to.isEmpty()) {
            binding.statusText.setText(R.string.socket_waiting);
        } else {
            binding.statusText.setText(getString(R.string.socket_connected_with, to));
            handler.postDelayed(tick, 1000);
        }
        binding.endCallButton.setOnClickListener(v -> endCall());
    }

    public void endCall() {
        handler.removeCallbacks(tick);
        SessionManager session = new SessionManager(this);
        session.setCallStatus(to == null || to.isEmpty() ? "0" : "1");
        session.setCalleeId(to == null ? "" : to);
        CommonClass.videocounter = 1;
        CommonClass.TimeCounter = formatTime();
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    private String formatTime() {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
