/*
 * Gives typed access to the message text and two buttons of fragment_too_many_tickets_selected.
 * Both inflate overloads end in bind. bind requires all three children and either returns the
 * holder or throws with the name of the first missing id.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_too_many_tickets_selected that its screen code uses.
 */
public final class FragmentTooManyTicketsSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView messageTextView;

    /**
     * Typed as SCButton, as is dismissTextView, so the view under this id must be an SCButton or a
     * subclass, or bind fails when it assigns the lookup.
     */
    @NonNull
    public final SCButton goToBasketTextView;

    @NonNull
    public final SCButton dismissTextView;

    private FragmentTooManyTicketsSelectedBinding(@NonNull LinearLayout rootView, @NonNull SCTextView messageTextView, @NonNull SCButton goToBasketTextView, @NonNull SCButton dismissTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.goToBasketTextView = goToBasketTextView;
        this.dismissTextView = dismissTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTooManyTicketsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTooManyTicketsSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // parent. The view is added below only when asked, and that step requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_too_many_tickets_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTooManyTicketsSelectedBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // id always holds the id currently being searched, so leaving the block tells the code
        // below which view was absent.
        missingId: {
            id = R.id.messageTextView;
            // The search covers the views beneath rootView only. A match on rootView's own id is
            // not counted.
            SCTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.goToBasketTextView;
            SCButton goToBasketTextView = ViewBindings.findChildViewById(rootView, id);
            if (goToBasketTextView == null) {
                break missingId;
            }

            id = R.id.dismissTextView;
            SCButton dismissTextView = ViewBindings.findChildViewById(rootView, id);
            if (dismissTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentTooManyTicketsSelectedBinding((LinearLayout) rootView, messageTextView, goToBasketTextView, dismissTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
