/*
 * Dialog with a transparent window background and two buttons. Cancel closes it. Go-to-settings
 * opens this app's page in the system settings and then dismisses the dialog.
 */
package com.brivivel.stagecoachbus.views.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;

public class NoLocationOverlayFragment extends BaseDialogFragment {
    public static String TAG = "NoLocationOverlayFragment";

    public static NoLocationOverlayFragment newInstance() {
        return new NoLocationOverlayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.no_location_overlay_layout, container, false);

        view.findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);
        // getDialog() is non-null only while the fragment runs as a dialog; clearing the window
        // background lets the inflated layout draw without the default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.go_to_settings).setOnClickListener(this::onSettingsClicked);

        return view;
    }

    private void onSettingsClicked(View view) {
        openAppSettings();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI naming this app makes the settings action open this app's details page
        // rather than a general list.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        // Dismisses after launching settings, so the overlay is gone when the user comes back.
        dismiss();
    }
}
