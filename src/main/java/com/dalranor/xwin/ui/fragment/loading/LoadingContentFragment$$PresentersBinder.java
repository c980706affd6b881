/*
 * Tells the Moxy MVP library how to supply LoadingContentFragment's presenter. getPresenterFields
 * returns a single field descriptor. The library uses it to create a LoadingContentPresenter
 * through providePresenter and then to store that presenter in the fragment through bind.
 */
package com.dalranor.xwin.ui.fragment.loading;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.loading.LoadingContentPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoadingContentFragment$$PresentersBinder extends PresenterBinder<LoadingContentFragment>
{
  public List<PresenterField<LoadingContentFragment>> getPresenterFields()
  {
    List<PresenterField<LoadingContentFragment>> list = new ArrayList<>();
    list.add(new mLoadingContentPresenterBinder());
    return list;
  }

  public class mLoadingContentPresenterBinder extends PresenterField<LoadingContentFragment>
  {
    public mLoadingContentPresenterBinder()
    {
      // The name string must match the field that bind writes. LOCAL with a null tag scopes the
      // presenter to this fragment instead of sharing it under a tag.
      super("mLoadingContentPresenter", PresenterType.LOCAL, null, LoadingContentPresenter.class);
    }

    public void bind(LoadingContentFragment fragment, MvpPresenter presenter)
    {
      // Assigns the package-private field directly, so this binder has to stay in the fragment's
      // package.
      fragment.mLoadingContentPresenter = ((LoadingContentPresenter)presenter);
    }

    public MvpPresenter<?> providePresenter(LoadingContentFragment fragment)
    {
      // Builds a new presenter with no input from the fragment argument.
      return new LoadingContentPresenter();
    }
  }
}
