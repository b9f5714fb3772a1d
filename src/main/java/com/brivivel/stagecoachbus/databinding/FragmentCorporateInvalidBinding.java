/*
 * Keeps the LinearLayout root of an inflated fragment_corporate_invalid tree with its close image
 * and message text. Both inflate overloads build the tree and pass it to bind, which finds each
 * required child in turn and returns a binding or throws naming the first one missing.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_corporate_invalid that its screen code uses.
 */
public final class FragmentCorporateInvalidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SCTextView messageText;

    private FragmentCorporateInvalidBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull SCTextView messageText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCorporateInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so parent only lends layout parameters and the root is
     * added by hand afterwards; parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentCorporateInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_corporate_invalid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCorporateInvalidBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A break leaves id on the missing view: if messageText is absent, id stays
        // R.id.messageText and construction is skipped.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            SCTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentCorporateInvalidBinding((LinearLayout) rootView, closeButton, messageText);
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
