package com.brivivel.stagecoachbus.logic.usecase.tickets

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.OrderServiceRepository
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsQuery
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsRequest
import io.reactivex.schedulers.Schedulers

class GetRecentMobileTicketsUseCase(private val orderServiceRepository: OrderServiceRepository) {

    fun getRecentMobileTickets(customerUuid: String, productCode: String): Single<BaseHeaderResponse> {
        // The query is built and sent only on subscription, on the Schedulers.io() scheduler.
        return Single.fromCallable {
            // An empty product code is sent as no product code
            val code = if (productCode.isEmpty()) null else productCode
            val query = GetCustomersRecentMobileTicketsQuery(
                GetCustomersRecentMobileTicketsRequest(customerUuid, code)
            )
            orderServiceRepository.getCustomersRecentMobileTickets(query)
        }.subscribeOn(Schedulers.io())

    }

}
