package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse

@kotlinx.serialization.Serializable
data class TicketsLowestPricesResponse(
        private val lowestPrices: LowestPrices? = LowestPrices()
) : BaseHeaderResponse() {
	@kotlinx.serialization.Serializable
	data class LowestPrices(var lowestPriceDetail: ArrayList<LowestPriceDetail> = arrayListOf())

	@kotlinx.serialization.Serializable
	data class LowestPriceDetail(var lowestPrice: Float? = null, var mobileLowestPrice: Float? = null)

	/**
	 * Returns one entry per detail in order, keeping null prices in place; it is null only when
	 * lowestPrices is null, and empty when there are no details.
	 */
	fun getLowestPrices(): List<Float?>? = lowestPrices?.lowestPriceDetail?.map { it.lowestPrice }
	
	/**
	 * Built the same way from mobileLowestPrice, so index i matches index i of getLowestPrices.
	 */
	val mobileLowestPrice: List<Float?>? get() = lowestPrices?.lowestPriceDetail?.map { it.mobileLowestPrice }
}
