/*
 * Drives the game selection screen: it shows the user's credit balance and a buy-credits button,
 * and routes game picks and purchases to the view. One subscription to the user stream, opened in
 * the constructor and disposed in onDestroy, keeps both the balance and the button's visibility
 * current.
 */
package com.dalranor.xwin.presentation.presenter.games;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.presentation.view.games.GameSelectionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@InjectViewState
public class GameSelectionPresenter extends MvpPresenter<GameSelectionView> {
    @Inject
    UserInteract mUserInteract;

    private XVINGame[] games = XVINGame.values();

    Disposable disposable;

    public GameSelectionPresenter() {
        XVINApplication.get().interactComponent().inject(this);
        // The map step runs for every user emission before distinctUntilChanged, so button
        // visibility updates on each emission while the balance reaches the view only when it
        // changes.
        disposable = mUserInteract.userEntitySubject().map(new Function<UserEntity, Integer>() {
            @Override
            public Integer apply(@NonNull UserEntity userEntity) {
                // The button shows if the user has access or is authorized.
                getViewState().setBuyCreditsButtonVisible(
                        userEntity.hasAccess() || userEntity.isAuthorized());
                return userEntity.getBalanceCredits();
            }
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(@NonNull Integer credits) {
                                getViewState().setUserBalance(credits);
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void onPlayGameClicked(XVINGame game) {
        getViewState().navigateToGame(game);
    }

    public void onBuyCreditsButtonClicked() {
        // Although the button may show for users who only have access, navigation needs
        // authorization; anyone else gets an alert instead.
        if (mUserInteract.getUserEntity().isAuthorized()) {
            getViewState().navigateToBalanceRecharging();
        } else {
            getViewState().showAlertMessage(R.string.authorization_user_not_authorized);
        }
    }
}
