/*
 * Inflates dialog_rate_my_ride and binds its LinearLayout root with four views: buttonDismiss,
 * textUserName, textRateMyRideLink and buttonNotNow. Each inflate path ends in bind, the single
 * place that looks the views up and builds the holder, so a binding always has every field set.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of dialog_rate_my_ride that its screen code uses.
 */
public final class DialogRateMyRideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buttonDismiss;

    @NonNull
    public final SCTextView textUserName;

    /**
     * Held as SCButton, so the layout's view with this id must be an SCButton or subclass, or the
     * assignment in bind fails.
     */
    @NonNull
    public final SCButton textRateMyRideLink;

    @NonNull
    public final SCButton buttonNotNow;

    private DialogRateMyRideBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonDismiss, @NonNull SCTextView textUserName, @NonNull SCButton textRateMyRideLink, @NonNull SCButton buttonNotNow) {
        this.rootView = rootView;
        this.buttonDismiss = buttonDismiss;
        this.textUserName = textUserName;
        this.textRateMyRideLink = textRateMyRideLink;
        this.buttonNotNow = buttonNotNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateMyRideBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root that is neither attached nor sized by a parent's layout params; add
        // getRoot() to a container yourself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateMyRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate_my_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind can also take a tree inflated elsewhere, as long as it is a LinearLayout holding these
     * four ids.
     */
    @NonNull
    public static DialogRateMyRideBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.buttonDismiss;
            // The search covers rootView's descendants only, and the first match in child order
            // wins if an id repeats.
            ImageView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.textUserName;
            SCTextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            id = R.id.textRateMyRideLink;
            SCButton textRateMyRideLink = ViewBindings.findChildViewById(rootView, id);
            if (textRateMyRideLink == null) {
                break missingId;
            }

            id = R.id.buttonNotNow;
            SCButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotNow == null) {
                break missingId;
            }

            // The holder is built only after every lookup passed, and only for a LinearLayout
            // root, else the cast throws.
            return new DialogRateMyRideBinding((LinearLayout) rootView, buttonDismiss, textUserName, textRateMyRideLink, buttonNotNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with buttonDismiss present but textUserName absent, id stays R.id.textUserName,
        // the last two lookups are skipped, and this message names textUserName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
