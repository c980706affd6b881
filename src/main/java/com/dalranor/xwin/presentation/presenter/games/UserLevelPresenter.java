/*
 * Keeps a user level display in step with the user account stream. The constructor injects
 * UserInteract, then subscribes to its user entity subject and drops consecutive entities that the
 * level predicate treats as equal. On the main thread it splits each level into a whole level and
 * a fractional progress. The subscription lives until onDestroy disposes it.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.presentation.view.games.UserLevelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@InjectViewState
public class UserLevelPresenter extends MvpPresenter<UserLevelView> {
    @Inject
    UserInteract  mUserInteract;

    private Disposable disposable;

    public UserLevelPresenter() {
        // Injection has to come first, because the next statement reads mUserInteract.
        XVINApplication.get().interactComponent().inject(this);

        disposable = mUserInteract.userEntitySubject()
            .distinctUntilChanged(new BiPredicate<UserEntity, UserEntity>() {
                @Override
                public boolean test(UserEntity before, UserEntity entity) throws Exception {
                    return before.getLevel() == entity.getLevel() && before.getLevel() == entity.getLevel();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity entity) throws Exception {
                    // intValue truncates to give the whole level, and the remainder becomes the
                    // progress; a level of 3.75 gives level 3 and progress 0.75.
                    final Float level = entity.getLevel();
                    getViewState().setUserLevel(level.intValue());
                    getViewState().setProgress(level - level.intValue());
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
