/*
 * Shows one jackpot amount, either ordinary or super, chosen by the type passed to the
 * constructor. The constructor injects the games-info interactor, sets the view title, and
 * subscribes to the jackpots stream. getJackpot selects the field for the type, both for the
 * duplicate filter and for the value pushed to the view. The single subscription is disposed in
 * onDestroy.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.game.GamesInfoInteract;
import com.dalranor.xwin.network.api.response.games.GetJackpotsResponse;
import com.dalranor.xwin.presentation.view.games.JackpotView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class JackpotPresenter extends MvpPresenter<JackpotView> {

    /**
     * Accepted jackpot types; any other value behaves as ordinary in both getTitle and getJackpot.
     */
    public static final int TYPE_ORDINARY_JACKPOT = 0;
    public static final int TYPE_SUPER_JACKPOT = 1;

    @Inject
    GamesInfoInteract mGamesInfoInteract;

    private final int mJackpotType;

    private Disposable jackpotsObserveDisposable;

    public JackpotPresenter(int jackpotType) {
        // Must run before the interactor is used below.
        XVINApplication.get().interactComponent().inject(this);

        mJackpotType = jackpotType;

        getViewState().setTitle(getTitle());
        jackpotsObserveDisposable = mGamesInfoInteract.jackpots()
                .distinctUntilChanged(new BiPredicate<GetJackpotsResponse, GetJackpotsResponse>() {
                    @Override
                    public boolean test(GetJackpotsResponse jackpotsResponse, GetJackpotsResponse jackpotsResponse2) {
                        return getJackpot(jackpotsResponse) == getJackpot(jackpotsResponse2);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetJackpotsResponse>() {
                    @Override
                    public void accept(GetJackpotsResponse getJackpotsResponse) {
                        getViewState().setJackpot(getJackpot(getJackpotsResponse));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        /* nothing */
                    }
                });
    }

    /**
     * Returns a string resource id, not text.
     */
    private int getTitle() {
        switch (mJackpotType) {
            case TYPE_ORDINARY_JACKPOT: return R.string.games_jackpot;
            case TYPE_SUPER_JACKPOT: return R.string.games_super_jackpot;
            default: return R.string.games_jackpot;
        }
    }

    private int getJackpot(GetJackpotsResponse jackpotsResponse) {
        switch (mJackpotType) {
            case TYPE_ORDINARY_JACKPOT: return jackpotsResponse.getJackpot();
            case TYPE_SUPER_JACKPOT: return jackpotsResponse.getSuperJackpot();
            default: return jackpotsResponse.getJackpot();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (jackpotsObserveDisposable != null) {
            jackpotsObserveDisposable.dispose();
        }
    }
}
