/*
 * Supplies the presenter slot for the Joker Poker fragment. getPresenterFields returns a list with
 * a single field entry. That entry creates a new JokerPokerGamePresenter when asked and writes the
 * presenter it receives into the fragment's mJokerPokerGamePresenter field.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class JokerPokerGameFragment$$PresentersBinder extends PresenterBinder<JokerPokerGameFragment> {

    @Override
    public List<PresenterField<JokerPokerGameFragment>> getPresenterFields() {
        List<PresenterField<JokerPokerGameFragment>> presenters = new ArrayList<>();
        presenters.add(new mJokerPokerGamePresenterBinder());
        return presenters;
    }

    public class mJokerPokerGamePresenterBinder extends PresenterField<JokerPokerGameFragment> {

        public mJokerPokerGamePresenterBinder() {
            // Registers the entry under the tag "mJokerPokerGamePresenter" with LOCAL type, a null
            // presenter id and the presenter class.
            super("mJokerPokerGamePresenter", PresenterType.LOCAL, null, JokerPokerGamePresenter.class);
        }

        @Override
        public void bind(JokerPokerGameFragment target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter below, which always builds a
            // JokerPokerGamePresenter.
            target.mJokerPokerGamePresenter = (JokerPokerGamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JokerPokerGameFragment target) {
            return new JokerPokerGamePresenter();
        }
    }

}
