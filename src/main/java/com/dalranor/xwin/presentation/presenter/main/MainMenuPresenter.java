/*
 * Turns a support entry in the main menu on or off from the user's authorization state. The
 * constructor injects UserInteract and subscribes to its user entity subject. It lets through only
 * entities whose authorized flag differs from the previous one and passes that flag to the view on
 * the main thread. onDestroy disposes the subscription.
 */
package com.dalranor.xwin.presentation.presenter.main;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.presentation.view.main.MainMenuView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class MainMenuPresenter extends MvpPresenter<MainMenuView>{
    @Inject
    UserInteract mUserInteract;

    private Disposable disposable;

    public MainMenuPresenter() {
        XVINApplication.get().interactComponent().inject(this);

        disposable = mUserInteract.userEntitySubject()
            .distinctUntilChanged(new BiPredicate<UserEntity, UserEntity>() {
                @Override
                public boolean test(UserEntity before, UserEntity entity) {
                    // Entities that change only other fields are dropped, so the view hears again
                    // only when the flag flips, such as false followed by true.
                    return before.isAuthorized() == entity.isAuthorized();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity entity) {
                    getViewState().setSupportEnabled(entity.isAuthorized());
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
        }
    }
}
