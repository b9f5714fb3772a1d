/*
 * Binds eleven required children of a ConstraintLayout root: four SCButtons, a plain View, a
 * Guideline, four ImageViews and an SCTextView. bind looks them up by id in a fixed order and
 * stops at the first missing one, throwing with its resource name. Otherwise bind passes them all
 * to the private constructor. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind. There is no inflate method here, so the layout must already be
 * inflated by the caller.
 */
public final class ScreenTutorialFourthCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final SCButton buttonFirst;

    @NonNull
    public final SCButton buttonSecond;

    @NonNull
    public final SCButton buttonThird;

    /**
     * Filled from R.id.buttonfourth, with a lowercase f. The field name does not follow the id, so
     * searching for the id will not find this field by name.
     */
    @NonNull
    public final SCButton btnSeeTotoJourneysAndPayments;

    @NonNull
    public final View greenLine;

    /**
     * A Guideline is a ConstraintLayout helper, yet it is bound and null-checked like any visible
     * child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView streetViewImage;

    @NonNull
    public final ImageView streetViewImageGreen;

    @NonNull
    public final ImageView streetViewImageSecond;

    @NonNull
    public final ImageView streetViewImageThird;

    @NonNull
    public final SCTextView test;

    /**
     * Stores the arguments without checks; bind calls it only after all eleven lookups have
     * returned non-null.
     */
    private ScreenTutorialFourthCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull SCButton buttonFirst, @NonNull SCButton buttonSecond, @NonNull SCButton buttonThird,
            @NonNull SCButton btnSeeTotoJourneysAndPayments, @NonNull View greenLine, @NonNull Guideline guideline7,
            @NonNull ImageView streetViewImage, @NonNull ImageView streetViewImageGreen,
            @NonNull ImageView streetViewImageSecond, @NonNull ImageView streetViewImageThird,
            @NonNull SCTextView test) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.btnSeeTotoJourneysAndPayments = btnSeeTotoJourneysAndPayments;
        this.greenLine = greenLine;
        this.guideline7 = guideline7;
        this.streetViewImage = streetViewImage;
        this.streetViewImageGreen = streetViewImageGreen;
        this.streetViewImageSecond = streetViewImageSecond;
        this.streetViewImageThird = streetViewImageThird;
        this.test = test;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a ConstraintLayout. The root cast happens only at the return, so a
     * wrong root type throws ClassCastException only after every child has been found.
     */
    @NonNull
    public static ScreenTutorialFourthCarouselBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // buttonFirst and buttonSecond are looked up under the same names as in
            // ScreenTutorialBinding, each in its own layout.
            id = R.id.buttonFirst;
            SCButton buttonFirst = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.buttonSecond;
            SCButton buttonSecond = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.buttonThird;
            SCButton buttonThird = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonThird == null) {
                break missingId;
            }

            // Example: if the first three buttons are found but buttonfourth is not, the block is
            // left here and the message names buttonfourth.
            id = R.id.buttonfourth;
            SCButton btnSeeTotoJourneysAndPayments = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSeeTotoJourneysAndPayments == null) {
                break missingId;
            }

            id = R.id.greenLine;
            View greenLine = ViewBindings.findChildViewById(rootView, id);
            if (greenLine == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.streetViewImage;
            ImageView streetViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImage == null) {
                break missingId;
            }

            id = R.id.streetViewImageGreen;
            ImageView streetViewImageGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageGreen == null) {
                break missingId;
            }

            id = R.id.streetViewImageSecond;
            ImageView streetViewImageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageSecond == null) {
                break missingId;
            }

            id = R.id.streetViewImageThird;
            ImageView streetViewImageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageThird == null) {
                break missingId;
            }

            id = R.id.test;
            SCTextView test = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            return new ScreenTutorialFourthCarouselBinding((ConstraintLayout) rootView, buttonFirst, buttonSecond,
                    buttonThird, btnSeeTotoJourneysAndPayments, greenLine, guideline7, streetViewImage, streetViewImageGreen,
                    streetViewImageSecond, streetViewImageThird, test);
        }
        // Every break follows an assignment to id, so id here is always the id of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
