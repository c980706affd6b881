/*
 * Connects the Joker Poker fragment to its layout. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it in the fragment. For tappable views it
 * also attaches a listener that calls the matching fragment method. Views that get a listener are
 * also kept in private fields so unbind can reach them. unbind reverses all of this: it clears the
 * fragment's view fields and removes every listener set here, after which this instance cannot be
 * used again.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;

public class JokerPokerGameFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value marks the bindings as already cleared.
   */
  private JokerPokerGameFragment target;

  /**
   * Each of these fields keeps one view that received a listener, so unbind can remove it later.
   * They are not read anywhere else.
   */
  private View view2131362155;

  private View view2131362153;

  private View view2131362151;

  private View view2131362150;

  private View view2131362152;

  private View view2131361925;

  private View view2131361837;

  private View view2131361835;

  /**
   * Must run on the main thread. The source view must contain every listed id, because each
   * required lookup throws when a view is missing or has another type, with the quoted field or
   * method name in the message.
   */
  @UiThread
  public JokerPokerGameFragment_ViewBinding(final JokerPokerGameFragment target, View source) {
    this.target = target;

    View view;
    target.mCurrentBetView = Utils.findRequiredViewAsType(source, R.id.current_bet_view_joker_poker_game, "field 'mCurrentBetView'", CurrentBetView.class);
    target.mCombinationsButton = Utils.findRequiredViewAsType(source, R.id.text_button_joker_poker_game_combinations, "field 'mCombinationsButton'", TextView.class);
    // Uses findRequiredView followed by castView, rather than a single typed lookup, so the same
    // View reference can also be stored for unbind.
    view = Utils.findRequiredView(source, R.id.text_button_joker_poker_game_bet_plus, "field 'mPlusBetButton' and method 'onPlusButtonClicked'");
    target.mPlusBetButton = Utils.castView(view, R.id.text_button_joker_poker_game_bet_plus, "field 'mPlusBetButton'", TextView.class);
    view2131362153 = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // runs, so a quick double tap calls onPlusButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_joker_poker_game_bet_minus, "field 'mMinusBetButton' and method 'onMinusButtonClicked'");
    target.mMinusBetButton = Utils.castView(view, R.id.text_button_joker_poker_game_bet_minus, "field 'mMinusBetButton'", TextView.class);
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusButtonClicked();
      }
    });
    target.mWinningCombinationTextView = Utils.findRequiredViewAsType(source, R.id.text_view_joker_poker_game_winning_combination, "field 'mWinningCombinationTextView'", TextView.class);
    target.mWinningCombinationTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_joker_poker_game_combinations_title, "field 'mWinningCombinationTitleTextView'", TextView.class);
    target.mWinningCombinationsContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_joker_poker_game_combinations_container, "field 'mWinningCombinationsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_button_joker_poker_game_deal, "field 'mPlayButton' and method 'onDealButtonClicked'");
    target.mPlayButton = Utils.castView(view, R.id.text_button_joker_poker_game_deal, "field 'mPlayButton'", TextView.class);
    view2131362155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDealButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_joker_poker_game_bet_max, "field 'mBetMaxButton' and method 'onBetMaxButtonClicked'");
    target.mBetMaxButton = Utils.castView(view, R.id.text_button_joker_poker_game_bet_max, "field 'mBetMaxButton'", TextView.class);
    view2131362150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetMaxButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_joker_poker_game_bet_one, "field 'mBetOneButton' and method 'onBetOneButtonClicked'");
    target.mBetOneButton = Utils.castView(view, R.id.text_button_joker_poker_game_bet_one, "field 'mBetOneButton'", TextView.class);
    view2131362152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetOneButtonClicked();
      }
    });
    // The jackpot, balance and title views get fields only; they get no click handlers here.
    target.mJackpotView = Utils.findRequiredViewAsType(source, R.id.ordinary_jackpot_view_game_top_bar, "field 'mJackpotView'", OrdinaryJackpotView.class);
    target.mSuperJackpotView = Utils.findRequiredViewAsType(source, R.id.super_jackpot_view_game_top_bar, "field 'mSuperJackpotView'", SuperJackpotView.class);
    target.mUserBalanceView = Utils.findRequiredViewAsType(source, R.id.user_balance_view_game_top_bar, "field 'mUserBalanceView'", UserBalanceView.class);
    target.mCombinationsTitleContainer = Utils.findRequiredViewAsType(source, R.id.constraint_layout_joker_poker_game_combinations_title_container, "field 'mCombinationsTitleContainer'", ConstraintLayout.class);
    // The outcome view is both a field and a click target, so tapping it reaches
    // onOutcomeViewClicked, which hides it.
    view = Utils.findRequiredView(source, R.id.game_outcome_view_joker_poker_game, "field 'mGameOutcomeView' and method 'onOutcomeViewClicked'");
    target.mGameOutcomeView = Utils.castView(view, R.id.game_outcome_view_joker_poker_game, "field 'mGameOutcomeView'", GameOutcomeView.class);
    view2131361925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutcomeViewClicked();
      }
    });
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_joker_poker_user_level, "field 'mLevelProgressBar'", ProgressBar.class);
    // The settings and back buttons have no field in the fragment. Only these private references
    // hold them, for unbind.
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_settings, "method 'onSettingsButtonClicked'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_backwards, "method 'onBackwardsButtonClicked'");
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackwardsButtonClicked();
      }
    });
  }

  /**
   * The card views and the combinations list are not cleared here, since they are not bound by
   * this class.
   */
  @Override
  @CallSuper
  public void unbind() {
    JokerPokerGameFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree being torn down.
    target.mCurrentBetView = null;
    target.mCombinationsButton = null;
    target.mPlusBetButton = null;
    target.mMinusBetButton = null;
    target.mWinningCombinationTextView = null;
    target.mWinningCombinationTitleTextView = null;
    target.mWinningCombinationsContainer = null;
    target.mPlayButton = null;
    target.mBetMaxButton = null;
    target.mBetOneButton = null;
    target.mJackpotView = null;
    target.mSuperJackpotView = null;
    target.mUserBalanceView = null;
    target.mCombinationsTitleContainer = null;
    target.mGameOutcomeView = null;
    target.mLevelProgressBar = null;

    // Each anonymous listener holds the fragment, so removing the listeners ends the views'
    // references to it.
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131362150.setOnClickListener(null);
    view2131362150 = null;
    view2131362152.setOnClickListener(null);
    view2131362152 = null;
    view2131361925.setOnClickListener(null);
    view2131361925 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
    view2131361835.setOnClickListener(null);
    view2131361835 = null;
  }
}
