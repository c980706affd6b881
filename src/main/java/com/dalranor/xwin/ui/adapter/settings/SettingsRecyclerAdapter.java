/*
 * Two presenters share the work: the adapter presenter reports the count and each position's view
 * type and fills the rows, while the other presenter goes to every holder created.
 * onCreateViewHolder turns the view type back into an ItemType to pick the layout and holder
 * class. onBindViewHolder does the same from the holder's own view type to cast it to the matching
 * row interface. Every reported view type must therefore be an ItemType ordinal.
 */
package com.dalranor.xwin.ui.adapter.settings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.adapter.AppSettingsAdapterContract;
import com.dalranor.xwin.ui.viewholder.settings.BaseSettingsViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.CheckItemSettingsViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.TextItemSettingsViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.TitleItemSettingsViewHolder;

/**
 * Settings list of title, check and text rows. The view type is the SettingsItem.ItemType ordinal
 * the adapter presenter reports; check rows report their toggles to the presenter.
 */
public class SettingsRecyclerAdapter extends RecyclerView.Adapter<BaseSettingsViewHolder> {

    private final AppSettingsAdapterContract.AdapterPresenter mAdapterPresenter;
    private final AppSettingsAdapterContract.Presenter mPresenter;

    public SettingsRecyclerAdapter(AppSettingsAdapterContract.AdapterPresenter adapterPresenter,
                                   AppSettingsAdapterContract.Presenter presenter) {
        mAdapterPresenter = adapterPresenter;
        mPresenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before creating or reusing a holder, so holders are reused only
        // among rows of the same type.
        return mAdapterPresenter.getSettingsItemViewType(position);
    }

    @NonNull
    @Override
    public BaseSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Example: view type 1 means CHECK and inflates the check layout. A negative value or one
        // beyond TEXT throws ArrayIndexOutOfBoundsException from values().
        switch (SettingsItem.ItemType.values()[viewType]) {
            case TITLE: {
                View view = inflater.inflate(R.layout.item_settings_title, parent, false);
                return new TitleItemSettingsViewHolder(mPresenter, view);
            }
            case CHECK: {
                View view = inflater.inflate(R.layout.item_settings_check, parent, false);
                return new CheckItemSettingsViewHolder(mPresenter, view);
            }
            case TEXT: {
                View view = inflater.inflate(R.layout.item_settings_text, parent, false);
                return new TextItemSettingsViewHolder(mPresenter, view);
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The type is read from the holder rather than asked of the presenter again, so the cast
     * matches the holder class that was actually created.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseSettingsViewHolder holder, int position) {
        // The holder's row interface picks the presenter's onBind overload.
        switch (SettingsItem.ItemType.values()[holder.getItemViewType()]) {
            case TITLE:
                // Each cast needs the holder class created above to implement that row interface;
                // otherwise it throws ClassCastException.
                mAdapterPresenter.onBindSettingsItemView((AppSettingsAdapterContract.TitleView) holder, position);
                break;
            case CHECK:
                mAdapterPresenter.onBindSettingsItemView((AppSettingsAdapterContract.CheckPropertyView) holder, position);
                break;
            case TEXT:
                mAdapterPresenter.onBindSettingsItemView((AppSettingsAdapterContract.TextPropertyView) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mAdapterPresenter.getSettingsItemsCount();
    }
}
