/*
 * Holds the result code of removing a discount; isSuccess is true only for exactly "OK", so null,
 * "ok" or any other code counts as failure.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

public class RemoveDiscountResult {
    private final String applyCodeResult;

    public RemoveDiscountResult(String applyCodeResult) {
        this.applyCodeResult = applyCodeResult;
    }

    public String getApplyCodeResult() {
        return this.applyCodeResult;
    }

    public boolean isSuccess() {
        return "OK".equals(this.applyCodeResult);
    }
}
