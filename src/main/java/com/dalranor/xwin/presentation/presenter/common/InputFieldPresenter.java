/*
 * Abstract presenter for an input field view; each subclass decides what a confirmed value does.
 */
package com.dalranor.xwin.presentation.presenter.common;

import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.presentation.view.common.InputFieldEditView;

public abstract class InputFieldPresenter extends MvpPresenter<InputFieldEditView> {
    public abstract void onInputConfirmed(String value);
}
