/*
 * A card that lists facility rows, each with an icon and a description, and ends with a "show
 * more" text button. setUpFacilities inflates one row per facility, then adds the button, whose
 * taps go to the FacilitiesDisplayer passed in that same call. Only the two-argument constructor
 * inflates the card layout and finds the container. The one-argument constructor does neither, so
 * setUpFacilities needs an instance built with attributes.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.itinerary.Facility;
import com.brivivel.stagecoachbus.utils.ResUtilsKt;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import java.util.List;

public class FacilitiesExpandedView extends CardView {

    private FacilitiesDisplayer displayer;

    LinearLayout facilitiesContainer;

    LayoutInflater inflater;

    /**
     * Leaves inflater and facilitiesContainer unset, so setUpFacilities cannot run on an instance
     * made this way.
     */
    public FacilitiesExpandedView(Context context) {
        super(context, (AttributeSet) null);
    }

    public FacilitiesExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the card layout to this view so that the container lookup on the next line can
        // find it.
        inflater.inflate(R.layout.facilities_expanded, this, true);
        this.facilitiesContainer = this.findViewById(R.id.linearLayoutExpandedFacilitiesContainer);
    }

    private void addShowMoreButton() {
        // The themed context gives the new text view the DummyTextStyle defaults; the calls below
        // then override its colour, size and placement.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getContext(), R.style.DummyTextStyle);
        final SCTextView button = new SCTextView(contextThemeWrapper);
        String text = this.getResources().getString(R.string.facility_show_more);
        button.setText(text);
        button.setTextColor(ResUtilsKt.getColorIntByAttribute(getContext(), R.attr.colorPrimary));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.facility_show_more_button_height));
        // Sets a 5dp left margin and a 4dp top margin; at density 2.0, dpToPx turns these into
        // 10px and 8px.
        params.setMargins(dpToPx(5), dpToPx(4), 0, 0);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_right, 0, 0, 0);
        button.setCompoundDrawablePadding(dpToPx(8));
        button.setOnClickListener(this::onShowMoreClicked);
        facilitiesContainer.addView(button);
    }

    /**
     * Uses the system display metrics, not this view's resources, and truncates instead of
     * rounding: 5dp at density 1.5 gives 7.5, which is cast to 7.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The button only exists after setUpFacilities has stored displayer, so displayer is already
     * set here.
     */
    private void onShowMoreClicked(View view) {
        displayer.onShowMoreFacilities(this);
    }

    public void setUpFacilities(List<Facility> facilities, FacilitiesDisplayer displayer) {
        this.displayer = displayer;
        // Walks the list backwards and inserts each row at index 0, so the rows end up in list
        // order: for [A, B, C], C goes in first, B is placed before it, then A, giving A, B, C.
        for (int i = facilities.size() - 1; i >= 0; --i) {
            Facility facility = facilities.get(i);
            // Inflated with this view as parent only to get the right layout params; attachToRoot
            // is false because the row is added to facilitiesContainer instead.
            View container = this.inflater.inflate(R.layout.facilities_info_header, this, false);
            ImageView icon = container.findViewById(R.id.facilities_icon);
            final SCTextView text = container.findViewById(R.id.facilities_desc_text);
            icon.setImageDrawable(this.getResources().getDrawable(facility.getIconResId()));
            text.setText(this.getResources().getText(facility.getDescResId()));
            facilitiesContainer.addView(container, 0);
        }
        // Appended at the end, so the button follows every row that was inserted at the front.
        addShowMoreButton();
    }

    /**
     * Callbacks from the card to its owner; onShowMoreFacilities receives the card itself as its
     * view.
     */
    public interface FacilitiesDisplayer {

        void onFacilitiesChanged(List visibleFacilities, int currentNumber, int moreNumber);

        void onShowMoreFacilities(View view);
    }
}
