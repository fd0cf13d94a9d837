/*
 * Schedules a fake call to arrive a chosen number of seconds from now, for a contact whose details
 * come in as intent extras. The circular seek bar writes its progress plus two into both a label
 * and a bare-number text view, and that number is what scheduleCall reads. The set button first
 * needs the draw-over-other-apps permission: if it is granted, or the device is below API 23, the
 * alarm is set at once; otherwise the settings page opens, and onActivityResult with request code
 * 2084 picks up where it left off. Scheduling sets an AlarmManager broadcast to
 * MyBroadcastReceiver, then sends the user to the home screen and finishes. The delete button
 * removes the contact from the database.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.olddesign.FakeCall.Receiver.MyBroadcastReceiver;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import unnamed.ActivitySecondsNewBinding;
import unnamed.BindingActivity;
import unnamed.SessionManager;
import unnamed.DbHelper;

public class ActivitySeconds extends BindingActivity<ActivitySecondsNewBinding> {
    public Activity activity;
    public Context context;
    public DbHelper dbHelper;
    public SQLiteDatabase database;

    public String name;
    public String number;
    public String imagePath;
    /**
     * Defaults to 0 when the "position" extra is absent; it is passed on unchanged to the
     * receiver.
     */
    public int position = 0;
    /**
     * Sent to the receiver as the "call" extra.
     */
    public boolean callEnabled = true;
    public String videoPath;

    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }

    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        this.activity = this;
        this.context = this;
        super.initBinding(R.layout.activity_seconds_new);
        AllCommonAds.NativeAd(this, this.binding.adContainer, this.binding.adPlaceholder);
        this.dbHelper = new DbHelper(this);
        this.database = this.dbHelper.getWritableDatabase();
        int imageId = getIntent().getIntExtra("imageid", 20);
        // A missing string extra comes back as null and is shown and forwarded as such.
        this.name = getIntent().getStringExtra(DbHelper.KEY_NAME);
        this.number = getIntent().getStringExtra(DbHelper.KEY_NUMBER);
        this.imagePath = getIntent().getStringExtra("path");
        this.position = getIntent().getIntExtra("position", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");

        this.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The row is matched by both number and name; the screen then closes without
                // scheduling anything.
                ActivitySeconds.this.dbHelper.deleteCall(ActivitySeconds.this.number, ActivitySeconds.this.name);
                ActivitySeconds.this.finish();
            }
        });

        // The empty listener makes clickBlocker consume its taps, so they do nothing.
        this.binding.clickBlocker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });

        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivitySeconds.this.finish();
            }
        });

        this.binding.setCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                confirmAndSchedule();
            }
        });

        Log.e("skkk", "onCreate:111 " + this.imagePath);
        // Glide loads the image straight from the path string passed in by the caller.
        Glide.with(this.context).load(this.imagePath).into(this.binding.profileImage);

        this.binding.nameText.setText(this.name);


        this.binding.numberText.setText(this.number);
        this.binding.secondsSeekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            public void onStopTrackingTouch(HoloCircleSeekBar holoCircleSeekBar) {
            }

            public void onStartTrackingTouch(HoloCircleSeekBar holoCircleSeekBar) {
            }

            public void onProgressChanged(HoloCircleSeekBar holoCircleSeekBar, int i, boolean z) {
                Log.e("asassaas", "sas" + i);
                // The delay shown is the seek bar progress plus two seconds
                ActivitySeconds.this.binding.secondsLabel.setText(String.valueOf(i + 2) + " Sec");
                // secondsValue holds only the digits, which scheduleCall parses; progress 8 gives
                // "10" here and "10 Sec" in the label.
                ActivitySeconds.this.binding.secondsValue.setText(String.valueOf(i + 2));
            }
        });
    }

    public void onResume() {
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
        this.dbHelper.close();
    }

    public void confirmAndSchedule() {
        // Below API 23 the overlay permission is granted at install time and canDrawOverlays does
        // not exist, so the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getApplicationContext())) {
            scheduleCall(ActivitySeconds.this.binding.secondsValue);
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            // The request code must match the case in onActivityResult for scheduling to resume
            // after the settings page.
            startActivityForResult(intent, 2084);
        }
    }

    /**
     * Reached from the dialog's positive button, using the same request code as
     * confirmAndSchedule.
     */
    public final void startOverlayPermissionRequest() {
        final Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        } else {
            intent = null;
        }

        startActivityForResult(intent, 2084);
    }

    @android.annotation.SuppressLint({"WrongConstant"})
    public void scheduleCall(TextView view) {
        CommonClass.Stropengalcheckad = "Stropengal";
        Intent intent = new Intent(this, MyBroadcastReceiver.class);
        intent.putExtra(DbHelper.KEY_NAME, ActivitySeconds.this.name);
        intent.putExtra(DbHelper.KEY_NUMBER, ActivitySeconds.this.number);
        intent.putExtra("call", ActivitySeconds.this.callEnabled);
        intent.putExtra("position", ActivitySeconds.this.position);
        intent.putExtra("videoPath", ActivitySeconds.this.videoPath);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ((long) (Integer.parseInt(view.getText().toString()) * 1000)), PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // The seconds text is parsed again for the message, so the message matches the alarm delay.
        Toast.makeText(this, "Call set in " + Integer.parseInt(view.getText().toString()) + " seconds", Toast.LENGTH_SHORT).show();
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // The user lands on the home screen and this screen finishes, so the call arrives outside
        // the app.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. A return from the settings page schedules the call once
        // the permission is granted; otherwise it shows the dialog and closes this screen.
        switch (requestCode) {
            case 2084:
                // This case is reached only after a request made on API 23 or later, where
                // canDrawOverlays is available.
                if (Settings.canDrawOverlays(getApplicationContext())) {
                    scheduleCall(this.binding.secondsValue);
                    break;
                }
                showPermissionDialog();
                finish();

                break;
            default:
                // Any other request code falls through to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The positive button dismisses the dialog and opens the overlay settings page again; the
     * negative button only dismisses it.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                ActivitySeconds.this.startOverlayPermissionRequest();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();

    }

}
