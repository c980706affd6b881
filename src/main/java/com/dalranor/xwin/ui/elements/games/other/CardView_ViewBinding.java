/*
 * Fills CardView's back-image and face-image fields by looking up views by id, and sets them back
 * to null on unbind.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class CardView_ViewBinding implements Unbinder {
  private CardView target;

  @UiThread
  public CardView_ViewBinding(CardView target) {
    // With one argument the card view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public CardView_ViewBinding(CardView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not an ImageView; the quoted
    // text names the field in that error.
    target.mCardBackView = Utils.findRequiredViewAsType(source, R.id.image_view_card_back, "field 'mCardBackView'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.image_view_card, "field 'mCardView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardBackView = null;
    target.mCardView = null;
  }
}
