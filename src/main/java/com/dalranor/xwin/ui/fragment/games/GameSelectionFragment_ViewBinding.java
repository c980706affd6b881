/*
 * Wires the views of the game selection layout into a GameSelectionFragment and routes taps on
 * four of them to its click handlers; unbind undoes both. The constructor finds each view by id
 * under source and casts it to the field's type. For the buy-credits button and the three game
 * tiles, it also attaches a ButterKnife debouncing listener that calls the fragment method. Those
 * four views are kept in private fields so unbind can detach their listeners after clearing the
 * fragment's fields. Construct once per inflated view and call unbind exactly once; a second call
 * throws.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.games.other.LastWinnerTextView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.elements.games.other.UserLevelStarView;

public class GameSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated call.
   */
  private GameSelectionFragment target;

  /**
   * These four fields hold the clickable views only so unbind can reach them; nothing else reads
   * them.
   */
  private View view2131361834;

  private View view2131361865;

  private View view2131361863;

  private View view2131361864;

  @UiThread
  public GameSelectionFragment_ViewBinding(final GameSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Display widgets are bound without listeners, so nothing about them is kept in this object.
    target.mJackpotView = Utils.findRequiredViewAsType(source, R.id.ordinary_jackpot_view_game_selection_top_bar, "field 'mJackpotView'", OrdinaryJackpotView.class);
    target.mSuperJackpotView = Utils.findRequiredViewAsType(source, R.id.super_jackpot_view_game_selection_top_bar, "field 'mSuperJackpotView'", SuperJackpotView.class);
    target.mRecentVictoryView = Utils.findRequiredViewAsType(source, R.id.last_winner_view_game_selection_top_bar, "field 'mRecentVictoryView'", LastWinnerTextView.class);
    target.mUserBalanceView = Utils.findRequiredViewAsType(source, R.id.user_balance_view_game_selection_top_bar, "field 'mUserBalanceView'", UserBalanceView.class);
    // One lookup serves both the field and the click handler, as the description string records.
    view = Utils.findRequiredView(source, R.id.base_image_button_game_selection_top_bar_buy_credits, "field 'mBuyCreditsButton' and method 'onBuyTokensButtonClicked'");
    target.mBuyCreditsButton = Utils.castView(view, R.id.base_image_button_game_selection_top_bar_buy_credits, "field 'mBuyCreditsButton'", ImageView.class);
    view2131361834 = view;
    // The debounced listener swallows a second tap that arrives before the main thread has moved
    // on, so the handler runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTokensButtonClicked();
      }
    });
    target.mExperienceProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar_game_selection_top_bar_user_level, "field 'mExperienceProgressView'", ProgressBar.class);
    target.mUserLevelView = Utils.findRequiredViewAsType(source, R.id.user_level_view_game_selection_top_bar, "field 'mUserLevelView'", UserLevelStarView.class);
    // Each tile is bound both to a ConstraintLayout field and to its own handler, which passes a
    // different game to the presenter.
    view = Utils.findRequiredView(source, R.id.constraint_layout_game_selection_slot_machine_container, "field 'mSlotMachineGameImageContainer' and method 'onPlaySlotMachineClicked'");
    target.mSlotMachineGameImageContainer = Utils.castView(view, R.id.constraint_layout_game_selection_slot_machine_container, "field 'mSlotMachineGameImageContainer'", ConstraintLayout.class);
    view2131361865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaySlotMachineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_game_selection_high_low_container, "field 'mHighLowGameImageContainer' and method 'onPlayHighOrLowClicked'");
    target.mHighLowGameImageContainer = Utils.castView(view, R.id.constraint_layout_game_selection_high_low_container, "field 'mHighLowGameImageContainer'", ConstraintLayout.class);
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayHighOrLowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_game_selection_joker_poker_container, "field 'mJokerPokerGameImageContainer' and method 'onPlayJokerPokerClicked'");
    target.mJokerPokerGameImageContainer = Utils.castView(view, R.id.constraint_layout_game_selection_joker_poker_container, "field 'mJokerPokerGameImageContainer'", ConstraintLayout.class);
    view2131361864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayJokerPokerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSelectionFragment target = this.target;
    // Target is read and cleared first, so the exception is the only effect of a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old views be collected while the fragment lives on.
    target.mJackpotView = null;
    target.mSuperJackpotView = null;
    target.mRecentVictoryView = null;
    target.mUserBalanceView = null;
    target.mBuyCreditsButton = null;
    target.mExperienceProgressView = null;
    target.mUserLevelView = null;
    target.mSlotMachineGameImageContainer = null;
    target.mHighLowGameImageContainer = null;
    target.mJokerPokerGameImageContainer = null;

    // Detaching each listener drops its reference to the fragment from the view.
    view2131361834.setOnClickListener(null);
    view2131361834 = null;
    view2131361865.setOnClickListener(null);
    view2131361865 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
  }
}
