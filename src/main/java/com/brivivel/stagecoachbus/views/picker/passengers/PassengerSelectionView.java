/*
 * Receives the passenger classes keyed by code, the current count per code, and whether loading is
 * under way.
 */
package com.brivivel.stagecoachbus.views.picker.passengers;

import com.brivivel.core.model.tickets.PassengerClass;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PassengerSelectionView {

    void setPassengerClasses(@NotNull Map<PassengerClass.Code, PassengerClass> passengerClassesMap);

    void showPassengerCounts(EnumMap<PassengerClass.Code, Integer> counts);

    void showLoading(boolean loading);

}
