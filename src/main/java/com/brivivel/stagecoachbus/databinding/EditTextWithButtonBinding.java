/*
 * Inflates or wraps the edit_text_with_button layout and keeps typed references to its
 * LinearLayout root and four required children: a plain view, a styled edit text, an image view
 * and a button. Both inflate overloads delegate to bind, which finds each child by id in
 * declaration order and throws a NullPointerException naming the first one missing.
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

/**
 * Views of edit_text_with_button that its screen code uses.
 */
public final class EditTextWithButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so whatever class sits under R.id.focusTarget satisfies the lookup; the
     * other fields fail with ClassCastException in bind if their id holds a view of a different
     * class.
     */
    @NonNull
    public final View focusTarget;

    @NonNull
    public final SCEditTextFullStyle inputView;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final SCButton btnCancel;

    private EditTextWithButtonBinding(@NonNull LinearLayout rootView, @NonNull View focusTarget, @NonNull SCEditTextFullStyle inputView, @NonNull ImageView clearBtn, @NonNull SCButton btnCancel) {
        this.rootView = rootView;
        this.focusTarget = focusTarget;
        this.inputView = inputView;
        this.clearBtn = clearBtn;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below, not by the inflater; calling
        // with true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.edit_text_with_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextWithButtonBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Checks run focusTarget, inputView, clearBtn, btnCancel; if inputView is missing the
        // block is left at once, clearBtn and btnCancel are never looked up, and the message names
        // inputView.
        missingId: {
            id = R.id.focusTarget;
            View focusTarget = ViewBindings.findChildViewById(rootView, id);
            if (focusTarget == null) {
                break missingId;
            }

            id = R.id.inputView;
            SCEditTextFullStyle inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.clearBtn;
            ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            SCButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new EditTextWithButtonBinding((LinearLayout) rootView, focusTarget, inputView, clearBtn, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
