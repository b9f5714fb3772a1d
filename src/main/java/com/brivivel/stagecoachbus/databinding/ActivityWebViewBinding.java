/*
 * Binds the activity_web_view layout: an app bar, a progress bar, a nested
 * ToolbarWithoutRefreshBinding and a WebView inside a ConstraintLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind requires all four children and otherwise throws
 * with the resource name of the first missing one.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarWithoutRefreshBinding toolbar;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar, @NonNull ToolbarWithoutRefreshBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        View viewFindViewById;
        // Lookups go app_bar, progress_bar, toolbar, web_view, with i updated before each so the
        // exception names the first gap. For example, if progress_bar is absent, the && stops
        // before i becomes R.id.toolbar, and the message names progress_bar.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBarLayout != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null && (viewFindViewById = ViewBindings.findChildViewById(rootView, (i = R.id.toolbar))) != null) {
                // The toolbar binding is created before web_view is looked up, so if the web view
                // is missing, an already built toolbar binding is dropped when the throw is
                // reached.
                ToolbarWithoutRefreshBinding toolbarWithoutRefreshBindingBind = ToolbarWithoutRefreshBinding.bind(viewFindViewById);
                i = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, i);
                if (webView != null) {
                    return new ActivityWebViewBinding((ConstraintLayout) rootView, appBarLayout, progressBar, toolbarWithoutRefreshBindingBind, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params here; attaching is done by addView when
        // attachToParent is true, which needs a non-null viewGroup.
        View viewInflate = inflater.inflate(R.layout.activity_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
