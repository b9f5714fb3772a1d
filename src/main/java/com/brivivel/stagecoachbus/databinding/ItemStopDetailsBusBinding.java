/*
 * Binds one bus entry on a stop-details screen: the stop icon, name and code texts, three
 * MultiStyleTextField time fields, a live animation, a details container, a notice, a divider and
 * a cancelled label. inflate creates R.layout.item_stop_details_bus and calls bind, which resolves
 * eleven children by id in a fixed nested order and throws naming the first one absent. The
 * constructor also fills firstTimeView and secondTimeView, which are never looked up but alias
 * primaryField and secondaryField. The class therefore exposes thirteen public view fields backed
 * by eleven distinct children.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.LiveIcnsAnimateView;
import com.brivivel.stagecoachbus.views.common.component.MultiStyleTextField;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStopDetailsBusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView stopIcon;
    @NonNull
    public final SCTextView stopNameText;
    @NonNull
    public final SCTextView stopCodeText;
    @NonNull
    public final MultiStyleTextField primaryField;
    @NonNull
    public final LiveIcnsAnimateView liveAnimation;
    /**
     * A LinearLayout container bound directly. secondaryField and tertiaryField are looked up from
     * the root, not from inside it, so they are found wherever they sit in the tree.
     */
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final MultiStyleTextField secondaryField;
    @NonNull
    public final MultiStyleTextField tertiaryField;
    @NonNull
    public final SCTextView noticeText;
    /**
     * Kept as a plain View since bind does no cast for it; any view type with R.id.dividerView
     * satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final SCTextView canceledTextView;

    /**
     * Same object as primaryField, assigned in the constructor; changes through either name affect
     * the one view.
     */
    @NonNull
    public final MultiStyleTextField firstTimeView;

    /**
     * Same object as secondaryField.
     */
    @NonNull
    public final MultiStyleTextField secondTimeView;

    /**
     * Takes the root and eleven children; the two alias fields get no parameter and are filled
     * from primaryField and secondaryField.
     */
    private ItemStopDetailsBusBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView stopIcon,
            @NonNull SCTextView stopNameText,
            @NonNull SCTextView stopCodeText,
            @NonNull MultiStyleTextField primaryField,
            @NonNull LiveIcnsAnimateView liveAnimation,
            @NonNull LinearLayout detailsLayout,
            @NonNull MultiStyleTextField secondaryField,
            @NonNull MultiStyleTextField tertiaryField,
            @NonNull SCTextView noticeText,
            @NonNull View dividerView
    , @NonNull SCTextView canceledTextView) {
        this.rootLayout = rootLayout;
        this.stopIcon = stopIcon;
        this.stopNameText = stopNameText;
        this.stopCodeText = stopCodeText;
        this.primaryField = primaryField;
        this.liveAnimation = liveAnimation;
        this.detailsLayout = detailsLayout;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.noticeText = noticeText;
        this.dividerView = dividerView;
        this.canceledTextView = canceledTextView;
        // Both aliases are read from fields already assigned above, so they pick up the views
        // passed in rather than null.
        this.firstTimeView = this.primaryField;
        this.secondTimeView = this.secondaryField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStopDetailsBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the attaching step here; the parent still provides layout
        // params, and attachToParent true requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_stop_details_bus, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemStopDetailsBusBinding bind(@NonNull View view) {
        // Lookups run in declaration order, which also decides which view is reported missing when
        // several are absent.
        int id = R.id.stopIcon;
        ImageView stopIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (stopIcon != null) {
            id = R.id.stopNameText;
            SCTextView stopNameText = (SCTextView) ViewBindings.findChildViewById(view, id);
            if (stopNameText != null) {
                id = R.id.stopCodeText;
                SCTextView stopCodeText = (SCTextView) ViewBindings.findChildViewById(view, id);
                if (stopCodeText != null) {
                    id = R.id.primaryField;
                    MultiStyleTextField primaryField = (MultiStyleTextField) ViewBindings.findChildViewById(view, id);
                    if (primaryField != null) {
                        id = R.id.liveAnimation;
                        LiveIcnsAnimateView liveAnimation = (LiveIcnsAnimateView) ViewBindings.findChildViewById(view, id);
                        if (liveAnimation != null) {
                            id = R.id.detailsLayout;
                            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (detailsLayout != null) {
                                id = R.id.secondaryField;
                                MultiStyleTextField secondaryField = (MultiStyleTextField) ViewBindings.findChildViewById(view, id);
                                if (secondaryField != null) {
                                    id = R.id.tertiaryField;
                                    MultiStyleTextField tertiaryField = (MultiStyleTextField) ViewBindings.findChildViewById(view, id);
                                    if (tertiaryField != null) {
                                        id = R.id.noticeText;
                                        SCTextView noticeText = (SCTextView) ViewBindings.findChildViewById(view, id);
                                        if (noticeText != null) {
                                            id = R.id.dividerView;
                                            // No cast here, matching the plain View field type.
                                            View dividerView = ViewBindings.findChildViewById(view, id);
                                            if (dividerView != null) {
                                                id = R.id.canceledTextView;
                                                SCTextView canceledTextView = (SCTextView) ViewBindings.findChildViewById(view, id);
                                                if (canceledTextView != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root must also be a ConstraintLayout
                                                    // or this cast throws.
                                                    return new ItemStopDetailsBusBinding((ConstraintLayout) view, stopIcon, stopNameText, stopCodeText, primaryField, liveAnimation, detailsLayout, secondaryField, tertiaryField, noticeText, dividerView, canceledTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without canceledTextView passes ten lookups and leaves id at
        // R.id.canceledTextView, so the message ends with that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
