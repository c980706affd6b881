/*
 * Drives a timed loading screen. A field initializer starts a 60-tick timer as soon as the
 * presenter is created, and each tick becomes a progress value on the main thread. On completion
 * the view is told to hide loading and, after a further 510 ms delay, to navigate to the main
 * menu. onDestroy disposes the timer and clears the field.
 */
package com.dalranor.xwin.presentation.presenter.loading;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.presentation.view.loading.LoadingContentView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@InjectViewState
public class LoadingContentPresenter extends MvpPresenter<LoadingContentView> {
    /**
     * Emits 1 through 60, the first at once and then one every 40 ms, so the run takes about 2.36
     * seconds.
     */
    private Disposable disposable = Observable.intervalRange(1, 60, 0, 40, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                final int tick = aLong.intValue();
                // Progress climbs 2 per tick up to 80 at tick 40, then 1 per tick, so tick 41
                // gives 81 and tick 60 gives 100.
                if (tick <= 40) {
                    getViewState().setLoadingProgress(tick * 2);
                } else {
                    getViewState().setLoadingProgress(tick + 40);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                getViewState().hideLoading();
                Completable.timer(510, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            getViewState().navigateToMainMenu();
                        }
                    });
            }
        });

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
