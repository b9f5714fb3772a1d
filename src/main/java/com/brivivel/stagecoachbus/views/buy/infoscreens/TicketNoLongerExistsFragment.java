/*
 * Dialog fragment that shows a fixed ticket-no-longer-exists layout with a single button, and
 * tapping that button closes the dialog through dismissDialog.
 */
package com.brivivel.stagecoachbus.views.buy.infoscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

public class TicketNoLongerExistsFragment extends BaseDialogFragment {
    SCButton closeButton;
    public static String TAG = "TicketNoLongerExistsFragment";

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    public static TicketNoLongerExistsFragment newInstance() {
        TicketNoLongerExistsFragment fragment = new TicketNoLongerExistsFragment();
        return fragment;
    }

    // Android lifecycle methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView runs first for its set-up, but the view it returns is discarded in
        // favour of the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_ticket_no_longer_exists, container, false);
        closeButton = view.findViewById(R.id.button_got_it);
        // closeButton is only set here, so it stays null until the view is created.
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        return view;
    }
}
