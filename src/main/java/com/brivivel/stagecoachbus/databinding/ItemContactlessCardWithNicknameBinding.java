/*
 * Gives typed access to the card image, description, and edit and delete icons of
 * item_contactless_card_with_nickname. Both inflate overloads end in bind. bind searches for the
 * four children in field order and returns a holder only when all are found, otherwise throwing
 * with the name of the first missing id.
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
 * Views of item_contactless_card_with_nickname that its screen code uses.
 */
public final class ItemContactlessCardWithNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImageIV;

    @NonNull
    public final SCTextView cardDescriptionTV;

    /**
     * Typed as ImageView, as is rowDeleteBtn, so each lookup needs an ImageView or a subclass
     * under that id.
     */
    @NonNull
    public final ImageView rowEditBtn;

    @NonNull
    public final ImageView rowDeleteBtn;

    private ItemContactlessCardWithNicknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImageIV, @NonNull SCTextView cardDescriptionTV, @NonNull ImageView rowEditBtn, @NonNull ImageView rowDeleteBtn) {
        this.rootView = rootView;
        this.cardImageIV = cardImageIV;
        this.cardDescriptionTV = cardDescriptionTV;
        this.rowEditBtn = rowEditBtn;
        this.rowDeleteBtn = rowDeleteBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactlessCardWithNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactlessCardWithNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while not attaching gives the root layout params for that
        // parent type. The addView below runs only for a true attachToParent and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_contactless_card_with_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactlessCardWithNicknameBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // The order is cardImageIV, cardDescriptionTV, rowEditBtn, rowDeleteBtn. id is set before
        // each search, so the code after the block knows which one failed.
        missingId: {
            id = R.id.cardImageIV;
            // findChildViewById looks beneath rootView, not at rootView itself, so the root's own
            // id never matches.
            ImageView cardImageIV = ViewBindings.findChildViewById(rootView, id);
            if (cardImageIV == null) {
                break missingId;
            }

            id = R.id.cardDescriptionTV;
            SCTextView cardDescriptionTV = ViewBindings.findChildViewById(rootView, id);
            if (cardDescriptionTV == null) {
                break missingId;
            }

            id = R.id.rowEditBtn;
            ImageView rowEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (rowEditBtn == null) {
                break missingId;
            }

            id = R.id.rowDeleteBtn;
            ImageView rowDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (rowDeleteBtn == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and every child is non-null by now.
            return new ItemContactlessCardWithNicknameBinding((LinearLayout) rootView, cardImageIV, cardDescriptionTV, rowEditBtn, rowDeleteBtn);
        }
        // For example, if both the edit and delete icons are missing, the search stops at
        // rowEditBtn and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
