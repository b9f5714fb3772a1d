package com.brivivel.stagecoachbus.logic.usecase.recentjourneys

import V5.a_2
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao
import com.brivivel.stagecoachbus.utils.equalsFavourite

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

    fun removeRecentJourney(id: Int): a_2 = a_2
            .l { deleteRecentJourney(id) }
            .x(i6.a_2.c())
}
