/*
 * Holds typed references to the children of the journey top panel: two SCEditTextFullStyle inputs,
 * three SCButton buttons, a card, an icon and a separator, all under one LinearLayout root. The
 * static bind method looks up each child by resource id in a fixed order. It builds the binding
 * only when every lookup succeeds, and otherwise throws with the name of the first id that came
 * back null. The root is also stored as the container field, so both refer to the same layout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;

public final class ViewJourneyTopPanelBinding implements ViewBinding {

    @NonNull
    public final SCButton swapBtn;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SCEditTextFullStyle origin;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View separator;

    /**
     * Same object as container, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton dateBtn;

    @NonNull
    public final SCEditTextFullStyle destination;

    @NonNull
    public final SCButton passengersBtn;

    /**
     * Private, so instances come only from bind, which passes the same LinearLayout as the first
     * and ninth arguments.
     */
    private ViewJourneyTopPanelBinding(@NonNull LinearLayout linearLayout, @NonNull SCButton swapBtn, @NonNull SCEditTextFullStyle origin, @NonNull SCEditTextFullStyle destination, @NonNull CardView cardView, @NonNull View separator, @NonNull SCButton dateBtn, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull SCButton passengersBtn) {
        this.rootView = linearLayout;
        this.swapBtn = swapBtn;
        this.origin = origin;
        this.destination = destination;
        this.card = cardView;
        this.separator = separator;
        this.dateBtn = dateBtn;
        this.icon = imageView;
        this.container = linearLayout2;
        this.passengersBtn = passengersBtn;
    }

    @NonNull
    public static ViewJourneyTopPanelBinding bind(@NonNull View view) {
        // id always holds the resource of the lookup being tried, so the exception after the
        // nested checks can name the missing child. For example, if swapBtn and origin resolve but
        // destination does not, id is R.id.secondEditText when the throw is reached.
        int id = R.id.button;
        // swapBtn maps to the generic R.id.button and dateBtn later maps to R.id.secondButton,
        // while origin and destination map to firstEditText and secondEditText.
        SCButton swapBtn = (SCButton) ViewBindings.findChildViewById(view, R.id.button);
        if (swapBtn != null) {
            id = R.id.firstEditText;
            SCEditTextFullStyle origin = (SCEditTextFullStyle) ViewBindings.findChildViewById(view, R.id.firstEditText);
            if (origin != null) {
                id = R.id.secondEditText;
                SCEditTextFullStyle destination = (SCEditTextFullStyle) ViewBindings.findChildViewById(view, R.id.secondEditText);
                if (destination != null) {
                    id = R.id.card;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card);
                    if (cardView != null) {
                        id = R.id.separator;
                        View separator = ViewBindings.findChildViewById(view, R.id.separator);
                        if (separator != null) {
                            id = R.id.secondButton;
                            SCButton dateBtn = (SCButton) ViewBindings.findChildViewById(view, R.id.secondButton);
                            if (dateBtn != null) {
                                id = R.id.icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                if (imageView != null) {
                                    // Casts the bound view itself, so bind needs a LinearLayout
                                    // root; any other root type throws ClassCastException here,
                                    // before passengersBtn is looked up.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    id = R.id.passengersBtn;
                                    SCButton passengersBtn = (SCButton) ViewBindings.findChildViewById(view, id);
                                    if (passengersBtn != null) {
                                        return new ViewJourneyTopPanelBinding(linearLayout, swapBtn, origin, destination, cardView, separator, dateBtn, imageView, linearLayout, passengersBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null, and the message carries the full resource name
        // of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
