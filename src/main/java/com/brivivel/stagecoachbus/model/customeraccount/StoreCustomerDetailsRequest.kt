/*
 * Holds a serializable request made of a nullable customer UUID, a BaseHeader, and fields that are
 * each wrapped in a ValueUpdate or BooleanValueUpdate.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from these constructor properties. Each wrapper
 * defaults to an empty string or false, with its second argument false; customerUuid defaults to
 * null and header to a new BaseHeader, so the class can be built with no arguments.
 */
@Serializable
class StoreCustomerDetailsRequest(

    var customerUuid: String? = null,


    var emailAddress: ValueUpdate = ValueUpdate("", false),


    var password: ValueUpdate = ValueUpdate("", false),


    var firstName: ValueUpdate = ValueUpdate("", false),


    var lastName: ValueUpdate = ValueUpdate("", false),


    var mobileNumber: ValueUpdate = ValueUpdate("", false),


    var title: ValueUpdate = ValueUpdate("", false),


    var marketingOptIn: BooleanValueUpdate = BooleanValueUpdate(false, false),


    var customerIsStudent: BooleanValueUpdate = BooleanValueUpdate(false, false),


    var studentId: ValueUpdate = ValueUpdate("", false),


    var lengthOfCourse: ValueUpdate = ValueUpdate("", false),


    var yearOfStudy: ValueUpdate = ValueUpdate("", false),


    var university: ValueUpdate = ValueUpdate("", false),


    var studentFirstName: ValueUpdate = ValueUpdate("", false),


    var studentLastName: ValueUpdate = ValueUpdate("", false),

    var header: BaseHeader = BaseHeader()
)
