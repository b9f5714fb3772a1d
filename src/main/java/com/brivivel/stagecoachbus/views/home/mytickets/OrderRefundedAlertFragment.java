/*
 * Shows a refunded-order alert dialog from its own layout, with a close button that dismisses it
 * through the base class's dismissDialog.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

public class OrderRefundedAlertFragment extends BaseDialogFragment {

    public static String fragmentTag = "OrderRefundedAlertFragment";
    /**
     * Package-private, and null until onCreateView assigns it from the inflated layout.
     */
    SCButton closeButton;

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    public static OrderRefundedAlertFragment newInstance() {
        return new OrderRefundedAlertFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base class's onCreate.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's returned view is not used; the layout inflated on the next line is what
        // this dialog shows.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_refunded, container, false);

        closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this::onCloseClicked);

        return view;
    }
}
