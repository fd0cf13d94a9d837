package com.talrira.tworandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sdk.ads.sdkData.AllHotlink;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ActivityStack;

/** Shared steps of the start-up and promoted-app screen tests. */
public final class ScreenTesting {
    private ScreenTesting() {
    }

    /** Runs the main looper until the condition holds (server answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next screen the activity started; fails when it started none. */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            fail("nothing started");
        }
        return intent;
    }

    public static void assertOpens(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    /** ACTION_VIEW of the given address. */
    public static void assertViews(Activity activity, String uri) {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    public static void clickOpens(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        assertOpens(activity, screen);
    }

    public static void clickViews(Activity activity, int id, String uri) {
        activity.findViewById(id).performClick();
        assertViews(activity, uri);
    }

    /** A share chooser whose text holds this app's store link. */
    public static void clickShares(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.talrira.tworandomvideocall"));
    }

    /**
     * With the left drawer open, a tap on the menu button slides it shut. Robolectric draws no
     * frames: let the slide's time pass, run the draw pass's scroll step, then the settle callback.
     */
    public static void menuClosesTheOpenDrawer(Activity activity, int menuId, int drawerId) {
        DrawerLayout drawer = activity.findViewById(drawerId);
        drawer.openDrawer(Gravity.LEFT, false);
        activity.findViewById(menuId).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
    }

    /** The promoted-app lists as the splash leaves them: hot apps h0.., cross-platform apps c0... */
    public static void fillLists(int hot, int cross) {
        ActivityStack.allHotlinks = new ArrayList<>();
        ActivityStack.crossPlatformData.clear();
        ActivityStack.allApps.clear();
        for (int i = 0; i < hot + cross; i++) {
            AllHotlink app = new AllHotlink();
            app.setAppName((i < hot ? "h" : "c") + (i < hot ? i : i - hot));
            app.setPackageName("com.example." + app.getAppName());
            app.setLogo("http://127.0.0.1:1/" + app.getAppName() + ".png");
            (i < hot ? ActivityStack.allHotlinks : ActivityStack.crossPlatformData).add(app);
            ActivityStack.allApps.add(app);
        }
    }
}
