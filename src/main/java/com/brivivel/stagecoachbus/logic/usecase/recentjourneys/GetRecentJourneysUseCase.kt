package com.brivivel.stagecoachbus.logic.usecase.recentjourneys

import io.reactivex.Observable
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.model.JourneyHistory
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao
import com.brivivel.stagecoachbus.utils.toEntity
import com.brivivel.stagecoachbus.utils.toSCLocation
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * This usecase exposes a function which returns an observable of the users recent journeys (recent searches).
 */
class GetRecentJourneysUseCase(
        private val favouritesManager: FavouritesManager,
        private val journeyHistoryDao: JourneyHistoryDao
) {

    /**
     * Getter function which calls FavouritesManager.getFavouriteJourneys() and returns the value.
     */
    private fun getFavouriteJourneys() = favouritesManager.favouriteJourneys

    /**
     * Returns true if the journey passed is a favourite journey.
     */
    private fun isFavouriteJourney(journeyHistoryList: List<JourneyHistory>, journeyHistory: JourneyHistory): Boolean {
        // Only the from and to names are compared, so two different locations with the same names
        // count as a favourite.
        return matchesFavourite(journeyHistoryList, journeyHistory)
    }

    /**
     * Creates an observable returning a recent journey list.
     */
    private fun loadRecentJourneys(favouriteHistories: List<JourneyHistory>, totalCount: Int): Observable<List<RecentJourney>> {
        // Entries marked as removed by the user are filtered out after loading, so the list can be
        // shorter than the one the DAO returned.
        return journeyHistoryDao.loadJourneyHistoryAt(totalCount)
                .map { journeyHistoryList ->
                    journeyHistoryList.filter { journeyHistory ->
                        !journeyHistory.wasRemovedByUser
                    }.map { journeyHistory ->
                        RecentJourney(
                                locationFrom = journeyHistory.let { it.locationFrom }.toSCLocation(), // map JourneyHistory's EntityLocation -> SCLocation
                                locationTo = journeyHistory.let { it.locationTo }.toSCLocation(), // map JourneyHistory's EntityLocation -> SCLocation
                                isFavourite = isFavouriteJourney(favouriteHistories, journeyHistory),
                                id = journeyHistory.id,
                                lastPlannedDate = journeyHistory.lastSearchDate
                        )
                    }
                }
    }

    /**
     * Matches the journey passed to the function against the given favourite journeys.
     * Returns true if there is a match.
     */
    private fun matchesFavourite(journeyHistoryList: List<JourneyHistory>, journeyHistory: JourneyHistory): Boolean = journeyHistoryList.any {
        (journeyHistory.locationFrom.name == it.locationFrom.name) && (journeyHistory.locationTo.name == it.locationTo.name)
    }

    /**
     * Converts a FavouriteJourney to a JourneyHistory.
     */
    private fun FavouriteJourney.toJourneyHistory(): JourneyHistory? {
        // A favourite with no origin or no destination gives null and is dropped by mapNotNull in
        // getRecentJourneys.
        val fromEntityLocation = originLocation?.toEntity() ?: return null
        val toEntityLocation = destinationLocation?.toEntity() ?: return null

        // Date(0) is the epoch, because these entries are built from favourites and carry no real
        // search time.
        return JourneyHistory(
                locationFrom = fromEntityLocation,
                locationTo = toEntityLocation,
                lastSearchDate = Date(0)
        )
    }

    /**
     * Converts the favourite journeys to JourneyHistory entries and inserts them all
     * into the journey history, then continues with the observable created by
     * loadRecentJourneys(...), which maps the JourneyHistory entries to RecentJourney
     * items for display.
     */
    fun getRecentJourneys(totalCount: Int): Observable<List<RecentJourney>> {

        // The same converted favourites are both inserted and used for the favourite flag, so the
        // two always agree.
        val favouriteHistories = getFavouriteJourneys()
            .mapNotNull { it.toJourneyHistory() }

        val recentJourneys = loadRecentJourneys(favouriteHistories, totalCount)

        // The favourites are inserted before the history is loaded, so the loaded list can already
        // contain them.
        return journeyHistoryDao.insertJourneyHistoryList(favouriteHistories) // insert favourite journeys to journeyHistoryDao first
                .andThen(recentJourneys) // then load the journey history and convert JourneyHistory to RecentJourney for display to user
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
    }
}
