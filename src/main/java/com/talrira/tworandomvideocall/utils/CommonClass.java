package com.talrira.tworandomvideocall.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talrira.tworandomvideocall.R;

/** State shared between the screens, and the share / rate actions of the drawers. */
public class CommonClass {
    public static String Stropengalcheckad = "";
    public static String Strfakeopen = "";
    public static String SocketId = "";
    public static String TimeCounter = "";

    public static int callsocket;
    public static int callbindd;
    public static int videocounter;
    public static int showcallads;
    public static int strnotfnd;
    public static int intbackpresss;

    public static boolean PremiumCall;
    public static boolean GoAppCall;

    /** Shares the app's store link through the chooser. */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    /** Opens the store page of the given package. */
    public static void getApp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
