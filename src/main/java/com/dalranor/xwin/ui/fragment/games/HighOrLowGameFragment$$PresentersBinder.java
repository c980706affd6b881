/*
 * Supplies the presenter-binding data for the high-or-low game fragment. A single field descriptor
 * names the fragment's presenter field, creates a new presenter when asked, and stores a given
 * presenter into that field with a cast.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class HighOrLowGameFragment$$PresentersBinder extends PresenterBinder<HighOrLowGameFragment> {
    public HighOrLowGameFragment$$PresentersBinder() {
    }

    /**
     * Builds a new list on every call holding one descriptor, so the fragment has exactly one
     * injected presenter.
     */
    public List<PresenterField<HighOrLowGameFragment>> getPresenterFields() {
        List<PresenterField<HighOrLowGameFragment>> presenters = new ArrayList();
        presenters.add(new HighOrLowGameFragment$$PresentersBinder.mHighOrLowGamePresenterBinder());
        return presenters;
    }

    public class mHighOrLowGamePresenterBinder extends PresenterField<HighOrLowGameFragment> {
        public mHighOrLowGamePresenterBinder() {
            super("mHighOrLowGamePresenter", PresenterType.LOCAL, null, HighOrLowGamePresenter.class);
        }

        public void bind(HighOrLowGameFragment target, MvpPresenter presenter) {
            // The cast throws if a presenter of another class is passed in.
            target.mHighOrLowGamePresenter = (HighOrLowGamePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(HighOrLowGameFragment delegated) {
            // Ignores the fragment argument and returns a new presenter built with no constructor
            // input.
            return new HighOrLowGamePresenter();
        }
    }
}
