/*
 * Shows the double-up card game for a win amount and routes every decision to
 * DoubleUpGamePresenter. newInstance stores the win sum and the double flag in the arguments, and
 * provideDoubleUpGamePresenter turns them back into presenter inputs. onViewCreated sets up the
 * jackpot views and collects five card views whose clicks report their index. It also creates the
 * card sound player that onDestroyView releases. The presenter then drives the screen through the
 * DoubleUpGameView calls for cards, balance, title amounts, button state, outcome and navigation.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter;
import com.dalranor.xwin.presentation.view.games.DoubleUpGameView;
import com.dalranor.xwin.ui.elements.games.other.CardView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.game.DoubleUpGameRouter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DoubleUpGameFragment extends BaseFragment implements DoubleUpGameView {

    @InjectPresenter
    DoubleUpGamePresenter mDoubleUpGamePresenter;

    @BindView(R.id.ordinary_jackpot_view_game_top_bar)
    OrdinaryJackpotView mJackpotView;

    @BindView(R.id.super_jackpot_view_game_top_bar)
    SuperJackpotView mSuperJackpotView;

    @BindView(R.id.user_balance_view_game_top_bar)
    UserBalanceView mUserBalanceView;

    @BindView(R.id.text_view_double_up_you_won)
    TextView mYouWonTextView;

    @BindView(R.id.text_view_double_up_double_half_to)
    TextView mDoubleHalfTextView;

    @BindView(R.id.text_view_double_up_double_up_to)
    TextView mDoubleUpTextView;

    @BindView(R.id.text_button_double_up_double_half)
    TextView mDoubleHalfButton;

    @BindView(R.id.text_button_double_up_collect)
    TextView mCollectButton;

    @BindView(R.id.text_button_double_up_double)
    TextView mDoubleUpButton;

    @BindView(R.id.game_outcome_double_up_game)
    GameOutcomeView mGameOutcomeView;

    /**
     * Filled in onViewCreated in layout order, so position i is the card that reports index i on
     * click and shows cards.get(i) in showCards.
     */
    List<CardView> mCardViews = new ArrayList<>();

    /**
     * Created in onViewCreated and released in onDestroyView, so it is usable only while the view
     * exists.
     */
    private MediaPlayer mRotateCardMediaPlayer;

    private static final String KEY_WIN_SUM = "WIN_SUM";
    private static final String KEY_DOUBLE = "DOUBLE";

    public static DoubleUpGameFragment newInstance(int winSum, boolean doubleUp) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_WIN_SUM, winSum);
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        bundle.putInt(KEY_DOUBLE, doubleUp ? 1 : 0);
        DoubleUpGameFragment doubleUpGameFragment = new DoubleUpGameFragment();
        doubleUpGameFragment.setArguments(bundle);
        return doubleUpGameFragment;
    }

    @ProvidePresenter
    DoubleUpGamePresenter provideDoubleUpGamePresenter() {
        Bundle bundle = getArguments();
        int winSum = 0;
        // Defaults when no arguments were set: a zero win sum with doubling on.
        boolean doubleUp = true;
        if (bundle != null) {
            winSum = bundle.getInt(KEY_WIN_SUM, 0);
            // Reads 1 as true and anything else as false. For example, newInstance(50, false)
            // stores 0 and gives false, while a bundle without the key falls back to 1 and gives
            // true.
            doubleUp = bundle.getInt(KEY_DOUBLE, 1) == 1;
        }

        return new DoubleUpGamePresenter(winSum, doubleUp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_double_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both jackpot views are set up with this fragment's MVP delegate before the cards are
        // wired.
        mSuperJackpotView.init(getMvpDelegate());
        mJackpotView.init(getMvpDelegate());

        // A fresh list on every view creation drops the card views of an earlier, destroyed
        // layout.
        mCardViews = new ArrayList<>();
        mCardViews.add((CardView) view.findViewById(R.id.card_view_double_up_game_1));
        mCardViews.add((CardView) view.findViewById(R.id.card_view_double_up_game_2));
        mCardViews.add((CardView) view.findViewById(R.id.card_view_double_up_game_3));
        mCardViews.add((CardView) view.findViewById(R.id.card_view_double_up_game_4));
        mCardViews.add((CardView) view.findViewById(R.id.card_view_double_up_game_5));
        for (int i = 0; i < mCardViews.size(); i++) {
            // The anonymous listener needs a final copy of the loop index; the card in slot fi
            // always reports fi, from 0 to 4.
            final int fi = i;
            mCardViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDoubleUpGamePresenter.onCardClicked(fi);
                }
            });
        }

        // showCards starts this player only when it is asked to play a sound.
        mRotateCardMediaPlayer = MediaPlayer.create(getContext(), R.raw.put_card_sound);
        // Full volume on both the left and the right channel.
        mRotateCardMediaPlayer.setVolume(1.0f, 1.0f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onViewCreated makes a new player.
        mRotateCardMediaPlayer.release();
    }

    @OnClick(R.id.text_button_double_up_double)
    void onDoubleUpButtonClicked() {
        mDoubleUpGamePresenter.onDoubleUpClicked();
    }

    @OnClick(R.id.text_button_double_up_double_half)
    void onDoubleHalfButtonClicked() {
        mDoubleUpGamePresenter.onDoubleHalfClicked();
    }

    @OnClick(R.id.text_button_double_up_collect)
    void onCollectButtonClicked() {
        mDoubleUpGamePresenter.onCollectClicked();
    }

    @OnClick(R.id.base_image_button_game_top_bar_backwards)
    void onBackwardsClicked() {
        onBackPressed();
    }

    @OnClick(R.id.base_image_button_game_top_bar_settings)
    void onSettingsClicked() {
        // Settings taps go through the presenter rather than straight to the router.
        mDoubleUpGamePresenter.onSettingsButtonClicked();
    }

    @Override
    public void setUserBalance(int balance, boolean animated) {
        mUserBalanceView.setBalance(balance, animated);
    }

    @Override
    public void showCards(List<Card> cards, boolean playSound) {
        // Walks the given list, not the views: entry i updates card view i, so the list may be
        // shorter than five but not longer. A null entry hides its slot; for example, [c, null]
        // shows c in slot one, hides slot two and leaves slots three to five as they were.
        for (int i = 0; i < cards.size(); i++) {
            Card card = cards.get(i);
            if (card == null) {
                mCardViews.get(i).hideCard();
            } else {
                mCardViews.get(i).showCard(card);
            }
        }

        // The sound plays once per call, after every slot is updated, and only when playSound is
        // set.
        if (playSound) {
            mRotateCardMediaPlayer.start();
        }
    }

    @Override
    public void setTitleValues(float youWon, float doubleHalfTo, float doubleUpTo) {
        // Prints up to two decimals and forces none: 10.0 prints as 10, 12.5 as 12.5 and 3.456 as
        // 3.46.
        NumberFormat df = new DecimalFormat("#.##");
        String wonStr = df.format(youWon);
        String halfStr = df.format(doubleHalfTo);
        String upStr = df.format(doubleUpTo);

        // One yellow span object is set on each of the three number strings, so only the number is
        // coloured and the label before it is not.
        ForegroundColorSpan fgcspan = new ForegroundColorSpan(ContextCompat.getColor(context(), R.color.colorYellow));
        Spannable wonSpannable = new SpannableString(wonStr);
        // The span covers the whole number, from 0 to its length; with EXCLUSIVE_EXCLUSIVE, text
        // later inserted at either edge would not be coloured.
        wonSpannable.setSpan(fgcspan, 0, wonStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title is the label, a space, then the coloured number.
        SpannableStringBuilder ssb = new SpannableStringBuilder()
                .append(getString(R.string.double_up_game_you_won))
                .append(" ")
                .append(wonSpannable);
        mYouWonTextView.setText(ssb);

        Spannable halfSpannable = new SpannableString(halfStr);
        halfSpannable.setSpan(fgcspan, 0, halfStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb = new SpannableStringBuilder()
                .append(getString(R.string.double_up_game_you_double_half_to))
                .append(" ")
                .append(halfSpannable);
        mDoubleHalfTextView.setText(ssb);

        Spannable upSpannable = new SpannableString(upStr);
        upSpannable.setSpan(fgcspan, 0, upStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb = new SpannableStringBuilder()
                .append(getString(R.string.double_up_game_you_double_up_to))
                .append(" ")
                .append(upSpannable);
        mDoubleUpTextView.setText(ssb);
    }


    @Override
    public void setPlayEnabled(boolean enabled) {
        // Enables or disables the three action buttons together; the card views keep their click
        // listeners either way.
        mDoubleHalfButton.setEnabled(enabled);
        mCollectButton.setEnabled(enabled);
        mDoubleUpButton.setEnabled(enabled);
    }

    @Override
    public void showWin(int winSum) {
        mGameOutcomeView.showWin(winSum);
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
     * Assumes the host's router is a DoubleUpGameRouter; any other router type makes this cast
     * fail.
     */
    @Override
    public void navigateToSettings() {
        ((DoubleUpGameRouter) router()).navigateToAppSettings();
    }

    @Override
    public void navigateBackwards() {
        // Uses the same back handling as the top bar's back button in onBackwardsClicked.
        onBackPressed();
    }
}
