/*
 * Presenter that streams last-winner results from the games info interact to its view for as long
 * as it lives. The constructor injects the interact and then subscribes at once. Repeated results
 * are dropped, and each new one is delivered on the Android main thread to setContent as game,
 * user id and win amount. The subscription is held until onDestroy disposes it.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.game.GamesInfoInteract;
import com.dalranor.xwin.network.api.response.games.GetLastWinnerResponse;
import com.dalranor.xwin.presentation.view.games.LastWinnerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class LastWinnerPresenter extends MvpPresenter<LastWinnerView> {
    @Inject
    GamesInfoInteract mGamesInfoInteract;
    private Disposable recentWinObserveDisposable;

    public LastWinnerPresenter() {
        XVINApplication.get().interactComponent().inject(this);
        // Subscribing here needs the injected interact, so the inject call above must come first.
        recentWinObserveDisposable = mGamesInfoInteract.lastWinner()
                .distinctUntilChanged(new BiPredicate<GetLastWinnerResponse, GetLastWinnerResponse>() {
            @Override
            public boolean test(GetLastWinnerResponse responseEntity, GetLastWinnerResponse responseEntity2) throws Exception {
                // Two consecutive results count as the same, and the second is dropped, only when
                // game, user id and win amount all match.
                return responseEntity.getGame().equals(responseEntity2.getGame())
                        && responseEntity.getUserId().equals(responseEntity2.getUserId())
                        && responseEntity.getWinAmount() == responseEntity2.getWinAmount();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetLastWinnerResponse>() {
                    @Override
                    public void accept(GetLastWinnerResponse responseEntity) throws Exception {
                        // This runs on the main thread because of the observeOn above, so it is
                        // the place where the view state is updated.
                        getViewState().setContent(responseEntity.getGame(), responseEntity.getUserId(), responseEntity.getWinAmount());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (recentWinObserveDisposable != null) {
            recentWinObserveDisposable.dispose();
        }
    }
}
