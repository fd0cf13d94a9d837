/*
 * Lists the saved fake-call contacts and starts call setup for the one the user taps. setupUi
 * loads ads, binds the layout, opens the DbHelper database and fills callItems from
 * getAllContacts, showing an empty message instead of the list when there are none. A tap stores
 * the index in the static selectedIndex and sends that item's name, number, image path, video path
 * and position to ActivitySeconds. onResume reloads the list from the database, and onDestroy
 * closes the helper.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;

import unnamed.BindingActivity;
import unnamed.CallItem;
import unnamed.CallListAdapter;
import unnamed.DbHelper;
import unnamed.InstantCallBinding;
import unnamed.SessionManager;

public class ActivityInstantCall extends BindingActivity<InstantCallBinding> {

    /**
     * Static, so the last tapped index is shared by every instance and stays set after this screen
     * closes.
     */
    public static int selectedIndex;
    public DbHelper dbHelper;

    public SQLiteDatabase database;
    public ArrayList<CallItem> callItems;
    public Activity activity;
    public Context appContext;


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this,"True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUi();
    }

    @SuppressLint("WrongConstant")
    public final void setupUi() {
        new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        activity = this;
        appContext = this;
        // binding is used right below for the ad container and buttons, so initBinding has to run
        // before any of them.
        initBinding(R.layout.activity_instant_call_new);
        activity = this;
        appContext = this;
        AllCommonAds.NativeBanner(this,binding.adContainer,binding.adPlaceholder);
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        dbHelper = new DbHelper(this);
        // The helper opened here is closed in onDestroy.
        database = dbHelper.getWritableDatabase();

        callItems = new ArrayList<>();

        for(CallItem callItem:dbHelper.getAllContacts()){
            String log = " Name: "+callItem.getName() + ",Image: "+
                    callItem.getImagePath() + ",Number: "+
                    callItem.getNumber()+" ,Video: "+
                    callItem.getVideoPath();
            // Writing Contacts to log
            Log.e("dsdsdsdd","wwwwwwwwwwwwww"+log);
            Log.d("Result: ", log);
            callItems.add(callItem);

        }

        // With zero contacts, the list is hidden and the empty-state text shown; otherwise the
        // reverse, with a fresh adapter.
        if (callItems.size() == 0) {
            binding.txtEmpty.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.txtEmpty.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.setAdapter(new CallListAdapter(this, callItems));
        }

        binding.btnAdd.setOnClickListener(view -> {
            // This screen finishes after opening the add screen, so returning from it needs a new
            // instance of this screen.
            startActivity(new Intent(ActivityInstantCall.this, ActivityAdd_Person.class));
            finish();
        });
        binding.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            try {
                selectedIndex = i;
                Intent intent = new Intent(ActivityInstantCall.this, ActivitySeconds.class);
                // Each value is read from callItems at tap time, so the intent reflects the list
                // that onResume last loaded.
                intent.putExtra(DbHelper.KEY_NAME, callItems.get(i).getName());
                intent.putExtra(DbHelper.KEY_NUMBER, callItems.get(i).getNumber());
                Log.e("sk111", "onItemClick: "+callItems.get(i).getImagePath() );
                intent.putExtra("path", callItems.get(i).getImagePath());
                intent.putExtra("videoPath", callItems.get(i).getVideoPath());
                intent.putExtra("position", i);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;

        // onResume rebuilds the list on every resume, including right after onCreate.
        // A new CallListAdapter therefore replaces the one set in setupUi. The click
        // listener reads the callItems field, so clicks index into this newest list.
        callItems = new ArrayList<>();
        callItems.clear();
        for(CallItem callItem:dbHelper.getAllContacts()){
            String log = " Name: "+callItem.getName() + ",Image: "+
                    callItem.getImagePath() + ",Number: "+
                    callItem.getNumber()+" ,Video: "+
                    callItem.getVideoPath();

            callItems.add(callItem);

        }
        binding.listView.setAdapter(new CallListAdapter(this,callItems));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in setupUi, which onResume also queries on every resume.
        dbHelper.close();
    }

}
