/*
 * Dialog fragment that inflates a help layout and closes itself when its dismiss button is tapped.
 * It also logs the "mt_how_to_use" event through brivivelTagManager every time it is attached to a
 * context.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

public class HowToUseTicketFragment extends BaseDialogFragment {
    public static String TAG = "HowToUseTicketFragment";

    SCButton dismissButton;

    /**
     * The View parameter matches View.OnClickListener's single method, which is what lets this be
     * passed as a method reference below.
     */
    private void onDismissClicked(View view) {
        dismissDialog();
    }

    public static HowToUseTicketFragment newInstance() {
        return new HowToUseTicketFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_how_to_use_ticket_help, container, false);
        dismissButton = view.findViewById(R.id.dismissButton);
        dismissButton.setOnClickListener(this::onDismissClicked);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the event is logged each time the fragment
        // attaches, whether or not the button is ever used.
        brivivelTagManager.logEvent("mt_how_to_use");
    }
}
