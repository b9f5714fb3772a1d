/*
 * Each call makes a new AtomicReference for an itinerary list, and that reference starts out
 * holding null.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.model.itinerary.Itinerary

import java.util.concurrent.atomic.AtomicReference

internal val getNull : () -> AtomicReference<List<Itinerary>> = { AtomicReference<List<Itinerary>>(null) }
