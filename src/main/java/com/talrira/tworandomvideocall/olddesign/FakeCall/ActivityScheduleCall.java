/*
 * Lists the fake calls saved in the database and opens the scheduling screen for the one the user
 * taps. onCreate opens the DbHelper, copies its getAllContacts rows into items and shows either
 * the list or the empty view. A tap passes that item's name, number, image path, video path and
 * row index to ActivitySet_Schedule as extras. onResume rebuilds items and the adapter from the
 * database, so a call deleted on the next screen is gone on return. The helper opened in onCreate
 * is closed in onDestroy.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;

import unnamed.ActivityScheduleCallNewBinding;
import unnamed.BindingActivity;
import unnamed.SessionManager;
import unnamed.CallListAdapter;
import unnamed.DbHelper;
import unnamed.CallItem;

public class ActivityScheduleCall extends BindingActivity<ActivityScheduleCallNewBinding> {
    public Activity activity;
    public Context context;

    public DbHelper dbHelper;
    public SQLiteDatabase database;
    public ArrayList<CallItem> items;
    /**
     * Set to the tapped row's index on every tap; being public and static, it can be read without
     * a reference to this screen.
     */
    public static int selectedIndex;

    /**
     * super.onBackPressed is not called; the back key is handed to the ad helper instead.
     */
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
        // Every use of binding in this class comes after this call.
        super.initBinding(R.layout.activity_schedule_call_new);
        AllCommonAds.NativeBanner(this, this.binding.adContainer, this.binding.adPlaceholder);

        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityScheduleCall.this.finish();
            }
        });
        DbHelper dbHelper = new DbHelper(this);
        // Kept in a field because onResume reloads from it and onDestroy closes it.
        this.dbHelper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
        this.items = new ArrayList<>();
        // Items keep the order getAllContacts returns, so a row index maps straight to the same index
        // in items.
        for (CallItem next : this.dbHelper.getAllContacts()) {
            String str = " Name: " + next.getName() + ",Image: " + next.getImagePath() + ",Number: " + next.getNumber() + " ,Video: " + next.getVideoPath();
            this.items.add(next);
        }
        // With no saved calls no adapter is set here; onResume, which follows onCreate, sets one
        // either way.
        if (this.items.size() == 0) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.callList.setVisibility(View.GONE);
        } else {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.callList.setVisibility(View.VISIBLE);
            this.binding.callList.setAdapter(new CallListAdapter(this, this.items));
        }

        // The listener reads the items field when a tap happens, so it sees the list rebuilt by
        // the latest onResume.
        this.binding.callList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Any exception while reading the item or starting the next screen shows the toast
                // instead of ending the app.
                try {
                    selectedIndex = i;
                    Intent intent = new Intent(ActivityScheduleCall.this, ActivitySet_Schedule.class);
                    // Name and number go under the DbHelper key constants; the other keys are
                    // plain strings that ActivitySet_Schedule reads back with the same spelling.
                    intent.putExtra(DbHelper.KEY_NAME, items.get(i).getName());
                    intent.putExtra(DbHelper.KEY_NUMBER, items.get(i).getNumber());
                    intent.putExtra("path", items.get(i).getImagePath());
                    intent.putExtra("videoPath", items.get(i).getVideoPath());
                    intent.putExtra("position", i);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...",
                                    Toast.LENGTH_LONG).show();
                }
            }

        });

    }


    /**
     * Runs after onCreate and again on every return to this screen, so the list and empty view
     * always match the database at that moment.
     */
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
        this.items = new ArrayList<>();
        items.clear();
        for (CallItem next : this.dbHelper.getAllContacts()) {
            String str = " Name: " + next.getName() + ",Image: " + next.getImagePath() + ",Number: " + next.getNumber() + " ,Video: " + next.getVideoPath();
            this.items.add(next);
        }
        // A fresh adapter is attached each time, bound to the new items list.
        this.binding.callList.setAdapter(new CallListAdapter(this, this.items));
        this.binding.emptyView.setVisibility(this.items.size() == 0 ? View.VISIBLE : View.GONE);
        this.binding.callList.setVisibility(this.items.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; nothing in this class uses the helper after this point.
        this.dbHelper.close();
    }

}
