/*
 * Compound ConstraintLayout that inflates its own child layout into itself once the framework has
 * finished inflating it. After that it holds references to an icon, three text views and a
 * constraint Group, which code in this package fills in directly.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class BundleBoxInsideTicketView extends ConstraintLayout {

    /**
     * Package-private so classes in this package can set content directly; each of these stays
     * null until onFinishInflate has run.
     */
    ImageView bundleIcon;
    SCTextView titleText;
    SCTextView subtitleText;
    SCTextView priceText;
    Group contentGroup;

    /**
     * Makes the child inflation happen at most once, even if onFinishInflate is called again on
     * the same instance.
     */
    private boolean inflated = false;

    public BundleBoxInsideTicketView(Context context) {
        super(context);
    }

    public BundleBoxInsideTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleBoxInsideTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;

            // Passing this as the root attaches the inflated children to this view, so the
            // findViewById calls below search the newly added children.
            View.inflate(getContext(), R.layout.bundle_box_inside_ticket_view, this);
            bundleIcon = findViewById(R.id.ticketImageView);
            titleText = findViewById(R.id.titleText);
            subtitleText = findViewById(R.id.informationText);
            priceText = findViewById(R.id.valueTextView);
            contentGroup = findViewById(R.id.contentLayout);
        }
        super.onFinishInflate();
    }
}
