/*
 * Builds a customer's purchase history by zipping the tickets stored in the database with the
 * orders from the order service. Each ticket stamp's activation time is written onto the order
 * with the same order item uuid, and the orders are then emitted. The CustomerOrder objects are
 * changed in place.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.OrderServiceRepository
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.order.CustomerOrder
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp

@ApplicationContext
class GetPurchaseHistoryUseCase(
    private val database: DatabaseProvider,
    private val orderServiceRepository: OrderServiceRepository
) : UseCaseSingle<List<CustomerOrder>, String>() {

    override fun buildUseCaseObservable(customerUuid: String): Single<List<CustomerOrder>> {
        // zip waits for both sources, and fails if either one fails.
        return Single.zip(getPurchasedTickets(customerUuid), getCustomerOrders())
            { purchaseHistoryList: List<PurchasedTicket>, customerOrderList: List<CustomerOrder> ->
                Pair(
                    purchaseHistoryList.map { ticket -> ticket.stamp },
                    customerOrderList
                )
            }.map { pair ->
                val customerOrders: List<CustomerOrder> = pair.second
                if (customerOrders.isNotEmpty()) {
                    // associateBy keeps the last order for each key, so orders that share an
                    // orderItemUuid or have a null one collapse. For example, orders keyed A, A, B
                    // give two entries.
                    val mappedCustomerOrder = customerOrders.associateBy { order ->
                        order.orderItem?.orderItemUuid
                    }
                    val stamps: List<PurchasedTicketStamp> = pair.first
                    // Copy each stamp's activation time onto the order with the same order item
                    if (stamps.isNotEmpty()) {
                        stamps.forEach { stamp ->
                            val customerOrder = mappedCustomerOrder[stamp.orderItemUuid]
                            // Stamps with no matching order are skipped. When two stamps share an
                            // order item, the later stamp's time is the one kept.
                            customerOrder?.activationTime = stamp.activationTime
                        }
                    }
                    // Values come out in the order each key was first inserted.
                    mappedCustomerOrder.values.toList()
                } else {
                    // With no orders, the stamps are ignored.
                    emptyList<CustomerOrder>()
                }
            }
    }

    /**
     * The request takes no customer uuid; only the database query is filtered by customer.
     */
    private fun getCustomerOrders(): Single<List<CustomerOrder>> {
        return orderServiceRepository.getCustomerOrder().map { it ->
            if (it.success()) {
                val customerOrder: List<CustomerOrder>? = it.customerOrderWrapper?.customerOrders
                if (customerOrder != null && customerOrder.isNotEmpty()) {
                    return@map it.customerOrderWrapper?.customerOrders ?: emptyList<CustomerOrder>()
                }
            }
            // A failed response, or a null or empty order list, ends up here as an empty list.
            emptyList()
        }
    }

    private fun getPurchasedTickets(customerUuid: String): Single<List<PurchasedTicket>> {
        return database.getCustomerTicketsSingle(customerUuid)
    }
}
