/*
 * Wraps an inflated fragment_disruptions tree, keeping its LinearLayout root with an SCTextView
 * and a RecyclerView. Either inflate overload hands the tree to bind, which requires both children
 * and throws NullPointerException naming the first one absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_disruptions that its screen code uses.
 */
public final class FragmentDisruptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView accessibilityFocusView;

    /**
     * Plain RecyclerView reference; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView disruptionsList;

    private FragmentDisruptionsBinding(@NonNull LinearLayout rootView, @NonNull SCTextView accessibilityFocusView, @NonNull RecyclerView disruptionsList) {
        this.rootView = rootView;
        this.accessibilityFocusView = accessibilityFocusView;
        this.disruptionsList = disruptionsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater builds no layout parameters for the root.
     */
    @NonNull
    public static FragmentDisruptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added to parent by hand when attachToParent is
     * true, so parent must then be non-null.
     */
    @NonNull
    public static FragmentDisruptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_disruptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisruptionsBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // accessibilityFocusView is searched first: if it is absent, id stays
        // R.id.accessibilityFocusView and disruptionsList is not looked up.
        missingId: {
            id = R.id.accessibilityFocusView;
            SCTextView accessibilityFocusView = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityFocusView == null) {
                break missingId;
            }

            id = R.id.disruptionsList;
            RecyclerView disruptionsList = ViewBindings.findChildViewById(rootView, id);
            if (disruptionsList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentDisruptionsBinding((LinearLayout) rootView, accessibilityFocusView, disruptionsList);
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
