/*
 * Covers the fake-call feature from end to end: the home screen and its drawer, adding a contact
 * with an image and a video, the instant and scheduled lists read through DbHelper, setting an
 * alarm from the seconds bar or a time picker, the broadcast that opens the ringer, the ringer's
 * swipes and notifications, and the camera screen that plays the contact's video. A contact passes
 * between screens as intent extras: name and number under DbHelper's keys, plus "path",
 * "videoPath" and "position". contactExtras builds these, and the tests check them at each hop.
 * Alarms, notifications, media, overlay settings and the content resolver all come from
 * Robolectric shadows, so each test seeds the shadow state before building the screen that reads
 * it.
 */
package com.talrira.tworandomvideocall.olddesign.FakeCall;

import static com.talrira.tworandomvideocall.ScreenTesting.menuClosesTheOpenDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Second;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.olddesign.FakeCall.Receiver.MyBroadcastReceiver;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CallItem;
import unnamed.DbHelper;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    /**
     * The application Robolectric set up for this test; the database, files and system services
     * are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears whatever start-up launched, so a later getNextStartedActivity returns only what the
     * test's own click started.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    /** The device's ringtone, played through Robolectric's media player. */
    private void ringtone() {
        // Registers the default ringtone URI as a 1000 ms clip with no preparation delay, so a
        // ringer that plays it finds media info in the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent());
    }

    /**
     * The one contact used across tests: Ann, 555, image /p.png, video /v.mp4 at list position 0.
     * The class passed in is the screen or receiver to target.
     */
    private Intent contactExtras(Class<?> c) {
        return new Intent(app, c).putExtra(DbHelper.KEY_NAME, "Ann").putExtra(DbHelper.KEY_NUMBER, "555")
                .putExtra("path", "/p.png").putExtra("videoPath", "/v.mp4").putExtra("position", 0);
    }

    /**
     * Stores the same Ann row that contactExtras describes, so a screen opened from a list passes
     * on matching extras.
     */
    private DbHelper seed() {
        DbHelper db = new DbHelper(app);
        db.addContact(new CallItem("Ann", "555", "/p.png", "/v.mp4"));
        return db;
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Gives the class name for explicit intents and the action otherwise, so chooser and launcher
     * intents can be compared the same way as screens.
     */
    private static String target(Intent i) {
        return i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /**
     * setLength creates a file of exactly that many bytes without writing content, and length is
     * all the size checks read.
     */
    private static File sized(String name, long bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(bytes);
        }
        return f;
    }

    /** Picks a file through the screen's own picker request. */
    private static void pick(Activity a, int viewId, File f) {
        a.findViewById(viewId).performClick();
        // The click must have started a request for a result. The reply gives RESULT_OK and a file
        // URI pointing at the given file.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void touch(View v, int action, float x, float y) {
        // A single event at time 0 with no meta state. The coordinates are in the view's own
        // space.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void homeOpensItsScreensAndDrawerItems() {
        ActivityMain2 a = open(ActivityMain2.class);
        menuClosesTheOpenDrawer(a, R.id.btnMenu, R.id.drawerLayout);
        assertEquals(ActivityInstantCall.class.getName(), target(tap(a, R.id.btnInstantCall)));
        assertEquals(ActivityScheduleCall.class.getName(), target(tap(a, R.id.btnScheduleCall)));
        assertEquals(ActivityAdd_Person.class.getName(), target(tap(a, R.id.btnAddPerson)));
        // Only checks that the rate intent's data contains the package name.
        assertTrue(tap(a, R.id.navRate).getData().toString().contains(a.getPackageName()));
        assertEquals(Intent.ACTION_CHOOSER, target(tap(a, R.id.navShare)));
        assertEquals("https://legal-notes.example/", tap(a, R.id.navPrivacy).getDataString());
        assertEquals(Register_Activity.class.getName(), target(tap(a, R.id.navRegister)));
        assertEquals(MainActivity.class.getName(), target(tap(a, R.id.navHome)));
        // The close-menu item starts nothing.
        assertNull(tap(a, R.id.navCloseMenu));
        // Strfakeopen is a static field. With it set to "fakecallda", back opens Activity_Second
        // before finishing. The next test sets it to "", and then back only finishes.
        CommonClass.Strfakeopen = "fakecallda";
        a.onBackPressed();
        assertEquals(Activity_Second.class.getName(), target(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeDrawerRulesAndPlainBack() {
        new SessionManager(app).setRegistered(true);
        ActivityMain2 a = open(ActivityMain2.class);
        // Once registered, the register drawer item starts nothing.
        assertNull(tap(a, R.id.navRegister));
        CommonClass.Strfakeopen = "";
        a.onBackPressed();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addPersonPicksStoresAndOpensList() throws Exception {
        ActivityAdd_Person a = open(ActivityAdd_Person.class);
        // The content URI's bytes come from the app's own logo file, and a cursor's _data column
        // gives it a file path. The saved image path is that column value, not the URI.
        Uri photo = Uri.parse("content://gallery.example/images/42");
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerInputStream(photo, new FileInputStream("src/main/res/drawable/logoapp.png"));
        RoboCursor row = new RoboCursor();
        row.setColumnNames(java.util.Collections.singletonList("_data"));
        row.setResults(new Object[][]{{"/sdcard/DCIM/ann.png"}});
        resolver.setCursor(photo, row);
        a.findViewById(R.id.personImage).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals("Change Image", text(a, R.id.labelImage));
        // A 1000-byte video pick is copied into the "Fake Video Call" folder on external storage:
        // exactly one file with the same length. That copy's path is the one saved with the
        // contact.
        pick(a, R.id.personVideo, sized("v.mp4", 1000));
        assertEquals("Change Video", text(a, R.id.labelVideo));
        File folder = new File(Environment.getExternalStorageDirectory(), "Fake Video Call");
        assertEquals(1, folder.listFiles().length);
        assertEquals(1000, folder.listFiles()[0].length());
        ((TextView) a.findViewById(R.id.editName)).setText("Ann");
        ((TextView) a.findViewById(R.id.inputNumber)).setText("555");
        // Save stores one row and opens the instant list.
        assertEquals(ActivityInstantCall.class.getName(), target(tap(a, R.id.btnSave)));
        List<CallItem> all = new DbHelper(app).getAllContacts();
        assertEquals(1, all.size());
        assertEquals("Ann", all.get(0).getName());
        assertEquals("555", all.get(0).getNumber());
        assertEquals("/sdcard/DCIM/ann.png", all.get(0).getImagePath());
        assertEquals(folder.listFiles()[0].getPath(), all.get(0).getVideoPath());
        a.findViewById(R.id.imgClose).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void addPersonChecksInOrderAndSavesNothing() throws Exception {
        ActivityAdd_Person a = open(ActivityAdd_Person.class);
        // The checks run in this fixed order and stop at the first missing field. Each step fills
        // exactly what the previous toast asked for, so at step 3 name, number and video are set
        // and only the image is missing.
        String[] expected = {"Please Add Name!", "Please Add Number!", "Please Add Video!", "Please Add Image!"};
        for (int step = 0; step < expected.length; step++) {
            if (step == 1) ((TextView) a.findViewById(R.id.editName)).setText("Ann");
            if (step == 2) ((TextView) a.findViewById(R.id.inputNumber)).setText("555");
            if (step == 3) pick(a, R.id.personVideo, sized("v.mp4", 10));
            a.findViewById(R.id.btnSave).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
        }
        // None of the four attempts saved a row.
        assertEquals(0, new DbHelper(app).getAllContacts().size());
    }

    @Test
    public void videoSizeLimitIsTenThousandKilobytes() throws Exception {
        ActivityAdd_Person a = open(ActivityAdd_Person.class);
        // The limit counts a KB as 1024 bytes. 10,240,000 bytes is exactly 10,000 KB and is
        // accepted. 10,241,024 is 1,024 bytes more, 10,001 KB, so it is refused and the label
        // stays "Add Video".
        pick(a, R.id.personVideo, sized("big.mp4", 10_241_024));
        assertEquals("Please select maximum 10 MB size video", ShadowToast.getTextOfLatestToast());
        assertEquals("Add Video", text(a, R.id.labelVideo));
        pick(a, R.id.personVideo, sized("max.mp4", 10_240_000));
        assertEquals("Change Video", text(a, R.id.labelVideo));
    }

    @Test
    public void videoWithNoKnownPathOrNoFileIsReportedAndKeepsTheLastOne() throws Exception {
        ActivityAdd_Person a = open(ActivityAdd_Person.class);
        // a Downloads document with a non-numeric id, and a provider that tells no file path
        ResolveInfo downloads = new ResolveInfo();
        // Registering a provider for the downloads authority under the documents provider
        // interface lets the platform treat the first URI as a document URI.
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // Two inputs that both fail: a downloads document whose id is "msf:42", which is not
        // numeric, and an unknown authority that has no cursor to give a path. Both show the same
        // toast.
        for (String uri : new String[]{"content://com.android.providers.downloads.documents/document/msf%3A42",
                "content://videos.example/9"}) {
            a.findViewById(R.id.personVideo).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(uri)));
            assertEquals("This video could not be added", ShadowToast.getTextOfLatestToast());
        }
        // Neither failed pick attached a file.
        assertNull(a.videoFile);
        pick(a, R.id.personVideo, sized("v.mp4", 10));
        File attached = a.videoFile;
        // Picking a file that does not exist shows the toast but keeps the earlier 10-byte file
        // attached.
        pick(a, R.id.personVideo, new File(app.getCacheDir(), "gone.mp4"));
        assertEquals("This video could not be added", ShadowToast.getTextOfLatestToast());
        assertEquals(attached, a.videoFile);
        assertEquals(10, attached.length());
    }

    @Test
    public void instantListShowsContactsAndOpensSeconds() {
        ActivityInstantCall empty = open(ActivityInstantCall.class);
        // With the database empty, the empty label is visible. The list screen is then built again
        // after seeding.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtEmpty).getVisibility());
        seed();
        ActivityInstantCall a = open(ActivityInstantCall.class);
        ListView list = a.findViewById(R.id.listView);
        assertEquals(View.GONE, a.findViewById(R.id.txtEmpty).getVisibility());
        // The adapter builds row 0 directly, with no layout pass needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.rowName)).getText().toString());
        assertEquals("555", ((TextView) row.findViewById(R.id.rowNumber)).getText().toString());
        // Clicking item 0 passes on all five extras from the stored row, with position set to the
        // clicked index.
        shadowOf(list).performItemClick(0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivitySeconds.class.getName(), target(i));
        assertEquals("Ann", i.getStringExtra(DbHelper.KEY_NAME));
        assertEquals("555", i.getStringExtra(DbHelper.KEY_NUMBER));
        assertEquals("/p.png", i.getStringExtra("path"));
        assertEquals("/v.mp4", i.getStringExtra("videoPath"));
        assertEquals(0, i.getIntExtra("position", -1));
        // Add opens the add screen and also finishes the list.
        assertEquals(ActivityAdd_Person.class.getName(), target(tap(a, R.id.btnAdd)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void secondsSetsAlarmAndDeletes() {
        // With overlay permission already on, set call goes straight to the alarm.
        ShadowSettings.setCanDrawOverlays(true);
        ActivitySeconds a = open(ActivitySeconds.class, contactExtras(ActivitySeconds.class));
        assertEquals("Ann", text(a, R.id.nameText));
        View bar = a.findViewById(R.id.secondsSeekBar);
        // A press and release at the bar's right end moves it to its maximum, which the label
        // shows as "27 Sec". The alarm is then expected at now + 27,000 ms, with 1 s of tolerance.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth(), bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        assertEquals("27 Sec", text(a, R.id.secondsLabel));
        long now = System.currentTimeMillis();
        // Set call also starts a MAIN intent and finishes the screen.
        assertEquals(Intent.ACTION_MAIN, target(tap(a, R.id.setCallButton)));
        assertEquals("Call set in 27 seconds", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(now + 27_000, alarm.getTriggerAtMs(), 1000);
        // The alarm's pending intent targets MyBroadcastReceiver and carries the contact extras.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyBroadcastReceiver.class.getName(), target(fired));
        assertEquals("Ann", fired.getStringExtra(DbHelper.KEY_NAME));
        assertEquals("/v.mp4", fired.getStringExtra("videoPath"));
        assertTrue(a.isFinishing());
        // Setting a call for Bob from the schedule screen still leaves only one alarm, now naming
        // Bob, so the new alarm takes the place of Ann's.
        ActivitySet_Schedule b = open(ActivitySet_Schedule.class, contactExtras(ActivitySet_Schedule.class).putExtra(DbHelper.KEY_NAME, "Bob"));
        b.findViewById(R.id.setCallButton).performClick();
        assertEquals("Bob", scheduledName(b));
    }

    /** The contact that the one scheduled fake call rings as. */
    private static String scheduledName(Activity a) {
        // Fails unless exactly one alarm is pending.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        return shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra(DbHelper.KEY_NAME);
    }

    @Test
    public void deleteRemovesOnlyTheRowMatchingNumberAndName() {
        DbHelper db = seed();
        // The extra rows each share only the name or only the number with Ann/555. Deleting from
        // the Ann 555 screen must remove just the row that matches both, and the other two stay in
        // insertion order.
        db.addContact(new CallItem("Ann", "777", "/p.png", "/v.mp4"));
        db.addContact(new CallItem("Bob", "555", "/p.png", "/v.mp4"));
        ActivitySeconds a = open(ActivitySeconds.class, contactExtras(ActivitySeconds.class));
        a.findViewById(R.id.deleteButton).performClick();
        assertTrue(a.isFinishing());
        List<CallItem> left = db.getAllContacts();
        assertEquals(2, left.size());
        assertEquals("Ann777", left.get(0).getName() + left.get(0).getNumber());
        assertEquals("Bob555", left.get(1).getName() + left.get(1).getNumber());
    }

    @Test
    public void secondsWithoutOverlayPermissionAsksForIt() {
        // Without overlay permission, set call opens the settings page for a result and schedules
        // nothing.
        ShadowSettings.setCanDrawOverlays(false);
        ActivitySeconds a = open(ActivitySeconds.class, contactExtras(ActivitySeconds.class));
        a.findViewById(R.id.setCallButton).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, req.intent.getAction());
        assertNull(shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // Coming back still without permission shows a dialog and finishes the screen.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.isFinishing());

        // granted on the settings page: the call is set on the way back
        ActivitySeconds b = open(ActivitySeconds.class, contactExtras(ActivitySeconds.class));
        b.findViewById(R.id.setCallButton).performClick();
        ShadowSettings.setCanDrawOverlays(true);
        // Both halves return RESULT_CANCELED and only the permission state differs, so the alarm
        // here depends on the permission and not on the result code.
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Ann", scheduledName(b));
        assertTrue(b.isFinishing());
    }

    @Test
    public void scheduleListAndSetScreen() {
        DbHelper db = seed();
        ActivityScheduleCall list = open(ActivityScheduleCall.class);
        shadowOf((ListView) list.findViewById(R.id.callList)).performItemClick(0);
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivitySet_Schedule.class.getName(), target(i));
        ActivitySet_Schedule a = open(ActivitySet_Schedule.class, i);
        assertEquals("555", text(a, R.id.numberText));
        // a time that has passed today rings tomorrow
        java.util.Calendar passed = java.util.Calendar.getInstance();
        // Two minutes earlier than now. After confirming, the calendar lies in the future, so the
        // time was moved to the next day.
        passed.add(java.util.Calendar.MINUTE, -2);
        a.findViewById(R.id.timeText).performClick();
        TimePickerDialog early = (TimePickerDialog) ShadowDialog.getLatestDialog();
        early.updateTime(passed.get(java.util.Calendar.HOUR_OF_DAY), passed.get(java.util.Calendar.MINUTE));
        early.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(a.calendar.after(java.util.Calendar.getInstance()));
        a.findViewById(R.id.timeText).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 is chosen. The label must match the screen's own dateFormat applied to its
        // calendar, and the alarm's trigger must have that hour and minute.
        picker.updateTime(14, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(a.dateFormat.format(a.calendar.getTime()), text(a, R.id.timeText));
        assertEquals(Intent.ACTION_MAIN, target(tap(a, R.id.setCallButton)));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(14, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));
        assertEquals("Ann", shadowOf(alarm.operation).getSavedIntent().getStringExtra(DbHelper.KEY_NAME));
        ShadowSettings.setCanDrawOverlays(true);
        // A seconds alarm for Bob set afterwards still leaves a single alarm, which names Bob.
        ActivitySeconds bob = open(ActivitySeconds.class, contactExtras(ActivitySeconds.class).putExtra(DbHelper.KEY_NAME, "Bob"));
        bob.findViewById(R.id.setCallButton).performClick();
        assertEquals("Bob", scheduledName(bob));
        ActivitySet_Schedule b = open(ActivitySet_Schedule.class, i);
        // Deleting from the schedule screen removes the only stored row.
        b.findViewById(R.id.deleteButton).performClick();
        assertEquals(0, db.getAllContacts().size());
    }

    @Test
    public void alarmOpensRingerWithExtras() {
        // The broadcast is queued, and idling the main looper delivers it. The receiver starts the
        // ringer from the application, so the intent is read from the app's shadow and not from an
        // activity.
        app.sendBroadcast(contactExtras(MyBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityFakeRinger.class.getName(), target(i));
        assertEquals("Ann", i.getStringExtra(DbHelper.KEY_NAME));
        assertEquals("/v.mp4", i.getStringExtra("videoPath"));
    }

    @Test
    public void ringerShowsRingsAndAnswersOnRightSwipe() {
        ringtone();
        org.robolectric.android.controller.ActivityController<ActivityFakeRinger> c =
                Robolectric.buildActivity(ActivityFakeRinger.class, contactExtras(ActivityFakeRinger.class)).setup();
        ActivityFakeRinger a = c.get();
        assertEquals("Ann", text(a, R.id.callerName));
        assertEquals("555", text(a, R.id.phoneNumber));
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ringing posts notification 1001.
        assertNotNull(shadowOf(nm).getNotification(1001));
        View swipe = a.findViewById(R.id.callActionButton);
        // A drag of 320 px to the right answers the call. The one-second idle lets any delayed
        // start run, and exactly one intent is started.
        touch(swipe, MotionEvent.ACTION_DOWN, 0, 0);
        touch(swipe, MotionEvent.ACTION_MOVE, 300, 0);
        touch(swipe, MotionEvent.ACTION_MOVE, 320, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCamera.class.getName(), target(i));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Ann", i.getStringExtra(DbHelper.KEY_NAME));
        assertEquals("/v.mp4", i.getStringExtra("videoPath"));
        // the camera screen's CLEAR_TASK ends the ringer: an answered call is no missed call
        c.pause().stop().destroy();
        assertNull(shadowOf(nm).getNotification(1002));
    }

    @Test
    public void ringerDeclinesOtherSwipesAndLeavingPostsMissedCall() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Ring volume 3 is stored before ringing. Each pass then sets it to 0, so the check after
        // destroy shows it was restored to 3.
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        // Left, up and down drags of 300 px, each of which declines the call.
        float[][] moves = {{-300, 0}, {0, -300}, {0, 300}};
        ringtone();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (float[] m : moves) {
            // Clears notifications so that each pass checks only its own.
            nm.cancelAll();
            org.robolectric.android.controller.ActivityController<ActivityFakeRinger> c =
                    Robolectric.buildActivity(ActivityFakeRinger.class, contactExtras(ActivityFakeRinger.class)).setup();
            ActivityFakeRinger a = c.get();
            // While the ringer is showing, the music stream is muted.
            assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
            View swipe = a.findViewById(R.id.callActionButton);
            touch(swipe, MotionEvent.ACTION_DOWN, 0, 0);
            touch(swipe, MotionEvent.ACTION_MOVE, m[0], m[1]);
            assertTrue(a.isFinishing());
            c.pause().stop().destroy();
            // After leaving, the ringing notification 1001 is gone, missed-call notification 1002
            // is posted, music is unmuted and the ring volume is back to 3.
            assertNull(shadowOf(nm).getNotification(1001));
            assertNotNull(shadowOf(nm).getNotification(1002));
            assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        }
    }

    @Test
    public void cameraPlaysVideoShowsCallerAndEnds() {
        ActivityCamera a = open(ActivityCamera.class, contactExtras(ActivityCamera.class));
        // The video view's shadow records the contact's "videoPath" and shows playback started
        // right after setup.
        ShadowVideoView video = Shadow.extract(a.findViewById(R.id.cameraVideo));
        assertEquals("/v.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("Ann", text(a, R.id.cameraCallerName));
        // End call finishes the camera screen.
        a.findViewById(R.id.cameraEndCall).performClick();
        assertTrue(a.isFinishing());
    }
}
