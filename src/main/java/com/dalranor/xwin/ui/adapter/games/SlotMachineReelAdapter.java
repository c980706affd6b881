/*
 * Keeps no reel items. The presenter supplies the period length, an item's index within the period
 * and the binding, while this class maps each adapter position into the period. getPeriodSize and
 * getIndexInPeriod pass the presenter's answers on to callers that position the reel.
 */
package com.dalranor.xwin.ui.adapter.games;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.presentation.adapter.SlotMachineReelAdapterContract;
import com.dalranor.xwin.ui.viewholder.games.SlotMachineReelItemViewHolder;

/**
 * Endless reel strip: the presenter's period of items repeats over a practically unlimited number
 * of positions, and position p shows the item at p % period.
 */
public class SlotMachineReelAdapter extends RecyclerView.Adapter<SlotMachineReelItemViewHolder> {

    private final SlotMachineReelAdapterContract.AdapterPresenter mPresenter;

    public SlotMachineReelAdapter(SlotMachineReelAdapterContract.AdapterPresenter presenter) {
        mPresenter = presenter;
    }

    public int getPeriodSize() {
        return mPresenter.getSlotReelPeriodSize();
    }

    public int getIndexInPeriod(SlotMachineReelItem item) {
        return mPresenter.getSlotReelItemIndexInPeriod(item);
    }

    @NonNull
    @Override
    public SlotMachineReelItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slot_machine_reel, parent, false);
        return new SlotMachineReelItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlotMachineReelItemViewHolder holder, int position) {
        // Example: with a period of 10, position 23 binds item 3. A period of 0 throws
        // ArithmeticException here.
        mPresenter.onBindReelItemView(holder, position % getPeriodSize());
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE positions make the strip effectively endless, and RecyclerView creates
        // views only for visible rows.
        return Integer.MAX_VALUE;
    }
}
