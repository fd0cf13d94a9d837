/*
 * Schedules a fake call for a clock time picked by the user, for the contact whose details
 * ActivityScheduleCall sends as extras. Tapping the time text opens a 24-hour picker seeded from
 * the calendar field. Its listener moves that calendar to the next moment the picked time occurs
 * and shows the result. The set button hands the calendar's time to AlarmManager as a broadcast to
 * MyBroadcastReceiver, then goes to the home screen and finishes. If no time was picked, the
 * calendar still holds the moment the screen opened; AlarmManager delivers an alarm set in the
 * past right away.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.olddesign.FakeCall.Receiver.MyBroadcastReceiver;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.text.DateFormat;
import java.util.Calendar;

import unnamed.ActivitySetScheduleNewBinding;
import unnamed.BindingActivity;
import unnamed.SessionManager;
import unnamed.DbHelper;

public class ActivitySet_Schedule extends BindingActivity<ActivitySetScheduleNewBinding> {
    public Activity activity;
    public Context context;
    /**
     * Created along with the screen, so the seconds and milliseconds keep that moment's values.
     * Picking a time sets the date, hour and minute.
     */
    public Calendar calendar = Calendar.getInstance();

    public DbHelper dbHelper;
    public SQLiteDatabase database;
    public String name;
    public String number;
    public String imagePath;
    public int position = 0;
    public String videoPath;

    public boolean callEnabled = true;
    /**
     * Default-locale date-and-time format, so the shown text also tells whether the time rolled
     * over to tomorrow.
     */
    public DateFormat dateFormat = DateFormat.getDateTimeInstance();
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @SuppressLint({"WrongConstant"})
        public void onTimeSet(TimePicker timePicker, int i, int i2) {
            // Picking 14:30 takes today's date, or tomorrow's when 14:30 has already passed today, so
            // the alarm never lies in the past.
            Calendar now = Calendar.getInstance();
            ActivitySet_Schedule.this.calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), i, i2);
            if (ActivitySet_Schedule.this.calendar.before(now)) {
                ActivitySet_Schedule.this.calendar.add(Calendar.DATE, 1);
            }
            // The text view that opens the picker also shows the chosen date and time.
            ActivitySet_Schedule.this.binding.timeText.setText(ActivitySet_Schedule.this.dateFormat.format(ActivitySet_Schedule.this.calendar.getTime()));
        }
    };

    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        this.activity = this;
        this.context = this;
        super.initBinding(R.layout.activity_set__schedule_new);
        AllCommonAds.NativeAd(this, this.binding.adContainer, this.binding.adPlaceholder);
        DbHelper dbHelper = new DbHelper(this);
        this.dbHelper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
        int imageId = getIntent().getIntExtra("imageid", 20);
        // The keys match those ActivityScheduleCall puts, and position there is the tapped row
        // index, defaulting to 0 here when absent.
        this.name = getIntent().getStringExtra(DbHelper.KEY_NAME);
        this.number = getIntent().getStringExtra(DbHelper.KEY_NUMBER);
        this.imagePath = getIntent().getStringExtra("path");
        this.position = getIntent().getIntExtra("position", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The row is matched by number and name; when this screen closes, the list
                // screen's onResume drops it from view.
                ActivitySet_Schedule.this.dbHelper.deleteCall(ActivitySet_Schedule.this.number, ActivitySet_Schedule.this.name);
                ActivitySet_Schedule.this.finish();
            }
        });
        this.binding.clickBlocker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivitySet_Schedule.this.finish();
            }
        });
        this.binding.setCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivitySet_Schedule.this.scheduleAlarm();
            }
        });
        // Uri.parse needs a non-null string, so the "path" extra has to be present when this
        // screen opens.
        this.binding.profileImage.setImageURI(Uri.parse(this.imagePath));

        this.binding.nameText.setText(this.name);
        this.binding.numberText.setText(this.number);

        this.binding.timeText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            public void onClick(View view) {
                // The picker starts at the calendar's hour and minute in 24-hour mode: the current
                // time on first open, the last picked time after that.
                new TimePickerDialog(ActivitySet_Schedule.this, ActivitySet_Schedule.this.timeSetListener, ActivitySet_Schedule.this.calendar.get(Calendar.HOUR_OF_DAY), ActivitySet_Schedule.this.calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }

    public void onResume() {
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    @android.annotation.SuppressLint({"WrongConstant"})
    public void scheduleAlarm() {
        CommonClass.Stropengalcheckad = "Stropengal";
        Intent intent = new Intent(this, MyBroadcastReceiver.class);
        intent.putExtra(DbHelper.KEY_NAME, ActivitySet_Schedule.this.name);
        intent.putExtra(DbHelper.KEY_NUMBER, ActivitySet_Schedule.this.number);
        intent.putExtra("call", ActivitySet_Schedule.this.callEnabled);
        intent.putExtra("position", ActivitySet_Schedule.this.position);
        intent.putExtra("videoPath", ActivitySet_Schedule.this.videoPath);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // Going home and finishing means the call later arrives while the user is outside this
        // screen.
        startActivity(homeIntent);
        finish();
    }

}
