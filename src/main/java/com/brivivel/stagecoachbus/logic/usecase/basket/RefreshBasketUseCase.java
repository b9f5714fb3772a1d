/*
 * Wraps the cached ticket manager's basket refresh as a Completable, so the refresh runs only when
 * subscribed.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import io.reactivex.Completable;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.CompletableUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

@ApplicationScope
public class RefreshBasketUseCase extends CompletableUseCase<Void> {
  CacheTicketManager cacheTicketManager;

  public RefreshBasketUseCase(CacheTicketManager cacheTicketManager) {
    this.cacheTicketManager = cacheTicketManager;
  }

  private void refreshBasket() {
    cacheTicketManager.refreshBasket();
  }

  @Override
  protected Completable buildUseCaseCompletable(Void params) {
    // fromAction defers the refresh until subscription, runs it again on each subscription, and
    // reports anything it throws through onError.
    return Completable.fromAction(() -> refreshBasket());
  }
}
