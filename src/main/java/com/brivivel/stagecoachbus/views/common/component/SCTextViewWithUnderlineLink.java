/*
 * Rebuilds every URL span in text set on the view into one that is always underlined, drawn in a
 * single fixed color resource, and offered first to an optional click listener. Each link range
 * that no SCTypefaceSpan overlaps gets a font span from FontUtils. The listener is copied into the
 * spans at setText time. setOnLinkClickListener therefore re-sets the current text so existing
 * links pick it up.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.stagecoachbus.utils.FontUtils;

/**
 * A TextView whose links are always underlined and colored, with a listener
 * that can handle a clicked link before the default action.
 */
public class SCTextViewWithUnderlineLink extends SCTextView {

    /**
     * A null listener means every click takes URLSpan's default action.
     */
    private OnLinkClickListener linkClickListener;

    public SCTextViewWithUnderlineLink(Context context) {
        super(context);
        setLinkMovement();
    }

    public SCTextViewWithUnderlineLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLinkMovement();
    }

    public SCTextViewWithUnderlineLink(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLinkMovement();
    }

    private void setLinkMovement() {
        // The movement method makes the clickable spans respond to taps.
        setMovementMethod(new LinkMovementMethod());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text is treated as empty, which leaves no spans to rewrite.
        SpannableString span = new SpannableString(text == null ? "" : text);

        URLSpan[] spans = span.getSpans(0, span.length(), URLSpan.class);
        // Each URLSpan is swapped for a styled one over the same range. Its bounds are read before
        // removal.
        for (URLSpan urlSpan : spans) {
            int spanStart = span.getSpanStart(urlSpan);
            int spanEnd = span.getSpanEnd(urlSpan);
            span.removeSpan(urlSpan);
            // The link color is looked up from resources anew for every link on every setText
            // call.
            URLSpanUnderline modifiedSpan = new URLSpanUnderline(
                urlSpan.getURL(),
                getContext().getResources().getColor(2131100668),
                linkClickListener);

            SCTypefaceSpan[] existingTypefaceSpans = span.getSpans(spanStart, spanEnd, SCTypefaceSpan.class);
            // Only link ranges that no existing typeface span overlaps get the default link font.
            if (existingTypefaceSpans.length == 0) {
                SCTypefaceSpan secondarySpan = new SCTypefaceSpan(FontUtils.getFont(getContext(), 0, 1));
                span.setSpan(secondarySpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            span.setSpan(modifiedSpan, spanStart, spanEnd, 0);
        }
        super.setText(span, type);
    }

    /**
     * Return true to consume the click; false falls through to URLSpan.onClick.
     */
    public interface OnLinkClickListener {
        boolean onLinkClicked(String callbackId);
    }

    private class URLSpanUnderline extends URLSpan {
        OnLinkClickListener linkListener;
        private final int linkColor;

        public URLSpanUnderline(String url, int linkColor, OnLinkClickListener linkListener) {
            super(url);
            this.linkListener = linkListener;
            this.linkColor = linkColor;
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
            // The underline is forced on after the superclass styling. The color is overridden
            // unless it is -1.
            ds.setUnderlineText(true);
            if (linkColor != -1)
                ds.setColor(linkColor);
        }
    }
}
