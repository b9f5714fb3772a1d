package com.brivivel.stagecoachbus.utils.contectless

import android.content.Context
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard

/**
 * The card's nickname, or "Card ending 1234" when it has none.
 */
fun ContactlessCard.getNameToDisplay(context: Context): String =
    nickname?.takeIf { it.isNotBlank() } ?: context.getString(R.string.card_number_hidden, lastFourDigits)
