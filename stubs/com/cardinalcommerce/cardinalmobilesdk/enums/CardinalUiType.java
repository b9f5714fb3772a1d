// Stand-in for com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalUiType {
    BOTH
}
