/*
 * RecyclerView that shows one reel. initializeReel attaches the adapter and layout manager and
 * jumps to a random start position. spinReelToItem must come after it, since it reads both fields.
 * It picks a position some whole periods ahead whose index in the period matches the target item,
 * then smooth-scrolls there with a scroller that receives the listener. Touch input is consumed so
 * the reel moves only through these methods.
 */
package com.dalranor.xwin.ui.elements.games.slot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.ui.adapter.games.SlotMachineReelAdapter;
import com.dalranor.xwin.ui.util.UIUtils;

public class SlotMachineReelView extends RecyclerView {

    private SlotMachineReelLayoutManager mLayoutManager;
    private SlotMachineReelAdapter mReelAdapter;

    public SlotMachineReelView(Context context) {
        super(context);
    }

    public SlotMachineReelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlotMachineReelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initializeReel(SlotMachineReelAdapter adapter, SlotMachineReelLayoutManager layoutManager) {
        mReelAdapter = adapter;
        setAdapter(mReelAdapter);

        mLayoutManager = layoutManager;
        setLayoutManager(mLayoutManager);

        // For the initial display of recycler view, place it to random position within adapter data
        int randomItem = (int) (Math.random() * mReelAdapter.getPeriodSize()) + 1;
        // As written, the division by 2 applies only to the item size plus two spacings. With
        // height 600, item 100 and spacing 10: 600 - 120/2 = 540, so the offset is -540.
        int offset = -(getHeight() - (UIUtils.getDimen(getContext(), R.dimen.slot_machine_reel_item_size) +
                UIUtils.getDimen(getContext(), R.dimen.slot_machine_reel_item_vertical_spacing) * 2) / 2);
        mLayoutManager.scrollToPositionWithOffset(randomItem, offset);
    }

    public void spinReelToItem(SlotMachineReelItem targetItem,
                               int periodsBeforeStop,
                               SlotMachineWheelListener listener) {
        final int periodSize = mReelAdapter.getPeriodSize();

        // Position of the current item within a period
        final int currentFirstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        // Reduces the position to an index within a period. A position exactly equal to periodSize
        // is left as is.
        final int currentItem = currentFirstVisibleItemPosition > periodSize ?
                currentFirstVisibleItemPosition % periodSize : currentFirstVisibleItemPosition;

        // Example with periodSize 10, first visible 23 and target index 7 over 2 periods:
        // currentItem is 3, so 23 + 20 + 4 = 47, and 47 % 10 = 7. If no item is fully visible, the
        // layout manager returns -1: -1 + 20 + 8 = 27, again index 7.
        final int targetItemPosition = currentFirstVisibleItemPosition
                + periodSize * periodsBeforeStop
                + (mReelAdapter.getIndexInPeriod(targetItem) - currentItem);

        // The listener is passed on to the scroller; this method does not call it itself.
        SlotMachineReelSmoothScroller scroller = new SlotMachineReelSmoothScroller(getContext(), mLayoutManager, listener);
        scroller.setTargetPosition(targetItemPosition);
        mLayoutManager.startSmoothScroll(scroller);
    }

    // Disallow user touches to spin reels. Only methods of this class should spin it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true intercepts every event, so child item views never receive touches.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Consumes the event without calling super, so RecyclerView's own drag and fling handling
        // never runs.
        return true;
    }
}
