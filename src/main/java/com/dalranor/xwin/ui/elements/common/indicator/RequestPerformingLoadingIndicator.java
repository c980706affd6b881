/*
 * A FrameLayout that stacks a spinner and a text view in its centre and switches between them as a
 * request runs. init builds both children hidden and adds the spinner first, so it is child 0 and
 * the result text is child 1. startLoading shows the layout and only the spinner. finishLoading
 * hides the spinner and shows a coloured mark in its place.
 */
package com.dalranor.xwin.ui.elements.common.indicator;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.util.UIUtils;

/**
 * Shows a request's state: a spinner while it runs, then a check mark on success or a cross on
 * failure, which stays until the next request starts. Nothing is shown before the first request.
 */
public class RequestPerformingLoadingIndicator extends FrameLayout {

    private static final String SUCCESS_MARK = "\u2713";
    private static final String FAILURE_MARK = "\u2715";

    private LoadingIndicatorView mProgressView;
    private AppCompatTextView mResultView;

    public RequestPerformingLoadingIndicator(Context context) {
        super(context);
        init(context);
    }

    public RequestPerformingLoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RequestPerformingLoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mProgressView = new LoadingIndicatorView(context);
        // Both children start GONE, so a new indicator shows nothing until startLoading runs.
        mProgressView.setVisibility(View.GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mResultView = new AppCompatTextView(context);
        mResultView.setGravity(Gravity.CENTER);
        mResultView.setVisibility(View.GONE);
        addView(mResultView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startLoading() {
        // Only this method makes the layout itself visible; finishLoading leaves the layout's own
        // visibility alone.
        setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
    }

    public void finishLoading(boolean success) {
        mProgressView.setVisibility(View.GONE);
        mResultView.setText(success ? SUCCESS_MARK : FAILURE_MARK);
        // Text and colour are both set on every call, so an indicator reused after a failure does
        // not keep the red colour for a later success.
        mResultView.setTextColor(UIUtils.getColor(getContext(),
                success ? R.color.colorWhite : R.color.colorRedError));
        mResultView.setVisibility(View.VISIBLE);
    }
}
