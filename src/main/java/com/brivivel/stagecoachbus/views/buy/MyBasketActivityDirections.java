/*
 * navigateToMyBasket returns the journey graph's shared toJourneyAction direction unchanged.
 */
package com.brivivel.stagecoachbus.views.buy;

import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.JourneyNavGraphDirections;

public class MyBasketActivityDirections {
    public static NavDirections navigateToMyBasket() {
        return JourneyNavGraphDirections.toJourneyAction();
    }
}
