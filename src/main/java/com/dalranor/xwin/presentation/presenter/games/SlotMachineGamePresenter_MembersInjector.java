/*
 * Dagger members injector for SlotMachineGamePresenter that holds providers for the user, slot
 * machine game and settings interacts. injectMembers takes one value from each provider and writes
 * it straight into the presenter's matching package-visible field. The create factory and the
 * constructor only store the providers. The static inject methods each set one field.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.SlotMachineGameInteract;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlotMachineGamePresenter_MembersInjector implements MembersInjector<SlotMachineGamePresenter> {
  private final Provider<UserInteract> mUserInteractProvider;

  private final Provider<SlotMachineGameInteract> mSlotMachineGameInteractProvider;

  private final Provider<AppSettingsInteract> mSettingsInteractProvider;

  public SlotMachineGamePresenter_MembersInjector(Provider<UserInteract> mUserInteractProvider, Provider<SlotMachineGameInteract> mSlotMachineGameInteractProvider, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    this.mUserInteractProvider = mUserInteractProvider;
    this.mSlotMachineGameInteractProvider = mSlotMachineGameInteractProvider;
    this.mSettingsInteractProvider = mSettingsInteractProvider;
  }

  @Override
  public void injectMembers(SlotMachineGamePresenter instance) {
    // A null target is rejected before any provider is asked for a value, so no field is ever
    // partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on every provider again; whether that yields new objects depends on
    // the provider bindings.
    instance.mUserInteract = mUserInteractProvider.get();
    instance.mSlotMachineGameInteract = mSlotMachineGameInteractProvider.get();
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }

  public static MembersInjector<SlotMachineGamePresenter> create(Provider<UserInteract> mUserInteractProvider, Provider<SlotMachineGameInteract> mSlotMachineGameInteractProvider, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    return new SlotMachineGamePresenter_MembersInjector(mUserInteractProvider, mSlotMachineGameInteractProvider, mSettingsInteractProvider);
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on the instance.
   */
  public static void injectMUserInteract(SlotMachineGamePresenter instance, Provider<UserInteract> mUserInteractProvider) {
    instance.mUserInteract = mUserInteractProvider.get();
  }

  public static void injectMSlotMachineGameInteract(SlotMachineGamePresenter instance, Provider<SlotMachineGameInteract> mSlotMachineGameInteractProvider) {
    instance.mSlotMachineGameInteract = mSlotMachineGameInteractProvider.get();
  }

  public static void injectMSettingsInteract(SlotMachineGamePresenter instance, Provider<AppSettingsInteract> mSettingsInteractProvider) {
    instance.mSettingsInteract = mSettingsInteractProvider.get();
  }
}
