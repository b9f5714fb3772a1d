/*
 * Tracks button clicks as bit flags between ticket swipes. Each swipe sends a view audit event for
 * the order item, remembers it as the last viewed one, and resets the flags. Within this class the
 * flags are only set, reset and logged.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import timber.log.Timber

@ApplicationScope
class ViewAuditEventsRepository(
    private val auditEventManager: NotificationAuditEventManager
) {
    /**
     * Starts at INITIAL, so bit 0 is always set. After a show and an activate click the value is
     * 1|2|4 = 7, logged as "111".
     */
    private var flags: Int = EventFlag.INITIAL.flag

    var lastViewedOrderItemUuid: String? = null
        /**
         * Only code in the same module can change it. Swipes set it and clearData nulls it.
         */
        internal set

    fun clearData() {
        Timber.d("Clear data")
        lastViewedOrderItemUuid = null
        flags = EventFlag.INITIAL.flag
    }

    fun onActivateBtnClicked() {
        flags = flags or EventFlag.ACTIVATE_BTN_CLICKED.flag
        Timber.d("OnActivateBtnClicked, flags: %s", flags.toString(2))
    }

    fun onShowBtnClicked() {
        flags = flags or EventFlag.SHOW_BTN_CLICKED.flag
        Timber.d("OnShowBtnClickEvent, flags: %s", flags.toString(2))
    }

    fun onTicketsSwipe(orderItemUuid: String) {
        Timber.d("OnTicketsSwipeEvent, orderItemUuid: %s", orderItemUuid)

        addViewAuditEvent(orderItemUuid)

        lastViewedOrderItemUuid = orderItemUuid
        // The audit event is sent before the flags are reset, so each swipe starts a fresh click
        // record.
        flags = EventFlag.INITIAL.flag
    }

    private fun addViewAuditEvent(orderItemUuid: String) {
        Timber.d("Add view audit event, orderItemUuid: %s", orderItemUuid)

        auditEventManager.addMobileTicketViewEvent(orderItemUuid)
    }

    // Bit flags combined into [flags]
    private enum class EventFlag(val flag: Int) {
        INITIAL(1),
        SHOW_BTN_CLICKED(2),
        ACTIVATE_BTN_CLICKED(4)
    }
}
