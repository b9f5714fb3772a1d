/*
 * Wraps the single required SCButton of the view_free_transaction_checkout_button layout. inflate
 * adds the layout's views into a given parent and binds against that parent. bind looks the button
 * up among the root's children and either returns a binding or throws naming the missing ID.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of view_free_transaction_checkout_button that its screen code uses.
 */
public final class ViewFreeTransactionCheckoutButtonBinding implements ViewBinding {
    /**
     * After inflate this is the parent passed in, not a view that the inflation created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SCButton button;

    private ViewFreeTransactionCheckoutButtonBinding(@NonNull View rootView, @NonNull SCButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewFreeTransactionCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This runtime guard backs the @NonNull annotation, so a null parent stops here with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to parent as a side effect and remain attached even if
        // bind then throws.
        inflater.inflate(R.layout.view_free_transaction_checkout_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFreeTransactionCheckoutButtonBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // With only one lookup, any failure reports R.id.button. A root that is not a
            // ViewGroup also fails here, because findChildViewById has no children to search.
            id = R.id.button;
            SCButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ViewFreeTransactionCheckoutButtonBinding(rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
