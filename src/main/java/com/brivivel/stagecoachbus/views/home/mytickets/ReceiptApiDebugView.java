/*
 * Provides a LinearLayout whose CompositeDisposable is cleared when the view leaves the window.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReceiptApiDebugView extends LinearLayout {

    public ReceiptApiDebugView(Context context) {
        super(context);
    }

    public ReceiptApiDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiptApiDebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReceiptApiDebugView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Initialised before each constructor body runs, so it exists whichever of the four
     * constructors is used.
     */
    CompositeDisposable debugHelper = new CompositeDisposable();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the held subscriptions but leaves the container reusable if the view is
        // attached again.
        debugHelper.clear();
    }
}
