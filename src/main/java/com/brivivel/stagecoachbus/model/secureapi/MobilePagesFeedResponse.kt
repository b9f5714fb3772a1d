/*
 * Jackson-mapped list of mobile pages, read from the getTerms JSON key, that callers search by one
 * of the companion's page IDs.
 */
package com.brivivel.stagecoachbus.model.secureapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.model.secureapi.OperationResponse
import com.brivivel.core.model.secureapi.TicketsResponse
import java.io.Serializable

data class MobilePagesFeedResponse(
    @JsonProperty("getTerms")
    var pages: List<MobilePagesFeedObject> = emptyList()
) : TicketsResponse(), OperationResponse, Serializable {

    fun getObjectWithId(pageID: String): MobilePagesFeedObject? {
        // First matching pageID wins, so later duplicates are ignored; yields null on no match or
        // an empty list.
        return pages.firstOrNull { it.pageID == pageID }
    }

    companion object {
        const val PAGE_ID_ABOUT = "1"
        const val PAGE_ID_MENU_TERMS_AND_CONDITIONS = "2"
        const val PAGE_ID_PAYMENT_TERMS_AND_CONDITIONS = "3"
        const val PAGE_ID_PRIVACY_POLICY = "4"
        const val PAGE_ID_PAY_AS_YOU_GO_TERMS_AND_CONDITIONS = "5"
    }
}
