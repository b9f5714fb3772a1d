/*
 * Holds a discount code with the amount it saves. The fields are package-private so
 * GetAllAppliedDiscountsUseCase can add to them in place.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;

public class DiscountCodeWithSaving {

  DiscountCode discountCode;
  float savingAmount;

  public DiscountCodeWithSaving(DiscountCode discountCode, float savingAmount) {
    this.discountCode = discountCode;
    this.savingAmount = savingAmount;
  }

  /**
   * Starts with a null code and a zero saving; accumulateSaving fills in both.
   */
  public DiscountCodeWithSaving() {
  }

  public DiscountCode getDiscountCode() {
    return discountCode;
  }

  public float getSavingAmount() {
    return savingAmount;
  }

}
