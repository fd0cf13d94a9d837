/*
 * Turns the received broadcast into the ringing screen, copying all of its extras onto the new
 * Intent.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityFakeRinger;

/** The fake-call alarm: opens the ringing screen with the contact's extras. */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent ring = new Intent(context, ActivityFakeRinger.class);
        ring.putExtras(intent);
        // A receiver's Context is not an Activity, so without NEW_TASK startActivity would throw.
        ring.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ring);
    }
}
