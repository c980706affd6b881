/*
 * Tells the com.arellomobile.mvp library how to fill SuperJackpotView's presenter field. The
 * single field description returned by getPresenterFields asks the view to create a
 * JackpotPresenter through providePresenter, then stores that instance in the view's
 * mJackpotPresenter through bind.
 */
package com.dalranor.xwin.ui.elements.games.other;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;

import java.util.ArrayList;
import java.util.List;

public class SuperJackpotView$$PresentersBinder extends PresenterBinder<SuperJackpotView> {
    public SuperJackpotView$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<SuperJackpotView>> getPresenterFields() {
        List<PresenterField<SuperJackpotView>> presenters = new ArrayList<>();
        presenters.add(new mJackpotPresenterBinder());
        return presenters;
    }

    public class mJackpotPresenterBinder extends PresenterField<SuperJackpotView> {
        public mJackpotPresenterBinder() {
            // The name must match the field in SuperJackpotView. PresenterType.LOCAL keeps the
            // presenter scoped to this view's delegate.
            super("mJackpotPresenter", PresenterType.LOCAL, null, JackpotPresenter.class);
        }

        @Override
        public void bind(SuperJackpotView target, MvpPresenter presenter) {
            // The cast is valid because the presenter comes from providePresenter below.
            target.mJackpotPresenter = (JackpotPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SuperJackpotView delegated) {
            // Uses the view's factory method so the presenter is constructed with argument 1.
            return delegated.provideJackpotPresenter();
        }
    }
}
