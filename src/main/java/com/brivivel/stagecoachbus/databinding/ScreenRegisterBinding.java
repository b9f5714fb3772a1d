/*
 * Gives screen code typed fields for the views of the screen_register layout. inflate builds the
 * view tree, optionally adds it to a parent, and passes the new root to bind. bind looks up each
 * required child by ID in field order. It either returns an instance with every field set or
 * throws naming the first ID it could not find. Instances hold only these view references and
 * never change them after construction.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of screen_register that its screen code uses.
 */
public final class ScreenRegisterBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout before storing it, so this field never holds another
     * view type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView reBack;

    /**
     * The four TextInputLayout fields and the four TextInputEditText fields are each looked up on
     * their own. If a layout drops any one of them, bind throws.
     */
    @NonNull
    public final TextInputLayout firstNameInput;

    @NonNull
    public final TextInputEditText reFirstName;

    @NonNull
    public final TextInputLayout lastNameInput;

    @NonNull
    public final TextInputEditText reLastName;

    @NonNull
    public final TextInputLayout emailAddressInput;

    @NonNull
    public final TextInputEditText reEmail;

    @NonNull
    public final TextInputLayout passwordInput;

    @NonNull
    public final TextInputEditText rePassword;

    /**
     * These fields use the app's own SCCheckBox, SCTextViewWithCustomLinkStyle and SCButton
     * classes. If the view with the matching ID is inflated as another class, the typed assignment
     * in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SCCheckBox reMarketingCheckbox;

    @NonNull
    public final SCTextViewWithCustomLinkStyle reTermsCheck;

    @NonNull
    public final SCTextViewWithCustomLinkStyle reTermsPrivacyCheck;

    @NonNull
    public final SCButton reRegister;

    @NonNull
    public final SCButton reSourceOrRegCheckbox;

    /**
     * The constructor is private, so every instance comes from bind after all fourteen child views
     * were found, and no field can hold null.
     */
    private ScreenRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView reBack, @NonNull TextInputLayout firstNameInput, @NonNull TextInputEditText reFirstName, @NonNull TextInputLayout lastNameInput, @NonNull TextInputEditText reLastName, @NonNull TextInputLayout emailAddressInput, @NonNull TextInputEditText reEmail, @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText rePassword, @NonNull SCCheckBox reMarketingCheckbox, @NonNull SCTextViewWithCustomLinkStyle reTermsCheck, @NonNull SCTextViewWithCustomLinkStyle reTermsPrivacyCheck, @NonNull SCButton reRegister, @NonNull SCButton reSourceOrRegCheckbox) {
        this.rootView = rootView;
        this.reBack = reBack;
        this.firstNameInput = firstNameInput;
        this.reFirstName = reFirstName;
        this.lastNameInput = lastNameInput;
        this.reLastName = reLastName;
        this.emailAddressInput = emailAddressInput;
        this.reEmail = reEmail;
        this.passwordInput = passwordInput;
        this.rePassword = rePassword;
        this.reMarketingCheckbox = reMarketingCheckbox;
        this.reTermsCheck = reTermsCheck;
        this.reTermsPrivacyCheck = reTermsPrivacyCheck;
        this.reRegister = reRegister;
        this.reSourceOrRegCheckbox = reSourceOrRegCheckbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrowing ViewBinding's return type to LinearLayout holds because bind already cast the
        // root.
        return rootView;
    }

    @NonNull
    public static ScreenRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout
        // params of the layout's root element are dropped. The caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here so that this method, not the inflater, does the attaching. A
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.screen_register, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or parent.addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root has only just been inflated, so bind searches exactly the views of
        // screen_register.
        return bind(root);
    }

    @NonNull
    public static ScreenRegisterBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the ID being searched. The block ends in a return, so success never reaches the
        // throw.
        missingId: {
            id = R.id.reBack;
            // findChildViewById searches only the children of rootView and their subtrees, never
            // rootView itself. If rootView is not a ViewGroup, every lookup yields null and bind
            // fails here on reBack.
            ImageView reBack = ViewBindings.findChildViewById(rootView, id);
            if (reBack == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.reFirstName;
            TextInputEditText reFirstName = ViewBindings.findChildViewById(rootView, id);
            if (reFirstName == null) {
                break missingId;
            }

            id = R.id.lastNameInput;
            TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.reLastName;
            TextInputEditText reLastName = ViewBindings.findChildViewById(rootView, id);
            if (reLastName == null) {
                break missingId;
            }

            id = R.id.emailAddressInput;
            TextInputLayout emailAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (emailAddressInput == null) {
                break missingId;
            }

            id = R.id.reEmail;
            TextInputEditText reEmail = ViewBindings.findChildViewById(rootView, id);
            if (reEmail == null) {
                break missingId;
            }

            id = R.id.passwordInput;
            TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.rePassword;
            TextInputEditText rePassword = ViewBindings.findChildViewById(rootView, id);
            if (rePassword == null) {
                break missingId;
            }

            id = R.id.reMarketingCheckbox;
            SCCheckBox reMarketingCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (reMarketingCheckbox == null) {
                break missingId;
            }

            id = R.id.reTermsCheck;
            SCTextViewWithCustomLinkStyle reTermsCheck = ViewBindings.findChildViewById(rootView, id);
            if (reTermsCheck == null) {
                break missingId;
            }

            id = R.id.reTermsPrivacyCheck;
            SCTextViewWithCustomLinkStyle reTermsPrivacyCheck = ViewBindings.findChildViewById(rootView, id);
            if (reTermsPrivacyCheck == null) {
                break missingId;
            }

            id = R.id.reRegister;
            SCButton reRegister = ViewBindings.findChildViewById(rootView, id);
            if (reRegister == null) {
                break missingId;
            }

            id = R.id.reSourceOrRegCheckbox;
            SCButton reSourceOrRegCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (reSourceOrRegCheckbox == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup succeeds. A root of another type
            // throws ClassCastException here, not the missing-view error.
            return new ScreenRegisterBinding((LinearLayout) rootView, reBack, firstNameInput, reFirstName, lastNameInput, reLastName, emailAddressInput, reEmail, passwordInput, rePassword, reMarketingCheckbox, reTermsCheck, reTermsPrivacyCheck, reRegister, reSourceOrRegCheckbox);
        }
        // Example: if reBack is found but firstNameInput is not, id was last set to
        // R.id.firstNameInput. The message then ends with that ID's full resource name, in
        // package:id/firstNameInput form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
