/*
 * Rewrites the spans and paint of an SCTextView's text. handleUrlClicks and interceptUrlClicks
 * each copy the text into a SpannableStringBuilder, swap every URLSpan for a ClickableSpan over
 * the same range, and write the result back. Only handleUrlClicks installs LinkMovementMethod, and
 * only interceptUrlClicks still lets the original link open. highlightText adds spans in place at
 * every match of a pattern, while strikethrough just toggles a paint flag.
 */
package com.brivivel.stagecoachbus.utils

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UpdateAppearance
import android.view.View

import com.brivivel.stagecoachbus.views.common.component.SCTextView

import java.util.regex.Pattern

fun SCTextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannableString = SpannableStringBuilder.valueOf(text)
    val urlSpans =
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    urlSpans.forEach { span ->
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The original URL is not opened here: with a null callback, tapping the link does
                // nothing.
                onClicked?.let { callback ->
                    callback(span.url)
                }
            }
        }, spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Removed only after setSpan, because start and end are read from this span, and once it
        // is removed they return -1.
        spannableString.removeSpan(span)
    }
    text = spannableString
    // Without a movement method, taps never reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun SCTextView.interceptUrlClicks(onClicked: ((url: String, text: String) -> Unit)? = null) {
    val spannableString = SpannableStringBuilder.valueOf(text)
    val urlSpans =
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    urlSpans.forEach { span ->
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)
        // The visible link text is captured while the span still marks its range, and it is passed
        // to the callback with the URL.
        val text = spannableString.subSequence(start, end).toString()
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Delegates to the removed URLSpan so its default opening of the URL still runs
                // before the callback.
                span.onClick(this@interceptUrlClicks)
                onClicked?.let { callback ->
                    callback(span.url, text)
                }
            }
        }, spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.removeSpan(span)
    }
    // No movement method is set here, so taps work only if the view already has one.
    this.text = spannableString
}

fun SCTextView.highlightText(
    textToHighlight: String,
    appearance: UpdateAppearance? = null,
    isUnderlineText: Boolean = true,
    listener: View.OnClickListener? = null
){
    // textToHighlight is a regex, matched case-insensitively: "a.c" matches "ABC", so callers must
    // escape special characters.
    val p = Pattern.compile(textToHighlight, Pattern.CASE_INSENSITIVE)
    val m = p.matcher(this.text)
    // The view's text must already be a SpannableString, or this cast throws; spans are added in
    // place and the text is not reassigned.
    val tx = this.text as SpannableString
    while (m.find()) {
        if (listener != null) {
            tx.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = isUnderlineText
                    }
                },
                m.start(),
                m.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (appearance != null) {
            // CharacterStyle.wrap gives each match its own span object; a non-CharacterStyle
            // appearance is the same object every time, so setSpan moves it and only the last
            // match keeps it.
            tx.setSpan(
                if (appearance is CharacterStyle) CharacterStyle.wrap(appearance) else appearance,
                m.start(),
                m.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun SCTextView.strikethrough(doStrike: Boolean) {
    // Sets or clears only the strike-through bit and leaves the other paint flags as they are.
    paintFlags = if (doStrike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
