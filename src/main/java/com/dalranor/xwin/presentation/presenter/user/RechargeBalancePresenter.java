/*
 * Fetches a balance-recharge URL as soon as the presenter is built and hands it to the view to
 * load, with a loading indicator shown around the request. The request's disposable is kept in a
 * field so onDestroy can cancel it. After cancelling, onDestroy asks the user interactor to
 * refresh user data and ignores the result.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.BalanceRechargeInteract;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.presentation.view.user.RechargeBalanceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class RechargeBalancePresenter extends MvpPresenter<RechargeBalanceView> {

    @Inject
    BalanceRechargeInteract mBalanceRechargeInteract;
    @Inject
    UserInteract mUserInteract;

    private Disposable requestDisposable;

    public RechargeBalancePresenter() {
        XVINApplication.get().interactComponent().inject(this);
        // Sent before subscribing so the indicator is up for the whole fetch; both callbacks below
        // turn it off again.
        getViewState().showLoadingIndicator(true);
        requestDisposable = mBalanceRechargeInteract.getRechargeBalanceUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        getViewState().loadUrl(s);
                        getViewState().showLoadingIndicator(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getViewState().showLoadingIndicator(false);
                        // Only bad-request API errors produce a message; other failures just hide
                        // the indicator and leave no URL loaded.
                        if (throwable instanceof BadRequestException) {
                            getViewState().showAlertMessage(((BadRequestException) throwable).getApiError().getDescription());
                        }
                    }
                });
    }

    public void onPageLoadingFinished() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The refresh subscription is not stored, and the empty callback discards both the updated
        // entity and any error.
        mUserInteract.updateUserData().subscribe(new BiConsumer<UserEntity, Throwable>() {
            @Override
            public void accept(UserEntity userEntity, Throwable throwable) throws Exception {

            }
        });
    }
}
