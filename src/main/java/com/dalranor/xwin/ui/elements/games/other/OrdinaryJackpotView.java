/*
 * Jackpot widget whose presenter is built with argument 0. BaseJackpotView supplies the view
 * behaviour, and the binder class fills mJackpotPresenter by calling provideJackpotPresenter.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;

public class OrdinaryJackpotView extends BaseJackpotView {

    /**
     * Package-private so the binder in the same package can assign it directly.
     */
    @InjectPresenter JackpotPresenter mJackpotPresenter;

    @ProvidePresenter
    JackpotPresenter provideJackpotPresenter() {
        // The argument 0 is the only thing that differs from SuperJackpotView, which passes 1.
        return new JackpotPresenter(0);
    }

    public OrdinaryJackpotView(Context context) {
        super(context);
    }

    public OrdinaryJackpotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrdinaryJackpotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
