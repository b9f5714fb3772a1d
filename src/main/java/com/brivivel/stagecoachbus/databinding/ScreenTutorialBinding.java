/*
 * Holds typed references to the children of a tutorial screen whose root is a ConstraintLayout,
 * and only the static bind creates it. bind looks up each child by resource id in a fixed order
 * and stops at the first missing one, throwing with that view's resource name. When every lookup
 * succeeds, bind passes all the views to the private constructor. The instance keeps no other
 * state; callers read the public final fields and getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.tutorial.ViewPagerWithHorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

/**
 * Only bind creates instances, since the constructor is private. There is no inflate method here,
 * so the caller must supply an already inflated view tree.
 */
public final class ScreenTutorialBinding implements ViewBinding {
    /**
     * This is the same object as the view passed to bind, cast to ConstraintLayout, and getRoot
     * hands it back unchanged.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.buttonFirst, not from an id named like the field; secondaryButton likewise
     * comes from R.id.buttonSecond.
     */
    @NonNull
    public final SCButton primaryButton;

    @NonNull
    public final SCButton secondaryButton;

    @NonNull
    public final ImageView dotFirst;

    @NonNull
    public final ImageView dotSecond;

    @NonNull
    public final View greenLine;

    @NonNull
    public final View greenLineSecond;

    @NonNull
    public final HorizontalScrollView horizontalSrollFrame;

    @NonNull
    public final HorizontalScrollView horizontalSrollFrameSecond;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleIndicator indicator;

    /**
     * Not looked up by id: bind assigns the root view itself here, so layout and getRoot() return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ImageView streetViewImage;

    @NonNull
    public final ImageView streetViewImageFive;

    @NonNull
    public final ImageView streetViewImageFour;

    @NonNull
    public final ImageView streetViewImageSecond;

    @NonNull
    public final ViewPagerWithHorizontalScrollView viewPager;

    private ScreenTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull SCButton primaryButton,
            @NonNull SCButton secondaryButton, @NonNull ImageView dotFirst, @NonNull ImageView dotSecond,
            @NonNull View greenLine, @NonNull View greenLineSecond,
            @NonNull HorizontalScrollView horizontalSrollFrame,
            @NonNull HorizontalScrollView horizontalSrollFrameSecond, @NonNull ImageView imageView,
            @NonNull CircleIndicator indicator, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layoutSecond, @NonNull ImageView streetViewImage,
            @NonNull ImageView streetViewImageFive, @NonNull ImageView streetViewImageFour,
            @NonNull ImageView streetViewImageSecond,
            @NonNull ViewPagerWithHorizontalScrollView viewPager) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dotFirst = dotFirst;
        this.dotSecond = dotSecond;
        this.greenLine = greenLine;
        this.greenLineSecond = greenLineSecond;
        this.horizontalSrollFrame = horizontalSrollFrame;
        this.horizontalSrollFrameSecond = horizontalSrollFrameSecond;
        this.imageView = imageView;
        this.indicator = indicator;
        this.layout = layout;
        this.layoutSecond = layoutSecond;
        this.streetViewImage = streetViewImage;
        this.streetViewImageFive = streetViewImageFive;
        this.streetViewImageFour = streetViewImageFour;
        this.streetViewImageSecond = streetViewImageSecond;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, because both the layout field and the
     * root are cast from it. Another root type throws ClassCastException, but only once the
     * lookups before layout have all succeeded.
     */
    @NonNull
    public static ScreenTutorialBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets any failed check jump straight to the error code after it. The
        // block's only normal exit is the return, so reaching the code below means a view was
        // missing.
        missingId: {
            // id is set before
            // each lookup so the error path names the view that failed.
            id = R.id.buttonFirst;
            // A null from ViewBindings.findChildViewById counts as missing. A view of another type
            // under this id fails the cast and never reaches the error path.
            SCButton primaryButton = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.buttonSecond;
            SCButton secondaryButton = (SCButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.dotFirst;
            ImageView dotFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dotFirst == null) {
                break missingId;
            }

            id = R.id.dotSecond;
            ImageView dotSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dotSecond == null) {
                break missingId;
            }

            id = R.id.greenLine;
            View greenLine = ViewBindings.findChildViewById(rootView, id);
            if (greenLine == null) {
                break missingId;
            }

            id = R.id.greenLineSecond;
            View greenLineSecond = ViewBindings.findChildViewById(rootView, id);
            if (greenLineSecond == null) {
                break missingId;
            }

            id = R.id.horizontalSrollFrame;
            HorizontalScrollView horizontalSrollFrame = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalSrollFrame == null) {
                break missingId;
            }

            id = R.id.horizontalSrollFrameSecond;
            HorizontalScrollView horizontalSrollFrameSecond = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalSrollFrameSecond == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // No null check is needed because rootView is non-null by contract. This cast, not a
            // lookup, is what fails if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.layoutSecond;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.streetViewImage;
            ImageView streetViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImage == null) {
                break missingId;
            }

            id = R.id.streetViewImageFive;
            ImageView streetViewImageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageFive == null) {
                break missingId;
            }

            id = R.id.streetViewImageFour;
            ImageView streetViewImageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageFour == null) {
                break missingId;
            }

            id = R.id.streetViewImageSecond;
            ImageView streetViewImageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetViewImageSecond == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPagerWithHorizontalScrollView viewPager = (ViewPagerWithHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field, so rootView and layout end up as
            // the same reference.
            return new ScreenTutorialBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, dotFirst,
                    dotSecond, greenLine, greenLineSecond, horizontalSrollFrame, horizontalSrollFrameSecond, imageView,
                    indicator, layout, layoutSecond, streetViewImage, streetViewImageFive, streetViewImageFour,
                    streetViewImageSecond, viewPager);
        }
        // Example: if every view up to indicator is found but layoutSecond is missing, id still
        // holds R.id.layoutSecond, and getResourceName turns it into the full package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers are not forced to handle it. It surfaces at
        // bind time rather than later, when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
