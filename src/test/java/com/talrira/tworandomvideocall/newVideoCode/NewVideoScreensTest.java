/*
 * Drives the registration and room screens of the new video flow under Robolectric, against the
 * loopback match server that the inherited startServer brings up before each test and stopServer
 * drops after. Each test builds a real activity, clicks its views and checks either what the click
 * started, through the shadow's started-activity queue, or which drawable resource a view now
 * shows. The room test has to connect and register the shared SocketManager before it builds the
 * room screen, and keeps that screen's controller so tearDown can destroy it before the server
 * goes away.
 */
package com.talrira.tworandomvideocall.newVideoCode;

import static com.talrira.tworandomvideocall.ScreenTesting.menuClosesTheOpenDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.livevideocall.LiveVideoCall.ConnectActivity;
import com.talrira.tworandomvideocall.livevideocall.SocketTestSupport;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.RoomItem;
import unnamed.SessionManager;
import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketMessage;

@RunWith(RobolectricTestRunner.class)
public class NewVideoScreensTest extends SocketTestSupport {
    /**
     * Set only by the room test. The registration test leaves it null, so tearDown has nothing to
     * destroy there.
     */
    private ActivityController<Room_Activity_One> rooms;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server on a free port, the session pointed at it, stale socket
        // listeners cleared and the shared static counters reset.
        startServer();
    }

    @After
    public void tearDown() {
        // Null guard: registerOptionsContinueAndDrawer never builds the room screen.
        if (rooms != null) {
            // The screen is taken down before the server stops, in the same order stopServer uses
            // for the app's socket.
            rooms.pause().stop().destroy();
        }
        stopServer();
    }

    /**
     * Returns the resource id that the view's current drawable was created from, so checked and
     * unchecked images can be compared as R.drawable ids.
     */
    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks and pops the single intent the click started. An explicit intent yields its class
     * name; anything else, such as a rate link, yields its data URI as text, so one assertEquals
     * covers both kinds. The click must start something, because a null intent throws before any
     * comparison.
     */
    private static String tapAndGetStarted(Activity activity, View view) {
        view.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getData() + "";
    }

    @Test
    public void registerOptionsContinueAndDrawer() {
        // setup runs create, start and resume, so the binding and click handlers exist before the
        // first click.
        Register_Activity activity = Robolectric.buildActivity(Register_Activity.class).setup().get();
        menuClosesTheOpenDrawer(activity, R.id.btnMenu, R.id.drawer);
        // The two options act as a radio pair: picking option two swaps both images, and clicking
        // option one's whole layout, not just its image, swaps them back.
        activity.binding.imgOptionTwo.performClick();
        assertEquals(R.drawable.newuncheckgrp, drawn(activity.binding.imgOptionOne));
        assertEquals(R.drawable.newcheckgrp, drawn(activity.binding.imgOptionTwo));
        activity.binding.layoutOptionOne.performClick();
        assertEquals(R.drawable.newcheckgrp, drawn(activity.binding.imgOptionOne));
        assertEquals(R.drawable.newuncheckgrp, drawn(activity.binding.imgOptionTwo));

        activity.binding.btnHome.performClick(); // not registered yet: nothing opens
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(ActivityMain2.class.getName(), tapAndGetStarted(activity, activity.binding.btnFakeCall));
        assertEquals(MainActivity.class.getName(), tapAndGetStarted(activity, activity.binding.btnMainScreen));
        assertEquals(More_Activity.class.getName(), tapAndGetStarted(activity, activity.findViewById(R.id.MoreApp)));
        // The rate intent has no component, so the helper returns its data URI: a store page for
        // the app's own package.
        assertEquals("market://details?id=com.talrira.tworandomvideocall", tapAndGetStarted(activity, activity.binding.btnRate));

        // Continue is the step that registers. It opens the room screen, stores the registered
        // flag and finishes this screen, and after that the home button opens the room screen too.
        assertEquals(Room_Activity_One.class.getName(), tapAndGetStarted(activity, activity.binding.btnContinue));
        assertTrue(new SessionManager(activity).isRegistered());
        assertTrue(activity.isFinishing());
        assertEquals(Room_Activity_One.class.getName(), tapAndGetStarted(activity, activity.binding.btnHome));
    }

    @Test
    public void roomsRateDialogServerRoomsCallButtonsAndDrawer() throws Exception {
        // as on the app's path, the socket is already connected and registered
        // (a probe waits for the connected state that follows the register reply)
        AtomicBoolean registered = new AtomicBoolean();
        // Only onSocketMessage matters here; the raw call hook is left empty.
        SocketListener probe = new SocketListener() {
            @Override
            public void call(Object... args) {
            }

            @Override
            public void onSocketMessage(SocketMessage message) {
                if (!message.isDisconnected()) {
                    registered.set(true);
                }
            }
        };
        // Added before connect so the first connected message cannot be missed.
        SocketManager.getInstance().addListener(probe);
        SocketManager.getInstance().connect();
        await(registered::get);
        // Removed once seen so it does not stay in the shared SocketManager listener list for
        // later tests.
        SocketManager.getInstance().removeListener(probe);
        rooms = Robolectric.buildActivity(Room_Activity_One.class).setup();
        Room_Activity_One activity = rooms.get();

        // the interstitial stand-in reports closed at once, so the rate dialog is up
        Dialog rate = ShadowDialog.getLatestDialog();
        // The five stars in order, so index i is star i + 1.
        ImageView[] stars = {rate.findViewById(R.id.str1), rate.findViewById(R.id.str2), rate.findViewById(R.id.str3),
                rate.findViewById(R.id.str4), rate.findViewById(R.id.str5)};
        // Tapping the second star fills every star up to and including it: indices 0 and 1 show
        // fillstar, and 2 to 4 show unfillstar.
        stars[1].performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 2 ? R.drawable.fillstar : R.drawable.unfillstar, drawn(stars[i]));
        }
        // With two stars, submitting only shows a toast and starts nothing. With four stars,
        // below, the same button opens the store page instead.
        rate.findViewById(R.id.txtRate).performClick();
        assertEquals("Your Review is successfully Submitted", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reopening gives a new dialog, so the four-star choice is made on the latest dialog and
        // not on the first one.
        activity.showRateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.str4).performClick();
        assertEquals("market://details?id=com.talrira.tworandomvideocall",
                tapAndGetStarted(activity, ShadowDialog.getLatestDialog().findViewById(R.id.txtRate)));

        // the match server pushes rooms.json again on the screen's connect
        await(() -> activity.rooms != null && activity.rooms.size() == 3);
        // Rooms arrive in order with ids "1" to "3", and each online count must parse as an int
        // between 1100 and 5000 inclusive. A count that is not a number fails in parseInt before
        // the range check.
        for (int i = 0; i < 3; i++) {
            RoomItem room = activity.rooms.get(i);
            assertEquals(String.valueOf(i + 1), room.getId());
            int online = Integer.parseInt(room.getOnlineCount());
            assertTrue(online >= 1100 && online <= 5000);
        }
        assertEquals("Friends", activity.rooms.get(0).getRoom());

        // Every call button is checked from the same preset: direct call on, premium on, app call
        // off and a room chosen. Each click must open the connect screen and reset all four:
        // DirectCall to 0, PremiumCall false, GoAppCall true and the current room "".
        SessionManager session = new SessionManager(activity);
        for (View button : new View[]{activity.binding.btnCallOne, activity.binding.btnCallTwo,
                activity.binding.btnCallThree, activity.binding.btnCallFour}) {
            AllAdsKeyPlace.DirectCall = 1;
            CommonClass.PremiumCall = true;
            CommonClass.GoAppCall = false;
            session.setCurrentRoom("Music");
            assertEquals(ConnectActivity.class.getName(), tapAndGetStarted(activity, button));
            assertEquals(0, AllAdsKeyPlace.DirectCall);
            assertFalse(CommonClass.PremiumCall);
            assertTrue(CommonClass.GoAppCall);
            assertEquals("", session.getCurrentRoom());
        }

        menuClosesTheOpenDrawer(activity, R.id.btnMenu, R.id.drawer);
        // While unregistered, the drawer's register item opens registration. Once the session flag
        // is set at 268, the same button starts nothing.
        assertEquals(Register_Activity.class.getName(), tapAndGetStarted(activity, activity.binding.btnRegister));
        assertEquals(ActivityMain2.class.getName(), tapAndGetStarted(activity, activity.binding.btnFakeCall));
        assertEquals(More_Activity.class.getName(), tapAndGetStarted(activity, activity.findViewById(R.id.llfreegift)));
        session.setRegistered(true);
        activity.binding.btnRegister.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
