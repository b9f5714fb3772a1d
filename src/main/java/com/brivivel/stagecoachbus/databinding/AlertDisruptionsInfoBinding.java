/*
 * Inflates alert_disruptions_info and keeps typed references to its root LinearLayout and three
 * child views. Both inflate overloads end in bind, which looks each required id up in a fixed
 * order and either builds the holder or throws naming the first id not found.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of alert_disruptions_info that its screen code uses.
 */
public final class AlertDisruptionsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView e;

    @NonNull
    public final ListView d;

    @NonNull
    public final SCButton b;

    private AlertDisruptionsInfoBinding(@NonNull LinearLayout rootView, @NonNull SCTextView e, @NonNull ListView d, @NonNull SCButton b) {
        this.rootView = rootView;
        this.e = e;
        this.d = d;
        this.b = b;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDisruptionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDisruptionsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params that suit parent
        // without adding it; any adding is done just below.
        View root = inflater.inflate(R.layout.alert_disruptions_info, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it; the
        // one-argument inflate passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDisruptionsInfoBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A failed lookup breaks out of this block with id still holding the missing id, so no
        // later id is tried.
        missingId: {
            id = R.id.e;
            SCTextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.d;
            ListView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.b;
            SCButton b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new AlertDisruptionsInfoBinding((LinearLayout) rootView, e, d, b);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
