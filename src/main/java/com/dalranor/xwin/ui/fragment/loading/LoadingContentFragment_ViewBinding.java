/*
 * ButterKnife binding that finds the loading screen's percent text, logo and text container by id
 * and stores them in the fragment's fields. unbind later clears those fields. The constructor
 * needs the inflated layout, and unbind works only once for each binding.
 */
package com.dalranor.xwin.ui.fragment.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;

public class LoadingContentFragment_ViewBinding
  implements Unbinder
{
  private LoadingContentFragment target;

  @UiThread
  public LoadingContentFragment_ViewBinding(LoadingContentFragment target, View view)
  {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error.
    target.mPercentsTextView = Utils.findRequiredViewAsType(view, R.id.text_view_loading_content_progress_percents, "field 'mPercentsTextView'", TextView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(view, R.id.image_view_loading_content_logo, "field 'mLogoImage'", ImageView.class);
    target.mLoadingTextContainer = Utils.findRequiredViewAsType(view, R.id.linear_layout_loading_content_text_container, "field 'mLoadingTextContainer'", LinearLayout.class);
  }

  @CallSuper
  public void unbind()
  {
    LoadingContentFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing these fields drops the references to the old view hierarchy. After this the
    // fragment must not touch them until it is bound again.
    target.mPercentsTextView = null;
    target.mLogoImage = null;
    target.mLoadingTextContainer = null;
  }
}
