/*
 * Machine of three reels laid out from a resource. initView finds the reel views. init gives each
 * reel its own adapter and layout manager over one shared item provider, and must run before
 * startSpinningReels. startSpinningReels spins reel i to reelItems[i] for MIN_PERIODS_TO_TARGET +
 * i periods. A shared counting listener then forwards a single onFinish to the caller once every
 * reel has reported.
 */
package com.dalranor.xwin.ui.elements.games.slot;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.presentation.adapter.SlotMachineReelAdapterContract;
import com.dalranor.xwin.ui.adapter.games.SlotMachineReelAdapter;

public class SlotMachineView extends ConstraintLayout {

    private static final int MIN_PERIODS_TO_TARGET = 2;

    /**
     * Fixed at three slots and filled by ID in initView, so the layout must contain all three reel
     * IDs.
     */
    private SlotMachineReelView[] mReelViews = new SlotMachineReelView[3];

    public SlotMachineView(Context context) {
        super(context);
        initView(context, null);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SlotMachineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_slot_machine, this);

        mReelViews[0] = findViewById(R.id.reel_view_slot_machine_view_0);
        mReelViews[1] = findViewById(R.id.reel_view_slot_machine_view_1);
        mReelViews[2] = findViewById(R.id.reel_view_slot_machine_view_2);
    }

    public void init(SlotMachineReelAdapterContract.AdapterPresenter slotMachineReelItemProvider) {
        for (SlotMachineReelView reelView : mReelViews) {
            // Each reel gets a new layout manager because a RecyclerView layout manager can be
            // attached to only one RecyclerView at a time.
            reelView.initializeReel(
                    new SlotMachineReelAdapter(slotMachineReelItemProvider),
                    new SlotMachineReelLayoutManager(getContext()));
        }
    }

    public void startSpinningReels(SlotMachineReelItem[] reelItems, final SlotMachineWheelListener listener) {

        SlotMachineWheelListener reelFinishListener = new SlotMachineWheelListener() {
            // Counts down from the number of reels. The caller's listener fires on the third
            // onFinish; a null listener is allowed and simply receives nothing.
            int counter = mReelViews.length;
            @Override
            public void onFinish() {
                counter--;
                if (counter == 0 && listener != null) {
                    listener.onFinish();
                }
            }
        };

        // Each reel spins a different number of periods (starting from MIN_PERIODS_TO_TARGET) before stopping on its target item
        for (int i = 0; i < mReelViews.length; i++) {
            // Reel 0 spins 2 periods, reel 1 spins 3 and reel 2 spins 4. reelItems needs at least
            // three entries, or the index throws; extra entries are ignored.
            mReelViews[i].spinReelToItem(reelItems[i], MIN_PERIODS_TO_TARGET + i, reelFinishListener);
        }
    }
}
