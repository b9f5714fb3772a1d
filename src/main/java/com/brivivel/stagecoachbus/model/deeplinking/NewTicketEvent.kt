package com.brivivel.stagecoachbus.model.deeplinking

/**
 * Posted on the app bus when a link to a ticket arrives.
 */
class NewTicketEvent(val ticketDeepLinkParams: TicketDeepLinkParams)
