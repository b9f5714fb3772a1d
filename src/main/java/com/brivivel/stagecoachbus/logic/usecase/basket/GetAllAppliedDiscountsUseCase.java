package com.brivivel.stagecoachbus.logic.usecase.basket;

import V5.p_2;
import V5.s_2;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.tickets.Basket;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import f6.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ApplicationScope
public class GetAllAppliedDiscountsUseCase extends UseCase<List<DiscountCodeWithSaving>, Void> {
  private CacheTicketManager cacheTicketManager;

  public GetAllAppliedDiscountsUseCase(CacheTicketManager cacheTicketManager) {
    this.cacheTicketManager = cacheTicketManager;
  }

  /**
   * The sum goes into a new list, so neither input is changed. The basket-level discount comes
   * first, followed by the item discounts.
   */
  private static List concatLists(List list1, List list2) {
    List combined = new ArrayList<>(list1);
    combined.addAll(list2);
    return combined;
  }

  private p_2 observeBasketDiscounts() {
    return cacheTicketManager.getCurrentBasketSubject().e0(basket -> basketDiscountList((Basket) basket));
  }

  private p_2 observeBasketItemDiscounts() {
    return cacheTicketManager.getCurrentBasketSubject().J(basket -> buildItemSavings((Basket) basket));
  }

  /**
   * An empty basket never reports its basket discount, even if hasBasketDiscount() is true.
   */
  private static List<DiscountCodeWithSaving> basketDiscountList(Basket basket) {
    return basket.isEmpty()
        ? Collections.emptyList()
        : basket.hasBasketDiscount()
        ? Collections.singletonList(
        new DiscountCodeWithSaving(basket.getBasketDiscountCode(), basket.getBasketDiscountAmount()))
        : Collections.emptyList();
  }

  // Item discounts are grouped by their code and the savings of each group are summed up.
  private static s_2 buildItemSavings(Basket it) {
    // A null item list is never iterated. Items without a discount are dropped before grouping,
    // because itemDiscountCode dereferences getBasketItemDiscount() without a null check.
    return it.getBasketItems() == null
        ? p_2.C()
        : p_2.V(it.getBasketItems())
        .F(item -> ((Basket.BasketItem) item).hasBasketItemDiscount())
        .W(item -> itemDiscountCode((Basket.BasketItem) item))
        .J(groupedByCode -> collectSavings((a_2) groupedByCode))
        .e0(discountCodeWithSaving -> roundSaving((DiscountCodeWithSaving) discountCodeWithSaving))
        .F0().O();
  }

  private static s_2 collectSavings(
      a_2 groupedByCode) {
    return groupedByCode
        .c(() -> new DiscountCodeWithSaving(),
            (it, element) -> accumulateSaving((DiscountCodeWithSaving) it, (Basket.BasketItem) element))
        .O();
  }

  /**
   * The first item of a group supplies the code. Each item adds ticket price minus discounted
   * price, so two 3.00 tickets discounted to 2.50 give 1.00.
   */
  private static void accumulateSaving(DiscountCodeWithSaving it,
      Basket.BasketItem basketItem) {
    if(it.discountCode == null) {
      it.discountCode = basketItem.getBasketItemDiscount();
    }
    it.savingAmount += basketItem.getTicket().getTicketPrice()
        - basketItem.getBasketItemDiscount().getDiscountedTicketPrice();
  }

  private static String itemDiscountCode(Basket.BasketItem basketItem) {
    return basketItem.getBasketItemDiscount().getDiscountCode();
  }

  /**
   * Rounding is applied once to the summed saving, not per item.
   */
  private static DiscountCodeWithSaving roundSaving(DiscountCodeWithSaving it) {
    it.savingAmount = Utils.roundTo(2, it.savingAmount);
    return it;
  }

  @Override
  protected p_2 execute(Void params) {
    // The basket discount list and the item savings list are both derived from the current basket
    // and concatenated into one list.
    return p_2.K0(observeBasketDiscounts(), observeBasketItemDiscounts(),
        (list1, list2) -> concatLists((List) list1, (List) list2));
  }
}
