/*
 * Rebuilds every URL span in text set on the view into a span whose color comes from a theme
 * attribute, whose underline follows a flag, and whose clicks go to an optional listener first.
 * Each link range that no SCTypefaceSpan overlaps also gets one with a font from FontUtils. The
 * listener and the underline flag are copied into the spans when the text is set. Changing either
 * one therefore calls setText again on the current text to rebuild them.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.stagecoachbus.utils.FontUtils;
import com.brivivel.stagecoachbus.utils.ResUtilsKt;

/**
 * A TextView whose links get a themed color and font, an optional underline and a listener
 * that can handle a clicked link before the default action.
 */
public class SCTextViewWithCustomLinkStyle extends SCTextView {

    /**
     * Captured into each link span at setText time. When it is null, clicks go straight to the
     * default URLSpan action.
     */
    private OnLinkClickListener linkClickListener;
    /**
     * Starts false, so links have no underline until setUnderline(true) is called.
     */
    private boolean underlined = false;

    public SCTextViewWithCustomLinkStyle(Context context) {
        super(context);
        setLinkMovement(context, null);
    }

    public SCTextViewWithCustomLinkStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLinkMovement(context, attrs);
    }

    public SCTextViewWithCustomLinkStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLinkMovement(context, attrs);
    }

    /**
     * LinkMovementMethod routes touch events to the clickable spans, so the rebuilt URL spans
     * receive taps.
     */
    private void setLinkMovement(Context context, AttributeSet attrs) {
        setMovementMethod(new LinkMovementMethod());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
        // Rebuilding the text makes links that are already shown pick up the new listener.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text becomes an empty string, so the loop finds no spans and an empty text is set.
        SpannableString span = new SpannableString(text == null ? "" : text);
        URLSpan[] spans = span.getSpans(0, span.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            // Start and end must be read before removeSpan, because a removed span no longer
            // reports its range.
            int spanStart = span.getSpanStart(urlSpan);
            int spanEnd = span.getSpanEnd(urlSpan);
            span.removeSpan(urlSpan);
            int linkColor;
            // The color is resolved through a theme attribute. If looking up the resulting
            // resource throws NotFoundException, a fixed fallback color resource is used instead.
            int linkColorAttr = ResUtilsKt.getColorResIdByAttribute(getContext(), 2130969426);
            try {
                linkColor = getContext().getResources().getColor(linkColorAttr);
            } catch (Resources.NotFoundException e) {
                linkColor = getContext().getResources().getColor(2131099674);
            }
            URLSpanNoUnderline modifiedSpan = new URLSpanNoUnderline(urlSpan.getURL(), linkColor, linkClickListener, underlined);

            // getSpans returns typeface spans overlapping the link range. A new font span is added
            // only when there are none, so a font the caller already set is kept.
            SCTypefaceSpan[] existingTypefaceSpans = span.getSpans(spanStart, spanEnd, SCTypefaceSpan.class);
            if (existingTypefaceSpans.length == 0) {
                SCTypefaceSpan secondarySpan = new SCTypefaceSpan(FontUtils.getFont(getContext(), 0, 4));
                span.setSpan(secondarySpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            span.setSpan(modifiedSpan, spanStart, spanEnd, 0);
        }
        // The rebuilt SpannableString is what gets stored, not the caller's text object.
        super.setText(span, type);
    }

    public void setUnderline(boolean isUnderlined) {
        this.underlined = isUnderlined;
        setText(getText());
    }

    /**
     * Returning true marks the link as handled and suppresses URLSpan's default action. Returning
     * false lets that action run.
     */
    public interface OnLinkClickListener {
        boolean onLinkClicked(String callbackId);
    }

    /**
     * Draws the link with the captured color and underline flag, and offers clicks to the listener
     * before falling back to URLSpan.
     */
    private class URLSpanNoUnderline extends URLSpan {
        OnLinkClickListener linkListener;
        private final int linkColor;
        private boolean underlineEnabled;

        public URLSpanNoUnderline(String url, int linkColor, OnLinkClickListener linkListener, boolean underlineEnabled) {
            super(url);
            this.linkListener = linkListener;
            this.linkColor = linkColor;
            this.underlineEnabled = underlineEnabled;
        }

        @Override
        public void onClick(View widget) {
            if (linkListener == null || !linkListener.onLinkClicked(getURL())) {
                super.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(underlineEnabled);
            // A color of -1 leaves the paint color that super.updateDrawState chose.
            if (linkColor != -1)
                ds.setColor(linkColor);
        }
    }
}
