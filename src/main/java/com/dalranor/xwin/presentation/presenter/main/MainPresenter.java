/*
 * The constructor injects the three interacts. On first attach, the presenter shows loading,
 * refreshes the access state and follows network availability. The isWaitingForConnection flag
 * lets only a change in availability reach the view, so the waiting screen is never shown or
 * hidden twice in a row. After loading, onLoadingFinished opens the main menu and asks for the
 * daily bonus. Both subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.dalranor.xwin.presentation.presenter.main;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.presentation.view.main.MainView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Drives the activity's top-level screens: loading, then the main menu with the daily bonus over
 * it, and the waiting screen while the network is gone.
 */
@InjectViewState
public class MainPresenter extends MvpPresenter<MainView> {

    @Inject
    NetworkConnectivityInteract mConnectivityManager;

    @Inject
    DailyBonusInteract mDailyBonusInteract;

    @Inject
    UserInteract mUserInteract;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private boolean isWaitingForConnection = false;

    public MainPresenter() {
        // Injection runs in the constructor, so the fields are set before onFirstViewAttach uses
        // them.
        XVINApplication.get().interactComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().navigateToLoadingContent();

        // Login, registration and buying credits stay closed until the access state arrives.
        mUserInteract.updateAccessState();

        // The connectivity stream is debounced on a background scheduler.
        mDisposables.add(mConnectivityManager.networkAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> {
                    // Example: emissions true, false, false, true give one show on the first false
                    // and one hide on the last true. The first true does nothing because the flag
                    // starts false.
                    if (!available && !isWaitingForConnection) {
                        isWaitingForConnection = true;
                        getViewState().showWaitingForConnection();
                    } else if (available && isWaitingForConnection) {
                        isWaitingForConnection = false;
                        getViewState().hideWaitingForConnection();
                    }
                }, throwable -> {
                }));
    }

    public void onLoadingFinished() {
        getViewState().navigateToMainMenu();

        // Each call adds a new daily bonus subscription to the shared disposables.
        mDisposables.add(mDailyBonusInteract.getDailyBonus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An unavailable bonus leaves the main menu as it is.
                    if (result.isAvailable()) {
                        getViewState().showDailyBonus(result.getValues(), result.getWinnings());
                    }
                }, throwable -> {
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops any pending result from sending commands to the view after destroy.
        mDisposables.dispose();
    }
}
