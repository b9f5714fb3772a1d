/*
 * A FrameLayout that shows one of three text views at a time: a hint, a primary address line or a
 * secondary address line. On the first onFinishInflate it inflates its own layout and finds the
 * three views. It takes the hint from the android:hint XML attribute. textType records which kind
 * of text is showing, with -1 meaning the hint, and getText uses it to return null while the hint
 * is shown.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class PlannerLocationField extends FrameLayout {

    protected SCTextView hintView;
    protected SCTextView primaryTextView;
    protected SCTextView secondaryTextView;

    /**
     * The one text view currently visible. It is hidden before another one is shown.
     */
    private TextView currentTextView;
    private boolean inflated = false;
    private String hintText = "";
    /**
     * -1 while the hint is shown. Otherwise it holds the type last passed to setText with a
     * non-null value.
     */
    private int textType = -1;

    /**
     * Reads no XML attributes, so hintText keeps its initial value until setHintText is called.
     */
    public PlannerLocationField(Context context) {
        super(context);
    }

    public PlannerLocationField(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledAttributes(context, attrs);
    }

    public PlannerLocationField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
    }

    public PlannerLocationField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readStyledAttributes(context, attrs);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlanJourneyLocationField);
        String sImportHint = a.getString(R.styleable.PlanJourneyLocationField_android_hint);
        // Recycled right after the single read. If the attribute is absent, getString returns
        // null, and setText later shows an empty hint.
        a.recycle();

        hintText = sImportHint;
    }

    protected void restoreHint() {
        // Re-applies the hint only when no address text has been set, so an address chosen earlier
        // is not overwritten.
        if (textType == -1) {
            setHintText(hintText);
        }
    }

    public String getText(){
        // Returns null both before any view has been shown and while the hint is showing. Callers
        // can use this to tell that no location text has been set.
        if (currentTextView == null || textType == -1){
            return null;
        } else {
            return currentTextView.getText().toString();
        }
    }

    public int getTextType(){
        return textType;
    }

    @Override
    public void onFinishInflate() {
        // The flag ensures the layout is inflated only once, even if onFinishInflate runs again.
        // Inflating with this view as root attaches the children directly to it.
        if(!inflated) {
            inflated = true;
            inflate(getContext(),R.layout.planner_location_field_view,this);
            hintView = findViewById(R.id.placeholder);
            primaryTextView = findViewById(R.id.address_text_primary);
            secondaryTextView = findViewById(R.id.address_text_secondary);
        }

        super.onFinishInflate();
        // Runs after the child views are found, so the hint view exists when the hint is applied.
        restoreHint();
    }

    public void setText(String val, int type) {
        if (val != null) {
            textType = type;
            // Type 0 selects the primary view, and any other value selects the secondary one. For
            // example, setText("High St", 1) sets textType to 1, shows the secondary view, and
            // getText then returns "High St".
            setText(val,type == 0 ? primaryTextView : secondaryTextView);
        } else {
            setHintText(hintText);
        }
    }

    public void setHintText(String hint) {
        // Resets textType to -1, so getText returns null even though the hint view shows text.
        textType = -1;
        hintText = hint;
        setText(hint,hintView);
    }

    private void setText(String s, TextView tv) {
        // In the layout editor preview nothing changes: no view is hidden or shown.
        if (isInEditMode()) {
            return;
        }

        if (currentTextView != null) {
            // Hiding the previous view first keeps only one of the three visible. If the same view
            // is chosen again, it is hidden and then shown.
            currentTextView.setVisibility(GONE);
        }

        // Null is shown as an empty string rather than passed to setText.
        if (s == null) {
            s = "";
        }
        tv.setText(s);
        tv.setVisibility(VISIBLE);

        currentTextView = tv;
    }

}
