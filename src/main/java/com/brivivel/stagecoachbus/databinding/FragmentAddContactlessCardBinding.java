/*
 * Inflates or wraps the fragment_add_contactless_card layout, whose root is a FrameLayout holding
 * a WebView and a ProgressBar, both required. Both inflate overloads end in bind, which finds the
 * two children by id and either returns the holder or throws a NullPointerException naming the
 * first one missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

/**
 * Views of fragment_add_contactless_card that its screen code uses.
 */
public final class FragmentAddContactlessCardBinding implements ViewBinding {
    /**
     * Typed FrameLayout to match the cast in bind; getRoot returns this type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as found; nothing here loads a page or changes WebView settings.
     */
    @NonNull
    public final WebView paymentCardWebView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    private FragmentAddContactlessCardBinding(@NonNull FrameLayout rootView, @NonNull WebView paymentCardWebView, @NonNull ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.paymentCardWebView = paymentCardWebView;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddContactlessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddContactlessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_contactless_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddContactlessCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // paymentCardWebView is searched first, so if both views are absent the message names it
        // and loadingProgressBar is never looked up.
        missingId: {
            id = R.id.paymentCardWebView;
            WebView paymentCardWebView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardWebView == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            return new FragmentAddContactlessCardBinding((FrameLayout) rootView, paymentCardWebView, loadingProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
