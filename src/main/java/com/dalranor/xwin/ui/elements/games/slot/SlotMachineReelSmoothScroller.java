package com.dalranor.xwin.ui.elements.games.slot;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.UIUtils;

/**
 * Spins one reel to its target position at a fixed speed per reel item and stops with the target
 * item centred. The listener is told once, when the reel has come to rest.
 */
class SlotMachineReelSmoothScroller extends LinearSmoothScroller {

    /**
     * Time to pass one reel item at full speed. The longest spin (4 periods of 9 items plus up to
     * 8 more, and the slower final approach) stays within the presenter's 2500 ms spin delay.
     */
    private static final float MILLIS_PER_REEL_ITEM = 40f;

    private final SlotMachineReelLayoutManager mLayoutManager;
    private final SlotMachineWheelListener mListener;
    private final float mMillisPerPx;

    /**
     * Length of the final, decelerating scroll that starts when the target comes into view.
     */
    private int mFinalScrollDuration = 0;

    SlotMachineReelSmoothScroller(Context context, SlotMachineReelLayoutManager layoutManager,
                                  SlotMachineWheelListener listener) {
        super(context);
        mLayoutManager = layoutManager;
        mListener = listener;

        int itemHeight = UIUtils.getDimen(context, R.dimen.slot_machine_reel_item_size)
                + UIUtils.getDimen(context, R.dimen.slot_machine_reel_item_vertical_spacing) * 2;
        mMillisPerPx = MILLIS_PER_REEL_ITEM / itemHeight;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return mLayoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * mMillisPerPx);
    }

    /**
     * Centres the target item in the reel instead of snapping it to an edge.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        super.onTargetFound(targetView, state, action);
        // The same time super gives the final scroll (a vertical reel has no dx).
        mFinalScrollDuration = calculateTimeForDeceleration(
                Math.abs(calculateDyToMakeVisible(targetView, getVerticalSnapPreference())));
    }

    /**
     * The scroller stops as soon as it hands the final scroll to the RecyclerView, so the listener
     * is called when that scroll has run.
     */
    @Override
    protected void onStop() {
        super.onStop();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.onFinish();
            }
        }, mFinalScrollDuration);
    }
}
