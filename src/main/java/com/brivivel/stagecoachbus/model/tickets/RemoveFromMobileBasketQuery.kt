/*
 * Describes the body for removing items from a mobile basket. Callers give a basket identifier
 * plus either one item identifier or a wrapped list of them, and serialization nests these under a
 * single named key.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient constructor parameters need defaults to be skipped by kotlinx serialization. On
 * decoding they stay null, and request is replaced by the decoded value.
 */
@Serializable
data class RemoveFromMobileBasketQuery(
    @Transient
    private val basketUuid: String? = null,
    @Transient
    private val basketItemUuid: String? = null,
    @Transient
    private val basketItemUuids: BasketItemUuids? = null,
) {

    // Only the wrapped request is serialized; the constructor values just seed it.
    @SerialName("RemoveFromMobileBasketRequest")
    var request: RemoveFromMobileBasketRequest = RemoveFromMobileBasketRequest(
        basketUuid,
        basketItemUuid,
        basketItemUuids,
    )

    /**
     * header defaults to a new BaseHeader, so each request carries one unless a caller sets it to
     * null.
     */
    @Serializable
    data class RemoveFromMobileBasketRequest(
        var basketUuid: String? = null,
        var basketItemUuid: String? = null,
        var basketItemUuids: BasketItemUuids? = null,
        var header: BaseHeader? = BaseHeader(),
    )

    /**
     * Wrapping the list makes it serialize as a basketItemUuid field inside a basketItemUuids
     * object rather than as a bare array.
     */
    @Serializable
    data class BasketItemUuids(
        var basketItemUuid: List<String>? = null,
    )
}
