/*
 * Shows why activating a QR ticket failed, configured entirely from an ActivationErrorArgs passed
 * through newInstance. onCreateView finds the views, wires the close, retry and settings buttons,
 * and then applies the arguments. Retry and settings notify an optional listener and then dismiss
 * the dialog, while the close button only dismisses it.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.utils.ResUtilsKt;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class QRTicketActivationUnsuccessfulFragment extends BaseDialogFragment {

    private SCTextView headerText;
    private SCTextView messageText;
    private ImageView iconView;
    private SCButton primaryButton;
    private SCButton retryButton;
    private SCButton settingsButton;
    /**
     * A plain field set through setActivationUnsuccessfulListener. It is not saved with the
     * fragment, so after the fragment is recreated it is null and retry and settings clicks only
     * dismiss the dialog.
     */
    ActivationUnsuccessfulListener listener;

    public interface ActivationUnsuccessfulListener {
        void onSettingsRequested();

        void onRetryRequested();
    }

    public static QRTicketActivationUnsuccessfulFragment newInstance(ActivationErrorArgs args) {
        QRTicketActivationUnsuccessfulFragment f = new QRTicketActivationUnsuccessfulFragment();
        Bundle args_ = new Bundle();
        // This key string must match the one populateFromArguments reads.
        args_.putParcelable("QRTicketActivationUnsuccessfulFragment", args);
        f.setArguments(args_);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_qr_ticket_activation_unsuccessful, container, false);
        messageText = v.findViewById(R.id.tv_error_arg);
        headerText = v.findViewById(R.id.tv_header);
        primaryButton = v.findViewById(R.id.close);
        primaryButton.setOnClickListener(this::onBackClicked);
        retryButton = v.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this::onRetryClicked);
        settingsButton = v.findViewById(R.id.btn_settings);
        settingsButton.setOnClickListener(this::onSettingsClicked);
        iconView = v.findViewById(R.id.iv_icon);
        // Runs after every view lookup, since populateFromArguments writes to all of those views.
        populateFromArguments();
        return v;
    }

    public void setActivationUnsuccessfulListener(ActivationUnsuccessfulListener listener) {
        this.listener = listener;
    }

    private void populateFromArguments() {
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance. Otherwise getArguments or the parcelable is null and this throws
        // NullPointerException.
        ActivationErrorArgs parcelable = getArguments().getParcelable("QRTicketActivationUnsuccessfulFragment");
        if (!Utils.isNullOrEmptyString((parcelable.getTextArg()))) {
            messageText.setText(parcelable.getTextArg());
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
        // An icon id of 0 leaves the layout's own icon in place.
        if (parcelable.getIconSource() != 0) {
            iconView.setImageResource(parcelable.getIconSource());
        }
        // The retry and settings flags only make buttons visible; when a flag is false, the
        // layout's default visibility is kept.
        if (parcelable.isShowRetry()) {
            retryButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(parcelable.getTextHeader())) {
            headerText.setText(parcelable.getTextHeader());
        }
        // Checked after the header text is set, so hideHeader wins: a header text with hideHeader
        // true is set but not shown.
        if (parcelable.isHideHeader()) {
            headerText.setVisibility(View.GONE);
        }
         if(parcelable.isShowGoToSettings()) {
             settingsButton.setVisibility(View.VISIBLE);
         }
         if (parcelable.isWhiteBackButton()) {
             // Switches to a white outline background and uses the theme's colorPrimary, resolved
             // from the button's context, as the text colour.
             primaryButton.setBackgroundResource(R.drawable.rfb_button_outline_white);
             primaryButton.setTextColor(ResUtilsKt.getColorIntByAttribute(primaryButton.getContext(), R.attr.colorPrimary));
         }
        // A null or empty button text keeps the layout's label.
        if (!Utils.isNullOrEmptyString((parcelable.getTextButton()))) {
            primaryButton.setText(parcelable.getTextButton());
        }
    }

    private void onBackClicked(View view) {
        closeDialog();
    }

    private void onRetryClicked(View view) {
        notifyRetryListener();
    }

    private void onSettingsClicked(View view) {
        notifySettingsListener();
    }

    private void notifyRetryListener() {
        if (listener != null) {
            listener.onRetryRequested();
        }
        // Dismisses after notifying, so the listener runs while the dialog is still showing.
        dismiss();
    }

    private void notifySettingsListener() {
        if (listener != null) {
            listener.onSettingsRequested();
        }
        dismiss();
    }

    private void closeDialog() {
        dismiss();
    }
}
