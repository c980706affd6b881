/*
 * Supplies the presenter machinery with the single presenter field of SlotMachineGameFragment: the
 * listed field descriptor builds a new SlotMachineGamePresenter on request and writes a given
 * presenter into the fragment's mSlotMachinePresenter.
 */
package com.dalranor.xwin.ui.fragment.games;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.games.SlotMachineGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class SlotMachineGameFragment$$PresentersBinder extends PresenterBinder<SlotMachineGameFragment> {
    @Override
    public List<PresenterField<SlotMachineGameFragment>> getPresenterFields() {
        List<PresenterField<SlotMachineGameFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mSlotMachinePresenterBinder());

        return presenters;
    }

    public class mSlotMachinePresenterBinder extends PresenterField<SlotMachineGameFragment> {
        public mSlotMachinePresenterBinder() {
            // Describes the field by the name mSlotMachinePresenter, the LOCAL type and the
            // presenter class; bind below writes to that same field.
            super("mSlotMachinePresenter",
                    PresenterType.LOCAL,
                    null,
                    SlotMachineGamePresenter.class);
        }

        @Override
        public void bind(SlotMachineGameFragment target, MvpPresenter presenter) {
            // The cast matches the class declared in the constructor and built by
            // providePresenter.
            target.mSlotMachinePresenter = (SlotMachineGamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SlotMachineGameFragment delegated) {
            // Ignores the fragment argument; each call returns a new presenter.
            return new SlotMachineGamePresenter();
        }
    }
}
