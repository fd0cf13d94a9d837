/*
 * Lays out up to four video streams in a RelativeLayout and overlays each one with a stats line
 * that refreshes on a timer. addStream and removeStream edit two shared records: streamIds, whose
 * order decides each tile's position, and containers, which holds the wrapper view for each uid.
 * Both then call refreshLayout, which removes all children and has arrangeStreams re-add them
 * using the rules from buildLayoutParams. The class is its own Runnable: while a StatsManager is
 * set and active, run() is posted every 2000 ms on a main-looper handler and writes each stream's
 * statistics into its TextView. removeStream expects statsManager to be set, and detaching from
 * the window clears everything and cancels the pending run.
 */
package com.talrira.tworandomvideocall.broadcasting.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrira.tworandomvideocall.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatsManager;
import unnamed.StreamStatistics;

public class VideoGridContainer extends RelativeLayout implements Runnable {

    /**
     * Wrapper view (surface plus stats text) for each stream, keyed by the uid passed to
     * addStream. run() also maps a child view back to its uid through this array.
     */
    public SparseArray<ViewGroup> containers = new SparseArray<>(4); // max members is 4

    /**
     * Bottom margin in pixels for the stats TextView, read from a dimension resource in initView.
     */
    public int textBottomMargin;

    /**
     * Uids in display order. Entry 0 gets the first tile in buildLayoutParams, which is why local
     * streams are inserted at the front. addStream never grows this list past four entries.
     */
    public List<Integer> streamIds = new ArrayList<>(4);

    public StatsManager statsManager;
    /**
     * Schedules run() on the main looper. It is created in initView, so it is never null after
     * construction.
     */
    public Handler handler;

    public VideoGridContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initView();
    }

    /**
     * Adds or replaces a stream and rebuilds the layout; a null surface is ignored. index stays -1
     * when the stream is dropped, becomes 0 to insert at the front, and takes any other value to
     * append at the end.
     */
    public void addStream(int uid, SurfaceView surface, boolean local)
    {
        if(surface == null)
            return;

        int index = -1;

        //Remove the existing stream with id 0 so the local stream is placed at index 0
        if (local) {

            // A local stream replaces any entry with uid 0, along with that entry's container.
            if (streamIds.contains(0))
            {
                streamIds.remove((Integer) 0);

                //Remove the corresponding container
                containers.remove(0);
            }

            if(streamIds.size() == 4)
            {
                // Here the int argument selects remove(int), so the first list entry is dropped,
                // and its container with it.
                containers.remove(streamIds.remove(0));
            }

            index = 0;
        }
        else
        {
            // A known remote uid is taken out and added again at the end, so its tile moves to the
            // last position and gets the new surface.
            if (streamIds.contains(uid))
            {
                streamIds.remove((Integer) uid);

                //Remove the corresponding container
                containers.remove(uid);

                //if number of streams in the list is less than 4, any index will do
                if (streamIds.size() < 4)
                    index = uid;
            }
            else if (streamIds.size() < 4)
            {
                // A new remote uid is accepted only while fewer than four streams are shown.
                // Otherwise index stays -1 and nothing changes.
                index = uid;
            }
        }

        //Index 0 puts the stream at the front of the list
        if (index == 0)
        {
            // A remote uid of 0 also lands here, because index then equals 0, and it is placed at
            // the front like a local stream.
            streamIds.add(0, uid);
        }
        else if (index != -1)
        {
            streamIds.add(uid);
        }

        if (index != -1) {

            // Any older container for this uid was removed above. The layout only sees the new
            // wrapper after refreshLayout.
            containers.append(uid, createStreamContainer(surface));

            if (statsManager != null) {

                statsManager.registerStream(uid, local);

                // Removing the callback before posting keeps a single pending run() and restarts
                // the 2000 ms stats cycle instead of queuing a second one.
                if (statsManager.isActive()) {
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 2000L);
                }
            }

            refreshLayout();
        }
    }

    /**
     * Drops every child and both stream records and cancels the stats cycle. onDetachedFromWindow
     * calls this.
     */
    public final void clearStreams()
    {
        removeAllViews();
        containers.clear();
        streamIds.clear();

        handler.removeCallbacks(this);
    }

    /**
     * Return a container holding the SurfaceView and a TextView that shows the encoder, decoder and network stats
     */
    public final ViewGroup createStreamContainer(@NonNull SurfaceView surface)
    {
        RelativeLayout container = new RelativeLayout(getContext());

        // The container's id comes from the surface's hashCode, so buildLayoutParams can point its
        // RIGHT_OF, BELOW and ALIGN_TOP rules at this container.
        container.setId(surface.hashCode());

        // Add the created SurfaceView object to the container and set layout parameters.
        container.addView(surface, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView textView = new TextView(getContext());
        // run() finds this TextView again with findViewById(container.hashCode()), so this id must
        // stay tied to the container's hashCode.
        textView.setId(container.hashCode());

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Pins the stats text to the bottom of the tile. Both margins are in pixels.
        params.bottomMargin = textBottomMargin;
        params.leftMargin = 34;

        textView.setTextColor(Color.WHITE);
        textView.setTextSize(10);

        container.addView(textView, params);

        return container;
    }

    /**
     * One stream fills the view, two put entry 0 in a small tile over entry 1, and three or four
     * share it in halves and quarters.
     */
    public final LayoutParams[] buildLayoutParams(int size)
    {
        // Sizes come from the last measure pass. Before the view has been measured both are 0, and
        // so is every fractional size built from them; a size of 0 returns an empty array.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Sets the layout parameters of the SurfaceView objects.
        LayoutParams rootParams[] = new LayoutParams[size];
        // Later indexes adjust params built for earlier ones, so the loop must run in order.
        // Example with a 1080 by 1920 view and four streams: each tile is 540 by 960, with entry 0
        // top-left, entry 1 to its right, entry 2 under entry 0, and entry 3 under entry 1.
        for (int i = 0; i < size; i++)
        {
            rootParams[i] = null;
            if (i == 0)
            {
                if(size == 1)
                {
                    rootParams[0] = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                }
                else if (size == 2)
                {
                    //Widht 1/3 Height 1/4
                    // Create the layout of the first SurfaceView.
                    rootParams[0] = new LayoutParams(width / 3, height / 4);
                    rootParams[0].addRule(RelativeLayout.ABOVE, RelativeLayout.TRUE);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    // The right margin is 10% and the bottom margin 20% of the width. For a 1080
                    // by 1920 view that gives a 360 by 480 tile with margins of 108 and 216 px.
                    rootParams[0].setMargins(0,0,width*10/100,width*20/100);
                }
                else
                {
                    // Three or four streams: the top half, narrowed to the top-left quarter for four.
                    rootParams[0] = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    rootParams[0].addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                }
            }
            else if (i == 1)
            {
                // With two streams this tile fills the whole view behind entry 0's small tile.
                rootParams[1] = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rootParams[1].addRule(RelativeLayout.ALIGN_PARENT_TOP, containers.get(streamIds.get(0)).getId());
                rootParams[1].addRule(RelativeLayout.ALIGN_PARENT_LEFT, containers.get(streamIds.get(0)).getId());
                if (size > 2)
                {
                    // With more streams it takes the bottom-left quarter, below entry 0.
                    rootParams[1].height = height / 2;
                    rootParams[1].addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    rootParams[1].addRule(RelativeLayout.BELOW, containers.get(streamIds.get(0)).getId());
                }
            }
            else if (i == 2)
            {
                //Width Half Height half

                rootParams[i] = new LayoutParams(width / 2, height / 2);
                // Narrows entry 1 from full width to half so entry 2 fits to its right. With three
                // streams, entry 0 keeps the full top half.
                rootParams[i-1].width = rootParams[i].width;

                rootParams[i].addRule(RelativeLayout.RIGHT_OF, containers.get(streamIds.get(i - 1)).getId());
                rootParams[i].addRule(RelativeLayout.ALIGN_TOP, containers.get(streamIds.get(i - 1)).getId());

            }
            else if (i == 3)
            {
                rootParams[i] = new LayoutParams(width / 2, height / 2);
                // With four streams, entry 0 shrinks to the top-left quarter. Entry 1 moves from
                // below entry 0 to its right on the top row, and its earlier BELOW and
                // left-alignment rules are cleared.
                rootParams[0].width = rootParams[i].width;

                rootParams[1].addRule(RelativeLayout.BELOW, 0);
                rootParams[1].addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                rootParams[1].addRule(RelativeLayout.RIGHT_OF, containers.get(streamIds.get(0)).getId());

                rootParams[1].addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

                // Entry 2 leaves its place beside entry 1 and goes to the left edge under entry 0.
                rootParams[2].addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

                rootParams[2].addRule(RelativeLayout.RIGHT_OF, 0);
                rootParams[2].addRule(RelativeLayout.ALIGN_TOP, 0);
                rootParams[2].addRule(RelativeLayout.BELOW,  containers.get(streamIds.get(0)).getId());

                rootParams[3].addRule(RelativeLayout.BELOW,  containers.get(streamIds.get(1)).getId());
                rootParams[3].addRule(RelativeLayout.RIGHT_OF, containers.get(streamIds.get(2)).getId());
            }
        }

        return rootParams;
    }

    public final void initView()
    {
        this.setBackgroundResource(R.drawable.live_room_bg);
        // This runs from the constructor, so textBottomMargin and handler are set before any
        // stream is added.
        this.textBottomMargin = getResources().getDimensionPixelSize(R.dimen.live_stat_margin_bottom);
        this.handler = new Handler(getContext().getMainLooper());
    }

    public final void arrangeStreams(int size) {

        Log.e("size", size+"");

        LayoutParams[] rootParams = buildLayoutParams(size);

        // With two streams, the full-size entry 1 is added first and entry 0's small tile last,
        // which puts the tile later in the child order.
        if (size == 2)
        {
            for (int i = size - 1; i >= 0; i--)
            {
                addView(containers.get(streamIds.get(i)), rootParams[i]);
            }
        }
        else
        {
            for (int i = 0; i < size; i++)
            {
                addView(containers.get(streamIds.get(i)), rootParams[i]);
            }
        }
    }

    /**
     * When local is set and a uid 0 entry exists, that entry is removed. Otherwise the given uid
     * is removed if present. In both cases the given uid is unregistered from statsManager, which
     * must already be set.
     */
    public void removeStream(int uid, boolean local)
    {
        /**
         If local, remove the stream with id 0, else remove the stream which uid is specified
         */
        if (local && streamIds.contains(0))
        {
            streamIds.remove((Integer) 0);

            //Remove the corresponding container
            containers.remove(0);
        }
        else if(streamIds.contains(uid))
        {
            streamIds.remove((Integer) uid);

            //Remove the corresponding container
            containers.remove(uid);
        }

        statsManager.unregisterStream(uid);

        refreshLayout();

        // Once no tiles remain the stats cycle is cancelled. Otherwise the pending run() keeps
        // going.
        if (getChildCount() == 0)
            handler.removeCallbacks(this);
    }

    public final void refreshLayout()
    {
        // All children are removed and re-added because each tile's position depends on its
        // stream's index in streamIds.
        removeAllViews();

        arrangeStreams(streamIds.size());
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        clearStreams();
    }

    @Override
    public void run() {
        // If the manager is missing or inactive, the method returns without reposting. That ends
        // the cycle until addStream posts it again.
        if (statsManager != null && statsManager.isActive()) {
            int count = getChildCount();

            for (int i = 0; i < count; i++) {
                RelativeLayout container = (RelativeLayout) getChildAt(i);

                TextView textView = container.findViewById(container.hashCode());

                if (textView == null) {
                    continue;
                }

                String text = null;

                // indexOfValue compares by identity, so this finds the uid key whose container is
                // this child, and that uid selects the statistics.
                StreamStatistics data = statsManager.getStatistics(containers.keyAt(containers.indexOfValue(container)));

                if (data != null)
                {
                    text = data.toString();
                }

                // When there are no statistics, the previous text stays on screen.
                if (text != null) {
                    textView.setText(text);
                }
            }

            // schedule the next statistic collect
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Setting the manager does not start the stats cycle. addStream posts run() only when the
     * manager is active.
     */
    public void setStatsManager(StatsManager mgr) {
        statsManager = mgr;
    }
}
