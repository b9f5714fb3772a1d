/*
 * Reads the stored ticket duration categories once: the database stream is cut to its first
 * emission, so the Single ends there, or fails if the stream completes without emitting.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy

import io.reactivex.Single

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.ticket.DurationCategory

@ApplicationScope
class GetDurationCategoriesUseCase(private val database: DatabaseProvider) :
        UseCaseSingle<List<DurationCategory>, Unit>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<DurationCategory>> {
        return database.allTicketDurationCategories.firstOrError()
    }
}
