/*
 * Keeps no rows of its own. It inflates one row layout per holder and hands both counting and
 * binding to the contract's adapter presenter, so the row count is whatever the presenter reports
 * at each call.
 */
package com.dalranor.xwin.ui.adapter.games;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.JokerPokerCombinationsAdapterContract;
import com.dalranor.xwin.ui.viewholder.games.JokerPokerCombinationViewHolder;

/**
 * Joker poker pay table. The presenter supplies the row count and binds each row.
 */
public class JokerPokerCombinationsAdapter extends RecyclerView.Adapter<JokerPokerCombinationViewHolder> {

    private final JokerPokerCombinationsAdapterContract.AdapterPresenter mPresenter;

    public JokerPokerCombinationsAdapter(JokerPokerCombinationsAdapterContract.AdapterPresenter presenter) {
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public JokerPokerCombinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params while the RecyclerView
        // adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_joker_poker_combination, parent, false);
        return new JokerPokerCombinationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JokerPokerCombinationViewHolder holder, int position) {
        // The holder is the row view that the presenter fills for this position.
        mPresenter.onBindJokerPokerCombinationView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mPresenter.getJokerPokerCombinationsItemsCount();
    }
}
