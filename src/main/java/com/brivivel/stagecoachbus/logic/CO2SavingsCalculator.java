/*
 * Turns a distance in metres into grams of CO2 at 63.91 grams per kilometre, rounded up.
 */
package com.brivivel.stagecoachbus.logic;

import kotlin.math.MathKt;

public final class CO2SavingsCalculator {
    /*
     * the formula is 63.91 * km
     * */
    private final double gramsPerKm = 63.91;

    /**
     * For example, 1500 m gives 1.5 × 63.91 = 95.865, which ceil turns into 96.
     */
    public final int calculateSavings(int distanceInMeters) {
        return MathKt.roundToInt(Math.ceil(((double) distanceInMeters / 1000) * this.gramsPerKm));
    }
}
