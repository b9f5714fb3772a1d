/*
 * Activity base that hosts one BaseFragmentWithTopBar in its content container and keeps
 * fragmentWithTopBar pointing at it. onCreate injects itself and looks up the three containers.
 * After a restore, it re-reads the fragment and hands it this activity as navigation provider.
 * Back presses pop the fragment back stack and re-read the current fragment, or call
 * onEmptyBackStack when nothing is left.
 */
package com.brivivel.stagecoachbus.views.base;

import timber.log.Timber;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.brivivel.stagecoachbus.R;

public abstract class BaseSingleFragmentActivity extends SCActivity implements NavigationProvider {

    protected BaseFragmentWithTopBar fragmentWithTopBar;
    protected OverlayFragment overlayFragment;
    protected ViewGroup contentContainer;
    protected ViewGroup secondaryContainer;
    protected ViewGroup accessibilityContainer;

    @Override
    public void navigate(int destination, Object data) {

    }

    @Override
    public void getBackPreviousOverlay() {
        // Calls SCActivity's onBackPressed directly, bypassing this class's back-stack handling.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Calls onEmptyBackStack when popBackStackImmediate returns false; otherwise it re-reads the
        // fragment now in content_container. IllegalStateException is logged and swallowed.
        try {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                onEmptyBackStack();
            } else {
                // After a pop, the container must hold a BaseFragmentWithTopBar or nothing;
                // another type fails the cast, which the IllegalStateException catch does not
                // cover.
                fragmentWithTopBar = (BaseFragmentWithTopBar) getSupportFragmentManager().findFragmentById(R.id.content_container);
            }
        } catch (IllegalStateException e) {
            Timber.e(e, "onBackPressed: IllegalStateException");
        }
    }

    /**
     * Back with nothing left to pop closes the activity.
     */
    protected void onEmptyBackStack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so injected fields are already set while
        // SCActivity's onCreate runs.
        getActivityComponents().inject(this);

        super.onCreate(savedInstanceState);

        // Each lookup is null when the current layout lacks that id; setMainUIVisibility checks
        // two of them.
        contentContainer = (ViewGroup) findViewById(R.id.content_container);
        secondaryContainer = (ViewGroup) findViewById(R.id.secondary_container);
        accessibilityContainer = findViewById(R.id.accessibility_container);

        if (savedInstanceState != null) {
            fragmentWithTopBar = ((BaseFragmentWithTopBar) getSupportFragmentManager().findFragmentById(R.id.content_container));
            if (fragmentWithTopBar != null) {
                // A restored fragment is a new instance whose navigationProvider field starts
                // null, so it is set again here.
                fragmentWithTopBar.setNavigationProvider(this);
            }
        }
    }

    /**
     * VISIBLE exposes the content to accessibility. Any other value hides the whole content
     * subtree and moves accessibility focus to the accessibility container. Nothing happens unless
     * both containers were found.
     */
    protected void setMainUIVisibility(int visibility) {
        if (contentContainer != null && accessibilityContainer != null) {
            if (visibility == View.VISIBLE) {
                contentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                contentContainer.setFocusable(true);
            } else {
                contentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                accessibilityContainer.requestFocus();
                accessibilityContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }
}
