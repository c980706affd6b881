/*
 * Jackpot widget whose presenter is created with argument 1. All other behaviour comes from
 * BaseJackpotView, and its binder assigns mJackpotPresenter from provideJackpotPresenter.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;

public class SuperJackpotView extends BaseJackpotView {

    /**
     * Package-private so the binder in this package can write it.
     */
    @InjectPresenter JackpotPresenter mJackpotPresenter;

    @ProvidePresenter
    JackpotPresenter provideJackpotPresenter() {
        // The argument 1 is what sets this view apart from OrdinaryJackpotView, which passes 0.
        return new JackpotPresenter(1);
    }

    public SuperJackpotView(Context context) {
        super(context);
    }

    public SuperJackpotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperJackpotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
