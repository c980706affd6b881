/*
 * Base for single-field input screens. It inflates a shared input layout and looks up its parts by
 * id after the base class has stored and bound the view. The confirm click passes the field's
 * current text to the subclass's onConfirmInput, and the backwards click goes through the base
 * onBackPressed. The InputFieldEditView calls act on the text field and the loading indicator, so
 * a presenter can drive the screen.
 */
package com.dalranor.xwin.ui.fragment.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.view.common.InputFieldEditView;
import com.dalranor.xwin.ui.elements.anim.TextHighlightAnimator;
import com.dalranor.xwin.ui.elements.common.indicator.RequestPerformingLoadingIndicator;

public abstract class BaseInputFiledFragment extends BaseFragment implements InputFieldEditView {

    protected EditText mEditText;
    protected RequestPerformingLoadingIndicator mLoadingIndicator;
    protected ImageView mBackground;
    protected TextView mBackwardsButton;
    protected TextView mConfirmButton;
    protected TextView mHintText;
    protected TextView mTopBarView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_field, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The super call runs first, so mRootView is stored and ButterKnife binding is done before
        // these fields are filled.
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null rather than failing when an id is missing from the inflated
        // layout, so the methods below would then throw on use.
        mEditText = view.findViewById(R.id.edit_text_input_field);
        mLoadingIndicator = view.findViewById(R.id.loading_indicator_input_field);
        mBackground = view.findViewById(R.id.image_view_input_field_background);
        mBackwardsButton = view.findViewById(R.id.text_button_input_field_backwards);
        mConfirmButton = view.findViewById(R.id.text_button_input_field_confirm);
        mHintText = view.findViewById(R.id.text_view_input_field_hint);
        mTopBarView = view.findViewById(R.id.top_bar_input_field);
    }

    @OnClick(R.id.text_button_input_field_backwards)
    void onBackwardsButtonClicked() {
        onBackPressed();
    }

    @OnClick(R.id.text_button_input_field_confirm)
    void onConfirmButtonClicked() {
        // The Editable is turned into a String at click time, so the subclass gets exactly what is
        // shown, which may be empty.
        onConfirmInput(mEditText.getText().toString());
    }

    @Override
    public void highlightBadInput() {
        TextHighlightAnimator.animate(mEditText);
    }

    @Override
    public void startLoadingIndicator() {
        mLoadingIndicator.startLoading();
    }

    @Override
    public void finishLoadingIndicator(boolean success) {
        mLoadingIndicator.finishLoading(success);
    }

    @Override
    public void setText(String text) {
        mEditText.setText(text);
    }

    /**
     * Called with the field's text on each confirm click; what counts as valid input is left to
     * the implementation.
     */
    protected abstract void onConfirmInput(String value);
}
