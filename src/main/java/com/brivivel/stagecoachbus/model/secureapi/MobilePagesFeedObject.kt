/*
 * One feed page mapped by Jackson; every field is nullable, so an absent JSON key leaves null.
 */
package com.brivivel.stagecoachbus.model.secureapi

import com.fasterxml.jackson.annotation.JsonProperty

data class MobilePagesFeedObject(
    @JsonProperty("pageID")
    var pageID: String? = null,
    @JsonProperty("pageTitle")
    var pageTitle: String? = null,
    @JsonProperty("pageContent")
    var pageContent: String? = null
)
