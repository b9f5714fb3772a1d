/*
 * Turns an inflated view_qr_active_ticket layout into one object with a typed, non-null field for
 * each of its nineteen views, plus a nested binding for the terms-and-conditions part. Both
 * inflate overloads end in bind. bind searches below the root for each id in a fixed order and
 * stops at the first miss. It then throws an exception that carries that id's resource name. The
 * root must be a FrameLayout, because bind casts it only after every lookup has succeeded. The
 * fields are final and are set once, in the private constructor, so a binding always refers to the
 * view tree it was built from.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_qr_active_ticket that its screen code uses.
 */
public final class ViewQrActiveTicketBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout. getRoot returns it, and it is the view that
     * inflate adds to a parent.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout mainScreen;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final SCTextView typeOfTicket;

    @NonNull
    public final SCTextView orderItemValue;

    @NonNull
    public final SCTextView price;

    @NonNull
    public final SCTextView extraInfo;

    @NonNull
    public final ImageView QRCodeImageView;

    @NonNull
    public final SCTextView timeLeftLabel;

    @NonNull
    public final SCTextView activeSinceDate;

    @NonNull
    public final FrameLayout animatedPanel;

    @NonNull
    public final SCTextView animatedCurrentTime;

    @NonNull
    public final SCTextView animatedWordOfTheDay;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView goLeftArrow;

    @NonNull
    public final ImageView goRightArrow;

    @NonNull
    public final SCButton termsAndConditions;

    @NonNull
    public final LinearLayout networkErrorContainer;

    @NonNull
    public final SCTextView errorNetworkCenter;

    /**
     * This is not a View. It is the binding that LayoutActiveTicketTermsAndConditionsBinding.bind
     * returned for the view found under the termsAndConditionViewStub id.
     */
    @NonNull
    public final LayoutActiveTicketTermsAndConditionsBinding termsAndConditionViewStub;

    private ViewQrActiveTicketBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout mainScreen, @NonNull SCTextView title, @NonNull SCTextView typeOfTicket, @NonNull SCTextView orderItemValue, @NonNull SCTextView price, @NonNull SCTextView extraInfo, @NonNull ImageView QRCodeImageView, @NonNull SCTextView timeLeftLabel, @NonNull SCTextView activeSinceDate, @NonNull FrameLayout animatedPanel, @NonNull SCTextView animatedCurrentTime, @NonNull SCTextView animatedWordOfTheDay, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView goLeftArrow, @NonNull ImageView goRightArrow, @NonNull SCButton termsAndConditions, @NonNull LinearLayout networkErrorContainer, @NonNull SCTextView errorNetworkCenter, @NonNull LayoutActiveTicketTermsAndConditionsBinding termsAndConditionViewStub) {
        this.rootView = rootView;
        this.mainScreen = mainScreen;
        this.title = title;
        this.typeOfTicket = typeOfTicket;
        this.orderItemValue = orderItemValue;
        this.price = price;
        this.extraInfo = extraInfo;
        this.QRCodeImageView = QRCodeImageView;
        this.timeLeftLabel = timeLeftLabel;
        this.activeSinceDate = activeSinceDate;
        this.animatedPanel = animatedPanel;
        this.animatedCurrentTime = animatedCurrentTime;
        this.animatedWordOfTheDay = animatedWordOfTheDay;
        this.lottieAnimationView = lottieAnimationView;
        this.goLeftArrow = goLeftArrow;
        this.goRightArrow = goRightArrow;
        this.termsAndConditions = termsAndConditions;
        this.networkErrorContainer = networkErrorContainer;
        this.errorNetworkCenter = errorNetworkCenter;
        this.termsAndConditionViewStub = termsAndConditionViewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQrActiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a parent. The caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQrActiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false. A non-null parent is still passed
        // so the root's layout params are built for that parent. Attaching is then done separately
        // below.
        View root = inflater.inflate(R.layout.view_qr_active_ticket, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException. After this call the root is the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQrActiveTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each failed lookup breaks out of this labelled block. At that point id still holds the
        // id that was just searched, so the code after the block can report it. Reaching the
        // return inside the block means all twenty ids were found.
        missingId: {
            // The lookup order decides which id is reported when several are missing. If both
            // title and price are absent, the break happens at title, so title is named.
            id = R.id.mainScreen;
            ConstraintLayout mainScreen = ViewBindings.findChildViewById(rootView, id);
            if (mainScreen == null) {
                break missingId;
            }

            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.typeOfTicket;
            SCTextView typeOfTicket = ViewBindings.findChildViewById(rootView, id);
            if (typeOfTicket == null) {
                break missingId;
            }

            id = R.id.orderItemValue;
            SCTextView orderItemValue = ViewBindings.findChildViewById(rootView, id);
            if (orderItemValue == null) {
                break missingId;
            }

            id = R.id.price;
            SCTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.extraInfo;
            SCTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
            if (extraInfo == null) {
                break missingId;
            }

            id = R.id.QRCodeImageView;
            ImageView QRCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (QRCodeImageView == null) {
                break missingId;
            }

            id = R.id.timeLeftLabel;
            SCTextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLeftLabel == null) {
                break missingId;
            }

            id = R.id.activeSinceDate;
            SCTextView activeSinceDate = ViewBindings.findChildViewById(rootView, id);
            if (activeSinceDate == null) {
                break missingId;
            }

            id = R.id.animatedPanel;
            FrameLayout animatedPanel = ViewBindings.findChildViewById(rootView, id);
            if (animatedPanel == null) {
                break missingId;
            }

            id = R.id.animatedCurrentTime;
            SCTextView animatedCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (animatedCurrentTime == null) {
                break missingId;
            }

            id = R.id.animatedWordOfTheDay;
            SCTextView animatedWordOfTheDay = ViewBindings.findChildViewById(rootView, id);
            if (animatedWordOfTheDay == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.goLeftArrow;
            ImageView goLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (goLeftArrow == null) {
                break missingId;
            }

            id = R.id.goRightArrow;
            ImageView goRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (goRightArrow == null) {
                break missingId;
            }

            id = R.id.termsAndConditions;
            SCButton termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }

            id = R.id.networkErrorContainer;
            LinearLayout networkErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorContainer == null) {
                break missingId;
            }

            id = R.id.errorNetworkCenter;
            SCTextView errorNetworkCenter = ViewBindings.findChildViewById(rootView, id);
            if (errorNetworkCenter == null) {
                break missingId;
            }

            // This view is fetched as a plain View, with no cast to a concrete type. Any checks on
            // its contents are left to the nested bind below.
            id = R.id.termsAndConditionViewStub;
            View termsAndConditionViewStubView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionViewStubView == null) {
                break missingId;
            }
            // This runs only after the view has been found. An error raised inside the nested bind
            // is not caught here, so it reaches the caller directly rather than through the
            // missing-id message.
            LayoutActiveTicketTermsAndConditionsBinding termsAndConditionViewStub = LayoutActiveTicketTermsAndConditionsBinding.bind(termsAndConditionViewStubView);

            // The cast runs only after all lookups have succeeded. A root that is not a
            // FrameLayout therefore fails with a ClassCastException, not the missing-view
            // exception.
            return new ViewQrActiveTicketBinding((FrameLayout) rootView, mainScreen, title, typeOfTicket, orderItemValue, price, extraInfo, QRCodeImageView, timeLeftLabel, activeSinceDate, animatedPanel, animatedCurrentTime, animatedWordOfTheDay, lottieAnimationView, goLeftArrow, goRightArrow, termsAndConditions, networkErrorContainer, errorNetworkCenter, termsAndConditionViewStub);
        }
        // getResourceName maps the int id to its package:type/entry name. A missing
        // QRCodeImageView, for example, yields a message ending in id/QRCodeImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
