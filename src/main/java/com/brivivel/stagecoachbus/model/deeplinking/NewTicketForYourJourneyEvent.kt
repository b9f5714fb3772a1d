package com.brivivel.stagecoachbus.model.deeplinking

/**
 * Posted on the app bus when a link to a ticket for a planned journey arrives.
 */
class NewTicketForYourJourneyEvent(val params: TicketForYourJourneyDeepLinkParams)
