/*
 * Extends BaseHeaderResponse with customerExists and emailAddressInUse flags, each false when
 * absent from the decoded input.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
public class CheckSocialCustomerExistsResponse(var customerExists: Boolean = false, var emailAddressInUse: Boolean = false) : BaseHeaderResponse()
