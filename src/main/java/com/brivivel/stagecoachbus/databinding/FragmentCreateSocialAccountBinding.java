/*
 * Holds seven required children of an inflated fragment_create_social_account tree, such as the
 * name inputs and the create account button, beside its LinearLayout root. Inflation and lookup
 * are split, so a tree inflated elsewhere can be handed straight to bind. bind searches for the
 * children in a fixed order and stops at the first one absent, so only that one is named in the
 * exception. Fields are final and set once through the private constructor, so a binding keeps the
 * views it found at bind time.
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
import com.brivivel.stagecoachbus.views.common.component.SCCheckBox;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_create_social_account that its screen code uses.
 */
public final class FragmentCreateSocialAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * The field is the TextInputLayout wrapper, so the edit text inside it is reached through the
     * layout, for example by getEditText().
     */
    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final SCCheckBox marketingCheckBox;

    @NonNull
    public final SCTextViewWithCustomLinkStyle termsOfUseLinkText;

    @NonNull
    public final SCTextViewWithCustomLinkStyle privacyPolicyLinkText;

    @NonNull
    public final SCButton createAccountButton;

    private FragmentCreateSocialAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputLayout lastNameInputLayout, @NonNull SCCheckBox marketingCheckBox, @NonNull SCTextViewWithCustomLinkStyle termsOfUseLinkText, @NonNull SCTextViewWithCustomLinkStyle privacyPolicyLinkText, @NonNull SCButton createAccountButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameInputLayout = lastNameInputLayout;
        this.marketingCheckBox = marketingCheckBox;
        this.termsOfUseLinkText = termsOfUseLinkText;
        this.privacyPolicyLinkText = privacyPolicyLinkText;
        this.createAccountButton = createAccountButton;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters for the root from its
     * layout_ attributes.
     */
    @NonNull
    public static FragmentCreateSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is handled here rather than by the inflater, which is always passed false;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentCreateSocialAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_social_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateSocialAccountBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each id is set just before its search, so a break leaves id on the first missing view:
        // if termsOfUseLinkText is absent, the four views before it are found, id is
        // R.id.termsOfUseLinkText, and the privacy link and button are never searched.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.firstNameInputLayout;
            TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInputLayout == null) {
                break missingId;
            }

            id = R.id.lastNameInputLayout;
            TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.marketingCheckBox;
            SCCheckBox marketingCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (marketingCheckBox == null) {
                break missingId;
            }

            id = R.id.termsOfUseLinkText;
            SCTextViewWithCustomLinkStyle termsOfUseLinkText = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseLinkText == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLinkText;
            SCTextViewWithCustomLinkStyle privacyPolicyLinkText = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLinkText == null) {
                break missingId;
            }

            id = R.id.createAccountButton;
            SCButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentCreateSocialAccountBinding((LinearLayout) rootView, backButton, firstNameInputLayout, lastNameInputLayout, marketingCheckBox, termsOfUseLinkText, privacyPolicyLinkText, createAccountButton);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
