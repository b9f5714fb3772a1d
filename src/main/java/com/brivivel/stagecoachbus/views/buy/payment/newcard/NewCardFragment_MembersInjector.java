/*
 * Fills the presenter and securityUtils fields of an existing NewCardFragment from providers. The
 * constructor stores eleven providers. injectMembers reads only the presenter provider and the
 * security-utils provider, once each per call, and passes each value to a static setter that
 * writes the fragment field directly. Either static setter can also be called alone to set just
 * one field.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard;

import com.brivivel.stagecoachbus.utils.SecurityUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardFragment_MembersInjector implements MembersInjector<NewCardFragment> {
  private final Provider backstackManagerProvider;

  private final Provider basketManagerProvider;

  private final Provider<NewCardPresenter> newCardPresenterProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider settingsProvider;

  private final Provider errorManagerProvider;

  private final Provider platformManagerProvider;

  private final Provider appResourceManagerProvider;

  private final Provider tagManagerProvider;

  private final Provider appBackgroundManagerProvider;

  private final Provider firebaseAnalyticsProvider;

  public NewCardFragment_MembersInjector(Provider backstackManagerProvider,
      Provider basketManagerProvider,
      Provider<NewCardPresenter> newCardPresenterProvider,
      Provider<SecurityUtils> securityUtilsProvider, Provider settingsProvider,
      Provider errorManagerProvider,
      Provider platformManagerProvider,
      Provider appResourceManagerProvider,
      Provider tagManagerProvider,
      Provider appBackgroundManagerProvider,
      Provider firebaseAnalyticsProvider) {
    this.backstackManagerProvider = backstackManagerProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.newCardPresenterProvider = newCardPresenterProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.platformManagerProvider = platformManagerProvider;
    this.appResourceManagerProvider = appResourceManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.appBackgroundManagerProvider = appBackgroundManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(NewCardFragment instance) {
    // A fresh get() runs on each injection. Whether fragments share one presenter or each gets a
    // new one depends on how the provider is scoped.
    injectPresenter(instance, newCardPresenterProvider.get());
    injectSecurityUtils(instance, securityUtilsProvider.get());
  }

  public static void injectPresenter(NewCardFragment instance, NewCardPresenter presenter) {
    // The field is assigned directly, so it must stay visible to this package. Making it private
    // would break this line.
    instance.presenter = presenter;
  }

  public static void injectSecurityUtils(NewCardFragment instance, SecurityUtils securityUtils) {
    instance.securityUtils = securityUtils;
  }
}
