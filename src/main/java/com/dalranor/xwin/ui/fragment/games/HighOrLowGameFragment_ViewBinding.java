/*
 * Binds the high-or-low game screen's views to fields on a HighOrLowGameFragment and routes their
 * clicks to its handler methods, using Butter Knife's Unbinder contract. The constructor looks up
 * each required view in the source hierarchy, casts it to its declared type and stores it on the
 * fragment. For each clickable view it also attaches a debouncing listener and keeps its own
 * reference to the view. unbind() reverses this once: it nulls the fragment's fields, removes
 * every listener and drops its own references. It must be called at most once after construction;
 * a second call throws.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.games.other.CardView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;

/**
 * Holds the only references needed to undo the bindings later; the fragment itself keeps typed
 * fields, but the three top-bar buttons have no fragment field, so this class is the only place
 * they are tracked.
 */
public class HighOrLowGameFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so null here means the bindings were
   * already released.
   */
  private HighOrLowGameFragment target;

  /**
   * Raw references to the clickable views, kept solely so unbind() can detach their listeners;
   * each is the same object as the matching typed fragment field where one exists.
   */
  private View chip0ButtonView;
  private View chip1ButtonView;
  private View chip2ButtonView;
  private View chip3ButtonView;
  private View chip4ButtonView;

  private View betHighButtonView;
  private View betLowButtonView;
  private View allInButtonView;
  private View halfAllInButtonView;
  private View clearBetButtonView;

  /**
   * Same view as target.mGameOutcomeView; held separately because the fragment field is nulled
   * before the listener is removed.
   */
  private View gameOutcomeClickView;

  /**
   * These top-bar buttons are bound only for their click handlers, so these fields are the sole
   * references to them.
   */
  private View settingsButtonView;
  private View infoButtonView;
  private View backwardsButtonView;

  /**
   * Must run on the UI thread with a source whose hierarchy contains every referenced id.
   * findRequiredView throws if an id is absent and castView throws if the view has another type,
   * so a layout change that drops or retypes any of these views fails here, at bind time. The
   * description string is used only to name the field or method in that error.
   */
  @UiThread
  public HighOrLowGameFragment_ViewBinding(final HighOrLowGameFragment target, View source) {
    this.target = target;

    View view;
    // The shared local is reused for each lookup; the three top-bar displays are bound as fields
    // only and get no listener.
    view = Utils.findRequiredView(source, R.id.ordinary_jackpot_view_game_top_bar, "field 'mJackpotView'");
    target.mJackpotView = Utils.castView(view, R.id.ordinary_jackpot_view_game_top_bar, "field 'mJackpotView'", OrdinaryJackpotView.class);
    view = Utils.findRequiredView(source, R.id.super_jackpot_view_game_top_bar, "field 'mSuperJackpotView'");
    target.mSuperJackpotView = Utils.castView(view, R.id.super_jackpot_view_game_top_bar, "field 'mSuperJackpotView'", SuperJackpotView.class);
    view = Utils.findRequiredView(source, R.id.user_balance_view_game_top_bar, "field 'mUserBalanceView'");
    target.mUserBalanceView = Utils.castView(view, R.id.user_balance_view_game_top_bar, "field 'mUserBalanceView'", UserBalanceView.class);

    // Each bet chip follows the same four steps: look up, cast to TextView, remember the raw view,
    // attach a listener. For example, tapping chip 3 reaches target.onBetChip3Clicked() with no
    // arguments, so the fragment must work out that chip's value itself.
    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_chip_0, "field 'mChip0View' and method 'onBetChip0Clicked'");
    target.mChip0View = Utils.castView(view, R.id.text_button_high_or_low_game_bet_chip_0, "field 'mChip0View'", TextView.class);
    chip0ButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBetChip0Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_chip_1, "field 'mChip1View' and method 'onBetChip1Clicked'");
    target.mChip1View = Utils.castView(view, R.id.text_button_high_or_low_game_bet_chip_1, "field 'mChip1View'", TextView.class);
    chip1ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBetChip1Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_chip_2, "field 'mChip2View' and method 'onBetChip2Clicked'");
    target.mChip2View = Utils.castView(view, R.id.text_button_high_or_low_game_bet_chip_2, "field 'mChip2View'", TextView.class);
    chip2ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBetChip2Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_chip_3, "field 'mChip3View' and method 'onBetChip3Clicked'");
    target.mChip3View = Utils.castView(view, R.id.text_button_high_or_low_game_bet_chip_3, "field 'mChip3View'", TextView.class);
    chip3ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBetChip3Clicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_chip_4, "field 'mChip4View' and method 'onBetChip4Clicked'");
    target.mChip4View = Utils.castView(view, R.id.text_button_high_or_low_game_bet_chip_4, "field 'mChip4View'", TextView.class);
    chip4ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBetChip4Clicked();
      }
    });

    // The high and low buttons are the two guesses; both are also stored as fragment fields so the
    // fragment can change their state, not just receive clicks.
    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_high, "field 'mBetHighButton' and method 'onHighButtonClicked'");
    target.mBetHighButton = Utils.castView(view, R.id.text_button_high_or_low_game_bet_high, "field 'mBetHighButton'", TextView.class);
    betHighButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHighButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_bet_low, "field 'mBetLowButton' and method 'onLowButtonClicked'");
    target.mBetLowButton = Utils.castView(view, R.id.text_button_high_or_low_game_bet_low, "field 'mBetLowButton'", TextView.class);
    betLowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLowButtonClicked();
      }
    });

    // The all-in and half-all-in buttons only forward the click; any amount calculation happens in
    // the fragment's handlers.
    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_all_in, "field 'mAllBet' and method 'onAllInButtonClicked'");
    target.mAllBet = Utils.castView(view, R.id.text_button_high_or_low_game_all_in, "field 'mAllBet'", TextView.class);
    allInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllInButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_half_all_in, "field 'mHalfAllBet' and method 'onHalfAllInButtonClicked'");
    target.mHalfAllBet = Utils.castView(view, R.id.text_button_high_or_low_game_half_all_in, "field 'mHalfAllBet'", TextView.class);
    halfAllInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHalfAllInButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.text_button_high_or_low_game_clear_bet, "field 'mClearBet' and method 'onClearBetButtonClicked'");
    target.mClearBet = Utils.castView(view, R.id.text_button_high_or_low_game_clear_bet, "field 'mClearBet'", TextView.class);
    clearBetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearBetButtonClicked();
      }
    });

    // These bet, card and score views are display-only: bound as fields with no click listener, so
    // unbind() only has to null them.
    view = Utils.findRequiredView(source, R.id.text_view_high_or_low_game_current_bet_value, "field 'mCurrentBetChipView'");
    target.mCurrentBetChipView = Utils.castView(view, R.id.text_view_high_or_low_game_current_bet_value, "field 'mCurrentBetChipView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_bet_view_high_or_low_game, "field 'mCurrentBetView'");
    target.mCurrentBetView = Utils.castView(view, R.id.current_bet_view_high_or_low_game, "field 'mCurrentBetView'", CurrentBetView.class);
    view = Utils.findRequiredView(source, R.id.card_view_high_or_low_game, "field 'mCardView'");
    target.mCardView = Utils.castView(view, R.id.card_view_high_or_low_game, "field 'mCardView'", CardView.class);

    view = Utils.findRequiredView(source, R.id.text_view_high_or_low_game_score_turns, "field 'mScoreTurn'");
    target.mScoreTurn = Utils.castView(view, R.id.text_view_high_or_low_game_score_turns, "field 'mScoreTurn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_high_or_low_game_score_total_guess, "field 'mScoreTotalWins'");
    target.mScoreTotalWins = Utils.castView(view, R.id.text_view_high_or_low_game_score_total_guess, "field 'mScoreTotalWins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_high_or_low_game_score_highs, "field 'mScoreHighs'");
    target.mScoreHighs = Utils.castView(view, R.id.text_view_high_or_low_game_score_highs, "field 'mScoreHighs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_high_or_low_game_score_lows, "field 'mScoreLows'");
    target.mScoreLows = Utils.castView(view, R.id.text_view_high_or_low_game_score_lows, "field 'mScoreLows'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progress_bar_high_or_low_user_level, "field 'mLevelProgressBar'");
    target.mLevelProgressBar = Utils.castView(view, R.id.progress_bar_high_or_low_user_level, "field 'mLevelProgressBar'", ProgressBar.class);

    // The outcome view is both a field and clickable; its clicks go to onPlayResultClicked().
    view = Utils.findRequiredView(source, R.id.game_outcome_view_high_or_low_game, "field 'mGameOutcomeView' and method 'onPlayResultClicked'");
    target.mGameOutcomeView = Utils.castView(view, R.id.game_outcome_view_high_or_low_game, "field 'mGameOutcomeView'", GameOutcomeView.class);
    gameOutcomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayResultClicked();
      }
    });

    // The container is bound as a field only, so the fragment can work on the whole game layout.
    view = Utils.findRequiredView(source, R.id.high_or_low_game_container, "field 'mGameContainer'");
    target.mGameContainer = Utils.castView(view, R.id.high_or_low_game_container, "field 'mGameContainer'", ConstraintLayout.class);

    // Bound for its click only: no fragment field is assigned, which is why the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_settings, "method 'onSettingsButtonClicked'");
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_info, "method 'onInfoButtonClicked'");
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_backwards, "method 'onBackwardsButtonClicked'");
    backwardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackwardsButtonClicked();
      }
    });
  }

  /**
   * Releases all bindings exactly once. The fragment's view fields are set to null so the fragment
   * no longer holds the destroyed view hierarchy, and listeners are removed so the views no longer
   * hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HighOrLowGameFragment target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a retry still hits the
    // "already cleared" check.
    this.target = null;

    target.mJackpotView = null;
    target.mSuperJackpotView = null;
    target.mUserBalanceView = null;

    target.mChip0View = null;
    target.mChip1View = null;
    target.mChip2View = null;
    target.mChip3View = null;
    target.mChip4View = null;

    target.mBetHighButton = null;
    target.mBetLowButton = null;
    target.mAllBet = null;
    target.mHalfAllBet = null;
    target.mClearBet = null;

    target.mCurrentBetChipView = null;
    target.mCurrentBetView = null;
    target.mCardView = null;

    target.mScoreTurn = null;
    target.mScoreTotalWins = null;
    target.mScoreHighs = null;
    target.mScoreLows = null;
    target.mLevelProgressBar = null;
    target.mGameOutcomeView = null;

    target.mGameContainer = null;

    // Each anonymous listener captures target; setting the listener to null breaks the
    // view-to-fragment link before the raw reference is dropped. This relies on the constructor
    // having assigned every one of these fields, which it always does unless it threw.
    chip0ButtonView.setOnClickListener(null);
    chip0ButtonView = null;
    chip1ButtonView.setOnClickListener(null);
    chip1ButtonView = null;
    chip2ButtonView.setOnClickListener(null);
    chip2ButtonView = null;
    chip3ButtonView.setOnClickListener(null);
    chip3ButtonView = null;
    chip4ButtonView.setOnClickListener(null);
    chip4ButtonView = null;

    betHighButtonView.setOnClickListener(null);
    betHighButtonView = null;
    betLowButtonView.setOnClickListener(null);
    betLowButtonView = null;
    allInButtonView.setOnClickListener(null);
    allInButtonView = null;
    halfAllInButtonView.setOnClickListener(null);
    halfAllInButtonView = null;
    clearBetButtonView.setOnClickListener(null);
    clearBetButtonView = null;

    // Removed through the separate raw reference because target.mGameOutcomeView was already
    // nulled above.
    gameOutcomeClickView.setOnClickListener(null);
    gameOutcomeClickView = null;

    // These three buttons are reachable only through these fields, so this is the only place their
    // listeners can be detached.
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    backwardsButtonView.setOnClickListener(null);
    backwardsButtonView = null;
  }
}
