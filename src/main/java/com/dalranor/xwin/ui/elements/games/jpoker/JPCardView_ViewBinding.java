/*
 * Fills JPCardView's three child-view fields by looking up views by id, and sets them back to null
 * on unbind.
 */
package com.dalranor.xwin.ui.elements.games.jpoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.games.other.CardView;

public class JPCardView_ViewBinding implements Unbinder {
  private JPCardView target;

  @UiThread
  public JPCardView_ViewBinding(JPCardView target) {
    // With one argument the card view is also the view searched for its children.
    this(target, target);
  }

  @UiThread
  public JPCardView_ViewBinding(JPCardView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view_joker_poker, "field 'mCardView'", CardView.class);
    target.mHolderImageView = Utils.findRequiredViewAsType(source, R.id.image_view_joker_poker_card_hold, "field 'mHolderImageView'", ImageView.class);
    target.mSelectedForeground = Utils.findRequiredViewAsType(source, R.id.image_view_joker_poker_selected_foreground, "field 'mSelectedForeground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPCardView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mHolderImageView = null;
    target.mSelectedForeground = null;
  }
}
