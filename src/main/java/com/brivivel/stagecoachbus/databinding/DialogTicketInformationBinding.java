/*
 * Inflates dialog_ticket_information and binds its LinearLayout root plus eleven required views,
 * including three LinearLayout groups (studentGroup, idRequirementsGroup, tcGroup) alongside text
 * views and buttons. Both inflate overloads build the tree and pass it to bind, which looks each
 * id up once in declaration order. A binding is returned only when all eleven were found;
 * otherwise bind throws naming the first missing id, so callers never see a partly filled holder.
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
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of dialog_ticket_information that its screen code uses.
 */
public final class DialogTicketInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SCTextView ticketNameText;

    @NonNull
    public final SCTextView validityDescriptionText;

    @NonNull
    public final SCTextView durationText;

    /**
     * Held as a LinearLayout, so the layout's studentGroup must be a LinearLayout or subclass; any
     * other type fails in bind.
     */
    @NonNull
    public final LinearLayout studentGroup;

    @NonNull
    public final LinearLayout idRequirementsGroup;

    @NonNull
    public final SCTextView idRequirementsText;

    @NonNull
    public final SCButton toggleButton;

    @NonNull
    public final LinearLayout tcGroup;

    @NonNull
    public final SCTextView termsText;

    @NonNull
    public final SCButton viewCoveredAreas;

    /**
     * Private: instances come only from bind, which passes non-null views it has just found.
     */
    private DialogTicketInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull SCTextView ticketNameText, @NonNull SCTextView validityDescriptionText, @NonNull SCTextView durationText, @NonNull LinearLayout studentGroup, @NonNull LinearLayout idRequirementsGroup, @NonNull SCTextView idRequirementsText, @NonNull SCButton toggleButton, @NonNull LinearLayout tcGroup, @NonNull SCTextView termsText, @NonNull SCButton viewCoveredAreas) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ticketNameText = ticketNameText;
        this.validityDescriptionText = validityDescriptionText;
        this.durationText = durationText;
        this.studentGroup = studentGroup;
        this.idRequirementsGroup = idRequirementsGroup;
        this.idRequirementsText = idRequirementsText;
        this.toggleButton = toggleButton;
        this.tcGroup = tcGroup;
        this.termsText = termsText;
        this.viewCoveredAreas = viewCoveredAreas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching: the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTicketInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.dialog_ticket_information, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTicketInformationBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step sets id before the lookup, so at a break id is exactly the view that was not
        // found.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.ticketNameText;
            SCTextView ticketNameText = ViewBindings.findChildViewById(rootView, id);
            if (ticketNameText == null) {
                break missingId;
            }

            id = R.id.validityDescriptionText;
            SCTextView validityDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (validityDescriptionText == null) {
                break missingId;
            }

            id = R.id.durationText;
            SCTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.studentGroup;
            LinearLayout studentGroup = ViewBindings.findChildViewById(rootView, id);
            if (studentGroup == null) {
                break missingId;
            }

            id = R.id.idRequirementsGroup;
            LinearLayout idRequirementsGroup = ViewBindings.findChildViewById(rootView, id);
            if (idRequirementsGroup == null) {
                break missingId;
            }

            id = R.id.idRequirementsText;
            SCTextView idRequirementsText = ViewBindings.findChildViewById(rootView, id);
            if (idRequirementsText == null) {
                break missingId;
            }

            id = R.id.toggleButton;
            SCButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            id = R.id.tcGroup;
            LinearLayout tcGroup = ViewBindings.findChildViewById(rootView, id);
            if (tcGroup == null) {
                break missingId;
            }

            id = R.id.termsText;
            SCTextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            // Last of eleven lookups; reaching the return below means none of them came back null.
            id = R.id.viewCoveredAreas;
            SCButton viewCoveredAreas = ViewBindings.findChildViewById(rootView, id);
            if (viewCoveredAreas == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new DialogTicketInformationBinding((LinearLayout) rootView, closeButton, ticketNameText, validityDescriptionText, durationText, studentGroup, idRequirementsGroup, idRequirementsText, toggleButton, tcGroup, termsText, viewCoveredAreas);
        }
        // Example: if termsText is absent but the nine ids before it are present, id holds
        // R.id.termsText, viewCoveredAreas is never looked up, and the message ends with
        // termsText's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so the failure shows at
        // bind time, not at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
