/*
 * Shows the Joker Poker table and passes card, bet, deal and combinations taps to
 * JokerPokerGamePresenter, which then updates the screen through the JokerPokerGameView methods.
 * The @BindView fields are filled by JokerPokerGameFragment_ViewBinding. onViewCreated then
 * gathers the five card views, ties each tap to onCardClicked with that card's position, and
 * builds the combinations list and the card sound player. From there the presenter sets the
 * balance, bet, game stage, cards and outcome. The stage number (0, 1 or 2) picks the button
 * labels and decides whether hold and winning marks show on the cards. The sound player lives from
 * onViewCreated to onDestroyView.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter;
import com.dalranor.xwin.presentation.view.games.JokerPokerGameView;
import com.dalranor.xwin.ui.adapter.games.JokerPokerCombinationsAdapter;
import com.dalranor.xwin.ui.elements.games.jpoker.JPCardView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.game.JokerPokerGameRouter;
import com.dalranor.xwin.ui.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JokerPokerGameFragment extends BaseFragment implements JokerPokerGameView {

    public static JokerPokerGameFragment newInstance() {
        return new JokerPokerGameFragment();
    }

    @BindView(R.id.current_bet_view_joker_poker_game)
    CurrentBetView mCurrentBetView;

    @BindView(R.id.text_button_joker_poker_game_combinations)
    TextView mCombinationsButton;
    @BindView(R.id.text_button_joker_poker_game_bet_plus)
    TextView mPlusBetButton;
    @BindView(R.id.text_button_joker_poker_game_bet_minus)
    TextView mMinusBetButton;

    @BindView(R.id.text_view_joker_poker_game_winning_combination)
    TextView mWinningCombinationTextView;
    @BindView(R.id.text_view_joker_poker_game_combinations_title)
    TextView mWinningCombinationTitleTextView;
    @BindView(R.id.linear_layout_joker_poker_game_combinations_container)
    LinearLayout mWinningCombinationsContainer;


    @BindView(R.id.text_button_joker_poker_game_deal)
    TextView mPlayButton;
    @BindView(R.id.text_button_joker_poker_game_bet_max)
    TextView mBetMaxButton;
    @BindView(R.id.text_button_joker_poker_game_bet_one)
    TextView mBetOneButton;

    @BindView(R.id.ordinary_jackpot_view_game_top_bar)
    OrdinaryJackpotView mJackpotView;
    @BindView(R.id.super_jackpot_view_game_top_bar)
    SuperJackpotView mSuperJackpotView;

    @BindView(R.id.user_balance_view_game_top_bar)
    UserBalanceView mUserBalanceView;

    /**
     * The five card views in on-screen order. Position i here is the index passed to onCardClicked
     * and the i-th entry used by showCardCombination. It is filled in onViewCreated, not by the
     * binder, so it is null before then.
     */
    List<JPCardView> mCardViewsList;

    @BindView(R.id.constraint_layout_joker_poker_game_combinations_title_container)
    ConstraintLayout mCombinationsTitleContainer;

    @BindView(R.id.game_outcome_view_joker_poker_game)
    GameOutcomeView mGameOutcomeView;

    @BindView(R.id.progress_bar_joker_poker_user_level)
    ProgressBar mLevelProgressBar;

    /**
     * The adapter is built with the presenter. The recycler view is created in code and sits in no
     * layout until setCombinationsVisible(true) adds it to the container.
     */
    JokerPokerCombinationsAdapter mCombinationsAdapter;
    LinearLayoutManager mCombinationsLayoutManager;
    RecyclerView mCombinationsRecyclerView;

    /**
     * Assigned through JokerPokerGameFragment$$PresentersBinder, which creates the presenter and
     * writes it into this field.
     */
    @InjectPresenter
    JokerPokerGamePresenter mJokerPokerGamePresenter;

    /**
     * Used for the card sound. It is created in onViewCreated and released in onDestroyView, so it
     * is valid only while the view exists.
     */
    private MediaPlayer mRotateCardMediaPlayer;

    public JokerPokerGameFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_joker_poker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mJackpotView.init(getMvpDelegate());
        mSuperJackpotView.init(getMvpDelegate());

        // A new list is made on each view creation, so it never keeps card views from an earlier,
        // destroyed view.
        mCardViewsList = new ArrayList<>();
        mCardViewsList.add((JPCardView) view.findViewById(R.id.jp_card_view_joker_poker_game_1));
        mCardViewsList.add((JPCardView) view.findViewById(R.id.jp_card_view_joker_poker_game_2));
        mCardViewsList.add((JPCardView) view.findViewById(R.id.jp_card_view_joker_poker_game_3));
        mCardViewsList.add((JPCardView) view.findViewById(R.id.jp_card_view_joker_poker_game_4));
        mCardViewsList.add((JPCardView) view.findViewById(R.id.jp_card_view_joker_poker_game_5));

        for (int cardIndex = 0; cardIndex < mCardViewsList.size(); cardIndex++) {
            // Copied into a final local so each listener keeps its own position, 0 to 4, for
            // onCardClicked.
            final int index = cardIndex;
            JPCardView cardView = mCardViewsList.get(cardIndex);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mJokerPokerGamePresenter.onCardClicked(index);
                }
            });
        }

        // Built from the fragment context rather than the layout; it only appears once
        // setCombinationsVisible attaches it.
        mCombinationsRecyclerView = new RecyclerView(getContext());
        mCombinationsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mCombinationsAdapter = new JokerPokerCombinationsAdapter(mJokerPokerGamePresenter);
        mCombinationsRecyclerView.setLayoutManager(mCombinationsLayoutManager);
        mCombinationsRecyclerView.setAdapter(mCombinationsAdapter);

        mRotateCardMediaPlayer = MediaPlayer.create(getContext(), R.raw.put_card_sound);
        // Full volume on both the left and right channels.
        mRotateCardMediaPlayer.setVolume(1, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onViewCreated makes a new player.
        mRotateCardMediaPlayer.release();
    }

    @OnClick(R.id.game_outcome_view_joker_poker_game)
    void onOutcomeViewClicked() {
        // Tapping the outcome banner dismisses it without telling the presenter.
        mGameOutcomeView.hideView();
    }

    /**
     * The cast needs router() to return a JokerPokerGameRouter; navigateToDoubleUp and
     * navigateToSettings rely on the same cast.
     */
    @OnClick(R.id.base_image_button_game_top_bar_settings)
    void onSettingsButtonClicked() {
        ((JokerPokerGameRouter) router()).navigateToAppSettings();
    }
    @OnClick(R.id.base_image_button_game_top_bar_backwards)
    void onBackwardsButtonClicked() {
        onBackPressed();
    }

    @OnClick(R.id.text_button_joker_poker_game_bet_max)
    void onBetMaxButtonClicked() {
        mJokerPokerGamePresenter.onBetMaxButtonClicked();
    }
    @OnClick(R.id.text_button_joker_poker_game_bet_one)
    void onBetOneButtonClicked() {
        mJokerPokerGamePresenter.onBetOneButtonClicked();
    }
    @OnClick(R.id.text_button_joker_poker_game_deal)
    void onDealButtonClicked() {
        mJokerPokerGamePresenter.onDealButtonClicked();
    }
    @OnClick(R.id.text_button_joker_poker_game_bet_plus)
    void onPlusButtonClicked() {
        mJokerPokerGamePresenter.onPlusButtonClicked();
    }
    @OnClick(R.id.text_button_joker_poker_game_bet_minus)
    void onMinusButtonClicked() {
        mJokerPokerGamePresenter.onMinusButtonClicked();
    }

    @Override
    public void setUserBalance(int value, boolean withAnimation) {
        mUserBalanceView.setBalance(value, withAnimation);
    }

    @Override
    public void setPlayEnabled(boolean enabled) {

    }

    @Override
    public void setCombinationsVisible(boolean visible) {
        // The listener is replaced on every call, so the next tap asks the presenter for the
        // opposite state. After setCombinationsVisible(true), for example, a tap sends false.
        mCombinationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mJokerPokerGamePresenter.onCombinationsButtonClicked(!visible);
            }
        });
        if (visible) {
            Drawable drawable = UIUtils.getDrawable(context(), R.drawable.all_arrow_up_yellow_small);
            int size = (int) UIUtils.dp(context(), 16);
            // setCompoundDrawables draws the icon inside its bounds, so the bounds are first set
            // to a 16dp square; otherwise they would be empty.
            drawable.setBounds(0, 0, size, size);
            mCombinationsButton.setCompoundDrawables(null, null, drawable, null);
            mCombinationsButton.setText(R.string.joker_poker_game_close_combinations);

            mWinningCombinationsContainer.setBackgroundResource(R.drawable.joker_poker_combinations_open_background);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWinningCombinationsContainer.getLayoutParams();
            // In a ConstraintLayout, a height of 0 means match constraints, so the open container
            // stretches to fill its constraints.
            params.height = 0;
            // Calls must alternate between true and false. The list can have only one parent, so a
            // second true call without a false in between would make addView throw.
            mWinningCombinationsContainer.addView(mCombinationsRecyclerView);

            mCombinationsTitleContainer.setBackgroundResource(R.drawable.joker_poker_open_combo_title_background);
        } else {
            Drawable drawable = UIUtils.getDrawable(context(), R.drawable.all_arrow_down_yellow_small);
            int size = (int) UIUtils.dp(context(), 16);
            drawable.setBounds(0, 0, size, size);
            mCombinationsButton.setCompoundDrawables(null, null, drawable, null);
            mCombinationsButton.setText(R.string.joker_poker_game_show_combinations);

            mWinningCombinationsContainer.setBackgroundResource(R.drawable.joker_poker_combinations_closed_background);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWinningCombinationsContainer.getLayoutParams();
            // Wrap content lets the closed container shrink to its remaining children once the
            // list is removed.
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            mWinningCombinationsContainer.removeView(mCombinationsRecyclerView);

            // The closed state has no title background, while the open state sets one above.
            mCombinationsTitleContainer.setBackground(null);
        }
    }

    @Override
    public void setCurrentBet(int bet) {
        mCurrentBetView.setBetValue(bet);
    }

    @Override
    public void setGameStage(int gameStage) {
        // Stage 0 shows Deal. Stage 1 shows Draw. Stage 2 shows Collect with the two doubling
        // labels and smaller text. Any other value leaves all three buttons as they were.
        switch (gameStage) {
            case 0: {
                mPlayButton.setText(R.string.joker_poker_game_deal);
                mBetMaxButton.setText(R.string.joker_poker_game_bet_max);
                mBetOneButton.setText(R.string.joker_poker_game_bet_one);

                mPlayButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                mBetMaxButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBetOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            break;
            case 1: {
                mPlayButton.setText(R.string.joker_poker_game_draw);
                mBetMaxButton.setText(R.string.joker_poker_game_bet_max);
                mBetOneButton.setText(R.string.joker_poker_game_bet_one);

                mPlayButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                mBetMaxButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBetOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            break;
            case 2: {
                mPlayButton.setText(R.string.joker_poker_game_collect);
                mBetMaxButton.setText(R.string.joker_poker_game_double_up);
                mBetOneButton.setText(R.string.joker_poker_game_double_half);

                mPlayButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                mBetMaxButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mBetOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void setWinningCombinationTitle(BaseJPCombination combination, int winnings) {
        // A null combination clears the text. The winnings are appended only when positive:
        // winnings of 3 add " (3)" after the name.
        if (combination != null) {
            String title = mWinningCombinationTextView.getContext().getString(combination.getNameStrResId());
            if (winnings > 0) {
                title += " ("+winnings+")";
            }
            mWinningCombinationTextView.setText(title);
        } else {
            mWinningCombinationTextView.setText("");
        }
    }

    @Override
    public void setBetEnabled(boolean betEnabled) {
        // Only the plus and minus buttons change; Bet Max and Bet One keep their state.
        mPlusBetButton.setEnabled(betEnabled);
        mMinusBetButton.setEnabled(betEnabled);
    }

    @Override
    public void showCardCombination(List<JPCard> combination, int gameStage, boolean playSound) {
        // The loop runs over the given list, not over the views, so the list must have at most
        // five entries. With fewer entries, the remaining views keep what they last showed.
        for (int cardIndex = 0; cardIndex < combination.size(); cardIndex++) {
            JPCard card = combination.get(cardIndex);
            JPCardView cardView = mCardViewsList.get(cardIndex);
            if (card != null) {
                cardView.showCard(card);
                // Hold marks show only in stage 1. In any other stage they are cleared, even for
                // held cards.
                cardView.setCardHolded(gameStage == 1 && card.isHeld());
                // In stage 2 each card's winning mark follows card.isWinning(). In other stages
                // only unheld cards lose the mark, so a held card keeps any winning mark it
                // already had.
                if (gameStage == 2) {
                    cardView.setCardWinning(card.isWinning());
                } else if (!card.isHeld()){
                    cardView.hideWinning();
                }
            } else {
                // A null entry means there is no card at that position, and the view is hidden.
                cardView.hideCard();
            }
        }
        if (playSound) {
            // The sound plays once per call, after every card view has been updated.
            mRotateCardMediaPlayer.start();
        }
    }

    @Override
    public void hideCards(boolean sound) {
        // Hides all five card views whatever their current state.
        for (JPCardView card : mCardViewsList) {
            card.hideCard();
        }
        if (sound) {
            mRotateCardMediaPlayer.start();
        }
    }

    @Override
    public void updateCombinations() {
        // Refreshes the whole list, because no changed positions are given.
        mCombinationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWin(int payout) {
        mGameOutcomeView.showWin(payout);
    }

    @Override
    public void showLose() {
        mGameOutcomeView.showLose();
    }

    @Override
    public void hideGameResultView() {
        mGameOutcomeView.hideView();
    }

    @Override
    public void setUserLevelProgress(float percent) {
        // percent is a fraction, not 0 to 100. With a max of 100, 0.25 gives progress 25, and
        // 0.999 truncates to 99. The animated setProgress overload exists only from API 24 (N), so
        // older devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLevelProgressBar.setProgress((int) (percent * mLevelProgressBar.getMax()), true);
        } else {
            mLevelProgressBar.setProgress((int) (percent * mLevelProgressBar.getMax()));
        }
    }

    @Override
    public void navigateToDoubleUp(int winSum, boolean doubleUp) {
        ((JokerPokerGameRouter) router()).navigateToDoubleUp(winSum, doubleUp);
    }

    @Override
    public void navigateToSettings() {
        ((JokerPokerGameRouter) router()).navigateToAppSettings();
    }
}
