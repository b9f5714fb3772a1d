/*
 * Resolves fifteen child views of the new-card layout in one pass and keeps them, each under a
 * one-letter field, beside the LinearLayout root. bind is the single place those fields get
 * values: it looks each id up in a fixed order, stops at the first that is absent and throws with
 * that id's resource name, so a returned binding never holds a null field. Both inflate overloads
 * hand the inflated root to bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.account.ManualAddressView;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCCheckBox;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.CvvFormEditField;
import com.brivivel.stagecoachbus.views.field.FormCardNumberField;
import com.brivivel.stagecoachbus.views.field.FormEditExpiryDateField;
import com.brivivel.stagecoachbus.views.field.FormEditField;
import com.brivivel.stagecoachbus.views.field.FormEditHalfField;

/**
 * Views of fragment_new_card that its screen code uses.
 */
public final class FragmentNewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView v;

    @NonNull
    public final SCTextView n;

    @NonNull
    public final FormEditField q;

    @NonNull
    public final FormCardNumberField e;

    @NonNull
    public final FormEditExpiryDateField k;

    @NonNull
    public final CvvFormEditField f;

    @NonNull
    public final FormEditField m;

    @NonNull
    public final FormEditField o;

    @NonNull
    public final FormEditHalfField r;

    @NonNull
    public final SCButton l;

    @NonNull
    public final SCButton g;

    @NonNull
    public final LinearLayout h;

    @NonNull
    public final ManualAddressView p;

    @NonNull
    public final SCCheckBox s;

    @NonNull
    public final SCButton c;

    /**
     * Arguments are positional and several share a type (three FormEditField, three SCButton), so
     * swapping two of them still compiles. The order must match the call at the end of bind.
     */
    private FragmentNewCardBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView v, @NonNull SCTextView n, @NonNull FormEditField q, @NonNull FormCardNumberField e, @NonNull FormEditExpiryDateField k, @NonNull CvvFormEditField f, @NonNull FormEditField m, @NonNull FormEditField o, @NonNull FormEditHalfField r, @NonNull SCButton l, @NonNull SCButton g, @NonNull LinearLayout h, @NonNull ManualAddressView p, @NonNull SCCheckBox s, @NonNull SCButton c) {
        this.rootView = rootView;
        this.v = v;
        this.n = n;
        this.q = q;
        this.e = e;
        this.k = k;
        this.f = f;
        this.m = m;
        this.o = o;
        this.r = r;
        this.l = l;
        this.g = g;
        this.h = h;
        this.p = p;
        this.s = s;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-based layout params and no attaching; the caller places the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, not parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_new_card, parent, false);
        if (attachToParent) {
            // Only for attachToParent true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run v, n, q, e, k, f, m, o, r, l, g, h, p, s, c. If q and s were both absent, q
        // comes third, so the message names q.
        missingId: {
            id = R.id.v;
            // findChildViewById is generic, so a view found under this id but of another class
            // throws ClassCastException at the assignment instead of breaking out.
            NestedScrollView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.n;
            SCTextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            id = R.id.q;
            // q, m and o share this type, so a mixed-up id among them still compiles and binds a
            // field to another of these views.
            FormEditField q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = R.id.e;
            FormCardNumberField e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.k;
            FormEditExpiryDateField k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.f;
            CvvFormEditField f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.m;
            FormEditField m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.o;
            FormEditField o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.r;
            FormEditHalfField r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }

            id = R.id.l;
            // l, g and c share the SCButton type, so the same care applies to their ids.
            SCButton l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = R.id.g;
            SCButton g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.h;
            LinearLayout h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.p;
            ManualAddressView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.s;
            SCCheckBox s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = R.id.c;
            SCButton c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, the type getRoot promises.
            return new FragmentNewCardBinding((LinearLayout) rootView, v, n, q, e, k, f, m, o, r, l, g, h, p, s, c);
        }
        // getResourceName gives the full name of the failing id, so the message ends with, for
        // example, id/q.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
