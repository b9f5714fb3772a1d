/*
 * Renders one feed page as a vertical list: a title, then one text view per HTML paragraph. create
 * builds the view in code and calls onFinishInflate itself. That call inflates the child layout
 * once and finds the title and content views. bindPage must run after that, since it writes into
 * both. Each paragraph is parsed with Html.fromHtml and a tag handler that prefixes list items
 * with bullets or numbers, and gets a link movement method so links respond to taps.
 */
package com.brivivel.stagecoachbus.views.mobilepagesfeed;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedObject;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import org.xml.sax.XMLReader;

public class MobilePagesFeedSingleView extends LinearLayout {

    /**
     * Guards onFinishInflate so that a repeated call does not inflate the child layout into this
     * view a second time.
     */
    private boolean initialized = false;

    SCTextView titleView;

    LinearLayout contentContainer;

    public static MobilePagesFeedSingleView create (Context context) {
        MobilePagesFeedSingleView view = new MobilePagesFeedSingleView(context);
        view.onFinishInflate();

        return view;
    }

    public MobilePagesFeedSingleView(Context context) {
        super(context);
    }

    public void bindPage (MobilePagesFeedObject mobilePagesFeed) {

        titleView.setText(mobilePagesFeed.getPageTitle());
        setOrientation(VERTICAL);

        // The split keeps each <p> tag with its own paragraph. For example,
        // "<h2>A</h2><p>B</p><p>C</p>" yields "<h2>A</h2>", "<p>B</p>" and "<p>C</p>". An empty
        // string yields one empty piece, which becomes one blank text view.
        String pageContent = mobilePagesFeed.getPageContent();
        // Split before each <p> tag, keeping the tag with its paragraph
        String[] paragraphs = pageContent.split("(?=<p>)");

        for (String paragraph : paragraphs) {
            SCTextView textView = new SCTextView(new androidx.appcompat.view.ContextThemeWrapper(getContext(), 2132017445), null, 0);
            textView.setPadding(0, 0, 0, 0);
            textView.setIncludeFontPadding(false);
            // A new MyTagHandler per paragraph means the bullet toggle and the ol counter start
            // fresh for each piece.
            Spanned spanned = Html.fromHtml(paragraph, Html.FROM_HTML_MODE_COMPACT, null, new MyTagHandler());
            textView.setText(spanned);
            textView.setMovementMethod(new MyLinkMovementMethod());
            // Only pieces containing an <h2> tag are marked as headings, and only on API 28 (P)
            // and above, where setAccessibilityHeading exists.
            if (paragraph.contains("<h2>")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    textView.setAccessibilityHeading(true);
            }
            contentContainer.addView(textView);
        }
    }

    @Override
    public void onFinishInflate() {
        if(!initialized) {
            initialized = true;
            inflate(getContext(), 2131558824, this);

            titleView = findViewById(2131363692);
            contentContainer = findViewById(2131362844);
        }
        super.onFinishInflate();
    }

    private static class MyLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Any exception from link handling is printed and the touch is reported as consumed
            // (true), so it does not propagate out of the text view's touch handling.
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
    }


    public class MyTagHandler implements Html.TagHandler {

        /**
         * Starts true so the opening li writes the prefix. The closing li then writes the line
         * break and sets it back to true for the next item.
         */
        boolean firstElement = true;
        String listType = null;
        /**
         * Reset when an ol opens, so "<ol><li>a</li><li>b</li></ol>" renders "1. a\n2.
         * b\n" and a second list starts again at 1.
         */
        int listCounter = 1;

        // Called for both opening and closing tags, so list items toggle between prefix and line break
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // ul and ol set listType on both opening and closing tags, so it keeps the last list's
            // type after that list ends; only an opening ol resets the counter.
            if ("ul".equals(tag)) {
                listType = "ul";
            } else if ("ol".equals(tag)) {
                listType = "ol";
                if (opening) {
                    listCounter = 1;
                }
            }

            // Any li not under a ul, including one seen before any list tag (listType null), takes
            // the numbered branch.
            if ("li".equals(tag)) {
                if ("ul".equals(listType)) {
                    if(firstElement) {
                        output.append("\u2022 ");
                        firstElement = false;
                    } else {
                        output.append("\n");
                        firstElement = true;
                    }
                } else {
                    if(firstElement) {
                        output.append(listCounter+". ");
                        firstElement = false;
                        listCounter++;
                    } else {
                        output.append("\n");
                        firstElement = true;
                    }
                }
            }
        }

    }
}
