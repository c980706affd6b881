package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.DailyBonusResult;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.DailyBonusAvailable;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DailyBonusInteract {

    private XVINApi mApi;
    private UserInteract mUserInteract;

    public DailyBonusInteract(XVINApi api, UserInteract userInteract) {
        mApi = api;
        mUserInteract = userInteract;
    }

    /**
     * Only an authorized user can get the bonus. Without one, or when the server says it is not
     * available, this emits new DailyBonusResult(), whose isAvailable() is false. Otherwise it
     * emits the bonus values and winnings after the profile (and so the balance) is refreshed on
     * the io scheduler. The authorization is read when getDailyBonus() is called.
     */
    public Single<DailyBonusResult> getDailyBonus() {
        if (!mUserInteract.getUserEntity().isAuthorized()) {
            return Single.just(new DailyBonusResult());
        }
        return mApi.isDailyBonusAvailable().flatMap(new Function<DailyBonusAvailable, SingleSource<DailyBonusResult>>() {
            @Override
            public SingleSource<DailyBonusResult> apply(DailyBonusAvailable dailyBonusAvailable) {
                if (!dailyBonusAvailable.isAvailable()) {
                    return Single.just(new DailyBonusResult());
                }
                return mApi.getDailyBonus().observeOn(Schedulers.io()).doOnSuccess(new Consumer<DailyBonusResult>() {
                    @Override
                    public void accept(DailyBonusResult dailyBonusResult) {
                        mUserInteract.updateUserData().blockingGet();
                    }
                });
            }
        });
    }
}
