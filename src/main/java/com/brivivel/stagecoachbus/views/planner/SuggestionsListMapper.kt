/*
 * Converts a list of bus stops into a Single emitting the mapped search rows in input order; an
 * empty list yields an empty list.
 */
package com.brivivel.stagecoachbus.views.planner

import io.reactivex.Single
import io.reactivex.Observable

import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor

internal val SuggestionsListMapper:
        (List<OTBusStop>) -> Single<List<SearchRowDescriptor>> = { busStops ->
    Observable.fromIterable(busStops)
        .map(SuggestionRowMapper)
        .toList()
}
