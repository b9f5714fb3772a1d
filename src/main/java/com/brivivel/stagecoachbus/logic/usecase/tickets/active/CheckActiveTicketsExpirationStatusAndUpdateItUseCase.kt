/*
 * Exposes the database provider's asynchronous ticket refresh as a use case that takes no
 * parameter; each build call returns the Completable from refreshTicketsAsync, which does all the
 * work.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active

import io.reactivex.Completable

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.usecase.CompletableUseCase

@ApplicationScope
class CheckActiveTicketsExpirationStatusAndUpdateItUseCase(
    private val database: DatabaseProvider
) : CompletableUseCase<Unit>() {
    override fun buildUseCaseCompletable(param: Unit): Completable = database.refreshTicketsAsync()
}
