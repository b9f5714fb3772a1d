/*
 * Binds the empty-state card of the tickets screen: a message, a footer, and primary and secondary
 * buttons inside a CardView root. bind resolves four children by id in sequence and builds the
 * binding only if all of them are found. The root itself is reused as the container field.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewMyTicketsEmptyViewBinding implements ViewBinding {

    @NonNull
    public final CardView container;

    @NonNull
    public final SCTextView footerText;

    @NonNull
    public final SCTextView messageText;

    @NonNull
    public final SCButton primaryButton;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final SCButton secondaryButton;

    /**
     * Private; when called from bind, cardView and cardView2 are the same CardView.
     */
    private ViewMyTicketsEmptyViewBinding(@NonNull CardView cardView, @NonNull SCButton primaryButton, @NonNull SCTextView messageText, @NonNull SCButton secondaryButton, @NonNull CardView cardView2, @NonNull SCTextView footerText) {
        this.rootView = cardView;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.container = cardView2;
        this.footerText = footerText;
    }

    @NonNull
    public static ViewMyTicketsEmptyViewBinding bind(@NonNull View view) {
        // id is updated before each lookup so the thrown message names the first missing child,
        // for example R.id.secondaryButton if the two earlier lookups resolved.
        int id = R.id.primaryButton;
        SCButton primaryButton = (SCButton) ViewBindings.findChildViewById(view, R.id.primaryButton);
        if (primaryButton != null) {
            id = R.id.messageText;
            SCTextView messageText = (SCTextView) ViewBindings.findChildViewById(view, R.id.messageText);
            if (messageText != null) {
                id = R.id.secondaryButton;
                SCButton secondaryButton = (SCButton) ViewBindings.findChildViewById(view, R.id.secondaryButton);
                if (secondaryButton != null) {
                    // The view passed to bind must itself be a CardView; the cast happens after
                    // three lookups and before footerText.
                    CardView cardView = (CardView) view;
                    id = R.id.footerText;
                    SCTextView footerText = (SCTextView) ViewBindings.findChildViewById(view, R.id.footerText);
                    if (footerText != null) {
                        return new ViewMyTicketsEmptyViewBinding(cardView, primaryButton, messageText, secondaryButton, cardView, footerText);
                    }
                }
            }
        }
        // Thrown as NullPointerException with the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
