/*
 * Callback that writes an animated value of type A into a view of type V.
 */
package com.dalranor.xwin.ui.elements.anim;

import android.view.View;

public interface UpdateViewAction<V extends View, A>
{
  void apply(V view, A value);
}
