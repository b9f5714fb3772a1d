/*
 * True when the passenger class map holds at least one entry.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.core.model.tickets.PassengerClass

internal val originPassengerClassesNotEmpty = { passengerClasses: Map<PassengerClass.Code, PassengerClass> -> passengerClasses.isNotEmpty() }
