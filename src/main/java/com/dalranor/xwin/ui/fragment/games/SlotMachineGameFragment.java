/*
 * Slot-machine game screen: it inflates its layout, hands the injected SlotMachineGamePresenter to
 * the reel view, the combinations adapter and the bet slider, and passes button clicks and slider
 * moves to that presenter. The presenter drives the screen back through the SlotMachineGameView
 * methods below, which set balance, bet, level progress, outcome, the combinations panel and the
 * auto-play button. Fields created in onViewCreated, the adapter and the sound player, are used by
 * those callbacks, so they rely on it having run. The sound player is created in onViewCreated and
 * released in onDestroyView, and every onPause switches auto play off through the presenter.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter;
import com.dalranor.xwin.presentation.view.games.SlotMachineGameView;
import com.dalranor.xwin.ui.adapter.games.SlotMachineCombinationsAdapter;
import com.dalranor.xwin.ui.elements.anim.NumberChangeAnimation;
import com.dalranor.xwin.ui.elements.anim.UpdateViewAction;
import com.dalranor.xwin.ui.elements.common.SliderView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.elements.games.slot.SlotMachineView;
import com.dalranor.xwin.ui.elements.games.slot.SlotMachineWheelListener;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.game.SlotMachineGameRouter;

/**
 * Слот-машина
 */
public class SlotMachineGameFragment extends BaseFragment implements SlotMachineGameView {
    /**
     * Filled in by the companion presenter binder with a new SlotMachineGamePresenter; it is
     * package-private so that binder can assign it directly.
     */
    @InjectPresenter
    SlotMachineGamePresenter mSlotMachinePresenter;

    /**
     * The view fields below are filled in from the layout by the view binding and set back to null
     * when it unbinds; they are package-private so the binding class can write them.
     */
    @BindView(R.id.ordinary_jackpot_view_game_top_bar)
    OrdinaryJackpotView mJackpotView;
    @BindView(R.id.super_jackpot_view_game_top_bar)
    SuperJackpotView mSuperJackpotView;
    @BindView(R.id.user_balance_view_game_top_bar)
    UserBalanceView mUserBalanceView;
    @BindView(R.id.current_bet_view_slot_machine_game)
    CurrentBetView mCurrentBetView;

    @BindView(R.id.slot_machine_view_slot_machine_game)
    SlotMachineView mSlotMachineView;

    @BindView(R.id.text_button_slot_machine_game_add_to_bet)
    TextView mPlusBetButton;
    @BindView(R.id.text_button_slot_machine_game_max_bet)
    TextView mMaxBetButton;
    @BindView(R.id.text_button_slot_machine_game_auto)
    TextView mAutoPlayButton;
    @BindView(R.id.text_button_slot_machine_game_play)
    TextView mPlayButton;

    @BindView(R.id.slider_view_slot_machine_game_bet)
    SliderView mBetSlider;

    @BindView(R.id.game_outcome_view_slot_machine_game)
    GameOutcomeView mGameOutcomeView;

    @BindView(R.id.constraint_layout_slot_machine_game_combinations_container)
    ConstraintLayout mCombinationsContainer;

    @BindView(R.id.frame_layout_slot_machine_game_combinations_background)
    FrameLayout mCombinationsBackground;

    @BindView(R.id.recycler_view_slot_machine_game_combinations)
    RecyclerView mCombinationsRecyclerView;

    @BindView(R.id.progress_bar_slot_machine_game_user_level)
    ProgressBar mLevelProgressBar;

    @BindView(R.id.text_button_slot_machine_game_combinations)
    TextView mCombinationsButton;

    /**
     * Both are created in onViewCreated; the adapter is kept and refreshed in place by
     * updateCombinationsValues rather than replaced.
     */
    SlotMachineCombinationsAdapter mCombinationsAdapter;
    GridLayoutManager mCombinationsLayoutManager;

    /**
     * Created in onViewCreated and released in onDestroyView; playSlotMachineSound expects it to be
     * set.
     */
    private MediaPlayer mSlotMachineSoundPlayer;

    /**
     * Takes no arguments and puts nothing in a bundle.
     */
    public static SlotMachineGameFragment newInstance() {
        return new SlotMachineGameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_slot_machine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The reel view, the combinations adapter and the slider listener all share this one
        // presenter instance.
        mSlotMachineView.init(mSlotMachinePresenter);

        mJackpotView.init(getMvpDelegate());
        mSuperJackpotView.init(getMvpDelegate());

        // Plays at full volume on both channels; the same instance is started by
        // playSlotMachineSound.
        mSlotMachineSoundPlayer = MediaPlayer.create(getContext(), R.raw.slot_machine_spin_sound);
        mSlotMachineSoundPlayer.setVolume(1, 1);

        // Puts the auto button in its off state and installs its first click listener, which asks
        // the presenter to turn auto mode on.
        setAutoModeEnabled(false);

        // Passes the raw slider value through; turning it into a bet amount is left to the
        // presenter.
        mBetSlider.setListener(new SliderView.SliderListener() {
            @Override
            public void onChange(float value) {
                mSlotMachinePresenter.onSliderBetChanged(value);
            }
        });

        // Two rows scrolling horizontally, so items fill column by column: items 0 and 1 form the
        // first column, 2 and 3 the next.
        mCombinationsLayoutManager = new GridLayoutManager(getContext(),
                2, GridLayoutManager.HORIZONTAL, false);
        mCombinationsAdapter = new SlotMachineCombinationsAdapter(mSlotMachinePresenter);
        mCombinationsRecyclerView.setLayoutManager(mCombinationsLayoutManager);
        mCombinationsRecyclerView.setAdapter(mCombinationsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released each time the view is torn down, and onViewCreated creates a new
        // one when the view is rebuilt.
        mSlotMachineSoundPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false whatever the current state, so auto mode is asked to stop each time the
        // fragment pauses.
        mSlotMachinePresenter.onAutoModeButtonClicked(false);
    }

    //Нажатие на кнопку запуска слотов
    @OnClick(R.id.text_button_slot_machine_game_play)
    void onPlayButtonClicked() {
        mSlotMachinePresenter.onPlayButtonClicked();
    }

    //Нажатие на кнопку максимальной ставки
    @OnClick(R.id.text_button_slot_machine_game_max_bet)
    void onMaxBetButtonClicked() {
        mSlotMachinePresenter.onMaxBetButtonClicked();
    }

    //Нажатие на кнопку увеличения ставки
    @OnClick(R.id.text_button_slot_machine_game_add_to_bet)
    void onAddToBetButtonClicked() {
        mSlotMachinePresenter.onAddToBetButtonClicked();
    }

    //Нажатие на кнопку закрытия панели комбинаций
    @OnClick(R.id.image_view_slot_machine_game_close_combinations)
    void onCloseComboClicked() {
        mSlotMachinePresenter.onComboButtonClicked(false);
    }

    //Нажатие на результат игры
    @OnClick(R.id.game_outcome_view_slot_machine_game)
    void onPlayResultClicked() {
        // Hides the outcome view directly, without going through the presenter.
        mGameOutcomeView.hideView();
    }

    //Нажатие на настройки
    @OnClick(R.id.base_image_button_game_top_bar_settings)
    void onSettingsButtonClicked() {
        mSlotMachinePresenter.onSettingsButtonClicked();
    }

    //Нажатие на инфо
    @OnClick(R.id.base_image_button_game_top_bar_info)
    void onGameInfoButtonClicked() {
        mSlotMachinePresenter.onGameInfoButtonClicked();
    }

    //Нажатие на кнопку назад
    @OnClick(R.id.base_image_button_game_top_bar_backwards)
    void onBackwardsButtonClicked() {
        // Delegates to onBackPressed from the base fragment.
        onBackPressed();
    }

    @Override
    public void startSpinningSlotReels(SlotMachineReelItem[] slotMachineReels) {
        // Hands the reel data to the reel view; the finish callback is empty, so nothing in this
        // fragment reacts when the reels stop.
        mSlotMachineView.startSpinningReels(slotMachineReels, new SlotMachineWheelListener() {
            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void setUserBalance(int balance, boolean toAnimate) {
        mUserBalanceView.setBalance(balance, toAnimate);
    }

    @Override
    public void setAddToBetButtonValue(final int addValue, boolean toAnimate) {
        // Recovers the value shown now by stripping every non-digit from the button text, e.g.
        // "+250" gives 250; text with no digits, or too many digits for an int, throws
        // NumberFormatException and becomes -1.
        int previousValue;

        try {
            previousValue = Integer.parseInt(mPlusBetButton.getText().toString().replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            previousValue = -1;
        }

        // Animates only when the caller asks for it and a positive previous value was read; zero,
        // -1 or no animation request fall through to a plain text set.
        if (previousValue > 0 && toAnimate) {
            NumberChangeAnimation.create(mPlusBetButton, new UpdateViewAction<TextView, Integer>() {
                @Override
                public void apply(TextView view, Integer value) {
                    // Writes through the field rather than the view argument, with the same "+"
                    // prefix that the parsing above strips.
                    mPlusBetButton.setText("+" + value);
                }
            }).start(previousValue, addValue);
        } else {
            mPlusBetButton.setText("+" + addValue);
        }
    }

    @Override
    public void setUserLevelProgress(float progress) {
        // The animated setProgress overload exists only from API 24, so older versions jump
        // straight to the value; progress is a fraction of the bar's max, e.g. 0.25 with max 100
        // gives 25, and the int cast truncates 0.999 to 99.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLevelProgressBar.setProgress((int) (progress * mLevelProgressBar.getMax()), true);
        } else {
            mLevelProgressBar.setProgress((int) (progress * mLevelProgressBar.getMax()));
        }
    }

    @Override
    public void setBetText(int betValue) {
        mCurrentBetView.setBetValue(betValue);
    }

    @Override
    public void setBetSliderPosition(float sliderValue) {
        mBetSlider.setSliderValueAnimated(sliderValue);
    }

    @Override
    public void updateCombinationsValues() {
        // Rebinds every combination row from the adapter's presenter data; no item-level change is
        // reported.
        mCombinationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChangingBetEnabled(boolean enable) {
        // The slider, plus-bet and max-bet buttons are toggled together; the play and auto buttons
        // are left as they are.
        mBetSlider.setSliderEnabled(enable);
        mPlusBetButton.setEnabled(enable);
        mMaxBetButton.setEnabled(enable);
    }

    @Override
    public void setPlayEnabled(boolean enable) {
        mPlayButton.setEnabled(enable);
    }

    @Override
    public void showWin(int winValue) {
        mGameOutcomeView.showWin(winValue);
    }

    @Override
    public void showLose() {
        mGameOutcomeView.showLose();
    }

    @Override
    public void hideGameResultView() {
        mGameOutcomeView.hideView();
    }

    /**
     * The router from the base fragment is cast to SlotMachineGameRouter, so any other router type
     * throws ClassCastException here.
     */
    @Override
    public void navigateToSettings() {
        ((SlotMachineGameRouter)router()).navigateToAppSettings();
    }

    @Override
    public void navigateToGameInfo() {
    }

    @Override
    public void setCombinationVisible(final boolean visible) {
        // INVISIBLE rather than GONE keeps the panel's space in the layout while it is hidden.
        mCombinationsBackground.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mCombinationsContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        mCombinationsButton.setText(visible ? R.string.slot_machine_game_combo_close :
                R.string.slot_machine_game_combo);

        mCombinationsButton.setBackgroundResource(visible ?
                R.drawable.all_button_green_normal_2 : R.drawable.all_button_yellow_normal_1);

        // The listener captures the state just shown and requests its opposite, so it is replaced
        // on every call; e.g. after setCombinationVisible(true) a tap asks the presenter for
        // false, as the close image does.
        mCombinationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSlotMachinePresenter.onComboButtonClicked(!visible);
            }
        });
    }

    @Override
    public void setAutoModeEnabled(final boolean enable) {
        mAutoPlayButton.setText(enable ? R.string.slot_machine_game_auto_stop :
                R.string.slot_machine_game_auto);

        mAutoPlayButton.setBackgroundResource(enable ?
                R.drawable.all_button_green_normal_2 : R.drawable.all_button_yellow_normal_1);

        // Same pattern as the combinations button: a tap requests the opposite of the state just
        // shown, e.g. after setAutoModeEnabled(false) it asks for true; this button has no
        // @OnClick handler, so this is its only listener.
        mAutoPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSlotMachinePresenter.onAutoModeButtonClicked(!enable);
            }
        });
    }

    @Override
    public void playSlotMachineSound() {
        // Starts the same player instance on every call.
        mSlotMachineSoundPlayer.start();
    }
}
