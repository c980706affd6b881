/*
 * Access is checked first. The e-mail is then matched against Android's address pattern and the
 * password is validated, and each bad field is highlighted separately, so both can show at once. A
 * request goes out only when both pass. The result is observed on the main thread: success ends
 * the indicator and opens the profile, while failure ends it and shows an alert only for a bad
 * request.
 */
package com.dalranor.xwin.presentation.presenter.user;

import android.util.Patterns;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.user.RegistrationView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Presenter for the registration screen. Registration is refused whenever the user entity reports
 * no access.
 */
@InjectViewState
public class RegistrationPresenter extends MvpPresenter<RegistrationView> {

    @Inject
    UserInteract mUserInteract;

    public RegistrationPresenter() {
        XVINApplication.get().interactComponent().inject(this);

        if (!mUserInteract.getUserEntity().hasAccess()) {
            getViewState().disableRegistration();
            getViewState().showAlertMessage(R.string.auth_not_available);
        }
    }

    public void onRegisterButtonClicked(String email, String password, String repeatPassword) {
        // The access check repeats on each click, so no register request is sent while access is
        // missing.
        if (!mUserInteract.getUserEntity().hasAccess()) {
            getViewState().showAlertMessage(R.string.auth_not_available);
            return;
        }

        boolean validEmail = email != null && !email.isEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // At least six characters, typed the same way twice.
        boolean validPassword = password != null && password.length() >= 6
                && password.equals(repeatPassword);

        if (!validEmail) {
            getViewState().highlightBadEmail();
        }
        if (!validPassword) {
            getViewState().highlightBadPassword();
        }

        if (validEmail && validPassword) {
            getViewState().startLoadingIndicator();
            mUserInteract.register(email, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        getViewState().finishLoadingIndicator(true);
                        getViewState().navigateToUserProfile();
                    }, e -> {
                        getViewState().finishLoadingIndicator(false);
                        // Other errors end the indicator with false and show no message.
                        if (e instanceof BadRequestException) {
                            // The description is an int, passed to the same showAlertMessage that
                            // takes string resource ids above.
                            int description = ((BadRequestException) e).getApiError()
                                    .getDescription();
                            getViewState().showAlertMessage(description);
                        }
                    });
        }
    }
}
