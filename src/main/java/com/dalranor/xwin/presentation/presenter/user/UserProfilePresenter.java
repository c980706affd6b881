/*
 * Keeps the profile view in step with the current user and turns the profile screen's button taps
 * into navigation commands. The constructor injects the user interactor and subscribes to its user
 * stream. Each emitted user's ids, email and four balance figures go to the view on the main
 * thread, and that subscription lasts until onDestroy disposes it. Logout goes through the
 * interactor and navigates only once it completes.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.presentation.view.user.UserProfileView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class UserProfilePresenter extends MvpPresenter<UserProfileView> {

    @Inject
    UserInteract mUserInteract;
    /**
     * Held so onDestroy can end the user subscription set up in the constructor.
     */
    private Disposable userDisposable;

    public UserProfilePresenter() {
        XVINApplication.get().interactComponent().inject(this);

        // Must come after the inject call above, since mUserInteract stays null until injection
        // has run.
        userDisposable = mUserInteract.userEntitySubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity userEntity) {
                        getViewState().setUserId(userEntity.getUserPlatformId());
                        getViewState().setUserIdEth(userEntity.getEthId());
                        getViewState().setUserEmail(userEntity.getEmail());
                        // Balance values reach the view in a fixed order: credits, USD, BTC, then
                        // ETH.
                        getViewState().setUserBalance(
                                userEntity.getBalance().getCredits(),
                                userEntity.getBalance().getUsd(),
                                userEntity.getBalance().getBtc(),
                                userEntity.getBalance().getEth());
                    }
                });
    }

    public void onLogoutButtonClicked() {
        mUserInteract.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // Navigation happens only on successful completion; the error callback
                        // below does nothing, so a failed logout leaves the screen as it is.
                        getViewState().navigateToAccountUpgradeInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Logout fails only when no one is logged in, as after a second tap
                        // before the first logout's navigation has run.
                    }
                });
    }

    public void onChangeEmailButtonClicked() {
        getViewState().navigateToChangeEmail();
    }

    public void onChangePasswordButtonClicked() {
        getViewState().navigateToChangePassword();
    }

    public void onChangeEthWalletButtonClicked(){
        getViewState().navigateToChangeEthWallet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userDisposable != null) {
            userDisposable.dispose();
        }
    }
}
