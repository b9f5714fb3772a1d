/*
 * A text view that takes its typeface from styled attributes when it is built and reports taps on
 * its links as analytics events. The tag manager is injected only inside setText(Spanned), which
 * then hooks link clicks. Tracking therefore depends on that overload having run before any link
 * is tapped.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.utils.FontUtils;
import com.brivivel.stagecoachbus.utils.TextViewExtKt;

import kotlin.Unit;

public class SCTextView extends AppCompatTextView {
    /**
     * Package-private so that SCTextView_MembersInjector can assign it directly. It stays unset
     * until setText(Spanned) runs the injection.
     */
    BrivivelTagManager tagManager;

    public SCTextView(Context context) {
        super(context);
    }

    public SCTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // isInEditMode is true in layout previews, so the font lookup runs only when the view is
        // live.
        if (!isInEditMode()) {
            setTypeface(FontUtils.getFontFromAttr(context, attrs, defStyleAttr, 0));
        }
    }

    /**
     * Logs a select_content event whose bundle holds the link's URL and text. It returns null
     * where the Kotlin callback expects Unit.
     */
    private Unit trackLinkClick(String linkUrl, String linkText) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Link click");
        bundle.putString("link_url", linkUrl);
        bundle.putString("link_text", linkText);

        tagManager.logEventWithData("select_content", bundle);

        return null;
    }

    public void setupLinkClicks() {
        TextViewExtKt.interceptUrlClicks(this, (linkUrl, linkText) -> trackLinkClick(linkUrl, linkText));
    }

    public void setCustomTypeface(int fontType, int fontVariant) {
        setTypeface(FontUtils.getFont(getContext(), fontType, fontVariant));
    }

    public void setPrimaryTypeface(int fontVariant) {
        setCustomTypeface(0, fontVariant);
    }

    /**
     * This overloads rather than overrides setText(CharSequence), so it runs only for calls whose
     * argument is statically typed as Spanned.
     */
    public void setText(final Spanned text) {
        super.setText(text);

        // Injection must come before setupLinkClicks, because trackLinkClick reads tagManager when
        // a link is tapped.
        SCApplication.getInstance().getAppComponents().inject(this);

        setupLinkClicks();
    }
}
