/*
 * Backs the application settings list. The presenter keeps an ordered list of settings items and
 * rebuilds it whenever the user entity stream emits a value unequal to the last one. The list
 * adapter gets its count, view types and bindings from that list. Check box changes are written
 * back to the item and saved through AppSettingsInteract. The subscription is held in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dalranor.xwin.presentation.presenter.settings;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;
import com.dalranor.xwin.presentation.adapter.AppSettingsAdapterContract;
import com.dalranor.xwin.presentation.view.settings.AppSettingsView;
import com.dalranor.xwin.ui.adapter.settings.SettingsCheckProperty;
import com.dalranor.xwin.ui.adapter.settings.SettingsItem;
import com.dalranor.xwin.ui.adapter.settings.SettingsTextItem;
import com.dalranor.xwin.ui.adapter.settings.SettingsTitleItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

@InjectViewState
public class AppSettingsPresenter extends MvpPresenter<AppSettingsView>
    implements AppSettingsAdapterContract.AdapterPresenter, AppSettingsAdapterContract.Presenter {

    @Inject
    AppSettingsInteract mSettingsInteract;

    @Inject
    UserInteract mUserInteract;

    CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The rebuild and the adapter callbacks share this list; it is cleared and refilled in place,
     * and the view is told to refresh after each rebuild.
     */
    private ArrayList<SettingsItem> mSettingsItems = new ArrayList<>();

    public AppSettingsPresenter() {
        XVINApplication.get().interactComponent().inject(this);

        // distinctUntilChanged here uses the entity's equals, so any change the entity reports
        // rebuilds the whole list on the main thread.
        Disposable disposable = mUserInteract.userEntitySubject()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity entity) throws Exception {
                    updateSettings();
                }
            });
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mDisposables.dispose();
    }

    @Override
    public int getSettingsItemsCount() {
        return mSettingsItems.size();
    }

    @Override
    public int getSettingsItemViewType(int position) {
        // The view type is the ordinal of the item's type enum, so reordering that enum changes
        // these numbers.
        return mSettingsItems.get(position).getItemType().ordinal();
    }

    @Override
    public void onCheckPreferenceChanged(boolean value, int position) {
        // The caller must pass a position that holds a check property, or the cast throws a
        // ClassCastException.
        SettingsCheckProperty property = (SettingsCheckProperty) mSettingsItems.get(position);
        property.setValue(value);
        mSettingsInteract.saveProperty(property);
    }

    @Override
    public void onBindSettingsItemView(AppSettingsAdapterContract.CheckPropertyView view, int position) {
        // Each bind overload casts to its own item class, so the adapter must pick the overload
        // that matches the view type at that position.
        SettingsCheckProperty property = (SettingsCheckProperty) mSettingsItems.get(position);

        view.setChecked(property.getValue().booleanValue());
        view.setTitle(property.getTitleResId());
    }

    @Override
    public void onBindSettingsItemView(AppSettingsAdapterContract.TextPropertyView view, int position) {
        SettingsTextItem item = (SettingsTextItem) mSettingsItems.get(position);
        view.setText(item.getTitle(), item.getText());
    }

    @Override
    public void onBindSettingsItemView(AppSettingsAdapterContract.TitleView view, int position) {
        SettingsTitleItem item = (SettingsTitleItem) mSettingsItems.get(position);
        view.setTitle(item.getTitleResId());
    }

    private void updateSettings() {
        // The fixed part comes first (audio title, sound property, interface title, animation
        // property), so an unauthorized user sees four items.
        mSettingsItems.clear();

        mSettingsItems.add(new SettingsTitleItem(R.string.app_settings_audio));
        mSettingsItems.add(mSettingsInteract.isSoundEnabled());

        mSettingsItems.add(new SettingsTitleItem(R.string.app_settings_interface));
        mSettingsItems.add(mSettingsInteract.isAnimationEnabled());

        final UserEntity userEntity = mUserInteract.getUserEntity();
        // Each of the three games adds a title only when its hash or salt is present, then one
        // line for each value that is present. A hash with no salt yields the title and a Hash
        // line, and with every value present the list grows to 13 items.
        if (userEntity.isAuthorized()) {
            String hash, salt;
            hash = userEntity.getSlotMachineHash();
            salt = userEntity.getSlotMachineSalt();
            if (hash != null || salt != null) {
                mSettingsItems.add(new SettingsTitleItem(R.string.games_slot_machine));
            }
            if (hash != null) {
                mSettingsItems.add(new SettingsTextItem("Hash: ", hash));
            }
            if (salt != null) {
                mSettingsItems.add(new SettingsTextItem("Salt: ", salt));
            }

            hash = userEntity.getHighOrLowHash();
            salt = userEntity.getHighOrLowSalt();
            if (hash != null || salt != null) {
                mSettingsItems.add(new SettingsTitleItem(R.string.games_high_or_low));
            }
            if (hash != null) {
                mSettingsItems.add(new SettingsTextItem("Hash: ", hash));
            }
            if (salt != null) {
                mSettingsItems.add(new SettingsTextItem("Salt: ", salt));
            }

            hash = userEntity.getJokerPokerHash();
            salt = userEntity.getJokerPokerSalt();
            if (hash != null || salt != null) {
                mSettingsItems.add(new SettingsTitleItem(R.string.games_joker_poker));
            }
            if (hash != null) {
                mSettingsItems.add(new SettingsTextItem("Hash: ", hash));
            }
            if (salt != null) {
                mSettingsItems.add(new SettingsTextItem("Salt: ", salt));
            }
        }

        // Notifying only after the list is complete keeps the refresh to one call per rebuild.
        getViewState().updateSettingsList();
    }
}
