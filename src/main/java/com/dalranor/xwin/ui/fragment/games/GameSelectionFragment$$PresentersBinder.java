/*
 * Tells the Moxy MVP library how to create and inject the two presenters of GameSelectionFragment.
 * getPresenterFields returns one PresenterField per presenter. Moxy calls providePresenter when it
 * has no stored instance, then bind to assign the instance to the fragment field.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter;
import com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter;

import java.util.ArrayList;
import java.util.List;

public class GameSelectionFragment$$PresentersBinder extends PresenterBinder<GameSelectionFragment> {
    @Override
    public List<PresenterField<GameSelectionFragment>> getPresenterFields() {
        // A capacity of 2 matches the two presenters added below.
        List<PresenterField<GameSelectionFragment>> presenters = new ArrayList<>(2);
        presenters.add(new mGameSelectionPresenterBinder());
        presenters.add(new mUserLevelPresenterBinder());
        return presenters;
    }


    public class mGameSelectionPresenterBinder extends PresenterField<GameSelectionFragment> {
        public mGameSelectionPresenterBinder() {
            // The field name serves as the tag, LOCAL scope keeps the presenter per fragment
            // rather than shared, and null means no presenter id.
            super("mGameSelectionPresenter", PresenterType.LOCAL, null, GameSelectionPresenter.class);
        }

        @Override
        public void bind(GameSelectionFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the instance that providePresenter created.
            target.mGameSelectionPresenter = (GameSelectionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GameSelectionFragment target) {
            // Each call builds a fresh presenter with no arguments; the fragment argument is not
            // used.
            return new GameSelectionPresenter();
        }
    }

    public class mUserLevelPresenterBinder extends PresenterField<GameSelectionFragment> {
        public mUserLevelPresenterBinder() {
            super("mUserLevelPresenter", PresenterType.LOCAL, null, UserLevelPresenter.class);
        }

        @Override
        public void bind(GameSelectionFragment target, MvpPresenter presenter) {
            target.mUserLevelPresenter = (UserLevelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GameSelectionFragment target) {
            return new UserLevelPresenter();
        }
    }
}
