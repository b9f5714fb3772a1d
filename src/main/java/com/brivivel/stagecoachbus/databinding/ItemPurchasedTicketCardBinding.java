/*
 * Binds a purchased-ticket card: title, price, date, origin, destination, validity, status and
 * footer texts, plus a view button. inflate creates the card from
 * R.layout.item_purchased_ticket_card, and bind resolves the nine children in the order their
 * fields are declared, stopping at the first id not found. Only a full set reaches the private
 * constructor, so every public field is non-null on any returned instance.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPurchasedTicketCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SCTextView titleText;
    @NonNull
    public final SCTextView priceText;
    /**
     * Bound from R.id.dateText, so searching the layout for an id named date finds nothing.
     */
    @NonNull
    public final SCTextView date;
    @NonNull
    public final SCTextView fromText;
    @NonNull
    public final SCTextView toText;
    @NonNull
    public final SCTextView validityText;
    /**
     * Shares the id name statusText with the nearby-bus row, but each binding searches only under
     * its own root, so the two do not clash.
     */
    @NonNull
    public final SCTextView statusText;
    @NonNull
    public final SCButton viewButton;
    @NonNull
    public final SCTextView footerText;

    /**
     * Eight of the ten parameters are SCTextView, placed in a fixed order. The call in bind must
     * list them in the same order, or fields get the wrong views without any compile error.
     */
    private ItemPurchasedTicketCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SCTextView titleText,
            @NonNull SCTextView priceText,
            @NonNull SCTextView date,
            @NonNull SCTextView fromText,
            @NonNull SCTextView toText,
            @NonNull SCTextView validityText,
            @NonNull SCTextView statusText,
            @NonNull SCButton viewButton,
            @NonNull SCTextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.date = date;
        this.fromText = fromText;
        this.toText = toText;
        this.validityText = validityText;
        this.statusText = statusText;
        this.viewButton = viewButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPurchasedTicketCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. When attachToParent is true the card
        // is added as the parent's last child, and parent must not be null.
        View view = inflater.inflate(R.layout.item_purchased_ticket_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPurchasedTicketCardBinding bind(@NonNull View view) {
        // Each id assignment precedes its lookup so that, on failure, id names the view just
        // searched. For example, a missing viewButton leaves id at R.id.viewButton, and footerText
        // is never searched.
        int id = R.id.titleText;
        SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.priceText;
            SCTextView priceText = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (priceText != null) {
                id = R.id.dateText;
                SCTextView date = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (date != null) {
                    id = R.id.fromText;
                    SCTextView fromText = (SCTextView) ViewBindings.findChildViewById(view, id);
                    if (fromText != null) {
                        id = R.id.toText;
                        SCTextView toText = (SCTextView) ViewBindings.findChildViewById(view, id);
                        if (toText != null) {
                            id = R.id.validityText;
                            SCTextView validityText = (SCTextView) ViewBindings.findChildViewById(view, id);
                            if (validityText != null) {
                                id = R.id.statusText;
                                SCTextView statusText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                if (statusText != null) {
                                    id = R.id.viewButton;
                                    SCButton viewButton = (SCButton) ViewBindings.findChildViewById(view, id);
                                    if (viewButton != null) {
                                        id = R.id.footerText;
                                        SCTextView footerText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                        if (footerText != null) {
                                            // The root must be a ConstraintLayout; otherwise this
                                            // cast throws ClassCastException after all nine
                                            // children were found.
                                            return new ItemPurchasedTicketCardBinding((ConstraintLayout) view, titleText, priceText, date, fromText, toText, validityText, statusText, viewButton, footerText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
