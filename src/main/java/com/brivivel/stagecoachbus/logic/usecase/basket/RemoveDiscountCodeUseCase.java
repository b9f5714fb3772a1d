/*
 * Removes a discount code through the cached ticket manager and wraps the reply string in a
 * RemoveDiscountResult, running the call only when the Single is subscribed.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

@ApplicationScope
public class RemoveDiscountCodeUseCase extends UseCaseSingle<RemoveDiscountResult,String> {
  CacheTicketManager cacheTicketManager;

  public RemoveDiscountCodeUseCase(CacheTicketManager cacheTicketManager) {
    this.cacheTicketManager = cacheTicketManager;
  }

  private String removeCode(String discountCode){
    return cacheTicketManager.removeDiscount(discountCode);
  }

  @Override
  protected Single buildUseCaseObservable(String discountCode) {
    // Unlike ApplyDiscountCodeUseCase, the code is passed as given, without trimming, and no
    // analytics tag is sent.
    return Single
        .fromCallable(() -> removeCode(discountCode))
        .map(result -> new RemoveDiscountResult(result));
  }
}
