/*
 * Collects the views of screen_login that screen code uses into typed fields under a LinearLayout
 * root, one of them a nested binding. inflate creates the tree and passes its root to bind, which
 * resolves twelve ids in declaration order. If an id cannot be found, bind throws with its name
 * before any instance is built. The view under R.id.r is not stored directly; it is handed to
 * ToolbarWithoutRefreshBinding.bind, so field r holds that binding.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of screen_login that its screen code uses.
 */
public final class ScreenLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the result of ToolbarWithoutRefreshBinding.bind, not the View found under R.id.r.
     */
    @NonNull
    public final ToolbarWithoutRefreshBinding r;

    @NonNull
    public final TextInputLayout g;

    @NonNull
    public final TextInputLayout m;

    @NonNull
    public final SCTextView k;

    /**
     * Typed as a plain View, so bind accepts any view class under R.id.i.
     */
    @NonNull
    public final View i;

    @NonNull
    public final SCButton j;

    @NonNull
    public final SCButton s;

    @NonNull
    public final SCButton h;

    @NonNull
    public final SCButton c;

    @NonNull
    public final SCButton d;

    @NonNull
    public final SCButton p;

    @NonNull
    public final ProgressBar n;

    /**
     * Arguments come in bind's lookup order. With two TextInputLayout and six SCButton parameters,
     * a swapped argument still compiles but crosses fields.
     */
    private ScreenLoginBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWithoutRefreshBinding r, @NonNull TextInputLayout g, @NonNull TextInputLayout m, @NonNull SCTextView k, @NonNull View i, @NonNull SCButton j, @NonNull SCButton s, @NonNull SCButton h, @NonNull SCButton c, @NonNull SCButton d, @NonNull SCButton p, @NonNull ProgressBar n) {
        this.rootView = rootView;
        this.r = r;
        this.g = g;
        this.m = m;
        this.k = k;
        this.i = i;
        this.j = j;
        this.s = s;
        this.h = h;
        this.c = c;
        this.d = d;
        this.p = p;
        this.n = n;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so bind always receives the inflated root; a null
        // parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.screen_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLoginBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step sets id before searching, so a break leaves it on the first absent view; if
        // every view through k is found but i is not, id is R.id.i.
        missingId: {
            id = R.id.r;
            View rView = ViewBindings.findChildViewById(rootView, id);
            if (rView == null) {
                break missingId;
            }
            // The nested bind runs before g is checked. If it throws, the remaining lookups never
            // run and that exception reaches the caller instead of the one below.
            ToolbarWithoutRefreshBinding r = ToolbarWithoutRefreshBinding.bind(rView);

            id = R.id.g;
            TextInputLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.m;
            TextInputLayout m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.k;
            SCTextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.i;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.j;
            SCButton j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.s;
            SCButton s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = R.id.h;
            SCButton h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.c;
            SCButton c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.d;
            SCButton d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.p;
            SCButton p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.n;
            ProgressBar n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twelve lookups succeed, so a missing
            // child is reported ahead of a wrong root type.
            return new ScreenLoginBinding((LinearLayout) rootView, r, g, m, k, i, j, s, h, c, d, p, n);
        }
        // Reached only by break; getResourceName converts the failing id into its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
