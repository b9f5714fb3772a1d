/*
 * Chooses the theme color resource for a ticket's left mark from its duration category.
 */
@file:JvmName("TicketUtils")

package com.brivivel.stagecoachbus.utils

import android.content.Context

import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.stagecoachbus.R

/**
 * Weekly tickets get appTertiaryColor, every other category appPrimaryColor; returns a resource
 * id, not a color int.
 */
fun getLeftMarkColor(
    context: Context,
    durationCategoryCode: DurationCategoryCode
) = getColorResIdByAttribute(
    context = context,
    colorAttrId = if (durationCategoryCode == DurationCategoryCode.WEEKLY_TICKET)
        R.attr.appTertiaryColor
    else
        R.attr.appPrimaryColor
)
