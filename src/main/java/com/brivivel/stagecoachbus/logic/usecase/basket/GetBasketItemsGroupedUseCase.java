/*
 * Turns each basket emitted by the cached ticket manager into a BasketUI for display. Items are
 * grouped by ticket, each group adds up its prices before and after item discounts, totals are
 * rounded, groups are sorted by ticket name, and the list of all applied discounts with savings is
 * attached. buildObservable flatMaps each basket into buildGroupedTickets, whose
 * GroupedBasketItems feed BasketUI.fromBasket. The discount list comes from
 * GetAllAppliedDiscountsUseCase through withLatestFrom, so it must have emitted before the sorted
 * groups are ready.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import androidx.annotation.NonNull;

import com.brivivel.core.model.tickets.BundleDiscountSettings;
import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.tickets.Basket;
import com.brivivel.stagecoachbus.model.tickets.discounts.BasketDiscountCode;
import com.brivivel.stagecoachbus.model.tickets.discounts.BasketItemDiscountCode;
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;
import com.brivivel.stagecoachbus.utils.CollectionUtils;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@ApplicationScope
public class GetBasketItemsGroupedUseCase extends UseCase<GetBasketItemsGroupedUseCase.BasketUI, Void> {

  private CacheTicketManager cacheTicketManager;
  private GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase;

  public GetBasketItemsGroupedUseCase(CacheTicketManager cacheTicketManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    this.cacheTicketManager = cacheTicketManager;
    this.getAllAppliedDiscountsUseCase = getAllAppliedDiscountsUseCase;
  }

  private ObservableSource buildGroupedTickets(Basket basket) {
    // A null item list gives the empty BasketUI with no discounts attached. If the
    // applied-discounts stream has not emitted when the sorted list arrives, withLatestFrom drops
    // that BasketUI and nothing is emitted for this basket.
    return basket.getBasketItems() == null
        ? Observable.just(BasketUI.emptyBasketUI())
        : Observable.fromIterable(basket.getBasketItems())
            .groupBy(item -> itemGroupingKey(item))
            .flatMap(itemsGroupedByTicket -> groupItems((GroupedObservable) itemsGroupedByTicket))
            .map(groupedBasketItems -> roundTotals((GroupedBasketItems) groupedBasketItems))
            .toSortedList((Comparator<GroupedBasketItems>) (i1, i2) -> compareByTicketName(i1, i2))
            .toObservable().map(groupedBasketItems -> createBasketUI(basket, (List) groupedBasketItems))
            .withLatestFrom(getAllAppliedDiscountsUseCase.buildObservable(null),
                (basketUI, appliedSavings) -> attachDiscounts((BasketUI) basketUI, (List) appliedSavings));
  }

  private static int compareByTicketName(GroupedBasketItems i1,
      GroupedBasketItems i2) {
    // Uses plain String order, which is case-sensitive, so "Zone" sorts before "day".
    return i1.getTicket().getTicketName().compareTo(i2.getTicket().getTicketName());
  }

  private static BasketUI attachDiscounts(BasketUI basketUI, List appliedSavings) {
    // Changes the given BasketUI in place and returns the same object.
    basketUI.setAllAppliedDiscountCodesWithSaving(appliedSavings);
    return basketUI;
  }

  private static BasketUI createBasketUI(Basket basket, List groupedBasketItems) {
    return BasketUI.fromBasket(basket, groupedBasketItems);
  }

  private static GroupedBasketItems roundTotals(GroupedBasketItems groupedBasketItems) {
    // Both totals are rounded first, and savings is the difference of the rounded totals. Example:
    // 12.5 before and 10.0 after give savings of 2.5.
    groupedBasketItems.discountedTotalPrice = Utils.roundTo(2, groupedBasketItems.discountedTotalPrice);
    groupedBasketItems.priceBeforeDiscount = Utils.roundTo(2, groupedBasketItems.priceBeforeDiscount);
    groupedBasketItems.savings = groupedBasketItems.priceBeforeDiscount - groupedBasketItems.discountedTotalPrice;
    return groupedBasketItems;
  }

  private static ObservableSource groupItems(GroupedObservable itemsGroupedByTicket) {
    return itemsGroupedByTicket.collect(() -> new GroupedBasketItems(),
        (groupedBasketItems, item) -> addItemToGroup((GroupedBasketItems)groupedBasketItems, (Basket.BasketItem) item)).toObservable();
  }

  private static void addItemToGroup(GroupedBasketItems groupedBasketItems,
      Basket.BasketItem item) {
    // Overwritten by each item, so the group keeps the discount of its last item, which may be
    // null.
    groupedBasketItems.basketItemDiscountCode = item.getBasketItemDiscount();
    groupedBasketItems.setPriceBeforeDiscount(groupedBasketItems.getPriceBeforeDiscount() + item.getTicket().getTicketPrice());
    // An item without a discount adds its full price to both totals. Example: two 3.00 items, one
    // discounted to 2.00, give 6.00 before and 5.00 after.
    float discountedPrice = item.getBasketItemDiscount() != null ? item.getBasketItemDiscount().getDiscountedTicketPrice() : item.getTicket().getTicketPrice();
    groupedBasketItems.setDiscountedTotalPrice(groupedBasketItems.getDiscountedTotalPrice() + discountedPrice);
    groupedBasketItems.getBasketItems().add(item);
  }

  // Dynamic tickets are grouped by ticket code, all others by ticket UUID.
  private static String itemGroupingKey(Basket.BasketItem basketItem) {
    if (basketItem.getTicket().isDynamicTicket()) {
      return basketItem.getTicket().getTicketCode();
    } else {
      return basketItem.getTicket().getTicketUuid();
    }
  }

  @Override
  protected Observable buildObservable(Void params) {
    // Every new basket emission rebuilds the whole grouped view.
    return cacheTicketManager.getCurrentBasketSubject()
        .flatMap(basket -> buildGroupedTickets((Basket) basket));
  }

  /**
   * Mutable group of basket items for one ticket, filled by addItemToGroup and then roundTotals;
   * savings stays 0 until roundTotals runs.
   */
  public static class GroupedBasketItems {

    float savings;
    BasketItemDiscountCode basketItemDiscountCode;
    List<Basket.BasketItem> basketItems = new ArrayList<>();
    float priceBeforeDiscount;
    float discountedTotalPrice;

    public BasketItemDiscountCode getBasketItemDiscountCode() {
      return basketItemDiscountCode;
    }

    public List<Basket.BasketItem> getBasketItems() {
      return basketItems;
    }

    public List<String> getBasketItemsUuids() {
      List<String> result = new ArrayList<>();
      for (Basket.BasketItem i : basketItems) {
        result.add(i.getBasketItemUuid());
      }
      return result;
    }

    public BundleDiscountSettings getBundleDiscountsSettings() {
      return getTicket().getBundleDiscountSettings();
    }

    public int getCount() {
      return basketItems.size();
    }

    public float getDiscountedTotalPrice() {
      return discountedTotalPrice;
    }

    public Basket.BasketItem getFirstBasketItem() {
      // Groups built by this use case always hold at least one item; an empty list would throw
      // here and in getTicket.
      return basketItems.get(0);
    }

    public boolean isBundleEligible() {
      // Eligible when the count is at least the alert volume and below the qualifying volume.
      // Example: alert 3 and qualifying 5 make 3 or 4 items eligible, but not 5. Missing settings
      // give false.
      return getBundleDiscountsSettings() != null
          && getCount() >= getBundleDiscountsSettings().getAlertVolume()
          && getCount() < getBundleDiscountsSettings().getQualifyingVolume();
    }

    public float getPriceBeforeDiscount() {
      return priceBeforeDiscount;
    }

    public float getSavings() {
      return savings;
    }

    @NonNull
    public Ticket getTicket() {
      return basketItems.get(0).getTicket();
    }

    public void setBasketItems(List<Basket.BasketItem> basketItems) {
      this.basketItems = basketItems;
    }

    public void setDiscountedTotalPrice(float discountedTotalPrice) {
      this.discountedTotalPrice = discountedTotalPrice;
    }

    public void setPriceBeforeDiscount(float priceBeforeDiscount) {
      this.priceBeforeDiscount = priceBeforeDiscount;
    }
  }

  /**
   * Display model of a basket; the applied-discounts list is set after construction by
   * attachDiscounts and starts as an empty list.
   */
  public static class BasketUI {

    private List allAppliedDiscountCodesWithSaving = new ArrayList<>();
    private final float basketDiscountAmount;
    private final BasketDiscountCode basketDiscountCode;
    private final float discountedPrice;
    private final List groupedTickets;
    private final String basketUuid;
    private final float priceBeforeDiscount;

    public BasketUI(String basketUuid,
        float priceBeforeDiscount,
        float discountedPrice,
        float basketDiscountAmount,
        BasketDiscountCode basketDiscountCode,
        List<GroupedBasketItems> groupedTickets) {
      this.basketUuid = basketUuid;
      this.priceBeforeDiscount = priceBeforeDiscount;
      this.discountedPrice = discountedPrice;
      this.basketDiscountAmount = basketDiscountAmount;
      this.basketDiscountCode = basketDiscountCode;
      this.groupedTickets = groupedTickets;
    }

    public static BasketUI fromBasket(Basket basket, List<GroupedBasketItems> groupedTickets) {
      float basketDiscountAmount;

      // Without a basket-level discount, the amount is the sum of each group's rounded
      // before-minus-after difference. Example: a total of 18.0 with group savings 2.0 and 1.5
      // gives a discount of 3.5 and a price before discount of 21.5.
      if (basket.hasBasketDiscount()) {
        basketDiscountAmount = basket.getBasketDiscountAmount();
      } else {
        basketDiscountAmount = 0;
        for (GroupedBasketItems item : groupedTickets) {
          basketDiscountAmount += item.getPriceBeforeDiscount() - item.getDiscountedTotalPrice();
        }
      }

      return new BasketUI(basket.getBasketUuid(),
          basket.getTotalPrice() + basketDiscountAmount,
          basket.getTotalPrice(),
          basketDiscountAmount,
          basket.getBasketDiscountCode(),
          groupedTickets);
    }

    public static BasketUI emptyBasketUI(){
      // Every amount is -1 and the uuid and code are null; the empty group list makes isEmpty
      // true.
      return new BasketUI(null, -1, -1, -1, null, new ArrayList<>());
    }

    public List<DiscountCodeWithSaving> getAllAppliedDiscountCodesWithSaving() {
      return allAppliedDiscountCodesWithSaving;
    }

    public List<DiscountCode> getAllAppliedDiscounts() {
      // Keeps the order of the savings list.
      return CollectionUtils.mapList(allAppliedDiscountCodesWithSaving, (DiscountCodeWithSaving item) -> item.getDiscountCode());
    }

    public float getBasketDiscountAmount() {
      return basketDiscountAmount;
    }

    public String getBasketUUid() {
      return basketUuid;
    }

    public int getDiscountCodesCount() {
      return allAppliedDiscountCodesWithSaving.size();
    }

    public int getDiscountCodesCountWithoutBundle() {
      int count = 0;
      List<DiscountCode> appliedDiscounts = getAllAppliedDiscounts();
      for(DiscountCode discountCode : appliedDiscounts){
        // Counts every discount whose type is not exactly "BUNDLE", including a null type.
        if(!"BUNDLE".equals(discountCode.getDiscountType())){
          count++;
        }
      }
      return count;
    }

    public float getDiscountedPrice() {
      return discountedPrice;
    }

    public List<GroupedBasketItems> getGroupedTickets() {
      return groupedTickets;
    }

    public float getPriceBeforeDiscount() {
      return priceBeforeDiscount;
    }

    public int getTicketsCount() {
      // Adds up the group sizes, which gives the number of basket items across all groups.
      int ticketsCount = 0;
      for(GroupedBasketItems groupedBasketItems: (List<GroupedBasketItems>)groupedTickets){
        ticketsCount += groupedBasketItems.getCount();
      }
      return ticketsCount;
    }

    public boolean isAnyTicketEligableForBundleDiscount(){
      // An empty group list gives false.
      for(GroupedBasketItems groupedBasketItems: (List<GroupedBasketItems>)groupedTickets){
        if(groupedBasketItems.isBundleEligible()){
          return true;
        }
      }
      return false;
    }

    public boolean isEmpty(){
      return groupedTickets == null || groupedTickets.isEmpty();
    }

    public void setAllAppliedDiscountCodesWithSaving(
        List<DiscountCodeWithSaving> allAppliedDiscountCodesWithSaving) {
      // Keeps the passed list itself, not a copy.
      this.allAppliedDiscountCodesWithSaving = allAppliedDiscountCodesWithSaving;
    }
  }

}
