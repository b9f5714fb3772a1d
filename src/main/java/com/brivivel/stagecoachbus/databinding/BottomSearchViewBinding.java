/*
 * Binds the bottom_search_view layout, exposing a divider, an edit view with a button, an
 * underlined link, a title, a progress bar and two inner LinearLayouts beneath a LinearLayout
 * root. Only the three-argument inflate exists, so callers must supply the parent and the attach
 * flag; it builds the views and hands them to bind. bind needs all seven children and throws at
 * the first one that cannot be found.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.EditViewWithButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithUnderlineLink;

public final class BottomSearchViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View; bind applies no cast to the divider lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditViewWithButton editView;

    @NonNull
    public final SCTextViewWithUnderlineLink link;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up under the id search_container, which differs from the field name.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout searchDetailsLayout;

    private BottomSearchViewBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull EditViewWithButton editView, @NonNull SCTextViewWithUnderlineLink link, @NonNull SCTextView title, @NonNull ProgressBar progressBar, @NonNull LinearLayout container, @NonNull LinearLayout searchDetailsLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.editView = editView;
        this.link = link;
        this.title = title;
        this.progressBar = progressBar;
        this.container = container;
        this.searchDetailsLayout = searchDetailsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSearchViewBinding bind(@NonNull View rootView) {
        // The seven lookups are nested, so each runs only after the previous one succeeded, with i
        // set to the id about to be looked up. If title is missing, for instance, control drops
        // out with i equal to R.id.title, and the message gives that resource's name. The custom
        // view types are cast directly, so a view of another class under one of these ids throws
        // ClassCastException.
        int i = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(rootView, i);
        if (dividerView != null) {
            i = R.id.editView;
            EditViewWithButton editViewWithButton = (EditViewWithButton) ViewBindings.findChildViewById(rootView, i);
            if (editViewWithButton != null) {
                i = R.id.link;
                SCTextViewWithUnderlineLink sCTextViewWithUnderlineLink = (SCTextViewWithUnderlineLink) ViewBindings.findChildViewById(rootView, i);
                if (sCTextViewWithUnderlineLink != null) {
                    i = R.id.title;
                    SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(rootView, i);
                    if (sCTextView != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                        if (progressBar != null) {
                            i = R.id.search_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.searchDetailsLayout;
                                LinearLayout searchDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (searchDetailsLayout != null) {
                                    // Reached only when all seven children are found; the root is
                                    // cast to LinearLayout here.
                                    return new BottomSearchViewBinding((LinearLayout) rootView, dividerView, editViewWithButton, sCTextViewWithUnderlineLink, sCTextView, progressBar, linearLayout, searchDetailsLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static BottomSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params while attach is false; the view is added only when
        // attachToParent is true, and viewGroup must then be non-null.
        View viewInflate = inflater.inflate(R.layout.bottom_search_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
