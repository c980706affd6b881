/*
 * A support contact form made of a topic spinner, a message box and a send button, with a loading
 * indicator. Clicking send passes the selected position, the selected item and the message text to
 * SupportPresenter. The presenter then drives the screen through the SupportView methods. It can
 * highlight a missing topic or an empty message, clear the form, and start or stop the loading
 * indicator.
 */
package com.dalranor.xwin.ui.fragment.support;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.support.SupportPresenter;
import com.dalranor.xwin.presentation.view.support.SupportView;
import com.dalranor.xwin.ui.elements.anim.TextHighlightAnimator;
import com.dalranor.xwin.ui.elements.common.SpinnerTextView;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;

public class SupportFragment extends BaseFragment implements SupportView {
    @InjectPresenter
    SupportPresenter mSupportPresenter;

    @BindView(R.id.spinner_text_view_support_topic_selection)
    SpinnerTextView mTopicsSpinner;
    @BindView(R.id.edit_text_support_message_content)
    EditText mMessageContent;
    @BindView(R.id.loading_indicator_support)
    RequestPerformingLoadingIndicator mLoadingIndicator;

    public static SupportFragment newInstance(){
        return new SupportFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @OnClick(R.id.text_button_support_send)
    void onSendButtonClicked(){
        // The selection and text are read at click time and not checked here, so an unselected
        // topic or an empty message reaches the presenter unchanged.
        mSupportPresenter.onSendMessageButtonClicked(mTopicsSpinner.getSelectedItemPosition(),
                                                    mTopicsSpinner.getSelectedItem(),
                                                    mMessageContent.getText().toString());
    }


    @Override
    public void highlightNoTopicSelected() {
        TextHighlightAnimator.animate(mTopicsSpinner);
    }

    @Override
    public void highlightEmptyMessage() {
        TextHighlightAnimator.animate(mMessageContent);
    }

    @Override
    public void clearEnteredData() {
        // Position -1 is the value used to reset the topic, and the message is emptied as well,
        // which leaves the form blank.
        mTopicsSpinner.setSelection(-1);
        mMessageContent.setText("");
    }

    @Override
    public void startLoadingIndicator() {
        mLoadingIndicator.startLoading();
    }

    @Override
    public void stopLoadingIndicator(boolean successfullySent) {
        // The flag tells the indicator whether the message was sent, so it can show the matching
        // finish state.
        mLoadingIndicator.finishLoading(successfullySent);
    }
}
