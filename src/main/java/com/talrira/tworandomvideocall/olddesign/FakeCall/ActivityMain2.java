/*
 * Acts as the fake-call home screen. setupView asks for storage write permission, binds the
 * layout, loads ads, and wires three buttons to the instant-call, schedule-call and add-person
 * screens. It also sets up a side drawer with rate, share, privacy, register, home and close
 * entries. The home entry sets pendingAction to 0 and goes through openPendingScreen to
 * openScreen, which opens MainActivity only for session status "0", "2" or "3". Back returns to
 * Activity_Second when CommonClass.Strfakeopen equals "fakecallda", and otherwise closes through
 * the ad helper.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Second;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;

import unnamed.BindingActivity;
import unnamed.MainBinding;
import unnamed.SessionManager;

public class ActivityMain2 extends BindingActivity<MainBinding> {
    public Activity activity;
    public SessionManager sessionManager;
    public Context appContext;


    @SuppressLint("WrongConstant")
    public final void requestStoragePermission() {
        // Runtime permission checks apply from API 23 on; below that, the permission is granted at
        // install and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // already granted
            } else {
                // Request code 1 is the one onRequestPermissionsResult checks before showing its
                // toast.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }




    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows a toast for request code 1 when the result list is empty, as after a cancelled
        // request, or when the first permission was not granted (0 means granted).
        if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The value -1 falls to the default case of openScreen, so nothing opens until an entry sets a
     * real value; navHome sets 0.
     */
    public int pendingAction = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    public final void setupView() {
        sessionManager = new SessionManager(this);
        activity = this;
        appContext = this;
        // The request runs before the layout is bound; its result arrives later in
        // onRequestPermissionsResult and does not block setup.
        requestStoragePermission();
        initBinding(R.layout.activity_main2_new);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAd(this,binding.adContainer,binding.adPlaceholder);
        binding.btnInstantCall.setOnClickListener(view -> {
            startActivity(new Intent(ActivityMain2.this, ActivityInstantCall.class));

        });
        binding.btnScheduleCall.setOnClickListener(view -> {

            startActivity(new Intent(ActivityMain2.this, ActivityScheduleCall.class));
        });

        binding.btnAddPerson.setOnClickListener(view -> {

            startActivity(new Intent(ActivityMain2.this, ActivityAdd_Person.class));
        });

        // The same ad helper call is made for both the MoreApp and llfreegift views, each with the
        // banner drawable and More_Activity.
        AllOnlySDKAds.SdkDialogAds(ActivityMain2.this,
                (ViewGroup) findViewById(R.id.MoreApp),
                R.drawable.banner, More_Activity.class);

        binding.navRate.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
            CommonClass.getApp(ActivityMain2.this, getPackageName());
        });

        binding.btnMenu.setOnClickListener(v -> {
            // Toggles the left drawer: when it is open the button closes it, otherwise it opens
            // it.
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                binding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        binding.navShare.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            CommonClass.share(ActivityMain2.this);
        });




        binding.navPrivacy.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
            Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
            openURL.setData(Uri.parse("https://legal-notes.example/"));
            startActivity(openURL);
        });

        binding.navRegister.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
            // Registration opens only for a session that is not yet registered; otherwise the tap
            // just closes the drawer.
            if (!sessionManager.isRegistered()){
                startActivity(new Intent(ActivityMain2.this, Register_Activity.class).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        AllOnlySDKAds.SdkDialogAds(ActivityMain2.this,
                (ViewGroup) findViewById(R.id.llfreegift),
                R.drawable.banner, More_Activity.class);

        binding.navHome.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
            pendingAction = 0;
            openPendingScreen();
        });
        binding.navCloseMenu.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawers();
        });

    }

    @Override
    public void onBackPressed() {
        // A null Strfakeopen would throw here, since equals is called on it. The "fakecallda"
        // value sends Back to Activity_Second and finishes this screen.
        if (CommonClass.Strfakeopen.equals("fakecallda")) {
            Intent i = new Intent(ActivityMain2.this, Activity_Second.class);
            startActivity(i);
            finish();
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(this, "True");
        }
    }

    @Override
    public void onResume() {
        AppController.getInstance().currentActivity = this;

        super.onResume();

    }

    public void openScreen(int action) {
        switch (action) {
            case 0:
                // Each comparison calls getStatus again. For example, status "1" matches none, so
                // nothing starts and the home entry only closes the drawer.
                if (sessionManager.getStatus().equals("3") || sessionManager.getStatus().equals("2") || sessionManager.getStatus().equals("0")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;

            case 1:

                // Logs the session user id, then opens Activity_Second with NEW_TASK and
                // CLEAR_TOP, the same flags case 0 uses.
                Log.e("TAG", sessionManager.getUserId());
                Intent i = new Intent(ActivityMain2.this, Activity_Second.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                break;

            default:
                break;
        }
    }

    public void openPendingScreen() {
        // pendingAction is read at call time, so the screen opened depends on the last value an
        // entry stored.
        openScreen(pendingAction);
    }


}
