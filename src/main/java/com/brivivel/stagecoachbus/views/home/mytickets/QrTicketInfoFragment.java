/*
 * Shows a QR ticket information dialog whose close view dismisses it and whose terms button opens
 * QrTermsAndConditionsFragment on top. The close listener is attached in onCreateView and the
 * terms listener in onViewCreated, both on the same inflated view.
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

public class QrTicketInfoFragment extends BaseDialogFragment {

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onTermsClicked(View view) {
        QrTermsAndConditionsFragment dialog = QrTermsAndConditionsFragment.newInstance();
        // Shown through the child fragment manager, so the terms dialog belongs to this dialog and
        // is removed along with it. Each click shows a new instance under the same tag.
        dialog.show(getChildFragmentManager(), "QrTermsAndConditionsFragment");
    }

    public static QrTicketInfoFragment getInstance() {
        return new QrTicketInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_qr_ticket_info, container, false);
        v.findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SCButton terms = view.findViewById(R.id.termsButton);
        terms.setOnClickListener(this::onTermsClicked);
    }
}
