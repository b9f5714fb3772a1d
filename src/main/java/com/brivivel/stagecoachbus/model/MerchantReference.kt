package com.brivivel.stagecoachbus.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The merchant reference of a customer's payment still waiting for its order.
 */
@Entity(tableName = "merchantReference")
class MerchantReference(
    @PrimaryKey
    val customerUuid: String
) {
    var purchaseTime: Date? = null
    var expirationDate: Date? = null
    var merchantReference: String? = null
}
