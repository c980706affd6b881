/*
 * Wires the views of an inflated double-up layout into a DoubleUpGameFragment and routes taps on
 * five of them to its handler methods, then undoes both in unbind. The constructor looks up each
 * view by id in the given root and casts it to the declared type. It assigns the fragment's fields
 * and attaches ButterKnife debouncing listeners that call the matching handler. Views that carry a
 * listener are also kept in this object's private fields, because unbind must reach them to detach
 * the listener. Construct once per inflated view and call unbind once, before the view hierarchy
 * is discarded.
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
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;

public class DoubleUpGameFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected and rejected.
   */
  private DoubleUpGameFragment target;

  /**
   * Each of these five fields holds one clickable view only so that unbind can later remove its
   * listener.
   */
  private View view2131362135;

  private View view2131362136;

  private View view2131362137;

  private View view2131361835;

  private View view2131361837;

  @UiThread
  public DoubleUpGameFragment_ViewBinding(final DoubleUpGameFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_button_double_up_collect, "field 'mCollectButton' and method 'onCollectButtonClicked'");
    target.mCollectButton = Utils.castView(view, R.id.text_button_double_up_collect, "field 'mCollectButton'", TextView.class);
    view2131362135 = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_double_up_double, "field 'mDoubleUpButton' and method 'onDoubleUpButtonClicked'");
    target.mDoubleUpButton = Utils.castView(view, R.id.text_button_double_up_double, "field 'mDoubleUpButton'", TextView.class);
    view2131362136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleUpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button_double_up_double_half, "field 'mDoubleHalfButton' and method 'onDoubleHalfButtonClicked'");
    target.mDoubleHalfButton = Utils.castView(view, R.id.text_button_double_up_double_half, "field 'mDoubleHalfButton'", TextView.class);
    view2131362137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleHalfButtonClicked();
      }
    });
    // Display-only views are bound as fields, with no listener and no reference kept in this
    // object.
    target.mYouWonTextView = Utils.findRequiredViewAsType(source, R.id.text_view_double_up_you_won, "field 'mYouWonTextView'", TextView.class);
    target.mDoubleHalfTextView = Utils.findRequiredViewAsType(source, R.id.text_view_double_up_double_half_to, "field 'mDoubleHalfTextView'", TextView.class);
    target.mDoubleUpTextView = Utils.findRequiredViewAsType(source, R.id.text_view_double_up_double_up_to, "field 'mDoubleUpTextView'", TextView.class);
    target.mJackpotView = Utils.findRequiredViewAsType(source, R.id.ordinary_jackpot_view_game_top_bar, "field 'mJackpotView'", OrdinaryJackpotView.class);
    target.mSuperJackpotView = Utils.findRequiredViewAsType(source, R.id.super_jackpot_view_game_top_bar, "field 'mSuperJackpotView'", SuperJackpotView.class);
    target.mUserBalanceView = Utils.findRequiredViewAsType(source, R.id.user_balance_view_game_top_bar, "field 'mUserBalanceView'", UserBalanceView.class);
    target.mGameOutcomeView = Utils.findRequiredViewAsType(source, R.id.game_outcome_double_up_game, "field 'mGameOutcomeView'", GameOutcomeView.class);
    // The back and settings buttons have no field in the fragment, so this binding holds the only
    // reference, which unbind needs to clear the listener.
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_backwards, "method 'onBackwardsClicked'");
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackwardsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_image_button_game_top_bar_settings, "method 'onSettingsClicked'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleUpGameFragment target = this.target;
    // Target is read and nulled before any other work, so a repeated call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the detached views be collected while the fragment itself
    // lives on.
    target.mCollectButton = null;
    target.mDoubleUpButton = null;
    target.mDoubleHalfButton = null;
    target.mYouWonTextView = null;
    target.mDoubleHalfTextView = null;
    target.mDoubleUpTextView = null;
    target.mJackpotView = null;
    target.mSuperJackpotView = null;
    target.mUserBalanceView = null;
    target.mGameOutcomeView = null;

    // Removing each listener drops the anonymous listener from the view, and with it the
    // listener's reference to the fragment.
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
    view2131362136.setOnClickListener(null);
    view2131362136 = null;
    view2131362137.setOnClickListener(null);
    view2131362137 = null;
    view2131361835.setOnClickListener(null);
    view2131361835 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
  }
}
