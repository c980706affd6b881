/*
 * Tells the Moxy MVP library how to supply AccountHostFragment's presenter. getPresenterFields
 * returns a single descriptor. That descriptor creates an AccountHostPresenter and writes it into
 * the fragment's accountHostPresenter field.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountHostFragment$$PresentersBinder extends PresenterBinder<AccountHostFragment>
{
  public List<PresenterField<AccountHostFragment>> getPresenterFields()
  {
    List<PresenterField<AccountHostFragment>> list = new ArrayList<>();
    list.add(new accountHostPresenterBinder());
    return list;
  }

  public class accountHostPresenterBinder extends PresenterField<AccountHostFragment>
  {
    public accountHostPresenterBinder()
    {
      // The name string must equal the field that bind assigns. LOCAL with a null tag keeps the
      // presenter scoped to this fragment.
      super("accountHostPresenter", PresenterType.LOCAL, null, AccountHostPresenter.class);
    }

    public void bind(AccountHostFragment fragment, MvpPresenter presenter)
    {
      // Writes the package-private field directly, which ties this binder to the fragment's
      // package.
      fragment.accountHostPresenter = ((AccountHostPresenter)presenter);
    }

    public MvpPresenter<?> providePresenter(AccountHostFragment fragment)
    {
      // Creates a new presenter on each call and reads nothing from the fragment.
      return new AccountHostPresenter();
    }
  }
}
