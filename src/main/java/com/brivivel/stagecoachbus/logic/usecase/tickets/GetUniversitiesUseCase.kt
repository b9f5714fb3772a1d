/*
 * Returns the ticket repository's university list as a Single, passing a default
 * GetUniversitiesQuery, with nothing added.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.model.tickets.university.GetUniversitiesQuery
import com.brivivel.stagecoachbus.model.tickets.university.University

class GetUniversitiesUseCase(private val ticketServiceRepository: TicketServiceRepository) {

    fun getUniversities2(): Single<List<University>> {
        return ticketServiceRepository.getUniversities(GetUniversitiesQuery())
    }

}
