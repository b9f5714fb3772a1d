/*
 * Binds the tickets login prompt: a message text and a login button under a RelativeLayout root.
 * bind looks up the two children, and if both exist it casts the root and passes it twice, so
 * rootView and container are the same layout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewMyTicketsLoginBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SCButton loginButton;

    @NonNull
    public final SCTextView messageText;

    @NonNull
    private final RelativeLayout rootView;

    private ViewMyTicketsLoginBinding(@NonNull RelativeLayout relativeLayout, @NonNull SCTextView messageText, @NonNull SCButton loginButton, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.messageText = messageText;
        this.loginButton = loginButton;
        this.container = relativeLayout2;
    }

    @NonNull
    public static ViewMyTicketsLoginBinding bind(@NonNull View view) {
        // The message field comes from R.id.loginMessageText, and id tracks which lookup failed
        // for the error below.
        int id = R.id.loginMessageText;
        SCTextView messageText = (SCTextView) ViewBindings.findChildViewById(view, R.id.loginMessageText);
        if (messageText != null) {
            id = R.id.loginButton;
            SCButton loginButton = (SCButton) ViewBindings.findChildViewById(view, R.id.loginButton);
            if (loginButton != null) {
                // Requires the bound view to be a RelativeLayout; a different root type fails here
                // with ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new ViewMyTicketsLoginBinding(relativeLayout, messageText, loginButton, relativeLayout);
            }
        }
        // Only reached when a child is missing, and the message names that child's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
