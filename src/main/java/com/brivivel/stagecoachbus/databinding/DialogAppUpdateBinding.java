/*
 * Inflates dialog_app_update into a LinearLayout root and binds three required child views,
 * failing at once if any is absent. inflate hands the new tree to bind; bind can also wrap a tree
 * inflated elsewhere, as long as its root is a LinearLayout with the same ids.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of dialog_app_update that its screen code uses.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView c;

    @NonNull
    public final SCButton k;

    @NonNull
    public final SCButton b;

    private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull SCButton k, @NonNull SCButton b) {
        this.rootView = rootView;
        this.c = c;
        this.k = k;
        this.b = b;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and with no parent-derived layout params; the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // Ids are tried in the order c, k, b, so when several are missing the message names
            // the earliest of them.
            id = R.id.c;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.k;
            SCButton k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.b;
            SCButton b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a LinearLayout
            // fails this cast.
            return new DialogAppUpdateBinding((LinearLayout) rootView, c, k, b);
        }
        // getResourceName turns the int id into its resource name, so the message reads as a name,
        // not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
