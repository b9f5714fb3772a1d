/*
 * Starts the image's drawable animating when the view is attached and stops it on detach;
 * drawables that are not Animatable are left alone.
 */
package com.brivivel.stagecoachbus.views.base;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "live" indicator next to real-time departures. Its image is an animated drawable that runs
 * while the view is attached to a window.
 */
public class LiveIcnsAnimateView extends AppCompatImageView {

    public LiveIcnsAnimateView(Context context) {
        super(context);
    }

    public LiveIcnsAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveIcnsAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The drawable is read only at attach time, so one set later while attached is not started
        // here.
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super.onDetachedFromWindow, while the view is still attached.
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onDetachedFromWindow();
    }
}
