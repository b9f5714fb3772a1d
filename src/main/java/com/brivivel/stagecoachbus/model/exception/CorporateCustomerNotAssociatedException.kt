package com.brivivel.stagecoachbus.model.exception

/**
 * The customer asked for corporate tickets but belongs to no employer scheme.
 */
class CorporateCustomerNotAssociatedException : RuntimeException()
