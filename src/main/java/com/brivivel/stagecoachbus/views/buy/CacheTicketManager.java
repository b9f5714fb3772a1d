/*
 * Keeps the app's copy of the server-side mobile basket and publishes it to observers. Each change
 * (adding tickets, removing items, applying or removing a discount) sends one repository request,
 * stores the basket uuid the server returns, then calls refreshBasket, which fetches the basket
 * and pushes it into currentBasketSubject. Basket freshness is published separately as BasketState
 * values on basketStateSubject, and clearBasket resets the cached basket, counter, stored uuid and
 * app-wide count together. Add and remove requests are sent at most twice; a remove that fails
 * twice always clears the basket, an add only for some error codes. Adding tickets also compares
 * bundle-discount counts before and after to send an analytics tag.
 */
package com.brivivel.stagecoachbus.views.buy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.gson.Gson;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.BasketErrorCode;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage;
import com.brivivel.stagecoachbus.model.corporate.AddCorporateTicketsToMobileBasketQuery;
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptQuery;
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptResponse;
import com.brivivel.stagecoachbus.model.order.Order;
import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketResponse;
import com.brivivel.stagecoachbus.model.tickets.Basket;
import com.brivivel.stagecoachbus.model.tickets.GetMobileBasketResponse;
import com.brivivel.stagecoachbus.model.tickets.RemoveFromMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.discounts.ApplyDiscountToBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;
import com.brivivel.stagecoachbus.model.tickets.discounts.RemoveDiscountFromBasketQuery;
import com.brivivel.stagecoachbus.utils.Utils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@ApplicationScope
public class CacheTicketManager {
    /**
     * Last basket stored by refreshBasket; null before the first successful load and after
     * clearBasket, which is why the getters below check for null.
     */
    private Basket currentBasket;
    /**
     * BehaviorSubject, so subscribers and getDiscountQuantities get the latest basket at once; it
     * starts with, and is reset to, an empty Basket rather than null.
     */
    Subject currentBasketSubject = BehaviorSubject.createDefault(new Basket());
    /**
     * Latest BasketState, starting at UP_TO_DATE; read through getCurrentBasketStateObservable.
     */
    Subject basketStateSubject = BehaviorSubject.createDefault(BasketState.UP_TO_DATE);
    /**
     * Item count of the last basket refreshBasket stored; zeroed by clearBasket and left as is
     * when a refresh finds the basket unchanged.
     */
    private int basketTicketCount = 0;
    private final SecureUserInfoManager secureUserInfoManager;
    private final DatabaseProvider databaseProvider;
    private final MobileBasketRepository mobileBasketRepository;
    private final OrderServiceRepository orderServiceRepository;
    private final BrivivelTagManager tagManager;

    public CacheTicketManager(SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseProvider, BrivivelTagManager brivivelTagManager, OrderServiceRepository orderServiceRepository, MobileBasketRepository mobileBasketRepository) {
        this.secureUserInfoManager = secureUserInfoManager;
        this.databaseProvider = databaseProvider;
        this.mobileBasketRepository = mobileBasketRepository;
        this.orderServiceRepository = orderServiceRepository;
        this.tagManager = brivivelTagManager;
    }

    /**
     * Synchronized so removals do not interleave; retry is true on the first call and false on the
     * recursive one, which caps requests at two. On MB4 or MB2 the stored basket uuid is forgotten
     * before the retry; a second failure of any kind sets CLEARED_ON_ERROR and clears the basket.
     * Example: MB2 and then MB2 again gives uuid cleared, second request, CLEARED_ON_ERROR,
     * clearBasket, and the MB2 code returned.
     */
    private synchronized BasketErrorCode removeFromBasketWithRetry(RemoveFromMobileBasketQuery removeFromMobileBasketQuery, boolean retry) {
        BaseHeaderResponse removeFromMobileBasket = this.mobileBasketRepository.removeFromMobileBasket(removeFromMobileBasketQuery);
        if (removeFromMobileBasket.success()) {
            // A successful response must be an AddTicketsToMobileBasketResponse; any other type
            // throws ClassCastException here.
            AddTicketsToMobileBasketResponse data = (AddTicketsToMobileBasketResponse) removeFromMobileBasket;
            this.secureUserInfoManager.setBasketUuid(data.getBasketUuid());
            // refreshBasket has already run by the time OK is returned to the caller.
            refreshBasket();
            return BasketErrorCode.OK;
        }
        ResponseErrorMessage errorInfo = removeFromMobileBasket.getErrorInfo();
        if (!BasketErrorCode.MB4.equals(errorInfo.getId()) && !BasketErrorCode.MB2.equals(errorInfo.getId())) {
            if (retry) {
                return removeFromBasketWithRetry(removeFromMobileBasketQuery, false);
            }
            this.basketStateSubject.onNext(BasketState.CLEARED_ON_ERROR);
            clearBasket();
            return BasketErrorCode.createFrom(errorInfo.getId(), errorInfo.getDescription());
        }
        this.secureUserInfoManager.setBasketUuid(null);
        if (retry) {
            return removeFromBasketWithRetry(removeFromMobileBasketQuery, false);
        }
        this.basketStateSubject.onNext(BasketState.CLEARED_ON_ERROR);
        clearBasket();
        return BasketErrorCode.createFrom(errorInfo.getId(), errorInfo.getDescription());
    }

    /**
     * Compares the two baskets by their Gson JSON text, so Basket needs no equals method; a null
     * basket becomes the text null, so the first load never counts as equal.
     */
    private boolean basketsEqual(Basket basket, Basket basket2) {
        Gson gson = new Gson();
        return gson.toJson(basket).equals(gson.toJson(basket2));
    }

    /**
     * Only items whose discount type is BUNDLE are counted. The first such item for a ticket uuid
     * stores its discount code with quantity 1, and later ones only increment it, so the code kept
     * is the first item's. Example: three BUNDLE items for ticket A give A with quantity 3; an
     * item of A with no discount adds nothing.
     */
    private static void countBundleItem(HashMap hashMap, Basket.BasketItem basketItem) {
        DiscountCodeWithQuantity discountCodeWithQuantity = (DiscountCodeWithQuantity) hashMap.get(basketItem.getTicket().getTicketUuid());
        if (basketItem.getBasketItemDiscount() != null && "BUNDLE".equals(basketItem.getBasketItemDiscount().getDiscountType())) {
            if (discountCodeWithQuantity == null) {
                discountCodeWithQuantity = new DiscountCodeWithQuantity(basketItem.getBasketItemDiscount(), 1);
            } else {
                discountCodeWithQuantity.incrementQuantity();
            }
            hashMap.put(basketItem.getTicket().getTicketUuid(), discountCodeWithQuantity);
        }
    }

    /**
     * An empty basket short-circuits to an empty map; otherwise the items whose ticket uuid is in
     * the list are folded into one HashMap by countBundleItem.
     */
    private static SingleSource bundleDiscountsFor(List<String> list, Basket basket) {
        if (basket.isEmpty()) {
            return Single.just(new HashMap());
        }
        return Observable.fromIterable(basket.getBasketItems()).filter(basketItem -> isTicketInList(list, basketItem)).collect(HashMap::new, (hashMap, basketItem) -> countBundleItem((HashMap) hashMap, basketItem));
    }

    private static void collectTicketUuid(List<String> list, Ticket ticket) {
        list.add(ticket.getTicketUuid());
    }

    // Bundle discounts in the current basket, counted per ticket uuid, for the given tickets only.
    private Map<String, DiscountCodeWithQuantity> getDiscountQuantities(List<Ticket> list) {
        final ArrayList arrayList = new ArrayList();
        list.forEach(ticket -> collectTicketUuid(arrayList, ticket));
        // first on the BehaviorSubject takes its current basket, so blockingGet returns without
        // waiting; an error anywhere in the chain yields an empty map instead of an exception.
        return (Map) this.currentBasketSubject.first(new Basket()).flatMap(basket -> bundleDiscountsFor(arrayList, (Basket) basket)).onErrorReturnItem(new HashMap()).blockingGet();
    }

    /**
     * map holds the counts taken before an add and map2 the counts after it; a tag is sent for
     * each ticket uuid whose count grew, with a missing earlier entry counting as 0. Example:
     * before A=1 and after A=2 sends one tag; no entry before and B=1 after sends one; equal
     * counts send none. The tag uses the discount from the later entry.
     */
    private void notifyBundleDiscounts(Map<String, DiscountCodeWithQuantity> map, Map<String, DiscountCodeWithQuantity> map2) {
        for (Map.Entry<String, DiscountCodeWithQuantity> entry : map2.entrySet()) {
            DiscountCodeWithQuantity value = entry.getValue();
            DiscountCodeWithQuantity discountCodeWithQuantity = map.containsKey(entry.getKey()) ? map.get(entry.getKey()) : new DiscountCodeWithQuantity(null, 0);
            if (value.getQuantity() > discountCodeWithQuantity.getQuantity()) {
                DiscountCode discountCode = value.getDiscountCode();
                this.tagManager.sendTagWithData("bundleDiscountActive", BrivivelTagManager.TagBundle.obtain().setDiscountCode(discountCode.getDiscountCode()).setDiscountType(discountCode.getDiscountTypeForAnalytics()).setDiscountDescription(discountCode.getDiscountDescription()).getBundle());
            }
        }
    }

    /**
     * Dynamic tickets are sent as a single ticket with both uuid and ticket code, all others by
     * uuid alone; addTicketToBuilder applies the same rule to the non-corporate builder.
     */
    private static void addCorporateTicketToBuilder(AddCorporateTicketsToMobileBasketQuery.Builder builder, Ticket ticket) {
        if (ticket.isDynamicTicket()) {
            builder.addSingleTicket(ticket.getTicketUuid(), ticket.getTicketCode());
        } else {
            builder.addTicketUuid(ticket.getTicketUuid());
        }
    }

    private static void addTicketToBuilder(AddTicketsToMobileBasketQuery.Companion.Builder builder, Ticket ticket) {
        if (ticket.isDynamicTicket()) {
            builder.addSingleTicket(ticket.getTicketUuid(), ticket.getTicketCode());
        } else {
            builder.addTicketUuid(ticket.getTicketUuid());
        }
    }

    /**
     * False for a null order or one that fails validateOrder; getOrderReceipt saves only orders
     * that pass.
     */
    private boolean isOrderValid(Order order) {
        if (order == null || !order.validateOrder()) {
            return false;
        }
        return true;
    }

    private static boolean isTicketInList(List<String> list, Basket.BasketItem basketItem) {
        return list.contains(basketItem.getTicket().getTicketUuid());
    }

    /**
     * Runs for each emission a subscriber sees: CLEARED_ON_ERROR makes the subject emit
     * UP_TO_DATE, so the cleared state is delivered once and then replaced.
     */
    private void resetClearedState(BasketState basketState) {
        if (basketState == BasketState.CLEARED_ON_ERROR) {
            this.basketStateSubject.onNext(BasketState.UP_TO_DATE);
        }
    }

    /**
     * Without a stored basket uuid no request is made and MB4 is returned; otherwise all listed
     * item uuids go in one remove request.
     */
    public BasketErrorCode removeItemsFromBasket(List<String> list) {
        String basketUuid = this.secureUserInfoManager.getBasketUuid();
        if (basketUuid != null) {
            return removeFromBasketWithRetry(new RemoveFromMobileBasketQuery(basketUuid, null, new RemoveFromMobileBasketQuery.BasketItemUuids(list)), true);
        }
        return BasketErrorCode.MB4;
    }

    /**
     * Like removeItemsFromBasket, but sends a single basket item uuid and no list.
     */
    public BasketErrorCode removeItemFromBasket(String basketItemUuid) {
        String basketUuid = this.secureUserInfoManager.getBasketUuid();
        if (basketUuid != null) {
            return removeFromBasketWithRetry(new RemoveFromMobileBasketQuery(basketUuid, basketItemUuid, null), true);
        }
        return BasketErrorCode.MB4;
    }

    /**
     * Returns the cached basket's own item list, or null when no basket is loaded.
     */
    public List<Basket.BasketItem> getBasketItems() {
        Basket basket = this.currentBasket;
        if (basket != null) {
            return basket.getBasketItems();
        }
        return null;
    }

    /**
     * 0 when no basket is loaded; otherwise the size of the cached item list.
     */
    public int getBasketItemsTotalCount() {
        if (getBasketItems() == null) {
            return 0;
        }
        return getBasketItems().size();
    }

    /**
     * Sums each item's ticket price as a float, giving 0.0 when no basket is loaded or it has no
     * items. Example: items priced 2.5 and 4.0 give 6.5.
     */
    public float getBasketItemsTotalPrice() {
        List<Basket.BasketItem> basketItems = getBasketItems();
        float totalPrice = 0.0f;
        if (basketItems != null) {
            for (Basket.BasketItem basketItem : basketItems) {
                totalPrice += basketItem.getTicket().getTicketPrice();
            }
        }
        return totalPrice;
    }

    public int getBasketTicketCount() {
        return this.basketTicketCount;
    }

    public Basket getCurrentBasket() {
        return this.currentBasket;
    }

    public Observable<BasketState> getCurrentBasketStateObservable() {
        // distinctUntilChanged drops repeats, such as UP_TO_DATE from several unchanged refreshes,
        // and the BehaviorSubject gives each new subscriber the current state first.
        return this.basketStateSubject.distinctUntilChanged().doOnNext(basketState -> resetClearedState((BasketState) basketState));
    }

    /**
     * Emits an empty Basket, never null, whenever the basket is cleared.
     */
    public Subject getCurrentBasketSubject() {
        return this.currentBasketSubject;
    }

    public BasketErrorCode addTicket(Ticket ticket) {
        return addTickets(Collections.singletonList(ticket));
    }

    /**
     * Turns the detailed error message into a BasketErrorCode; addTicketForMessage returns the
     * message itself, with its description.
     */
    public BasketErrorCode addTickets(List<Ticket> list) {
        ResponseErrorMessage addTicketsInternal = addTicketsInternal(list, true);
        return BasketErrorCode.createFrom(addTicketsInternal.getId(), addTicketsInternal.getDescription());
    }

    public ResponseErrorMessage addTicketForMessage(Ticket ticket) {
        return addTicketsInternal(Collections.singletonList(ticket), true);
    }

    /**
     * retry is true from public callers and false on the one recursive retry, so at most two add
     * requests are sent; synchronized keeps adds from overlapping. Bundle-discount counts for the
     * given tickets are taken before the request so they can be compared after the refresh.
     */
    public synchronized ResponseErrorMessage addTicketsInternal(final List<Ticket> list, boolean retry) {
        BaseHeaderResponse addCorporateTicketsToMobileBasket;
        final String basketUuid = this.secureUserInfoManager.getBasketUuid();
        Map<String, DiscountCodeWithQuantity> discountQuantities = getDiscountQuantities(list);
        if (this.secureUserInfoManager.isCorporateEnabled()) {
            AddCorporateTicketsToMobileBasketQuery.Builder builder = new AddCorporateTicketsToMobileBasketQuery.Builder();
            list.forEach(ticket -> addCorporateTicketToBuilder(builder, ticket));
            builder.customerUuid(this.secureUserInfoManager.getCustomerUUID());
            // The basket uuid is added only when a non-empty one is stored; otherwise the request
            // carries none.
            if (!Utils.isNullOrEmptyString(basketUuid)) {
                builder.basketUuid(basketUuid);
            }
            addCorporateTicketsToMobileBasket = this.mobileBasketRepository.addCorporateTicketsToMobileBasket(builder.build());
        } else {
            AddTicketsToMobileBasketQuery.Companion.Builder builder2 = new AddTicketsToMobileBasketQuery.Companion.Builder();
            list.forEach(ticket -> addTicketToBuilder(builder2, ticket));
            builder2.customerUuid(this.secureUserInfoManager.getCustomerUUID());
            if (!Utils.isNullOrEmptyString(basketUuid)) {
                builder2.basketUuid(basketUuid);
            }
            addCorporateTicketsToMobileBasket = this.mobileBasketRepository.addTicketsToMobileBasket(builder2.build());
        }
        // refreshBasket must run before the second getDiscountQuantities call, because that call
        // reads currentBasketSubject, which the refresh updates.
        if (addCorporateTicketsToMobileBasket.success()) {
            String basketUuid2 = ((AddTicketsToMobileBasketResponse) addCorporateTicketsToMobileBasket).getBasketUuid();
            this.secureUserInfoManager.setBasketUuid(basketUuid2);
            refreshBasket();
            notifyBundleDiscounts(discountQuantities, getDiscountQuantities(list));
            // Success is reported as OK's base error with a null description.
            return new ResponseErrorMessage(BasketErrorCode.OK.getBaseError(), null);
        }
        ResponseErrorMessage errorInfo = addCorporateTicketsToMobileBasket.getErrorInfo();
        // Errors other than MB4 and MB2 are retried once, with the stored uuid kept.
        if (!BasketErrorCode.MB4.equals(errorInfo.getId()) && !BasketErrorCode.MB2.equals(errorInfo.getId())) {
            if (retry) {
                return addTicketsInternal(list, false);
            }
            // MB2 and MB4 are already excluded on this path, so only MB7 clears the basket here;
            // any other error is returned with the basket kept.
            if (!BasketErrorCode.MB2.equals(errorInfo.getId()) && !BasketErrorCode.MB4.equals(errorInfo.getId()) && !BasketErrorCode.MB7.equals(errorInfo.getId())) {
                return errorInfo;
            }
            this.basketStateSubject.onNext(BasketState.CLEARED_ON_ERROR);
            clearBasket();
            return errorInfo;
        }
        // For MB4 or MB2 the stored uuid is cleared before the retry, which builds its query from
        // the stored value again; a second failure sets CLEARED_ON_ERROR and clears the basket.
        this.secureUserInfoManager.setBasketUuid(null);
        if (retry) {
            return addTicketsInternal(list, false);
        }
        this.basketStateSubject.onNext(BasketState.CLEARED_ON_ERROR);
        clearBasket();
        return errorInfo;
    }

    /**
     * Returns OK after refreshing the basket, the error id on failure, or network_error when the
     * failed response carries no id; the stored basket uuid is sent as is, even if null.
     */
    public String applyDiscount(String discountCode) {
        String basketUuid = this.secureUserInfoManager.getBasketUuid();
        ApplyDiscountToBasketQuery applyDiscountToBasketQuery = new ApplyDiscountToBasketQuery(basketUuid, this.secureUserInfoManager.getCustomerUUID(), discountCode);
        BaseHeaderResponse applyDiscountToMobileBasket = this.mobileBasketRepository.applyDiscountToMobileBasket(applyDiscountToBasketQuery);
        if (!applyDiscountToMobileBasket.success()) {
            Timber.e(applyDiscountToMobileBasket.getErrorInfo().toString());
            return applyDiscountToMobileBasket.getErrorInfo().getId() != null ? applyDiscountToMobileBasket.getErrorInfo().getId() : "network_error";
        }
        Timber.d("discount " + discountCode + " applied to the basket");
        refreshBasket();
        return "OK";
    }

    /**
     * Same result convention as applyDiscount: OK, the error id, or network_error.
     */
    public String removeDiscount(String discountCode) {
        String basketUuid = this.secureUserInfoManager.getBasketUuid();
        RemoveDiscountFromBasketQuery removeDiscountFromBasketQuery = new RemoveDiscountFromBasketQuery(basketUuid, discountCode);
        BaseHeaderResponse removeDiscountFromMobileBasket = this.mobileBasketRepository.removeDiscountFromMobileBasket(removeDiscountFromBasketQuery);
        if (!removeDiscountFromMobileBasket.success()) {
            Timber.e(removeDiscountFromMobileBasket.getErrorInfo().toString());
            return removeDiscountFromMobileBasket.getErrorInfo().getId() != null ? removeDiscountFromMobileBasket.getErrorInfo().getId() : "network_error";
        }
        Timber.d("discount " + discountCode + " applied to the basket");
        refreshBasket();
        return "OK";
    }

    /**
     * A missing or empty stored uuid clears the basket with no request. Otherwise the fetched
     * basket replaces the cache only when its JSON differs: an identical one just sets UP_TO_DATE,
     * while a new one is emitted without any change to the state.
     */
    public void refreshBasket() {
        String basketUuid = this.secureUserInfoManager.getBasketUuid();
        if (basketUuid == null || basketUuid.length() <= 0) {
            clearBasket();
            return;
        }
        BaseHeaderResponse mobileBasket = this.mobileBasketRepository.getMobileBasket(basketUuid);
        if (mobileBasket.success()) {
            GetMobileBasketResponse data = (GetMobileBasketResponse) mobileBasket;
            if (data.getBasket() != null && data.getBasket().getBasketItems() != null) {
                Basket basket = data.getBasket();
                if (basketsEqual(this.currentBasket, basket)) {
                    this.basketStateSubject.onNext(BasketState.UP_TO_DATE);
                    return;
                }
                this.currentBasket = data.getBasket();
                int size = this.currentBasket.getBasketItems().size();
                String merchantReference = this.currentBasket.getMerchantReference();
                this.basketTicketCount = size;
                SCApplication.getInstance().setCurrentBasketCount(size);
                this.secureUserInfoManager.setBasketUuid(basketUuid);
                this.secureUserInfoManager.setMerchantReference(merchantReference);
                this.currentBasketSubject.onNext(this.currentBasket != null ? this.currentBasket : new Basket());
                return;
            }
            // A success with no basket or no item list sets NEEDS_REFRESH and clears the cached
            // basket.
            this.basketStateSubject.onNext(BasketState.NEEDS_REFRESH);
            clearBasket();
            return;
        }
        ResponseErrorMessage errorInfo = mobileBasket.getErrorInfo();
        // These four codes set CLEARED_ON_ERROR and clear the basket; any other error only sets
        // NEEDS_REFRESH and keeps the cached basket.
        if (BasketErrorCode.MB2.equals(errorInfo.getId()) || BasketErrorCode.MB4.equals(errorInfo.getId()) || BasketErrorCode.MB6.equals(errorInfo.getId()) || BasketErrorCode.MB7.equals(errorInfo.getId())) {
            this.basketStateSubject.onNext(BasketState.CLEARED_ON_ERROR);
            clearBasket();
            return;
        }
        this.basketStateSubject.onNext(BasketState.NEEDS_REFRESH);
    }

    public void markBasketUpToDate() {
        this.basketStateSubject.onNext(BasketState.UP_TO_DATE);
    }

    public void resetBasket() {
        // clearBasket leaves basketStateSubject alone, so the state is set to UP_TO_DATE here.
        clearBasket();
        markBasketUpToDate();
    }

    public void clearBasket() {
        // Resets the cached basket, ticket count, stored uuid and app-wide count together, and
        // emits an empty Basket because RxJava 2 subjects reject null. The state subject is left
        // unchanged.
        this.basketTicketCount = 0;
        this.currentBasket = null;
        this.currentBasketSubject.onNext(new Basket());
        this.secureUserInfoManager.setBasketUuid(null);
        SCApplication.getInstance().setCurrentBasketCount(0);
    }

    public BaseHeaderResponse getOrderReceipt(String merchantReference) {
        // Returns the response unchanged, possibly null; order items are saved for the customer
        // only when the call succeeded and the order is valid.
        String customerUUID = this.secureUserInfoManager.getCustomerUUID();
        BaseHeaderResponse orderReceipt = this.orderServiceRepository.getOrderReceipt(new GetOrderReceiptQuery(merchantReference, customerUUID));
        if (orderReceipt != null && orderReceipt.success()) {
            Order order = ((GetOrderReceiptResponse) orderReceipt).getOrder();
            if (isOrderValid(order)) {
                this.databaseProvider.saveNonQrTickets(customerUUID, order.getOrderItems().getOrderItem());
            }
        }
        return orderReceipt;
    }
}
