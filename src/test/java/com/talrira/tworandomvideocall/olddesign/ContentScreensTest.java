/*
 * Each test builds one old-design screen through its full start-up, clicks views and reads the
 * intent that click started, so these checks cover navigation only and not what the target screen
 * does next. Registration and status live in the "session" shared preferences; the registered and
 * status helpers write them directly so a test can switch paths in the middle. Drawer behaviour is
 * checked through the shared menuClosesTheOpenDrawer helper. On the main screen, the drawer's
 * slide is instead driven by hand.
 */
package com.talrira.tworandomvideocall.olddesign;

import static com.talrira.tworandomvideocall.ScreenTesting.menuClosesTheOpenDrawer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Room_Activity_One;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SessionManager;

/** The old-design content screens, one test per screen, checked by what each tap starts. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Runs create, start and resume so that the layout and click listeners exist. The activity is
     * left alive afterwards, and tests keep clicking on it.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view like a user and returns what the tap started (null: nothing). */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // One intent is popped per call, so each check sees only what its own click started, as
        // long as earlier clicks were all consumed.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view and checks it opened the given screen. */
    private static void opens(Activity activity, int id, Class<?> screen) {
        // A click that starts nothing makes tap return null, which throws here, so opens also
        // proves that something was started.
        assertEquals(screen.getName(), tap(activity, id).getComponent().getClassName());
    }

    /**
     * Writes the same flag the screens read through SessionManager, which moves a test between the
     * registration and room paths.
     */
    private static void registered(boolean registered) {
        new SessionManager(RuntimeEnvironment.getApplication()).setRegistered(registered);
    }

    /**
     * Writes the "status" key of the "session" preferences directly. commit is synchronous, so the
     * value is stored before the next click reads it.
     */
    private static void status(String status) {
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("status", status).commit();
    }

    @Test
    public void mainScreenBannersAndFullDrawer() {
        Activity main = open(MainActivity.class);
        // Both call buttons lead to the chat room, while the four banners each lead to a different
        // content screen.
        opens(main, R.id.call, Chatroom.class);
        opens(main, R.id.call1, Chatroom.class);
        opens(main, R.id.imgBannerOne, AdviceActivity.class);
        opens(main, R.id.imgBannerTwo, AdviceInformationActivity.class);
        opens(main, R.id.imgBannerThree, InformationActivity.class);
        opens(main, R.id.imgBannerFour, DetailsActivity.class);

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.imgDrawer).performClick();
        // Robolectric draws no frames: let the slide's time pass and run the draw pass's scroll step
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        // isDrawerVisible only needs part of the left drawer on screen, which the single computed
        // scroll step after the idle is enough to reach.
        assertTrue(drawer.isDrawerVisible(Gravity.LEFT));

        // The rate intent is a VIEW whose data ends with the app's own package name, read at run
        // time instead of being written out.
        Intent rate = tap(main, R.id.llrateapp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith(main.getPackageName()));
        // Sharing goes through a chooser, so only the action is checked and not the wrapped send
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, tap(main, R.id.llshareapp).getAction());
        assertEquals("https://privacy-policy.example/", tap(main, R.id.llpolicy).getDataString());
        // The same item has two targets: registration while the flag is off, and the room screen
        // once registered(true) sets it.
        opens(main, R.id.llcallvideo, Register_Activity.class);
        registered(true);
        opens(main, R.id.llcallvideo, Room_Activity_One.class);
        opens(main, R.id.llfakecall, ActivityMain2.class);
        opens(main, R.id.MoreApp, More_Activity.class);
        opens(main, R.id.llfreegift, More_Activity.class);

        // advice: without the call permissions the tap asks for all five (code 100); with them it opens nothing
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(main, R.id.lladvicecall).getAction());
        // The permission request is recorded on the shadow, apart from the started-intent queue
        // that the click was read from.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // assertArrayEquals compares element by element, so the order of the five permissions is
        // part of the check.
        assertArrayEquals(permissions, request.requestedPermissions);
        // all but storage, which Android 13 and later refuse to every app
        shadowOf(main.getApplication()).grantPermissions(Arrays.copyOf(permissions, 4));
        assertNull(tap(main, R.id.lladvicecall));
        // A freshly built main screen gives the same result, so the rule holds from start-up and
        // not only after the request round trip.
        assertNull(tap(open(MainActivity.class), R.id.lladvicecall));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuButtonClosesTheOpenLeftDrawer() {
        // Every screen in this list uses the same imgDrawer button id and drawer_layout id.
        for (Class<? extends Activity> screen : List.of(MainActivity.class, AdviceActivity.class,
                AdviceInformationActivity.class, AdviceOneActivity.class, AdviceThreeActivity.class,
                DetailsOneActivity.class, DetailsTwoActivity.class, InformationActivity.class,
                InformationOneActivity.class, InformationTwoActivity.class)) {
            menuClosesTheOpenDrawer(open(screen), R.id.imgDrawer, R.id.drawer_layout);
        }
    }

    @Test
    public void adviceScreenBannersAndHome() {
        Activity advice = open(AdviceActivity.class);
        opens(advice, R.id.imgBannerFive, AdviceOneActivity.class);
        opens(advice, R.id.imgBannerSix, AdviceTwoActivity.class);
        opens(advice, R.id.imgBannerEight, AdviceThreeActivity.class);
        // home opens the main screen for status "0", "2" or "3" only
        Intent home = tap(advice, R.id.lladvicecall);
        // No status has been written at this point in the test, yet home still opens the main
        // screen.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // getFlags is compared whole, so exactly these two flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        // "1" is outside the allowed set, so the same click starts nothing.
        status("1");
        assertNull(tap(advice, R.id.lladvicecall));
        advice.onBackPressed();
        assertTrue(advice.isFinishing());
    }

    @Test
    public void adviceInformationStartButtons() {
        Activity screen = open(AdviceInformationActivity.class);
        // The start button follows the registered flag. The llcallvideo drawer item is only
        // checked in the registered state.
        opens(screen, R.id.btnStart, Register_Activity.class);
        registered(true);
        opens(screen, R.id.btnStart, Room_Activity_One.class);
        opens(screen, R.id.llcallvideo, Room_Activity_One.class);
    }

    @Test
    public void adviceOneBannerLeadsToAdviceTwo() {
        opens(open(AdviceOneActivity.class), R.id.imgBannerSix, AdviceTwoActivity.class);
    }

    @Test
    public void adviceTwoStartButton() {
        opens(open(AdviceTwoActivity.class), R.id.btnStart, Register_Activity.class);
    }

    @Test
    public void adviceThreeDrawerFakeCall() {
        opens(open(AdviceThreeActivity.class), R.id.llfakecall, ActivityMain2.class);
    }

    @Test
    public void chatroomChatButtons() {
        Activity chat = open(Chatroom.class);
        // All three chat buttons lead to registration while the flag is off, and to the room
        // screen once it is set.
        opens(chat, R.id.btnChatOne, Register_Activity.class);
        opens(chat, R.id.btnChatTwo, Register_Activity.class);
        opens(chat, R.id.btnChatThree, Register_Activity.class);
        registered(true);
        opens(chat, R.id.btnChatOne, Room_Activity_One.class);
        opens(chat, R.id.btnChatTwo, Room_Activity_One.class);
        opens(chat, R.id.btnChatThree, Room_Activity_One.class);
    }

    @Test
    public void detailsBannersAndBlinkingView() {
        Activity details = open(DetailsActivity.class);
        // The blink is a view animation attached during start-up, so getAnimation is non-null
        // right after setup without any frame being drawn.
        assertNotNull(details.findViewById(R.id.blinkView).getAnimation());
        // Banner ids are per layout: imgBannerEight and imgBannerFour lead to different screens
        // here than on the details-one and details-two screens.
        opens(details, R.id.imgBannerEight, DetailsTwoActivity.class);
        opens(details, R.id.imgBannerFour, InformationOneActivity.class);
        opens(details, R.id.imgBannerTwo, DetailsOneActivity.class);
    }

    @Test
    public void detailsOneBanners() {
        Activity screen = open(DetailsOneActivity.class);
        opens(screen, R.id.imgBannerEight, AdviceThreeActivity.class);
        opens(screen, R.id.imgBannerFour, AdviceOneActivity.class);
    }

    @Test
    public void detailsTwoBanners() {
        Activity screen = open(DetailsTwoActivity.class);
        opens(screen, R.id.imgBannerTwo, AdviceTwoActivity.class);
        opens(screen, R.id.imgBannerFour, AdviceOneActivity.class);
    }

    @Test
    public void informationBannerLeadsToInformationOne() {
        opens(open(InformationActivity.class), R.id.imgBannerSix, InformationOneActivity.class);
    }

    @Test
    public void informationOneStartBanner() {
        // No registered flag is set in this test, so this banner leads to registration.
        opens(open(InformationOneActivity.class), R.id.imgBannerSix, Register_Activity.class);
    }

    @Test
    public void informationTwoDrawerHome() {
        // As on the advice screen, home opens the main screen here with no status written.
        opens(open(InformationTwoActivity.class), R.id.lladvicecall, MainActivity.class);
    }
}
