// Stand-in for com.google.android.gms.wallet.button.PayButton (play-services-wallet, served by no registry here).
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PayButton extends FrameLayout {
    private ButtonOptions buttonOptions;

    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the button as the library does once initialised: 48dp tall, dark (theme 1) or light, with rounded corners. */
    public void initialize(ButtonOptions buttonOptions) {
        this.buttonOptions = buttonOptions;
        float density = getResources().getDisplayMetrics().density;
        boolean dark = buttonOptions.getButtonTheme() != 2;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(dark ? Color.BLACK : Color.WHITE);
        shape.setCornerRadius(buttonOptions.getCornerRadius() * density);
        TextView label = new TextView(getContext());
        // A plain text label replaces the library's branded Google Pay artwork: type 1 reads "Buy
        // with Google Pay", and any other type reads "Google Pay".
        label.setText(buttonOptions.getButtonType() == 1 ? "Buy with Google Pay" : "Google Pay");
        label.setTextColor(dark ? Color.WHITE : Color.BLACK);
        label.setGravity(Gravity.CENTER);
        label.setBackground(shape);
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
    }
}
