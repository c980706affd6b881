/*
 * Shows the daily bonus roulette as a fragment whose state lives in DailyBonusPresenter.
 * newInstance packs the roulette values and the winnings into the arguments.
 * provideDailyBonusPresenter reads both back to build the presenter, and onViewCreated reads the
 * values again to fill the roulette view. Clicks are forwarded to the presenter, which answers
 * through the DailyBonusView calls: spinBonusRouletteToIndex starts a spin, and its end is
 * reported back with onBonusRouletteRotationFinished.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter;
import com.dalranor.xwin.presentation.view.games.DailyBonusView;
import com.dalranor.xwin.ui.elements.anim.SimpleAnimationListener;
import com.dalranor.xwin.ui.elements.games.other.DailyBonusRouletteView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;

import java.util.ArrayList;

public class DailyBonusFragment extends BaseFragment implements DailyBonusView {

    @InjectPresenter
    DailyBonusPresenter mDailyBonusPresenter;

    @BindView(R.id.roulette_view_daily_bonus)
    DailyBonusRouletteView mDailyBonusRouletteView;


    @BindView(R.id.text_button_daily_bonus_spin_roulette)
    TextView mSpinButton;

    @BindView(R.id.game_outcome_daily_bonus_spin_outcome)
    GameOutcomeView mGameOutcomeView;

    /**
     * Keys shared by newInstance and the two readers of the arguments; changing one side alone
     * would make the readers fall back to their defaults.
     */
    private static final String KEY_ROULETTE_VALUES = "SPINNER_VALUES";
    private static final String KEY_WINNINGS = "WINNINGS";

    /**
     * The same list goes to both the presenter and the roulette view, so both see the values in
     * the same order.
     */
    public static DailyBonusFragment newInstance(ArrayList<Integer> bonusRouletteValues, int winnings) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(KEY_ROULETTE_VALUES, bonusRouletteValues);
        bundle.putInt(KEY_WINNINGS, winnings);
        DailyBonusFragment dailyBonusFragment = new DailyBonusFragment();
        dailyBonusFragment.setArguments(bundle);
        return dailyBonusFragment;
    }

    @ProvidePresenter
    DailyBonusPresenter provideDailyBonusPresenter() {
        Bundle bundle = getArguments();
        ArrayList<Integer> rouletteValues = new ArrayList<>();
        // Without arguments the presenter gets an empty list and zero winnings.
        int winnings = 0;

        if (bundle != null) {
            rouletteValues = bundle.getIntegerArrayList(KEY_ROULETTE_VALUES);
            winnings = bundle.getInt(KEY_WINNINGS);
        }

        return new DailyBonusPresenter(rouletteValues, winnings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_bonus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the values again here because the roulette view only exists once the layout is
        // bound; the presenter already got the same list in provideDailyBonusPresenter.
        Bundle bundle = getArguments();
        ArrayList<Integer> values = new ArrayList<>();
        if (bundle != null) {
            values = bundle.getIntegerArrayList(KEY_ROULETTE_VALUES);
        }

        mDailyBonusRouletteView.setBonusValues(values);
    }

    @Override
    public void showWin(int winSum) {
        mGameOutcomeView.showWin(winSum);
    }

    @Override
    public void hideWin() {
        mGameOutcomeView.hideView();
    }

    @OnClick(R.id.text_button_daily_bonus_spin_roulette)
    void onSpinButtonClicked() {
        mDailyBonusPresenter.onSpinButtonClicked();
    }


    /**
     * Tapping the background, like tapping the roulette, asks the presenter to close the screen.
     */
    @OnClick(R.id.daily_bonus_container_background)
    void onBackgroundClicked() {
        mDailyBonusPresenter.onCloseClicked();
    }

    @OnClick(R.id.roulette_view_daily_bonus)
    void onRouletteClicked() {
        mDailyBonusPresenter.onCloseClicked();
    }

    /**
     * Shares its view id with onRouletteClicked, so one click on the roulette view runs both
     * handlers, one after the other.
     */
    @OnClick(R.id.roulette_view_daily_bonus)
    void onResultClicked() {
        mDailyBonusPresenter.onCloseClicked();
    }

    /**
     * Dismisses only the outcome view; the presenter is not told.
     */
    @OnClick(R.id.game_outcome_daily_bonus_spin_outcome)
    void onOutcomeClicked() {
        mGameOutcomeView.hideView();
    }

    @Override
    public void spinBonusRouletteToIndex(int idx) {
        // Drops the spin button's listener first, so taps on it no longer reach
        // onSpinButtonClicked while this spin runs.
        mSpinButton.setOnClickListener(null);
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.all_fade_out_scale_out);
        // fillAfter keeps the button at its faded end state until onAnimationEnd hides it with
        // GONE, so it does not flash back in between.
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mSpinButton.setVisibility(View.GONE);
            }
        });
        mSpinButton.startAnimation(fadeOutAnimation);

        // The presenter learns that the spin is over only through this callback, once the roulette
        // view's own animation ends.
        mDailyBonusRouletteView.startRotatingRouletteToIndex(idx, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mDailyBonusPresenter.onBonusRouletteRotationFinished();
            }
        });
    }

    @Override
    public void navigateBackwards() {
        onBackPressed();
    }

}
