// Stand-in for com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    PRODUCTION
}
