/*
 * Connects the inflated daily bonus layout to DailyBonusFragment. The constructor looks up four
 * views and stores three of them in the fragment's fields. It also installs click listeners that
 * call the fragment's handler methods, and keeps each view in a field of its own. unbind undoes
 * both steps and may run only once per binding.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.games.other.DailyBonusRouletteView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;

public class DailyBonusFragment_ViewBinding implements Unbinder {
  private DailyBonusFragment target;

  /**
   * Kept so unbind can remove the listeners, including the one on the background view, which the
   * fragment has no field for.
   */
  private View rouletteViewDailyBonus;

  private View spinButtonDailyBonus;

  private View outcomeViewDailyBonus;

  private View backgroundDailyBonus;

  @UiThread
  public DailyBonusFragment_ViewBinding(final DailyBonusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description text if the id is missing from the layout;
    // castView likewise checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.roulette_view_daily_bonus, "field 'mDailyBonusRouletteView', method 'onRouletteClicked', and method 'onResultClicked'");
    target.mDailyBonusRouletteView = Utils.castView(view, R.id.roulette_view_daily_bonus, "field 'mDailyBonusRouletteView'", DailyBonusRouletteView.class);
    rouletteViewDailyBonus = view;
    // The roulette view carries two handlers: a click calls onRouletteClicked and then
    // onResultClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouletteClicked();
        target.onResultClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_daily_bonus_spin_roulette, "field 'mSpinButton' and method 'onSpinButtonClicked'");
    target.mSpinButton = Utils.castView(view, R.id.text_button_daily_bonus_spin_roulette, "field 'mSpinButton'", TextView.class);
    spinButtonDailyBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.game_outcome_daily_bonus_spin_outcome, "field 'mGameOutcomeView' and method 'onOutcomeClicked'");
    target.mGameOutcomeView = Utils.castView(view, R.id.game_outcome_daily_bonus_spin_outcome, "field 'mGameOutcomeView'", GameOutcomeView.class);
    outcomeViewDailyBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutcomeClicked();
      }
    });
    // Only a listener is needed here, since the fragment keeps no field for the background.
    view = Utils.findRequiredView(source, R.id.daily_bonus_container_background, "method 'onBackgroundClicked'");
    backgroundDailyBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyBonusFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it keeps no references to the views of a destroyed
    // layout.
    target.mDailyBonusRouletteView = null;
    target.mSpinButton = null;
    target.mGameOutcomeView = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds the
    // fragment.
    rouletteViewDailyBonus.setOnClickListener(null);
    rouletteViewDailyBonus = null;
    spinButtonDailyBonus.setOnClickListener(null);
    spinButtonDailyBonus = null;
    outcomeViewDailyBonus.setOnClickListener(null);
    outcomeViewDailyBonus = null;
    backgroundDailyBonus.setOnClickListener(null);
    backgroundDailyBonus = null;
  }
}
