/*
 * Applies a discount code to the cached basket, finds the applied discount that matches the
 * entered code, and sends analytics tags for the attempt and for its outcome.
 * buildUseCaseObservable runs applyCode when subscribed and zips the result string with the first
 * list from GetAllAppliedDiscountsUseCase, searched by findMatchingCode. toResult wraps the pair
 * in ApplyDiscountResults, and trackResult tags it. zipWith subscribes to the apply call first, so
 * the code has been sent before the discount list is requested.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes;
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import java.util.ArrayList;
import java.util.List;

@ApplicationScope
public class ApplyDiscountCodeUseCase extends UseCaseSingle<ApplyDiscountCodeUseCase.ApplyDiscountResults,String> {
  /**
   * Supplies the apply call; the three fields below it serve analytics and the discount lookup.
   */
  private CacheTicketManager cacheTicketManager;
  private BrivivelTagManager tagManager;
  private ErrorManager errorManager;
  private GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase;

  public ApplyDiscountCodeUseCase(
      CacheTicketManager cacheTicketManager,
      BrivivelTagManager tagManager,
      ErrorManager errorManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    this.cacheTicketManager = cacheTicketManager;
    this.tagManager = tagManager;
    this.errorManager = errorManager;
    this.getAllAppliedDiscountsUseCase = getAllAppliedDiscountsUseCase;
  }

  // Falls back to an empty DiscountCode when the code is not among the applied discounts.
  private static SingleSource findMatchingCode(String discountCode, List<DiscountCodeWithSaving> discounts) {
    // Only the first match is used, so a code listed twice yields its first entry.
    return Observable.fromIterable(discounts)
    .map(discountCodeWithSaving -> discountCodeWithSaving.getDiscountCode())
    .filter(discount -> matchesCode(discountCode, discount))
    .first(new DiscountCode());
  }

  private static boolean matchesCode(String discountCode, DiscountCode discount) {
    // Only the entered code is trimmed, and case is ignored: " save10 " matches a stored "SAVE10",
    // but a stored code with spaces around it would not match.
    return discountCode.trim().equalsIgnoreCase(discount.getDiscountCode());
  }

  private static ApplyDiscountResults toResult(String result, DiscountCode discount) {
    // The fallback discount, or any discount whose code is null, becomes a null discount in the
    // result, so callers test for null rather than for an empty object.
    return new ApplyDiscountResults(result, discount.getDiscountCode() == null ? null : discount);
  }

  private String applyCode(String discountCode) {
    // The manager's reply string is the result; it is compared with "OK" in
    // ApplyDiscountResults.isSuccess.
    return cacheTicketManager.applyDiscount(discountCode.trim());
  }

  private void trackAttempt(String discountCode, Disposable disposable) {
    // Runs on subscribe, before the apply call; the tag gets the code uppercased but not trimmed.
    tagManager.sendTagWithData("discountAttempt", BrivivelTagManager.TagBundle.obtain().setDiscountCode(discountCode.toUpperCase()).getBundle());
  }

  private void trackResult(ApplyDiscountResults it) {
    // A "network_error" result sends no tag, and neither does a success with no matching discount.
    // Other failures send an error message looked up in the discounts group, with the result
    // string passed as both remaining arguments.
    if (!it.isSuccess() && !"network_error".equals(it.getApplyCodeResult())) {
      tagManager.sendTagWithData("discountSubmitError", BrivivelTagManager.TagBundle.obtain().setSubmitError(errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, it.getApplyCodeResult(), it.getApplyCodeResult())).getBundle());
    } else if (it.isSuccess() && it.getDiscountCode() != null) {
      tagManager.sendTagWithData("discountSuccess", BrivivelTagManager.TagBundle.obtain().setDiscountCode(it.getDiscountCode().getDiscountCode()).setDiscountType(it.getDiscountCode().getDiscountTypeForAnalytics()).setDiscountDescription(it.getDiscountCode().getDiscountDescription()).getBundle());
    }
  }

  @Override
  protected Single buildUseCaseObservable(String discountCode) {
    return Single
        .fromCallable(() -> applyCode(discountCode))
        .zipWith(getAllAppliedDiscountsUseCase.buildObservable(null).first(new ArrayList<>())
                .flatMap(discounts -> findMatchingCode(discountCode, (List) discounts)),
                (result, discount) -> toResult(result, (DiscountCode) discount))
        .doOnSubscribe(disposable -> trackAttempt(discountCode, (Disposable) disposable))
        .doOnSuccess(result -> trackResult((ApplyDiscountResults) result));
  }

  /**
   * Pairs the manager's result string with the matched discount, which is null when none matched.
   */
  public static class ApplyDiscountResults {
    private final String applyCodeResult;
    private DiscountCode discountCode;

    public ApplyDiscountResults(String applyCodeResult, DiscountCode discountCode) {
      this.applyCodeResult = applyCodeResult;
      this.discountCode = discountCode;
    }

    public String getApplyCodeResult() {
      return applyCodeResult;
    }

    public DiscountCode getDiscountCode() {
      return discountCode;
    }

    public boolean isSuccess() {
      // Only the exact string "OK" counts as success; null or any other value is a failure.
      return "OK".equals(applyCodeResult);
    }
  }
}
