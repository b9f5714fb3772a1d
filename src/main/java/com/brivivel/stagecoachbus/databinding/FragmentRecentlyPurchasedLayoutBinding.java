/*
 * Builds the typed view holder for a RelativeLayout-rooted layout with two icons, a title and a
 * ViewPager. bind checks four children in a fixed order and returns a binding only if all of them
 * exist; the first absent one ends the search with an exception naming its ID. The root view also
 * serves as contentLayout and is what getRoot returns.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentRecentlyPurchasedLayoutBinding implements ViewBinding {
    public final RelativeLayout contentLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    private final RelativeLayout rootView;
    public final SCTextView titleText;
    public final ViewPager viewPager;

    /**
     * Arguments arrive in lookup order, not field declaration order; when called from bind, the
     * fourth is always the same object as the first.
     */
    private FragmentRecentlyPurchasedLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, SCTextView sCTextView, ViewPager viewPager2) {
        this.rootView = relativeLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.contentLayout = relativeLayout2;
        this.titleText = sCTextView;
        this.viewPager = viewPager2;
    }

    public static FragmentRecentlyPurchasedLayoutBinding bind(View view) {
        int i = R.id.leftIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leftIcon);
        if (imageView != null) {
            i = R.id.rightIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.rightIcon);
            if (imageView2 != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // The title field is filled from the ID recentlyPurchasedTitle, not titleText, so
                // this lookup must match the ID used in the layout, whatever the field is called.
                i = R.id.recentlyPurchasedTitle;
                SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.recentlyPurchasedTitle);
                if (sCTextView != null) {
                    i = R.id.viewPager;
                    ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        return new FragmentRecentlyPurchasedLayoutBinding(relativeLayout, imageView, imageView2, relativeLayout, sCTextView, viewPager2);
                    }
                }
            }
        }
        // Reached whenever any nested null check fails. Because i was updated just before each
        // lookup, it identifies the missing child; for example, a layout lacking the ViewPager
        // yields the resource name of R.id.viewPager.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
