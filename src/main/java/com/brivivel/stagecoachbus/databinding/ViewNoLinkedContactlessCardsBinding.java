/*
 * Binds the message shown when no contactless card is linked: title and message texts, an action
 * button and two ConstraintLayout guidelines. inflate attaches the layout straight into the given
 * parent and then binds the parent. As a result, the children are searched under the parent and
 * rootView is the parent itself. bind checks five ids in order and throws on the first one
 * missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewNoLinkedContactlessCardsBinding implements ViewBinding {

    @NonNull
    public final SCButton actionButton;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final SCTextView messageText;

    /**
     * Typed as plain View because it holds whatever view bind received, which is the parent
     * ViewGroup when reached through inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final SCTextView titleText;

    private ViewNoLinkedContactlessCardsBinding(@NonNull View view, @NonNull SCTextView titleText, @NonNull Guideline guideline, @NonNull SCButton actionButton, @NonNull Guideline guideline2, @NonNull SCTextView messageText) {
        this.rootView = view;
        this.titleText = titleText;
        this.startGuideline = guideline;
        this.actionButton = actionButton;
        this.endGuideline = guideline2;
        this.messageText = messageText;
    }

    @NonNull
    public static ViewNoLinkedContactlessCardsBinding bind(@NonNull View view) {
        // id is advanced before each lookup. For example, with titleText and startGuideline
        // present but actionButton absent, the exception names R.id.actionButton.
        int id = R.id.titleText;
        SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText != null) {
            id = R.id.startGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.startGuideline);
            if (guideline != null) {
                id = R.id.actionButton;
                SCButton actionButton = (SCButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                if (actionButton != null) {
                    id = R.id.endGuideline;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.endGuideline);
                    if (guideline2 != null) {
                        // messageText is read from R.id.footerText, so the error for this step
                        // names footerText.
                        id = R.id.footerText;
                        SCTextView messageText = (SCTextView) ViewBindings.findChildViewById(view, R.id.footerText);
                        if (messageText != null) {
                            return new ViewNoLinkedContactlessCardsBinding(view, titleText, guideline, actionButton, guideline2, messageText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no attachToParent flag: a parent is required and the layout is always added to it.
     */
    @NonNull
    public static ViewNoLinkedContactlessCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory because inflating into it and binding it are the whole
        // operation; a null parent throws with the message parent.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated layout to viewGroup and returns the
        // parent rather than the new child, which is why bind receives viewGroup.
        layoutInflater.inflate(R.layout.view_no_linked_contactless_cards, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
