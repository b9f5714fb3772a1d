package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.LoqateRepository;

/**
 * Injector for MyAccountFindAddressPresenter. It writes the presenter's field directly, so that
 * field must stay non-private.
 */
public final class MyAccountFindAddressPresenter_MembersInjector implements a_2 {

  private final j6.a_2 loqateRepositoryProvider;

  public MyAccountFindAddressPresenter_MembersInjector(
      j6.a_2 loqateRepositoryProvider) {
    this.loqateRepositoryProvider = loqateRepositoryProvider;
  }

  public static void injectLoqateRepository(MyAccountFindAddressPresenter instance,
      LoqateRepository loqateRepository) {
    instance.loqateRepository = loqateRepository;
  }
}
