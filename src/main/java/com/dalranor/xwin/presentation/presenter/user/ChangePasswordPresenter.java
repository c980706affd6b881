/*
 * Checks a password change typed into the view and sends the new password through the user
 * interactor if the input passes. The outcome goes back to the view as view-state commands. The
 * constructor fills the injected interactor before any input is handled. A loading flag, shared by
 * the entry method and both callbacks, drops a second submission while a request is pending.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.user.ChangePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class ChangePasswordPresenter extends MvpPresenter<ChangePasswordView> {

    @Inject
    UserInteract mUserInteract;

    public ChangePasswordPresenter() {
        XVINApplication.get().interactComponent().inject(this);
    }

    /**
     * Set just before the request starts and cleared in both callbacks, so taps made while a
     * change is in flight do nothing.
     */
    private boolean isLoading = false;

    public void onInputConfirmed(String currentPassword, String newPassword, String confirmPassword) {
        if (isLoading) {
            return;
        }

        // The typed current password is checked locally against the stored user's password before
        // any network call is made.
        if (!UserDataManager.isPassword(mUserInteract.getUserEntity().getPassword(), currentPassword)) {
            getViewState().highLightBadCurrentPassword();
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            getViewState().highLightBadNewPassword();
            return;
        }

        // Runs after the match check, so a matching pair such as "abc12"/"abc12" (five characters)
        // gets here and is rejected; six characters pass.
        if (newPassword.length() < 6) {
            getViewState().highLightBadNewPassword();
            return;
        }

        isLoading = true;
        getViewState().startLoadingIndicator();
        mUserInteract.changePassword(newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        isLoading = false;
                        getViewState().finishLoadingIndicator(true);
                        getViewState().clearInput();
                        getViewState().showAlertMessage(R.string.change_password_success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        isLoading = false;
                        getViewState().finishLoadingIndicator(false);
                        // Only bad-request API errors show the server's description; any other
                        // error just stops the indicator without a message.
                        if (throwable instanceof BadRequestException) {
                            getViewState().showAlertMessage(((BadRequestException) throwable).getApiError().getDescription());
                        }
                    }
                });
    }
}
