/*
 * Keeps no pay table data itself. Each holder gets one inflated row layout, and the contract's
 * adapter presenter answers the row count and fills every row, so the list shows exactly what the
 * presenter reports at each call.
 */
package com.dalranor.xwin.ui.adapter.games;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.SlotMachineCombinationsAdapterContract;
import com.dalranor.xwin.ui.viewholder.games.SlotMachineCombinationViewHolder;

/**
 * Slot machine pay table. The presenter supplies the row count and binds each row.
 */
public class SlotMachineCombinationsAdapter extends RecyclerView.Adapter<SlotMachineCombinationViewHolder> {

    private final SlotMachineCombinationsAdapterContract.AdapterPresenter mPresenter;

    public SlotMachineCombinationsAdapter(SlotMachineCombinationsAdapterContract.AdapterPresenter presenter) {
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public SlotMachineCombinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params and the RecyclerView
        // adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slot_machine_combination, parent, false);
        return new SlotMachineCombinationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlotMachineCombinationViewHolder holder, int position) {
        // The holder is the row view that the presenter fills for this position.
        mPresenter.onBindSlotCombinationView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mPresenter.getSlotCombinationsItemsCount();
    }
}
