/*
 * Shows a dialog from its layout whose only wired control, the confirm button, dismisses it.
 */
package com.brivivel.stagecoachbus.views.picker.passengers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

public class NoPassengersSelectedFragment extends BaseDialogFragment {

    SCButton confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // dialog layout
        View rootView = inflater.inflate(R.layout.no_passengers_selected, container, false);
        confirmButton = (SCButton) rootView.findViewById(R.id.no_passengers_selected_confirm);
        // The listener is set right after the lookup, so a layout without that id fails here with
        // a NullPointerException.
        confirmButton.setOnClickListener(view -> onConfirmClicked(view));
        return rootView;
    }

    private void onConfirmClicked(View view) {
        dismissDialog();
    }


}
