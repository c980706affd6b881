/*
 * Connects GameOutcomeView's four view fields to children of its inflated layout, and clears them
 * again on unbind. Each lookup requires a view with that id and type; the quoted field name goes
 * into the error when it is missing.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class GameOutcomeView_ViewBinding implements Unbinder {
  private GameOutcomeView target;

  @UiThread
  public GameOutcomeView_ViewBinding(GameOutcomeView target) {
    // The target serves as its own search root, which works because GameOutcomeView inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public GameOutcomeView_ViewBinding(GameOutcomeView target, View source) {
    this.target = target;

    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.image_view_game_outcome_background, "field 'mBackgroundImageView'", ImageView.class);
    target.mResultTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_game_outcome_title, "field 'mResultTitleTextView'", TextView.class);
    target.mSumTextView = Utils.findRequiredViewAsType(source, R.id.text_view_game_outcome_value, "field 'mSumTextView'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.constraint_layout_game_outcome_background_container, "field 'mContentContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOutcomeView target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the child views held by the target.
    target.mBackgroundImageView = null;
    target.mResultTitleTextView = null;
    target.mSumTextView = null;
    target.mContentContainer = null;
  }
}
