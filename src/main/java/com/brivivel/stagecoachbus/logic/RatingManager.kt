/*
 * Decides whether to show feedback prompts on three screens, keeping all state in a private
 * SharedPreferences file so it survives restarts. On true, each setter stamps the shared
 * last-prompt time, and the first-prompt time only while it is still unset. The setter always
 * stores the flag. Each shouldShow check needs its flag unset and either no stamp yet or a stamp
 * more than 30 days old. The buy-ticket and plan-journey checks also need a visit count above 1,
 * and callers maintain those counts.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import android.content.SharedPreferences
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import java.util.concurrent.TimeUnit

@ApplicationScope
class RatingManager(@ApplicationContext context: Context) {
    /**
     * Stored state is keyed by this file name, so renaming it would lose every existing flag, time
     * and count.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("com.stagecoachbus.SCApplication_CustomerAccountPrefs", Context.MODE_PRIVATE)
    private val ratingEnabled = context.resources.getBoolean(R.bool.app_rating_enabled)

    fun setBuyTicketFeedbackPrompt(value: Boolean) {
        if (value) {
            // The guard on 0 keeps the earliest time; later calls only move the last-prompt time.
            if (firstFeedbackPromptTime == 0L) firstFeedbackPromptTime = System.currentTimeMillis()
            lastFeedbackPromptTime = System.currentTimeMillis()
        }
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following shouldShow call sees the new flag.
        preferences.edit().putBoolean(BUY_TICKET_FEEDBACK_PROMPT, value).apply()
    }

    fun setFavouriteFeedbackPrompt(value: Boolean) {
        if (value) {
            if (firstFeedbackPromptTime == 0L) firstFeedbackPromptTime = System.currentTimeMillis()
            lastFeedbackPromptTime = System.currentTimeMillis()
        }
        preferences.edit().putBoolean(FAVOURITE_FEEDBACK_PROMPT, value).apply()
    }

    fun setPlanJourneyFeedbackPrompt(value: Boolean) {
        if (value) {
            if (firstFeedbackPromptTime == 0L) firstFeedbackPromptTime = System.currentTimeMillis()
            lastFeedbackPromptTime = System.currentTimeMillis()
        }
        preferences.edit().putBoolean(PLAN_JOURNEY_FEEDBACK_PROMPT, value).apply()
    }

    /**
     * The last-prompt time is shared by all three prompts, so stamping any one delays the others.
     * For example, with a stamp 10 days old and a count of 3, the first clause fails because the
     * time is non-zero. The second fails because 10 is not above 30, so the result is false.
     */
    fun shouldShowBuyTicketFeedbackPrompt(): Boolean =
        !preferences.getBoolean(BUY_TICKET_FEEDBACK_PROMPT, false) &&
                ((lastFeedbackPromptTime == 0L && buyTicketScreenVisitCount > 1) ||
                ((System.currentTimeMillis() - lastFeedbackPromptTime) > TimeUnit.DAYS.toMillis(30) && buyTicketScreenVisitCount > 1))

    /**
     * Unlike the other two checks, this one has no visit-count condition.
     */
    fun shouldShowFavouriteFeedbackPrompt(): Boolean =
        !preferences.getBoolean(FAVOURITE_FEEDBACK_PROMPT, false) &&
                (lastFeedbackPromptTime == 0L || (System.currentTimeMillis() - lastFeedbackPromptTime) > TimeUnit.DAYS.toMillis(30))

    fun shouldShowPlanJourneyFeedbackPrompt(): Boolean =
        !preferences.getBoolean(PLAN_JOURNEY_FEEDBACK_PROMPT, false) &&
                ((lastFeedbackPromptTime == 0L && planJourneyScreenVisitCount > 1) ||
                ((System.currentTimeMillis() - lastFeedbackPromptTime) > TimeUnit.DAYS.toMillis(30) && planJourneyScreenVisitCount > 1))

    /**
     * A value of 0 means no prompt has ever been stamped.
     */
    private var firstFeedbackPromptTime: Long
        get() = preferences.getLong(FIRST_FEEDBACK_PROMPT_TIME, 0L)
        set(value) = preferences.edit().putLong(FIRST_FEEDBACK_PROMPT_TIME, value).apply()

    private var lastFeedbackPromptTime: Long
        get() = preferences.getLong(LAST_FEEDBACK_PROMPT_TIME, 0L)
        set(value) = preferences.edit().putLong(LAST_FEEDBACK_PROMPT_TIME, value).apply()

    /**
     * The count has no backing field, so an increment reads from preferences and writes straight
     * back.
     */
    var buyTicketScreenVisitCount: Int
        get() = preferences.getInt(BUY_TICKET_VISIT_COUNT, 0)
        set(value) = preferences.edit().putInt(BUY_TICKET_VISIT_COUNT, value).apply()

    var planJourneyScreenVisitCount: Int
        get() = preferences.getInt(PLAN_JOURNEY_VISIT_COUNT, 0)
        set(value) = preferences.edit().putInt(PLAN_JOURNEY_VISIT_COUNT, value).apply()

companion object {
    private const val FIRST_FEEDBACK_PROMPT_TIME = "first_feedback_prompt_time"
    private const val LAST_FEEDBACK_PROMPT_TIME = "last_feedback_prompt_time"
    private const val BUY_TICKET_FEEDBACK_PROMPT = "buy_ticket_feedback_prompt"
    private const val FAVOURITE_FEEDBACK_PROMPT = "favourite_feedback_prompt"
    private const val PLAN_JOURNEY_FEEDBACK_PROMPT = "plan_journey_feedback_prompt"
    private const val BUY_TICKET_VISIT_COUNT = "buy_ticket_visit_count"
    private const val PLAN_JOURNEY_VISIT_COUNT = "plan_journey_visit_count"
}
}
