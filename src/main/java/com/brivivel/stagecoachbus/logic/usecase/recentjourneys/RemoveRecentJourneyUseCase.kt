package com.brivivel.stagecoachbus.logic.usecase.recentjourneys

import io.reactivex.Completable
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao
import com.brivivel.stagecoachbus.utils.equalsFavourite
import io.reactivex.schedulers.Schedulers

/**
 * This usecase exposes a function to remove a recent journey from the list of recent journeys history.
 */
class RemoveRecentJourneyUseCase(
        private val journeyHistoryDao: JourneyHistoryDao,
        private val favouritesManager: FavouritesManager
) {

    /**
     * Deletes the journey history with the given id, or only clears it when it matches a favourite journey.
     */
    private fun deleteRecentJourney(id: Int) {
        // An unknown id leaves storage unchanged.
        val journeyHistory = journeyHistoryDao.getJourneyHistory(id) ?: return

        // A history entry equal to a favourite is only cleared and never deleted, so its row stays
        // in storage.
        val journeyUnableToBeDeleted = favouritesManager.favouriteJourneys.any {
            journeyHistory.equalsFavourite(it)
        }

        if (journeyUnableToBeDeleted) {
            journeyHistoryDao.clearJourneyHistoryAt(id)
        } else {
            journeyHistoryDao.deleteJourneyHistoryAt(id)
        }
    }

    fun removeRecentJourney(id: Int): Completable = Completable
            .fromAction { deleteRecentJourney(id) }
            .subscribeOn(Schedulers.io())
}
