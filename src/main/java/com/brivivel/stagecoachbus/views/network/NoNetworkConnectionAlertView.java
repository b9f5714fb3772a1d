/*
 * Shows and hides an alert strip offering a tappable message and a close button. onFinishInflate
 * inflates the content into this frame and wires both clicks. Until it runs, container and
 * messageView are null, so show, hide, showMessage and setVisibility must wait for it. Taps on the
 * message go to the listener set through setOnPleaseConnectClick, and the close button hides the
 * strip itself.
 */
package com.brivivel.stagecoachbus.views.network;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class NoNetworkConnectionAlertView extends FrameLayout {

    SCTextView messageView;
    ImageView closeButton;

    ViewGroup container;

    public NoNetworkConnectionAlertView(Context context) {
        super(context);
    }

    public NoNetworkConnectionAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoNetworkConnectionAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when no listener has been set, so a tap before setOnPleaseConnectClick is
     * dropped.
     */
    private void onPleaseConnectClicked(View view) {
        if (pleaseConnectListener != null){
            pleaseConnectListener.onPleaseConnect();
        }
    }

    private void onCloseClicked(View view) {
        hide();
    }

    /**
     * Toggles the inner container rather than this frame, so this view's own visibility is left as
     * it was.
     */
    public void hide(){
        if (container.getVisibility() != GONE)
            container.setVisibility(GONE);
    }

    public void show(){
        if (container.getVisibility() != VISIBLE)
            container.setVisibility(VISIBLE);
    }

    public void showMessage(String text){
        messageView.setText(text);
        if (container.getVisibility() != VISIBLE)
            container.setVisibility(VISIBLE);
    }

    /**
     * Guards the inflate below so that a second onFinishInflate call does not add the alert
     * content to this frame again.
     */
    private boolean inflated = false;
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // alert layout
            inflate(getContext(), 2131558830, this);
            container = (ViewGroup) findViewById(R.id.alert_no_network_connection_container);
            messageView = (SCTextView) findViewById(R.id.alert_no_network_connection_please_connect);
            messageView.setOnClickListener(view -> onPleaseConnectClicked(view));
            closeButton = (ImageView) findViewById(R.id.alert_no_network_connection_close_button);
            closeButton.setOnClickListener(view -> onCloseClicked(view));
        }
        super.onFinishInflate();
    }

    OnPleaseConnectClick pleaseConnectListener;

    public void setOnPleaseConnectClick(OnPleaseConnectClick listener) {
        this.pleaseConnectListener = listener;
    }

    /**
     * Takes a boxed Boolean, so a call with a boolean picks this overload instead of
     * View.setVisibility(int). A null argument throws NullPointerException on unboxing.
     */
    public void setVisibility(Boolean visible) {
        if (visible) {
            show();
        } else {
            hide();
        }
    }

    public interface OnPleaseConnectClick {
        void onPleaseConnect();
    }
}
