/*
 * Maps a payment form factor to its drawable. JvmName makes the Java class
 * JourneyDetailsViewHolderKt instead of the default JourneyDetailsViewHolderKtKt.
 */
@file:JvmName("JourneyDetailsViewHolderKt")

package com.brivivel.stagecoachbus.views.contactless.journeys.list

import androidx.annotation.DrawableRes
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.FormFactorType

@DrawableRes
fun getFormFactorIconRes(formFactor: FormFactor): Int {
    // Compares codes rather than enum values, so an unmatched or unknown code falls through to the
    // wearable icon.
    return when(formFactor.code) {
        FormFactorType.CARD.code -> R.drawable.ic_contactless_card
        FormFactorType.WATCH.code -> R.drawable.ic_watch
        FormFactorType.MOBILE_PHONE.code -> R.drawable.ic_mobile
        else -> R.drawable.ic_wearable
    }
}
