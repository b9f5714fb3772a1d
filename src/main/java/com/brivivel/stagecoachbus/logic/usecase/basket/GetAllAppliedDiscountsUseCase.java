/*
 * For each basket that the cached ticket manager's basket subject emits, builds a list of applied
 * discount codes with their savings: the basket-level discount first, then one entry per item
 * discount code. buildObservable subscribes to the subject twice, maps one copy to the
 * basket-level list and the other to the item list, and zips them. zip pairs emissions by
 * position, so each stream must emit exactly once per basket for the pairs to line up.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.tickets.Basket;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ApplicationScope
public class GetAllAppliedDiscountsUseCase extends UseCase<List<DiscountCodeWithSaving>, Void> {
  private CacheTicketManager cacheTicketManager;

  public GetAllAppliedDiscountsUseCase(CacheTicketManager cacheTicketManager) {
    this.cacheTicketManager = cacheTicketManager;
  }

  private static List concatLists(List list1, List list2) {
    // Copies into a new list so neither input is changed; basket-level entries stay ahead of item
    // entries.
    List combined = new ArrayList<>(list1);
    combined.addAll(list2);
    return combined;
  }

  private Observable observeBasketDiscounts() {
    return cacheTicketManager.getCurrentBasketSubject().map(basket -> basketDiscountList((Basket) basket));
  }

  private Observable observeBasketItemDiscounts() {
    return cacheTicketManager.getCurrentBasketSubject().flatMap(basket -> buildItemSavings((Basket) basket));
  }

  private static List<DiscountCodeWithSaving> basketDiscountList(Basket basket) {
    // An empty basket, or a basket without a basket-level discount, gives an empty list; otherwise
    // it gives one entry with the code and the basket's discount amount.
    return basket.isEmpty()
        ? Collections.emptyList()
        : basket.hasBasketDiscount()
        ? Collections.singletonList(
        new DiscountCodeWithSaving(basket.getBasketDiscountCode(), basket.getBasketDiscountAmount()))
        : Collections.emptyList();
  }

  // Item discounts are grouped by their code and the savings of each group are summed up.
  private static ObservableSource buildItemSavings(Basket it) {
    // A null item list still emits one empty list, which keeps the zip paired with the
    // basket-level stream. Example: two items under code "X" priced 5.00 and 3.00, discounted to
    // 4.00 and 2.50, give one entry for "X" saving 1.50.
    return it.getBasketItems() == null
        ? Observable.just(Collections.emptyList())
        : Observable.fromIterable(it.getBasketItems())
        .filter(item -> item.hasBasketItemDiscount())
        .groupBy(item -> itemDiscountCode(item))
        .flatMap(groupedByCode -> collectSavings((GroupedObservable) groupedByCode))
        .map(discountCodeWithSaving -> roundSaving((DiscountCodeWithSaving) discountCodeWithSaving))
        .toList().toObservable();
  }

  private static ObservableSource collectSavings(
      GroupedObservable groupedByCode) {
    return groupedByCode
        .collect(() -> new DiscountCodeWithSaving(),
            (it, element) -> accumulateSaving((DiscountCodeWithSaving) it, (Basket.BasketItem) element))
        .toObservable();
  }

  private static void accumulateSaving(DiscountCodeWithSaving it,
      Basket.BasketItem basketItem) {
    // The first item in a group supplies the discount object; later items share its code string.
    if(it.discountCode == null) {
      it.discountCode = basketItem.getBasketItemDiscount();
    }
    // Each item adds its ticket price minus its discounted price.
    it.savingAmount += basketItem.getTicket().getTicketPrice()
        - basketItem.getBasketItemDiscount().getDiscountedTicketPrice();
  }

  private static String itemDiscountCode(Basket.BasketItem basketItem) {
    return basketItem.getBasketItemDiscount().getDiscountCode();
  }

  private static DiscountCodeWithSaving roundSaving(DiscountCodeWithSaving it) {
    // Rounding is applied once to the summed saving of a group, not to each item.
    it.savingAmount = Utils.roundTo(2, it.savingAmount);
    return it;
  }

  @Override
  protected Observable buildObservable(Void params) {
    return Observable.zip(observeBasketDiscounts(), observeBasketItemDiscounts(),
        (list1, list2) -> concatLists((List) list1, (List) list2));
  }
}
