/*
 * Wraps an inflated drawer_header layout in an object holding its LinearLayout root and three
 * required children, one text view and two buttons. Both inflate overloads end in bind, which
 * looks the children up by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of drawer_header that its screen code uses.
 */
public final class DrawerHeaderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to LinearLayout, so a layout whose root is
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView username;

    @NonNull
    public final SCButton myAccountBtn;

    @NonNull
    public final SCButton loginSignupBtn;

    /**
     * Private, so bind is the only caller, and it reaches this only after every lookup returned a
     * non-null view.
     */
    private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull SCTextView username, @NonNull SCButton myAccountBtn, @NonNull SCButton loginSignupBtn) {
        this.rootView = rootView;
        this.username = username;
        this.myAccountBtn = myAccountBtn;
        this.loginSignupBtn = loginSignupBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, never to
        // attach; attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A null lookup breaks out of this block and skips the return; e.g. if myAccountBtn and
        // loginSignupBtn are both absent, id still holds R.id.myAccountBtn when the break runs, so
        // only that name reaches the message.
        missingId: {
            id = R.id.username;
            SCTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.myAccountBtn;
            SCButton myAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (myAccountBtn == null) {
                break missingId;
            }

            id = R.id.loginSignupBtn;
            SCButton loginSignupBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginSignupBtn == null) {
                break missingId;
            }

            return new DrawerHeaderBinding((LinearLayout) rootView, username, myAccountBtn, loginSignupBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
