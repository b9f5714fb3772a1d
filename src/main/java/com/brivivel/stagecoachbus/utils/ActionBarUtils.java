/*
 * Installs a custom title view in an AppCompat action bar. The fragment variant waits until the
 * fragment is active, then uses the fragment's own toolbar view and falls back to an inflated text
 * title. All three entry points return without effect when the action bar is null.
 */
package com.brivivel.stagecoachbus.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.toolbar.ToolbarWithBasketView;

public class ActionBarUtils {

    public static void setUpActionBarForFragment(ActionBar actionBar, BaseFragmentWithTopBar fragment, boolean backNeeded) {
        if (actionBar == null) {
            return;
        }
        // Setup runs through runWhenActive rather than immediately. actionBar was null-checked
        // before this point and is captured by the lambda.
        fragment.runWhenActive(() -> {
            ToolbarWithBasketView customView = fragment.setupToolbar2(null);

            if (customView != null) {
                setUpActionBar(actionBar, customView, backNeeded);
            } else {
                Context context = fragment.getContext();
                if (context != null) {
                    setUpActionBar(context, actionBar, fragment.getTitle(), backNeeded);
                } else {
                    // With neither a custom view nor a context, nothing is installed. The case is
                    // only logged, with a fresh exception supplying the stack trace.
                    CrashlyticsLogger.logException("customView is null and fragment doesn't have a context", new RuntimeException());
                }
            }
        });
    }

    public static void setUpActionBar(Context context, ActionBar actionBar, String title, boolean backNeeded) {
        if (actionBar == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root must be a TextView or this cast throws.
        TextView textView  = (TextView) inflater.inflate(R.layout.custom_actionbar_title, null);
        textView.setText(title);

        setUpActionBar(actionBar, textView, backNeeded);
    }

    public static void setUpActionBar(ActionBar actionBar, View customView, boolean backNeeded) {
        if (actionBar != null) {
            // The built-in title is hidden and custom display is enabled together, so the custom
            // view takes the title's place.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(customView);
            actionBar.setDisplayHomeAsUpEnabled(backNeeded);
        }
    }
}
