/*
 * Wraps an inflated fragment_de_activate_success tree, whose LinearLayout root must contain one
 * required SCButton with the closeButton id; inflate builds the tree and bind finds the button or
 * throws NullPointerException naming its id.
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
 * Views of fragment_de_activate_success that its screen code uses.
 */
public final class FragmentDeActivateSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton closeButton;

    private FragmentDeActivateSuccessBinding(@NonNull LinearLayout rootView, @NonNull SCButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing ViewBinding's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeActivateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand after inflating with attach set to false, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentDeActivateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_de_activate_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeActivateSuccessBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // With a single lookup, a break here always leaves id at R.id.closeButton.
        missingId: {
            id = R.id.closeButton;
            SCButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentDeActivateSuccessBinding((LinearLayout) rootView, closeButton);
        }
        // getResourceName gives the full package:type/name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
