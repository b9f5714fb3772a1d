package com.brivivel.stagecoachbus.model.customeraccount.favourite

/**
 * What a saved favourite holds: a stop, a route, a journey or a location.
 */
abstract class FavouriteData
