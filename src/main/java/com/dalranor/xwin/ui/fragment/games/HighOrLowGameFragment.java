/*
 * Renders the high-or-low card game and relays most taps to the injected presenter, which drives
 * the screen back through the view methods below: the card, outcome banner, chip values, bet
 * amount, balance, score lines and level progress. Two media players are created in onViewCreated
 * and released in onDestroyView, and the card and chip methods share them, so those methods are
 * meant to run only while the view exists. Betting a chip is a two-step exchange: betChip flies a
 * copy of the chip onto the current-bet label, and only when that flight ends does it report back
 * through onBetChipAdded.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter;
import com.dalranor.xwin.presentation.view.games.HighOrLowGameView;
import com.dalranor.xwin.ui.elements.games.other.CardView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.game.HighOrLowGameRouter;
import com.dalranor.xwin.ui.util.UIUtils;

public class HighOrLowGameFragment extends BaseFragment implements HighOrLowGameView {

    public static HighOrLowGameFragment newInstance() {
        return new HighOrLowGameFragment();
    }

    /**
     * The generated binder fills this with a new presenter; the click handlers and the end action
     * of each chip flight call it.
     */
    @InjectPresenter
    HighOrLowGamePresenter mHighOrLowGamePresenter;

    @BindView(R.id.card_view_high_or_low_game)
    CardView mCardView;
    @BindView(R.id.game_outcome_view_high_or_low_game)
    GameOutcomeView mGameOutcomeView;
    @BindView(R.id.current_bet_view_high_or_low_game)
    CurrentBetView mCurrentBetView;
    /**
     * Bet amount label whose text size setBetValue adjusts; it is also the landing target for
     * flying chips.
     */
    @BindView(R.id.text_view_high_or_low_game_current_bet_value)
    TextView mCurrentBetChipView;
    @BindView(R.id.text_button_high_or_low_game_clear_bet)
    TextView mClearBet;
    @BindView(R.id.text_button_high_or_low_game_all_in)
    TextView mAllBet;
    @BindView(R.id.text_button_high_or_low_game_half_all_in)
    TextView mHalfAllBet;
    @BindView(R.id.text_button_high_or_low_game_bet_high)
    TextView mBetHighButton;
    @BindView(R.id.text_button_high_or_low_game_bet_low)
    TextView mBetLowButton;
    /**
     * The five chip views show the values from setChipsValues and are the start points whose text,
     * size and position each flying copy takes over.
     */
    @BindView(R.id.text_button_high_or_low_game_bet_chip_0)
    TextView mChip0View;
    @BindView(R.id.text_button_high_or_low_game_bet_chip_1)
    TextView mChip1View;
    @BindView(R.id.text_button_high_or_low_game_bet_chip_2)
    TextView mChip2View;
    @BindView(R.id.text_button_high_or_low_game_bet_chip_3)
    TextView mChip3View;
    @BindView(R.id.text_button_high_or_low_game_bet_chip_4)
    TextView mChip4View;
    @BindView(R.id.super_jackpot_view_game_top_bar)
    SuperJackpotView mSuperJackpotView;
    @BindView(R.id.ordinary_jackpot_view_game_top_bar)
    OrdinaryJackpotView mJackpotView;
    @BindView(R.id.user_balance_view_game_top_bar)
    UserBalanceView mUserBalanceView;
    /**
     * Parent that holds each flying chip copy until the copy's fade-out ends.
     */
    @BindView(R.id.high_or_low_game_container)
    ConstraintLayout mGameContainer;
    @BindView(R.id.text_view_high_or_low_game_score_highs)
    TextView mScoreHighs;
    @BindView(R.id.text_view_high_or_low_game_score_lows)
    TextView mScoreLows;
    @BindView(R.id.text_view_high_or_low_game_score_total_guess)
    TextView mScoreTotalWins;
    @BindView(R.id.text_view_high_or_low_game_score_turns)
    TextView mScoreTurn;
    @BindView(R.id.progress_bar_high_or_low_user_level)
    ProgressBar mLevelProgressBar;

    /**
     * These players live as long as the view: each new view gets new ones, and card flips and chip
     * landings replay the same instance.
     */
    private MediaPlayer mRotateCardMediaPlayer;
    private MediaPlayer mBetChipMediaPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_high_or_low, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create jackpot view bindings
        mJackpotView.init(getMvpDelegate());
        mSuperJackpotView.init(getMvpDelegate());

        // Initialize media players
        mBetChipMediaPlayer = MediaPlayer.create(getContext(), R.raw.bet_chip_sound);
        mRotateCardMediaPlayer = MediaPlayer.create(getContext(), R.raw.put_card_sound);
        mRotateCardMediaPlayer.setVolume(1f, 1f);
        mBetChipMediaPlayer.setVolume(1f, 1f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onViewCreated makes new players. A chip still in flight finds none and lands
        // silently.
        mBetChipMediaPlayer.release();
        mBetChipMediaPlayer = null;
        mRotateCardMediaPlayer.release();
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_high)
    void onHighButtonClicked() {
        // The boolean tells the presenter which guess was made: true for the high button and false
        // for the low button.
        mHighOrLowGamePresenter.onPlayButtonClicked(true);
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_low)
    void onLowButtonClicked() {
        mHighOrLowGamePresenter.onPlayButtonClicked(false);
    }

    @OnClick(R.id.text_button_high_or_low_game_all_in)
    void onAllInButtonClicked() {
        mHighOrLowGamePresenter.onMaxBetButtonClicked();
    }

    @OnClick(R.id.text_button_high_or_low_game_half_all_in)
    void onHalfAllInButtonClicked() {
        mHighOrLowGamePresenter.onHalfAllInButtonClicked();
    }

    @OnClick(R.id.text_button_high_or_low_game_clear_bet)
    void onClearBetButtonClicked() {
        mHighOrLowGamePresenter.onClearBetButtonClicked();
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_chip_0)
    void onBetChip0Clicked() {
        // Chip taps pass only the slot index 0 to 4, which matches the array order in
        // setChipsValues and the cases in betChip.
        mHighOrLowGamePresenter.onAddBetChipClicked(0);
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_chip_1)
    void onBetChip1Clicked() {
        mHighOrLowGamePresenter.onAddBetChipClicked(1);
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_chip_2)
    void onBetChip2Clicked() {
        mHighOrLowGamePresenter.onAddBetChipClicked(2);
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_chip_3)
    void onBetChip3Clicked() {
        mHighOrLowGamePresenter.onAddBetChipClicked(3);
    }

    @OnClick(R.id.text_button_high_or_low_game_bet_chip_4)
    void onBetChip4Clicked() {
        mHighOrLowGamePresenter.onAddBetChipClicked(4);
    }

    @OnClick(R.id.game_outcome_view_high_or_low_game)
    void onPlayResultClicked() {
        // Tapping the outcome banner dismisses it locally, without telling the presenter.
        mGameOutcomeView.hideView();
    }

    @OnClick(R.id.base_image_button_game_top_bar_settings)
    void onSettingsButtonClicked() {
        mHighOrLowGamePresenter.onSettingsButtonClicked();
    }

    @OnClick(R.id.base_image_button_game_top_bar_info)
    void onInfoButtonClicked() {
        mHighOrLowGamePresenter.onInfoButtonClicked();
    }

    @OnClick(R.id.base_image_button_game_top_bar_backwards)
    void onBackwardsButtonClicked() {
        // Back goes through the base fragment's back handling rather than through the presenter.
        onBackPressed();
    }

    @Override
    public void showCard(Card card, boolean playSound) {
        mCardView.showCard(card);
        if (playSound) {
            // Revealing and hiding share the flip sound; the flag lets the presenter change the
            // card silently.
            mRotateCardMediaPlayer.start();
        }
    }

    @Override
    public void hideCard(boolean playSound) {
        mCardView.hideCard();
        if (playSound) {
            mRotateCardMediaPlayer.start();
        }
    }

    @Override
    public void showLose() {
        mGameOutcomeView.showLose();
    }

    @Override
    public void showWin(int userWin) {
        mGameOutcomeView.showWin(userWin);
    }

    @Override
    public void hideGameResultView() {
        mGameOutcomeView.hideView();
    }

    @Override
    public void setChipsValues(int[] chipsValues) {
        // Expects at least five values; a shorter array throws ArrayIndexOutOfBoundsException once
        // it runs past its end.
        mChip0View.setText(String.valueOf(chipsValues[0]));
        mChip1View.setText(String.valueOf(chipsValues[1]));
        mChip2View.setText(String.valueOf(chipsValues[2]));
        mChip3View.setText(String.valueOf(chipsValues[3]));
        mChip4View.setText(String.valueOf(chipsValues[4]));
    }

    @Override
    public void betChip(int index, boolean playSound) {
        final TextView chip, newChip;

        // A temporary copy of the tapped chip is built in code, so the real chip button stays
        // where it is while the copy flies.
        newChip = new TextView(getContext());

        // Indices 0 to 3 each pick their own chip, and any other value, including out-of-range
        // ones, falls to chip 4. Chips 0 to 2 use 18sp text and chips 3 and 4 use 14sp; only chip
        // 0 has black text.
        switch (index) {
            case 0:
                chip = mChip0View;
                newChip.setTextColor(UIUtils.getColor(getContext(), R.color.colorBlack));
                newChip.setBackgroundResource(R.drawable.high_or_low_game_chip_0);
                newChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 1:
                chip = mChip1View;
                newChip.setTextColor(UIUtils.getColor(getContext(), R.color.colorWhite));
                newChip.setBackgroundResource(R.drawable.high_or_low_game_chip_1);
                newChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 2:
                chip = mChip2View;
                newChip.setTextColor(UIUtils.getColor(getContext(), R.color.colorWhite));
                newChip.setBackgroundResource(R.drawable.high_or_low_game_chip_2);
                newChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 3:
                chip = mChip3View;
                newChip.setTextColor(UIUtils.getColor(getContext(), R.color.colorWhite));
                newChip.setBackgroundResource(R.drawable.high_or_low_game_chip_3);
                newChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            default:
                chip = mChip4View;
                newChip.setTextColor(UIUtils.getColor(getContext(), R.color.colorWhite));
                newChip.setBackgroundResource(R.drawable.high_or_low_game_chip_4);
                newChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
        }

        // The copy takes the chip's current text, pixel size and position, so it starts exactly on
        // top of it.
        newChip.setText(chip.getText());
        newChip.setWidth(chip.getWidth());
        newChip.setHeight(chip.getHeight());
        newChip.setGravity(Gravity.CENTER);
        newChip.setX(chip.getX());
        newChip.setY(chip.getY());
        // The flight target centres the copy on the bet label: x = label x + label width/2 - chip
        // width/2, with integer halves. A label at x 100 that is 80 wide and a chip 60 wide give
        // 100 + 40 - 30 = 110; y is worked out the same way.
        mGameContainer.addView(newChip);

        // The flight always runs. playSound only controls the landing sound below.
        newChip.animate().x(mCurrentBetChipView.getX() + mCurrentBetChipView.getWidth() / 2 - chip.getWidth() / 2).y(mCurrentBetChipView.getY() + mCurrentBetChipView.getHeight() / 2 - chip.getHeight() / 2).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The null check covers a flight that ends after onDestroyView has cleared this
                // player.
                if (playSound && mBetChipMediaPlayer != null) {
                    mBetChipMediaPlayer.start();
                }
                // The presenter is told only after the 300 ms flight, so the bet changes when the
                // chip lands, not when it is tapped.
                mHighOrLowGamePresenter.onBetChipAdded(index);


                // The copy then fades out over 150 ms and is removed from the container, so no
                // copies build up after repeated bets.
                newChip.animate().alpha(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mGameContainer.removeView(newChip);
                    }
                }).start();
            }
        }).start();
    }

    @Override
    public void setBetValue(int value) {

        String betValueString = String.valueOf(value);

        int textSize;

        // Longer numbers get smaller text: 1500 has four characters and gets 16sp, and 250000 has
        // six and gets 12sp. A minus sign counts as a character, so -5 gets 20sp.
        if (betValueString.length() <= 2) {
            textSize = 20;
        } else if (betValueString.length() <= 3) {
            textSize = 18;
        } else if (betValueString.length() <= 4) {
            textSize = 16;
        } else if (betValueString.length() <= 5) {
            textSize = 14;
        } else {
            textSize = 12;
        }

        mCurrentBetChipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        mCurrentBetChipView.setText(betValueString);

        // The same value also goes to the separate bet view, which keeps the two displays in step.
        mCurrentBetView.setBetValue(value);
    }

    @Override
    public void setBetEnabled(boolean enabled) {
        // Only the all-in, half and clear buttons are toggled here; this method leaves the chip
        // buttons enabled.
        mAllBet.setEnabled(enabled);
        mHalfAllBet.setEnabled(enabled);
        mClearBet.setEnabled(enabled);
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        mBetHighButton.setEnabled(enabled);
        mBetLowButton.setEnabled(enabled);
    }

    @Override
    public void setUserBalance(int amount, boolean animate) {
        mUserBalanceView.setBalance(amount, animate);
    }

    @Override
    public void setWinStats(int wins, int guesses){
        // Set turn stats
        String turnString = String.valueOf(guesses + 1);
        Spannable turnSpannable = new SpannableString(turnString);
        turnSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context(), R.color.colorYellow)), 0, turnString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder totalTurnBuilder = new SpannableStringBuilder()
                .append(getString(R.string.high_or_low_game_score_turn))
                .append(" ")
                .append(turnSpannable);

        mScoreTurn.setText(totalTurnBuilder);

        // Set winning stats
        String statsString = "("+ (int)((float)wins * 100/(float)guesses) + "%) " + wins + "/" + guesses;
        mScoreTotalWins.setText(statsString);
    }

    @Override
    public void setHighsStats(int highs, int lows) {

        // Each line shows its share of all outcomes, truncated: 2 highs and 1 low give (66%) 2/3
        // and (33%) 1/3, so the two percentages can add up to less than 100. A total of 0 gives
        // NaN, which casts to (0%) 0/0.
        int total = highs + lows;
        String text = "("+ (int)((float)lows * 100/(float)total) + "%) " + (lows) + "/" + total;
        mScoreLows.setText(text);

        text = "("+ (int)((float)highs * 100/(float)total) + "%) " + (highs) + "/" + total;
        mScoreHighs.setText(text);


    }

    @Override
    public void setUserLevelProgress(float levelProgress) {
        // levelProgress is a fraction of the bar's maximum, so 0.25 with a maximum of 100 sets 25.
        // API 24 and above animate the change; older versions set it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mLevelProgressBar.setProgress((int)(levelProgress * mLevelProgressBar.getMax()), true);
        else
            mLevelProgressBar.setProgress((int)(levelProgress * mLevelProgressBar.getMax()));
    }

    /**
     * Casts the result of router() to HighOrLowGameRouter; any other router type throws
     * ClassCastException.
     */
    @Override
    public void navigateToSettings() {
        ((HighOrLowGameRouter) router()).navigateToAppSettings();
    }

    @Override
    public void navigateToInfo() {

    }



}
