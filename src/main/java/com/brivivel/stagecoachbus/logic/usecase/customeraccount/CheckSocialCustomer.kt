package com.brivivel.stagecoachbus.logic.usecase.customeraccount

/**
 * Whether a social sign-in has an account, and whether its email address is taken by another one.
 */
data class CheckSocialCustomer(val customerExists: Boolean, val emailAddressInUse: Boolean)
