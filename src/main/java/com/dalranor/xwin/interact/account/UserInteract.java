/*
 * Keeps the locally stored user in step with the server and with offline play. Successful API
 * results are written into the data manager through update()…commit() chains, and reads take the
 * current entity from that same manager. Login, registration and the change calls then refresh the
 * profile with updateUserData(), blocking on an IO thread, so their Completable ends only after
 * that refresh has run. Offline play never calls the API and changes only the offline balance and
 * level.
 */
package com.dalranor.xwin.interact.account;

import com.dalranor.xwin.data.user.AuthorizationResult;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.games.GetNextHashResponse;
import com.dalranor.xwin.network.api.response.user.GetProfileInfoResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class UserInteract {

    private XVINApi mApi;
    private UserDataManager mUserDataManager;

    public UserInteract(XVINApi api, UserDataManager userDataManager) {
        mApi = api;
        mUserDataManager = userDataManager;
    }

    /**
     * Subscribes at once and keeps no handle, so the request cannot be cancelled and this returns
     * before the answer arrives.
     */
    public void updateAccessState() {
        mApi.getAccessStatus().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAccess) {
                mUserDataManager.update().access(isAccess).commit();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Failures leave the stored access state unchanged
            }
        });
    }

    /**
     * Hands back the manager's user stream as is; getUserEntity() below reads its current value
     * once instead of subscribing.
     */
    public Observable<UserEntity> userEntitySubject() {
        return mUserDataManager.userEntity();
    }

    public UserEntity getUserEntity() {
        return mUserDataManager.userEntity().getValue();
    }

    /**
     * The authorization check runs when register() is called, not on subscription, so an
     * authorized user gets an error and no request is sent.
     */
    public Completable register(final String email, final String password) {
        if (mUserDataManager.userEntity().getValue().isAuthorized())
            return Completable.error(new UserAccountException("User is already authorized"));
        return mApi.createAccount(email, password).doOnSuccess(new Consumer<AuthorizationResult>() {
            @Override
            public void accept(AuthorizationResult authorizationResult) {
                // Stores the returned id and key with the typed email and password before the
                // refresh below, which reads the stored user.
                mUserDataManager.update()
                    .userId(authorizationResult.getUserId())
                    .accessKey(authorizationResult.getUserKey())
                    .email(email)
                    .password(password)
                    .commit();
            }
        }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<AuthorizationResult>() {
            @Override
            public void accept(AuthorizationResult authorizationResult) {
                updateUserData().blockingGet();
            }
        }).toCompletable();
    }

    /**
     * Same flow and state check as register(), against the login endpoint.
     */
    public Completable login(final String email, final String password) {
        if (mUserDataManager.userEntity().getValue().isAuthorized())
            return Completable.error(new UserAccountException("User is already authorized"));
        return mApi.login(email, password).doOnSuccess(new Consumer<AuthorizationResult>() {
            @Override
            public void accept(AuthorizationResult authorizationResult) {
                mUserDataManager.update()
                    .userId(authorizationResult.getUserId())
                    .accessKey(authorizationResult.getUserKey())
                    .email(email)
                    .password(password)
                    .commit();
            }
        }).observeOn(Schedulers.io()).doOnSuccess(new Consumer<AuthorizationResult>() {
            @Override
            public void accept(AuthorizationResult authorizationResult) {
                updateUserData().blockingGet();
            }
        }).toCompletable();
    }

    /**
     * Unlike register() and login(), the authorization check is deferred until subscription; on
     * success the stored user is cleared.
     */
    public Completable logout() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                if (!mUserDataManager.userEntity().getValue().isAuthorized())
                    throw new UserAccountException("User is not authorized");
                mUserDataManager.update().clear().commit();
            }
        });
    }

    /**
     * A user who is not authorized gets the stored entity at once, with no request. Otherwise this
     * writes level, email, both ids and all four balances from the profile, then returns the
     * entity read after that commit.
     */
    public Single<UserEntity> updateUserData() {
        if (!mUserDataManager.userEntity().getValue().isAuthorized())
            return Single.just(mUserDataManager.userEntity().getValue());
        return mApi.getProfileInfo().doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        }).map(new Function<GetProfileInfoResponse, UserEntity>() {
            @Override
            public UserEntity apply(GetProfileInfoResponse response) {
                mUserDataManager.update()
                    .levelOnline(response.getLevel())
                    .email(response.getEmail())
                    .platformId(response.getUserPlatformId())
                    .ethId(response.getEthWallet())
                    .balance(response.getCredits(), response.getUsd(), response.getBtc(), response.getEth())
                    .commit();
                return mUserDataManager.userEntity().getValue();
            }
        });
    }

    /**
     * Same pattern as updateUserData(), for the next hash of each of the three games.
     */
    public Single<UserEntity> updateGameHashes() {
        if (!mUserDataManager.userEntity().getValue().isAuthorized())
            return Single.just(mUserDataManager.userEntity().getValue());
        return mApi.getNextHashValues().doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        }).map(new Function<GetNextHashResponse, UserEntity>() {
            @Override
            public UserEntity apply(GetNextHashResponse response) throws Exception {
                mUserDataManager.update()
                    .slotMachineHash(response.getSlotMachineHash())
                    .highOrLowHash(response.getHighOrLowHash())
                    .jokerPokerHash(response.getJokerPokerHash())
                    .commit();
                return mUserDataManager.userEntity().getValue();
            }
        });
    }

    /**
     * Deferred: the write happens only on subscription, and the result is the entity read right
     * after it.
     */
    public Single<UserEntity> setUserBalanceOffline(final int credits) {
        return Single.fromCallable(new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                mUserDataManager.update().balanceOffline(credits).commit();
                return mUserDataManager.userEntity().getValue();
            }
        });
    }

    public Single<UserEntity> setUserLevelOffline(final float level) {
        return Single.fromCallable(new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                mUserDataManager.update().levelOffline(level).commit();
                return mUserDataManager.userEntity().getValue();
            }
        });
    }

    /**
     * Ends an offline round: the balance moves by balanceChange and, on a win, the level rises by
     * 0.25 / its whole part. Example: level 2.5 becomes 2.625; a level below 1 makes the divisor 0,
     * and the result is Infinity. There is no scheduler here, so both writes finish before this
     * returns the new balance.
     */
    public int settleOfflineRound(int balanceChange, boolean isWin) {
        // Example: an offline balance of 100 and a balanceChange of -10 give 90, which is stored
        // and returned.
        int newBalance = getUserEntity().getBalanceOffline() + balanceChange;
        setUserBalanceOffline(newBalance).subscribe();
        if (isWin) {
            float level = getUserEntity().getLevelOffline();
            setUserLevelOffline(level + 0.25f / (int) level).subscribe();
        }
        return newBalance;
    }

    /**
     * Completes only after the server accepts the address and the blocking profile refresh on an
     * IO thread has finished.
     */
    public Completable changeEmail(String email) {
        return mApi.changeEmail(email).observeOn(Schedulers.io()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                updateUserData().blockingGet();
            }
        });
    }

    public Completable changePassword(final String password) {
        // Same refresh-after-success rule as changeEmail(); the accepted password is stored first,
        // as register() and login() store theirs, since the refresh does not carry it.
        return mApi.changePassword(password).observeOn(Schedulers.io()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                mUserDataManager.update().password(password).commit();
                updateUserData().blockingGet();
            }
        });
    }

    /**
     * Same refresh-after-success flow as changeEmail().
     */
    public Completable changeEthWallet(String ethWallet) {
        return mApi.changeETHWallet(ethWallet).observeOn(Schedulers.io()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                updateUserData().blockingGet();
            }
        });
    }

}
