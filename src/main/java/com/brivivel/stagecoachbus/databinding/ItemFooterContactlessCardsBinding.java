/*
 * Binds the footer layout shown under a list of contactless cards, keeping references to a button
 * and a note text. inflate builds the view from R.layout.item_footer_contactless_cards and
 * optionally adds it to the parent. bind then resolves the two children by id and wraps them
 * together with the LinearLayout root.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFooterContactlessCardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Found in bind under R.id.actionButton, so the layout id and this field name differ.
     */
    @NonNull
    public final SCButton linkAnotherCardBtn;
    /**
     * Found under R.id.messageText.
     */
    @NonNull
    public final SCTextView note;

    private ItemFooterContactlessCardsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull SCButton linkAnotherCardBtn,
            @NonNull SCTextView note
    ) {
        this.rootLayout = rootLayout;
        this.linkAnotherCardBtn = linkAnotherCardBtn;
        this.note = note;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFooterContactlessCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToParent true with a null parent ends in
        // a NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_footer_contactless_cards, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFooterContactlessCardsBinding bind(@NonNull View view) {
        int id = R.id.actionButton;
        SCButton linkAnotherCardBtn = (SCButton) ViewBindings.findChildViewById(view, id);
        if (linkAnotherCardBtn != null) {
            id = R.id.messageText;
            SCTextView note = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (note != null) {
                return new ItemFooterContactlessCardsBinding((LinearLayout) view, linkAnotherCardBtn, note);
            }
        }
        // id still holds the id whose lookup returned null, so the message names actionButton if
        // both views are absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
