/*
 * Gives typed access to the single name text of an educational establishment search row: bind
 * requires the name child, throws with its resource name when it is absent, and otherwise pairs it
 * with the LinearLayout root.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of item_educational_establishment_search that its screen code uses.
 */
public final class ItemEducationalEstablishmentSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only bound child; it is never null once construction succeeds.
     */
    @NonNull
    public final SCTextView name;

    private ItemEducationalEstablishmentSearchBinding(@NonNull LinearLayout rootView, @NonNull SCTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEducationalEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEducationalEstablishmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the layout parameters during inflation; the row is attached to it
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_educational_establishment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEducationalEstablishmentSearchBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.name;
            // A null result here is the only way this block breaks, so a failure always reports
            // R.id.name.
            SCTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout,
            // even though the lookup has already passed.
            return new ItemEducationalEstablishmentSearchBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
