/*
 * Reply of getVault; both the header and the customer vault may be null.
 */
package com.brivivel.bps.network.model

data class BpsVault(

    val header: HeaderResponse?,

    val bpsCustomerVault: BpsCustomerVault?

)
