package com.brivivel.stagecoachbus.events

/**
 * Posted on the app bus when saving a favourite is a good moment to ask for a store review.
 */
object AskForReviewForFavouriteEvent
