// Stand-in for com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
