/*
 * Checks a video grid container under Robolectric: how added and removed streams become tiles, how
 * many streams it keeps and in what order, and how it refreshes per-stream statistics text on the
 * main looper. Each test builds a grid through grid(), which wires in the fake Stats held in the
 * stats field and measures the grid at 1080 by 1920. JUnit makes a fresh test instance, and so a
 * fresh Stats, for every test. Tests read the grid's streamIds, containers and handler directly
 * and drive time with ShadowLooper.
 */
package com.talrira.tworandomvideocall.broadcasting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StatsManager;
import unnamed.StreamStatistics;

@RunWith(RobolectricTestRunner.class)
public class VideoGridContainerTest {

    /**
     * Fake stats manager: registered records each uid the grid registers, with its local flag, and
     * data holds the statistics the grid reads back. Clearing active lets a test watch the refresh
     * loop stop.
     */
    static class Stats implements StatsManager {
        boolean active = true;
        final Map<Integer, StreamStatistics> data = new HashMap<>();
        final Map<Integer, Boolean> registered = new HashMap<>();

        public void registerStream(int uid, boolean local) { registered.put(uid, local); }
        public void unregisterStream(int uid) { registered.remove(uid); }
        public boolean isActive() { return active; }
        public StreamStatistics getStatistics(int uid) { return data.get(uid); }
    }

    private final Stats stats = new Stats();

    /**
     * Measuring before any stream is added gives the grid its 1080 by 1920 size, which the tile
     * sizes asserted later depend on.
     */
    private VideoGridContainer grid() {
        VideoGridContainer grid = new VideoGridContainer(RuntimeEnvironment.getApplication(), null);
        grid.setStatsManager(stats);
        int exactly = View.MeasureSpec.EXACTLY;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        return grid;
    }

    private SurfaceView surface() {
        return new SurfaceView(RuntimeEnvironment.getApplication());
    }

    /**
     * Treats child 0 of a stream's container as its surface and child 1 as its statistics label;
     * uid must already be in containers or get() returns null and this throws.
     */
    private static String text(VideoGridContainer grid, int uid) {
        return ((TextView) grid.containers.get(uid).getChildAt(1)).getText().toString();
    }

    @Test
    public void addStreamPutsTheLocalStreamInTheSmallTileOverTheRemote() {
        VideoGridContainer grid = grid();
        SurfaceView remote = surface();
        // A lone remote stream gets its own container as child 0, spanning the full width.
        grid.addStream(7, remote, false);
        assertEquals(1, grid.getChildCount());
        assertSame(remote, ((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, grid.getChildAt(0).getLayoutParams().width);

        SurfaceView local = surface();
        grid.addStream(0, local, true);
        // The local id 0 is listed first even though it was added after 7, and it was registered
        // with the stats manager as local.
        assertEquals(List.of(0, 7), grid.streamIds);
        assertEquals(Boolean.TRUE, stats.registered.get(0));
        // the remote fills the grid; the local tile is drawn last, a third by a quarter, bottom right
        assertSame(remote, ((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, grid.getChildAt(0).getLayoutParams().width);
        assertSame(local, ((ViewGroup) grid.getChildAt(1)).getChildAt(0));
        RelativeLayout.LayoutParams tile = (RelativeLayout.LayoutParams) grid.getChildAt(1).getLayoutParams();
        // 360 is a third of the 1080 width and 480 a quarter of the 1920 height; the margins keep
        // the tile off the right and bottom edges.
        assertEquals(List.of(360, 480, 108, 216), List.of(tile.width, tile.height, tile.rightMargin, tile.bottomMargin));
    }

    /** Lays the grid out at 1080 by 1920: each tile's left, top, width and height, in child order. */
    private static List<List<Integer>> tiles(VideoGridContainer grid) {
        int exactly = View.MeasureSpec.EXACTLY;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        // Measuring alone only sets sizes; layout is needed before getLeft and getTop report
        // positions.
        grid.layout(0, 0, 1080, 1920);
        List<List<Integer>> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            tiles.add(List.of(tile.getLeft(), tile.getTop(), tile.getWidth(), tile.getHeight()));
        }
        return tiles;
    }

    @Test
    public void threeStreamsShareHalvesAndFourShareQuarters() {
        VideoGridContainer grid = grid();
        grid.addStream(7, surface(), false);
        grid.addStream(8, surface(), false);
        grid.addStream(9, surface(), false);
        // With three streams the first takes the whole top half, 1920 / 2 = 960 high, and the
        // other two split the bottom half at 1080 / 2 = 540 wide each.
        assertEquals(List.of(List.of(0, 0, 1080, 960), List.of(0, 960, 540, 960), List.of(540, 960, 540, 960)), tiles(grid));
        grid.addStream(10, surface(), false);
        // A fourth stream turns the grid into two rows of two 540 by 960 quarters, in child order
        // left to right, top to bottom.
        assertEquals(List.of(List.of(0, 0, 540, 960), List.of(540, 0, 540, 960), List.of(0, 960, 540, 960),
                List.of(540, 960, 540, 960)), tiles(grid));
    }

    @Test
    public void streamListRules() {
        VideoGridContainer grid = grid();
        // A null surface adds nothing.
        grid.addStream(5, null, false);
        assertEquals(0, grid.streamIds.size());
        grid.addStream(7, surface(), false);
        SurfaceView again = surface();
        // Adding an id already present swaps in the new surface and keeps a single entry.
        grid.addStream(7, again, false);
        assertEquals(List.of(7), grid.streamIds);
        assertSame(again, grid.containers.get(7).getChildAt(0));
        grid.addStream(8, surface(), false);
        grid.addStream(9, surface(), false);
        grid.addStream(0, surface(), true);
        // A fifth stream is dropped: the list stays at four ids, local first, then remotes in
        // arrival order.
        grid.addStream(10, surface(), false);
        assertEquals(List.of(0, 7, 8, 9), grid.streamIds);
        assertEquals(4, grid.getChildCount());

        grid.removeStream(9, false);
        grid.removeStream(8, false);
        assertEquals(2, grid.getChildCount());
        // With the local flag set, the local stream 0 is removed even though 99 was never added,
        // leaving only 7, and no registration appears under 99.
        grid.removeStream(99, true);
        assertEquals(List.of(7), grid.streamIds);
        assertFalse(stats.registered.containsKey(99));
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void statsTextRefreshesEveryTwoSecondsWhileActive() {
        VideoGridContainer grid = grid();
        grid.addStream(0, surface(), true);
        grid.addStream(7, surface(), false);
        // StreamStatistics takes width, height, fps, kbps and loss percent in that order, as the
        // expected texts below show.
        stats.data.put(0, new StreamStatistics(640, 480, 15, 400, 0));
        stats.data.put(7, new StreamStatistics(320, 240, 10, 200, 3));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second the label is still empty, so the first refresh runs at the two-second
        // mark.
        assertEquals("", text(grid, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("640x480 15fps\n400kbps, loss 0%", text(grid, 0));
        assertEquals("320x240 10fps\n200kbps, loss 3%", text(grid, 7));

        stats.data.put(7, new StreamStatistics(320, 240, 12, 250, 1));
        // The next refresh, at four seconds, picks up the changed numbers for stream 7.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("320x240 12fps\n250kbps, loss 1%", text(grid, 7));

        stats.active = false;
        stats.data.remove(7);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Once the manager is inactive the grid stops reposting itself as the refresh runnable,
        // and the label keeps its last text even though stream 7's data is gone.
        assertFalse(grid.handler.hasCallbacks(grid));
        assertNotEquals("", text(grid, 7));

        stats.active = true;
        grid.removeStream(7, false);
        // Adding a stream while the manager is active starts the refresh loop again.
        grid.addStream(7, surface(), false);
        assertTrue(grid.handler.hasCallbacks(grid));
        grid.removeStream(0, true);
        grid.removeStream(7, false);
        // Removing the last stream cancels the pending refresh.
        assertFalse(grid.handler.hasCallbacks(grid));
    }
}
