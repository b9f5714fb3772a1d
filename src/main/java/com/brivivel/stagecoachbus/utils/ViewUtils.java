/*
 * Static helpers that show, hide, animate and enable views. Height changes run as a custom
 * Animation that rewrites the layout params on every frame and asks for a new layout, while
 * rotations and fades drive the view's own property animator. All of them share one 300 ms
 * duration except the endless spin. The helpers keep no state, so each call stands alone, and
 * expand and collapse both leave the height at WRAP_CONTENT when they finish, so the same view can
 * be toggled back and forth.
 */
package com.brivivel.stagecoachbus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.brivivel.stagecoachbus.views.validation.AllowedCharsTextWatcher;

public class ViewUtils {

    /**
     * Shared by the height, rotation and fade animations; the spin in rotate sets its own period.
     */
    private static final long ANIMATION_DURATION_MS = 300L;

    public static int convertDpToPixel(float dp) {
        // Uses the system density rather than a context's, rounding to the nearest pixel, e.g. 10
        // dp at density 2.625 gives 26.25, so 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Shows the view and grows its height from 0 to its wrap_content height.
     */
    public static void expand(final View view) {
        // Measures at the parent's current width with unbounded height to find the natural height,
        // so the parent must already be laid out; with a parent width of 0 the target height comes
        // out wrong.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // The height drops to 0 before the view becomes visible, so it never shows at full size
        // first.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height follows the animation time, e.g. a 200 px target is 100 px at 0.5; the
                // final frame switches to WRAP_CONTENT so later content changes still resize the
                // view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that the view's bounds change, so the layout is
                // redone on each frame.
                return true;
            }
        };
        animation.setDuration(ANIMATION_DURATION_MS);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view's height to 0 and then hides it (GONE).
     */
    public static void collapse(final View view) {
        // Starts from the last measured height; a view that was never measured has 0, so it simply
        // disappears at the end.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    // Restoring WRAP_CONTENT after hiding lets a later expand measure the view's
                    // natural height again.
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // E.g. from 200 px, at 0.25 the height is 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(ANIMATION_DURATION_MS);
        view.startAnimation(animation);
    }

    public static void rotateFromMinus180To0(View view) {
        // Setting the start angle first makes each call turn a full 180 degrees, whatever angle
        // the view was left at.
        view.setRotation(-180f);
        view.animate().rotation(0f).setDuration(ANIMATION_DURATION_MS).start();
    }

    public static void rotateFrom0ToMinus180(View view) {
        view.setRotation(0f);
        view.animate().rotation(-180f).setDuration(ANIMATION_DURATION_MS).start();
    }

    /**
     * Spins the view until its animation is cleared.
     */
    public static void rotate(Context context, View view) {
        // Turns about the view's own centre, one full turn per second at a constant speed,
        // repeating without end.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static void fadeIn(View view) {
        // Alpha goes to 0 before the view is shown, so it does not flash at full opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start();
    }

    /**
     * A field with no edit box (SpinnerForm) gets no watcher.
     */
    public static void addAllowedCharsTextWatcher(EditText editText, AllowedCharsTextWatcher watcher) {
        if (editText != null) editText.addTextChangedListener(watcher);
    }

    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Recurses depth first, so every descendant, not only the direct children, takes the same
        // enabled state.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewAndChildrenEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Clears the input filters of the picker's text field, which otherwise hide the displayed
     * value until the picker is first scrolled.
     */
    public static void fixNumberPicker(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            // Only the picker's direct children are looked at; setFilters with an empty array
            // replaces any filters the field had.
            if (child instanceof EditText) {
                ((EditText) child).setFilters(new InputFilter[0]);
            }
        }
    }
}
