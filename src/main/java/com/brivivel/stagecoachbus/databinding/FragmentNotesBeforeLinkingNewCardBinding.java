/*
 * Looks up a custom-link text view and the proceed and cancel SCButton children of the
 * notes-before-linking-new-card layout once, holding them with its LinearLayout root. Only bind
 * creates instances, reached directly or through either inflate overload, and it throws instead of
 * returning when a lookup fails.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle;

/**
 * Views of fragment_notes_before_linking_new_card that its screen code uses.
 */
public final class FragmentNotesBeforeLinkingNewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextViewWithCustomLinkStyle txtGooglePayNotice;

    @NonNull
    public final SCButton btnProceed;

    @NonNull
    public final SCButton btnCancel;

    /**
     * Private, so bind is the only caller and every field is set from a non-null lookup.
     */
    private FragmentNotesBeforeLinkingNewCardBinding(@NonNull LinearLayout rootView, @NonNull SCTextViewWithCustomLinkStyle txtGooglePayNotice, @NonNull SCButton btnProceed, @NonNull SCButton btnCancel) {
        this.rootView = rootView;
        this.txtGooglePayNotice = txtGooglePayNotice;
        this.btnProceed = btnProceed;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesBeforeLinkingNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesBeforeLinkingNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root for bind; a non-null parent is
        // still needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notes_before_linking_new_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesBeforeLinkingNewCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Order is text view, btnProceed, btnCancel. findChildViewById skips rootView itself and
        // searches only its descendants. If both buttons are absent, the message names btnProceed.
        missingId: {
            id = R.id.txtGooglePayNotice;
            SCTextViewWithCustomLinkStyle txtGooglePayNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtGooglePayNotice == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            SCButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            SCButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The cast holds only when the layout root is a LinearLayout.
            return new FragmentNotesBeforeLinkingNewCardBinding((LinearLayout) rootView, txtGooglePayNotice, btnProceed, btnCancel);
        }
        // id still holds the failed lookup, whose numeric value getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
