package com.brivivel.stagecoachbus.logic.usecase.planner

import io.reactivex.Single
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.model.location.LocationQuery
import com.brivivel.stagecoachbus.model.location.LocationResults
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import io.reactivex.schedulers.Schedulers

/**
 * This usecase calls TisServiceManager.searchLocations(locationQuery) and maps the results
 * to data required for display of a row of the search bar.
 */
class SearchLocationUseCase(
        private val tisServiceManager: TisServiceManager
) {

    /**
     * Gets the search results from the TisServiceManager, wraps them in a Result and returns them.
     */
    private fun fetchLocations(locationQuery: LocationQuery): Result<LocationResults> {
        // A null reply from searchLocations becomes a failure carrying a NullPointerException, so
        // callers always receive a Result and never a null.
        return tisServiceManager.searchLocations(locationQuery)
                ?.let { Result.success(it) }
                ?: Result.failure(NullPointerException("The tisServiceManager returned null"))
    }

    /**
     *  Iterate over location results (if there are explicit results from a search query)
     *  and convert search results to search row descriptors.
     */
    private fun convertToRows(result: Result<LocationResults>): Result<List<SearchRowDescriptor>> {
        val exception = result.exceptionOrNull()

        // An upstream failure is passed on with its original exception, so the caller sees the
        // real cause.
        return if (exception != null) {
            Result.failure(exception)
        } else {
            val rows = mutableListOf<SearchRowDescriptor>()
            // A missing locations wrapper or list is a failure, while an empty list gives a
            // successful empty row list.
            val locations = result.getOrThrow().locations?.location
                    ?: return Result.failure(NullPointerException())

            locations.forEach { location ->
                val row = SearchRowDescriptor().apply {
                    name = location.fullText
                    // Every row gets the stop icon, whatever kind of location it holds.
                    iconResId = R.drawable.svg_ic_stop
                    scLocation = location
                }
                rows.add(row)
            }

            Result.success(rows)
        }
    }

    /**
     * Conducts a search for the users given input.
     */
    fun searchLocations(locationQuery: LocationQuery): Single<Result<List<SearchRowDescriptor>>> =
            Single
                    .fromCallable {
                        // Fetching happens first and the rows are built from its Result, so a
                        // fetch failure skips the conversion.
                        fetchLocations(locationQuery)
                    }
                    .subscribeOn(Schedulers.io())
                    .map {
                        convertToRows(it)
                    }
}
