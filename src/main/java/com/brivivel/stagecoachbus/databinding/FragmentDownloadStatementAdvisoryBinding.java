/*
 * Finds the two SCButton children of the download-statement advisory layout once and keeps them
 * beside its LinearLayout root, so screen code reads fields instead of repeating lookups. Both
 * inflate overloads end in bind, which either returns a binding with every field set or throws
 * before any binding exists.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of fragment_download_statement_advisory that its screen code uses.
 */
public final class FragmentDownloadStatementAdvisoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton firstButton;

    @NonNull
    public final SCButton secondButton;

    private FragmentDownloadStatementAdvisoryBinding(@NonNull LinearLayout rootView, @NonNull SCButton firstButton, @NonNull SCButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadStatementAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadStatementAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater build the root's layout params from
        // that parent without adding it. The add, if asked for, comes next.
        View root = inflater.inflate(R.layout.fragment_download_statement_advisory, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadStatementAdvisoryBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view not
        // found. With both buttons absent, the message names firstButton.
        missingId: {
            id = R.id.firstButton;
            SCButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            SCButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentDownloadStatementAdvisoryBinding((LinearLayout) rootView, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
