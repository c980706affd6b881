/*
 * Tells the Moxy MVP library how to supply MainMenuFragment's presenter. getPresenterFields
 * returns a single descriptor. It creates a MainMenuPresenter and writes it into the fragment's
 * mMainMenuPresenter field.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.main.MainMenuPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainMenuFragment$$PresentersBinder extends PresenterBinder<MainMenuFragment>
{
  public List<PresenterField<MainMenuFragment>> getPresenterFields()
  {
    List<PresenterField<MainMenuFragment>> list = new ArrayList<>();
    list.add(new mMainMenuPresenterBinder());
    return list;
  }

  public class mMainMenuPresenterBinder extends PresenterField<MainMenuFragment>
  {
    public mMainMenuPresenterBinder()
    {
      // The name string must match the field set in bind. LOCAL with a null tag scopes the
      // presenter to this fragment.
      super("mMainMenuPresenter", PresenterType.LOCAL, null, MainMenuPresenter.class);
    }

    public void bind(MainMenuFragment fragment, MvpPresenter presenter)
    {
      // A direct write to a package-private field, so the binder has to share the fragment's
      // package.
      fragment.mMainMenuPresenter = ((MainMenuPresenter)presenter);
    }

    public MvpPresenter<?> providePresenter(MainMenuFragment fragment)
    {
      // A new presenter on each call, built without using the fragment.
      return new MainMenuPresenter();
    }
  }
}
