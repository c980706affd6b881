package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.GetJackpotsResponse;
import com.dalranor.xwin.network.api.response.games.GetLastWinnerResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Jackpots and the last winner: each call emits the saved value at once (if any), fetches a fresh
 * one, saves it and emits it to every subscriber. A failed fetch is dropped, so the streams never
 * end with an error.
 */
public class GamesInfoInteract {

    private XVINApi mApi;
    private GameInfoDataManager mGameInfoDataManager;

    public GamesInfoInteract(XVINApi api, GameInfoDataManager gameInfoDataManager) {
        mApi = api;
        mGameInfoDataManager = gameInfoDataManager;
    }

    public Observable<GetJackpotsResponse> jackpots() {
        mApi.getJackpots().subscribe(new Consumer<GetJackpotsResponse>() {
            @Override
            public void accept(GetJackpotsResponse response) {
                // saveJackpots only persists, so the subject is fed here.
                mGameInfoDataManager.saveJackpots(response);
                mGameInfoDataManager.getJackpotsSubject().onNext(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The saved value stays.
            }
        });
        return mGameInfoDataManager.getJackpotsSubject().hide();
    }

    public Observable<GetLastWinnerResponse> lastWinner() {
        mApi.getLastWinner().subscribe(new Consumer<GetLastWinnerResponse>() {
            @Override
            public void accept(GetLastWinnerResponse response) {
                mGameInfoDataManager.saveLastWinner(response);
                mGameInfoDataManager.getLastWinnerSubject().onNext(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The saved value stays.
            }
        });
        return mGameInfoDataManager.getLastWinnerSubject().hide();
    }
}
