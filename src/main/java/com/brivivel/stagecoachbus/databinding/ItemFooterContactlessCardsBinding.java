package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a layout whose root must be a LinearLayout holding an action button and a message text.
 */
public final class ItemFooterContactlessCardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SCButton actionButton;
    @NonNull
    public final SCTextView messageText;

    private ItemFooterContactlessCardsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull SCButton actionButton,
            @NonNull SCTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFooterContactlessCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the inflated root, not the parent.
        View view = inflater.inflate(2131558618, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFooterContactlessCardsBinding bind(@NonNull View view) {
        // The lookups run in this order, and the first null result ends the chain with that id
        // reported. A view of the wrong type at an id fails the cast with ClassCastException
        // instead.
        int id = 2131362848;
        SCButton actionButton = (SCButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = 2131363107;
            SCTextView messageText = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                return new ItemFooterContactlessCardsBinding((LinearLayout) view, actionButton, messageText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
