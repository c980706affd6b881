/*
 * Binds SupportFragment's three widgets and its send button for ButterKnife. The constructor finds
 * each required view by id and type and stores it in the fragment. It also attaches a debounced
 * listener that calls onSendButtonClicked. unbind first checks it has not run before, then nulls
 * the three fields and removes the listener, so the views stop calling back into the fragment.
 */
package com.dalranor.xwin.ui.fragment.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.common.SpinnerTextView;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  private View view2131362163;

  @UiThread
  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted string names the field in the error.
    target.mTopicsSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_text_view_support_topic_selection, "field 'mTopicsSpinner'", SpinnerTextView.class);
    target.mMessageContent = Utils.findRequiredViewAsType(source, R.id.edit_text_support_message_content, "field 'mMessageContent'", EditText.class);
    target.mLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator_support, "field 'mLoadingIndicator'", RequestPerformingLoadingIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_button_support_send, "method 'onSendButtonClicked'");
    // Kept so that unbind can detach the listener.
    view2131362163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured parameter, which stays set after unbind nulls this.target; removing
        // the listener in unbind is what stops these calls.
        target.onSendButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable, so the fragment's fields can still be cleared after this.target
    // is reset.
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicsSpinner = null;
    target.mMessageContent = null;
    target.mLoadingIndicator = null;

    // Once the listener is removed, a click after unbind no longer reaches the fragment.
    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
