/*
 * Holds a provider for the find-address presenter's repository and offers a static method that
 * assigns a ready repository straight into the presenter's field, with no null check.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.LoqateRepository;
import javax.inject.Provider;

public final class MyAccountFindAddressPresenter_MembersInjector {

  private final Provider loqateRepositoryProvider;

  public MyAccountFindAddressPresenter_MembersInjector(
      Provider loqateRepositoryProvider) {
    this.loqateRepositoryProvider = loqateRepositoryProvider;
  }

  public static void injectLoqateRepository(MyAccountFindAddressPresenter instance,
      LoqateRepository loqateRepository) {
    instance.loqateRepository = loqateRepository;
  }
}
