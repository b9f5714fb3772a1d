/*
 * Holds the single continue button of screen_forgot_password_email_sent beside the LinearLayout
 * root. Both inflate overloads funnel into bind, which finds btnContinue by id and throws a
 * NullPointerException carrying its resource name when it is absent.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of screen_forgot_password_email_sent that its screen code uses.
 */
public final class ScreenForgotPasswordEmailSentBinding implements ViewBinding {
    /**
     * The same object that inflate produced or bind received, handed back unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton btnContinue;

    private ScreenForgotPasswordEmailSentBinding(@NonNull LinearLayout rootView, @NonNull SCButton btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenForgotPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenForgotPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. Attaching happens in the next step, so bind sees
        // the same root either way.
        View root = inflater.inflate(R.layout.screen_forgot_password_email_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenForgotPasswordEmailSentBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // With one required view, the block has a single break, which can only leave id equal to
        // R.id.btnContinue.
        missingId: {
            id = R.id.btnContinue;
            SCButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            return new ScreenForgotPasswordEmailSentBinding((LinearLayout) rootView, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
