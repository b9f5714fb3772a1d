/*
 * Inflates or wraps the feedback_dialog_fragment layout, holding its LinearLayout root plus two
 * text views and four buttons found by id. Callers use one of the inflate overloads or hand an
 * existing view to bind; every path ends in bind, which either returns a holder whose fields are
 * all non-null or throws a NullPointerException naming the first missing id.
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
 * Views of feedback_dialog_fragment that its screen code uses.
 */
public final class FeedbackDialogFragmentBinding implements ViewBinding {
    /**
     * The root view itself; getRoot returns this same instance, typed as LinearLayout because bind
     * casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView titleTextView;

    @NonNull
    public final SCTextView feedbackDescriptionTextView;

    /**
     * The four button fields share one type, so only their ids keep them apart; the constructor
     * call in bind must pass them in field order.
     */
    @NonNull
    public final SCButton yesButton;

    @NonNull
    public final SCButton noButton;

    @NonNull
    public final SCButton laterButton;

    @NonNull
    public final SCButton needWorkButton;

    private FeedbackDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull SCTextView titleTextView, @NonNull SCTextView feedbackDescriptionTextView, @NonNull SCButton yesButton, @NonNull SCButton noButton, @NonNull SCButton laterButton, @NonNull SCButton needWorkButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.feedbackDescriptionTextView = feedbackDescriptionTextView;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.laterButton = laterButton;
        this.needWorkButton = needWorkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added by addView,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.feedback_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackDialogFragmentBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookup order fixes which id is reported: with titleTextView present but
        // feedbackDescriptionTextView and laterButton both absent, the break happens at the second
        // check and the message names feedbackDescriptionTextView.
        missingId: {
            id = R.id.titleTextView;
            SCTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.feedbackDescriptionTextView;
            SCTextView feedbackDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.yesButton;
            SCButton yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            id = R.id.noButton;
            SCButton noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.laterButton;
            SCButton laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.needWorkButton;
            SCButton needWorkButton = ViewBindings.findChildViewById(rootView, id);
            if (needWorkButton == null) {
                break missingId;
            }

            return new FeedbackDialogFragmentBinding((LinearLayout) rootView, titleTextView, feedbackDescriptionTextView, yesButton, noButton, laterButton, needWorkButton);
        }
        // The message carries the resource name in package:type/name form rather than the raw int
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
