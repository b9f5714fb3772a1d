/*
 * Gives screen code typed access to the back button, email field, email error frame, two error
 * texts and reset button of screen_forgot_password, whose root is a LinearLayout. The inflate
 * overloads create the tree and call bind, which resolves the six ids in a fixed order. bind
 * returns a holder only when every one of them is found. The constructor is private and reached
 * only from bind, so no field of a built instance is null.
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
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of screen_forgot_password that its screen code uses.
 */
public final class ScreenForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final SCEditTextFullStyle fieldEmail;

    /**
     * Typed as a plain View, so any view class under fieldEmailErrorFrame is accepted, and only
     * View methods are available on it without a cast.
     */
    @NonNull
    public final View fieldEmailErrorFrame;

    @NonNull
    public final SCTextView tvErrorEmail;

    @NonNull
    public final SCTextView tvError;

    @NonNull
    public final SCButton btnResetPassword;

    /**
     * Arguments arrive from bind in lookup order. tvErrorEmail and tvError share a type, so
     * swapping them would compile yet mix up the fields.
     */
    private ScreenForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull SCEditTextFullStyle fieldEmail, @NonNull View fieldEmailErrorFrame, @NonNull SCTextView tvErrorEmail, @NonNull SCTextView tvError, @NonNull SCButton btnResetPassword) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.fieldEmail = fieldEmail;
        this.fieldEmailErrorFrame = fieldEmailErrorFrame;
        this.tvErrorEmail = tvErrorEmail;
        this.tvError = tvError;
        this.btnResetPassword = btnResetPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does it, so a null parent with
        // attachToParent true ends in a NullPointerException at that call.
        View root = inflater.inflate(R.layout.screen_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenForgotPasswordBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Check order decides the message: if both tvErrorEmail and tvError are absent, the
        // exception names tvErrorEmail because it is looked up first.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fieldEmail;
            SCEditTextFullStyle fieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (fieldEmail == null) {
                break missingId;
            }

            id = R.id.fieldEmailErrorFrame;
            View fieldEmailErrorFrame = ViewBindings.findChildViewById(rootView, id);
            if (fieldEmailErrorFrame == null) {
                break missingId;
            }

            id = R.id.tvErrorEmail;
            SCTextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorEmail == null) {
                break missingId;
            }

            id = R.id.tvError;
            SCTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.btnResetPassword;
            SCButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPassword == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so an absent child is reported before
            // a wrong root type would raise ClassCastException.
            return new ScreenForgotPasswordBinding((LinearLayout) rootView, btnBack, fieldEmail, fieldEmailErrorFrame, tvErrorEmail, tvError, btnResetPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
