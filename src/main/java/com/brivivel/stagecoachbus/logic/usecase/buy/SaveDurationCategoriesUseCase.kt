/*
 * Fetches ticket duration categories from the ticket service, converts each one to a database item
 * and saves the list. The whole run is one Completable that completes once the save completes.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy

import io.reactivex.Completable
import io.reactivex.Single

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.usecase.CompletableUseCase
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesQuery
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesResponse

@ApplicationScope
class SaveDurationCategoriesUseCase(
        private val ticketsServiceRepository: TicketServiceRepository,
        private val database: DatabaseProvider
) : CompletableUseCase<Unit>() {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // Wrapping the service call defers it until subscription and turns a thrown exception into
        // an error signal. The cast in the next step fails the chain, before anything is saved, if
        // the response is of another type.
        return Single.fromCallable {
            ticketsServiceRepository.getTicketDurationCategories(
                    GetTicketDurationCategoriesQuery())
        }
                .map { (it as GetTicketDurationCategoriesResponse).categoriesObject.ticketDurationCategories }
                .flatMapCompletable { list ->
                    database.saveDurationCategories(list.map { it.toDurationCategoryItem() })
                }
    }
}
