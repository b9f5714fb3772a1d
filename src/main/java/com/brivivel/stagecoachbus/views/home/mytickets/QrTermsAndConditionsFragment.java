/*
 * Shows the QR terms and conditions dialog from its own layout; its close button, wired once the
 * view exists, dismisses the dialog.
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

public class QrTermsAndConditionsFragment extends BaseDialogFragment {

    private void onCloseClicked(View view) {
        dismiss();
    }

    public static QrTermsAndConditionsFragment newInstance() {
        return new QrTermsAndConditionsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the inflated layout directly; the button lookup waits for onViewCreated, where
        // this view is passed back in.
        return inflater.inflate(R.layout.fragment_qr_terms_and_conditions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the button in the view returned by onCreateView. If that layout has no
        // btn_close id, the next line throws NullPointerException.
        SCButton btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this::onCloseClicked);
    }
}
