/*
 * Shows a dialog with the carnet description layout, whose close view dismisses it through the
 * base class's dismissDialog.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class CarnetDescriptionFragment extends BaseDialogFragment {
    /**
     * Tag string for identifying this dialog; it is static but not final, so it can be reassigned.
     */
    public static String fragmentTag = "CarnetDescriptionFragment";

    private SCTextView closeView;

    public CarnetDescriptionFragment() {

    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    public static CarnetDescriptionFragment newInstance() {
        return new CarnetDescriptionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's returned view is not used; the layout inflated next is what the dialog
        // shows, with the close listener attached before it is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_carnet_description, container, false);

        closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(this::onCloseClicked);

        return view;
    }
}
