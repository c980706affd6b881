/*
 * Connects SlotMachineGameFragment to its inflated layout: the constructor looks up each required
 * view by id, casts it to the field's type, stores it on the fragment and installs click listeners
 * that call the fragment's handler methods. unbind reverses this by nulling the fragment's view
 * fields and detaching every listener it installed, and it can succeed only once per binding.
 * Views that received a listener are also kept in private fields, so unbind can still reach them
 * after the fragment's references are cleared.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.common.SliderView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.elements.games.slot.SlotMachineView;

public class SlotMachineGameFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the flag that tells unbind whether
   * it already ran.
   */
  private SlotMachineGameFragment target;

  /**
   * Each of these private fields holds a view that got a click listener, so unbind can detach it;
   * four of them are never stored on the fragment at all.
   */
  private View view2131362158;

  private View view2131362161;

  private View view2131361989;

  private View view2131362162;

  private View view2131361926;

  private View view2131361837;

  private View view2131361836;

  private View view2131361835;

  /**
   * Any id missing from the layout or any view of the wrong type makes the lookup fail with an
   * exception whose message includes the field or method description passed in.
   */
  @UiThread
  public SlotMachineGameFragment_ViewBinding(final SlotMachineGameFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the view is found once, then
    // cast and stored.
    View view;
    target.mJackpotView = Utils.findRequiredViewAsType(source, R.id.ordinary_jackpot_view_game_top_bar, "field 'mJackpotView'", OrdinaryJackpotView.class);
    target.mSuperJackpotView = Utils.findRequiredViewAsType(source, R.id.super_jackpot_view_game_top_bar, "field 'mSuperJackpotView'", SuperJackpotView.class);
    target.mUserBalanceView = Utils.findRequiredViewAsType(source, R.id.user_balance_view_game_top_bar, "field 'mUserBalanceView'", UserBalanceView.class);
    target.mCurrentBetView = Utils.findRequiredViewAsType(source, R.id.current_bet_view_slot_machine_game, "field 'mCurrentBetView'", CurrentBetView.class);
    target.mSlotMachineView = Utils.findRequiredViewAsType(source, R.id.slot_machine_view_slot_machine_game, "field 'mSlotMachineView'", SlotMachineView.class);
    view = Utils.findRequiredView(source, R.id.text_button_slot_machine_game_add_to_bet, "field 'mPlusBetButton' and method 'onAddToBetButtonClicked'");
    // castView checks the type of the view already found, reporting the same id and field if it
    // does not match.
    target.mPlusBetButton = Utils.castView(view, R.id.text_button_slot_machine_game_add_to_bet, "field 'mPlusBetButton'", TextView.class);
    view2131362158 = view;
    // DebouncingOnClickListener ignores further clicks until the accepted one has been handled, so
    // quick repeated taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToBetButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_slot_machine_game_max_bet, "field 'mMaxBetButton' and method 'onMaxBetButtonClicked'");
    target.mMaxBetButton = Utils.castView(view, R.id.text_button_slot_machine_game_max_bet, "field 'mMaxBetButton'", TextView.class);
    view2131362161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaxBetButtonClicked();
      }
    });
    // The auto button gets no listener here; the fragment installs its click listener itself in
    // setAutoModeEnabled.
    target.mAutoPlayButton = Utils.findRequiredViewAsType(source, R.id.text_button_slot_machine_game_auto, "field 'mAutoPlayButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_button_slot_machine_game_play, "field 'mPlayButton' and method 'onPlayButtonClicked'");
    target.mPlayButton = Utils.castView(view, R.id.text_button_slot_machine_game_play, "field 'mPlayButton'", TextView.class);
    view2131362162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButtonClicked();
      }
    });
    target.mBetSlider = Utils.findRequiredViewAsType(source, R.id.slider_view_slot_machine_game_bet, "field 'mBetSlider'", SliderView.class);
    // The outcome view is both a field and a click target, routed to onPlayResultClicked.
    view = Utils.findRequiredView(source, R.id.game_outcome_view_slot_machine_game, "field 'mGameOutcomeView' and method 'onPlayResultClicked'");
    target.mGameOutcomeView = Utils.castView(view, R.id.game_outcome_view_slot_machine_game, "field 'mGameOutcomeView'", GameOutcomeView.class);
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayResultClicked();
      }
    });
    target.mCombinationsContainer = Utils.findRequiredViewAsType(source, R.id.constraint_layout_slot_machine_game_combinations_container, "field 'mCombinationsContainer'", ConstraintLayout.class);
    target.mCombinationsBackground = Utils.findRequiredViewAsType(source, R.id.frame_layout_slot_machine_game_combinations_background, "field 'mCombinationsBackground'", FrameLayout.class);
    target.mCombinationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_slot_machine_game_combinations, "field 'mCombinationsRecyclerView'", RecyclerView.class);
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_slot_machine_game_user_level, "field 'mLevelProgressBar'", ProgressBar.class);
    // The combinations button also gets no listener here; the fragment sets it in
    // setCombinationVisible.
    target.mCombinationsButton = Utils.findRequiredViewAsType(source, R.id.text_button_slot_machine_game_combinations, "field 'mCombinationsButton'", TextView.class);
    // The close image and the three top-bar buttons below are only click targets: their views are
    // kept here but no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.image_view_slot_machine_game_close_combinations, "method 'onCloseComboClicked'");
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseComboClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_settings, "method 'onSettingsButtonClicked'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_info, "method 'onGameInfoButtonClicked'");
    view2131361836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameInfoButtonClicked();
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

  @Override
  @CallSuper
  public void unbind() {
    SlotMachineGameFragment target = this.target;
    // Throws on a second call, because the first call sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor so the fragment keeps no references to the
    // unbound views.
    target.mJackpotView = null;
    target.mSuperJackpotView = null;
    target.mUserBalanceView = null;
    target.mCurrentBetView = null;
    target.mSlotMachineView = null;
    target.mPlusBetButton = null;
    target.mMaxBetButton = null;
    target.mAutoPlayButton = null;
    target.mPlayButton = null;
    target.mBetSlider = null;
    target.mGameOutcomeView = null;
    target.mCombinationsContainer = null;
    target.mCombinationsBackground = null;
    target.mCombinationsRecyclerView = null;
    target.mLevelProgressBar = null;
    target.mCombinationsButton = null;

    // Listeners are detached through the private fields because the fragment's fields are already
    // null and four of these views never had one.
    view2131362158.setOnClickListener(null);
    view2131362158 = null;
    view2131362161.setOnClickListener(null);
    view2131362161 = null;
    view2131362162.setOnClickListener(null);
    view2131362162 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
    view2131361836.setOnClickListener(null);
    view2131361836 = null;
    view2131361835.setOnClickListener(null);
    view2131361835 = null;
  }
}
