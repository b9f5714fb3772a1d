/*
 * An edit text for passwords with an icon at its right edge that switches the text between masked
 * and plain. The constructor places the starting icon. onTouchEvent detects a press in the icon's
 * area and calls togglePasswordVisibility, which flips the input type and swaps the icon.
 * passwordVisible is the only state the toggle keeps, and it always matches the icon on screen.
 */
package com.brivivel.stagecoachbus.views.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.views.common.component.SCEditText;

public class PasswordEditText extends SCEditText {
    /**
     * Starts false, matching the icon the constructor sets.
     */
    private boolean passwordVisible = false;
    private Drawable visibilityIcon;

    public PasswordEditText(Context context) {
        this(context, null, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        visibilityIcon = ContextCompat.getDrawable(context, 2131231152);
        // Places the icon in the right slot, which is index 2 of getCompoundDrawables and is the
        // drawable that onTouchEvent measures.
        setCompoundDrawablesWithIntrinsicBounds(null, null, visibilityIcon, null);
    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            /* Show password */
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Swaps the icon and the input type together, so the icon always reflects the current
            // mode.
            visibilityIcon = ContextCompat.getDrawable(getContext(), 2131231141);
        } else {
            /* Mask password */
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            visibilityIcon = ContextCompat.getDrawable(getContext(), 2131231152);
        }

        // Sets the drawable again so the swapped icon appears. Changing only the field would leave
        // the old one on screen.
        setCompoundDrawablesWithIntrinsicBounds(null, null, visibilityIcon, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Hit test on the x coordinate only: a press counts when it lands within the icon's
            // width plus the right padding, measured from the right edge. For example, width 300,
            // icon 24 and padding 16 give a threshold of 260.
            if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width() - getPaddingRight())) {
                // An empty field keeps its current mode, but the press is still consumed, so the
                // base edit text does not handle a tap on the icon.
                if (!getText().toString().isEmpty()) {
                    togglePasswordVisibility();
                }
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    public void setTextLimit(int maxChars) {
        // Replaces any filters set earlier, including ones from XML, with a single length limit of
        // maxChars.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChars)});
    }
}
