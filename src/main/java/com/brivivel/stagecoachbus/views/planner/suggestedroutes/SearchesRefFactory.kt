/*
 * Each call makes a new AtomicReference for search rows, starting from an empty list, so no two
 * callers share one.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor

import java.util.concurrent.atomic.AtomicReference

internal val getEmptyList : () -> AtomicReference<List<SearchRowDescriptor>> = { AtomicReference(emptyList()) }
