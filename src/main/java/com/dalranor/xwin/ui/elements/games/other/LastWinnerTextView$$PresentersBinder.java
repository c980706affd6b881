/*
 * Tells the Moxy library how to supply LastWinnerTextView's presenter: one field,
 * mLastWinnerPresenter, of LOCAL type with no tag and class LastWinnerPresenter.
 */
package com.dalranor.xwin.ui.elements.games.other;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter;

import java.util.ArrayList;
import java.util.List;

public class LastWinnerTextView$$PresentersBinder extends PresenterBinder<LastWinnerTextView> {

	@Override
	public List<PresenterField<LastWinnerTextView>> getPresenterFields() {
		List<PresenterField<LastWinnerTextView>> presenters = new ArrayList<>(1);
		presenters.add(new mLastWinnerPresenterBinder());
		return presenters;
	}


	public class mLastWinnerPresenterBinder extends PresenterField<LastWinnerTextView> {
		public mLastWinnerPresenterBinder() {
			super("mLastWinnerPresenter", PresenterType.LOCAL, null, LastWinnerPresenter.class);
		}

		@Override
		public void bind(LastWinnerTextView target, MvpPresenter presenter) {
			// Writes the presenter straight into the field, so that field cannot be private.
			target.mLastWinnerPresenter = (LastWinnerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(LastWinnerTextView target) {
			// Creates a new LastWinnerPresenter on each call.
			return new LastWinnerPresenter();
		}
	}
}
