/*
 * A list header with a button that fetches earlier or later itineraries, a progress bar and a
 * disclaimer text. It observes a Boolean loading property: while the value is true, the button is
 * hidden but keeps its space and the progress bar is shown. The child views are inflated once, in
 * onFinishInflate, which runs either from XML inflation or from create(). setType needs those
 * views, so it must come after inflation. It then registers as an observer and calls setup(),
 * which applies the direction-specific label, layout rule and disclaimer. The observer is removed
 * on detach or when setType is given a new property.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brivivel.core.utils.DateUtils;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery;
import com.brivivel.stagecoachbus.utils.framework.BaseObservableProperty;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class ItineraryListHeaderCell extends LinearLayout implements ObservableProperty.Observer<Boolean> {
    SCButton moreButton;
    SCTextView headerText;
    /**
     * Guards onFinishInflate so the layout is inflated only once, even if the method is called
     * more than once.
     */
    private boolean initialized = false;

    /**
     * Kept so that the observer can later be removed from this same property, which is cast to
     * BaseObservableProperty for deleteObserver.
     */
    private ObservableProperty loadingProperty;

    private ItineraryQuery.MoreItinerariesType moreItinerariesType;

    ProgressBar progressBar;

    private void setLoading (boolean loading)
    {
        // INVISIBLE rather than GONE keeps the button's space, so the header does not change
        // height while loading.
        moreButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void update(ObservableProperty sender, Boolean newValue, Boolean oldValue) {
        // newValue is unboxed by setLoading, so a null Boolean would throw here.
        setLoading(newValue);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BaseObservableProperty op = (BaseObservableProperty)loadingProperty;
        if (op != null)
        {
            // Stops updates reaching a view that is no longer attached.
            op.deleteObserver(this);
        }
    }

    public ItineraryListHeaderCell(Context context) {
        super(context);
    }

    public ItineraryListHeaderCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItineraryListHeaderCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the cell in code and calls onFinishInflate by hand, which runs the same one-time
     * inflation that XML inflation would trigger.
     */
    public static ItineraryListHeaderCell create (Context context)
    {
        ItineraryListHeaderCell result = new ItineraryListHeaderCell(context);
        result.onFinishInflate();
        return result;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;

            View v = View.inflate(getContext(), R.layout.header_cell, this);
            // View.inflate with a parent returns that parent, so v is this cell. Marking it not
            // important for accessibility lets accessibility services reach its children directly.
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            progressBar = findViewById(R.id.progressBarHeaderCell);
            moreButton = findViewById(R.id.scButtonItineraryFetchMore);
            headerText = findViewById(R.id.disclaimer_text);

            // setup() depends on moreItinerariesType, so here it runs only if a type has already
            // been stored.
            if (moreItinerariesType != null)
            {
                this.setup();
            }
        }
        super.onFinishInflate();
    }

    /**
     * Requires the views to exist, because setLoading uses moreButton and progressBar directly.
     * The previous property's observer is removed first, so one cell never follows two properties.
     */
    public void setType(ItineraryQuery.MoreItinerariesType type, ObservableProperty<Boolean> loadingProperty)
    {
        BaseObservableProperty op = (BaseObservableProperty)this.loadingProperty;
        if (op != null)
        {
            op.deleteObserver(this);
        }
        this.loadingProperty = loadingProperty;

        // Applies the property's current value now, so the display is correct before any change is
        // reported.
        setLoading(loadingProperty.get());
        loadingProperty.addObserver(this);

        this.moreItinerariesType = type;

        this.setup();
    }

    void setup ()
    {
        if(moreButton != null) {
            // OR-ing adds underline to the existing paint flags, so repeated calls leave them the
            // same.
            moreButton.setPaintFlags(moreButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The cast assumes the button's parent in header_cell is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moreButton.getLayoutParams();
            // Before removes the centring and shows the disclaimer; any other value, including
            // null, takes the later-itineraries branch.
            if (moreItinerariesType == ItineraryQuery.MoreItinerariesType.Before) {
                moreButton.setText(getResources().getText(R.string.itinerary_earlier));
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                headerText.setVisibility(View.VISIBLE);
            } else {
                moreButton.setText(getResources().getText(R.string.itinerary_later));
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                moreButton.setLayoutParams(layoutParams);
                headerText.setVisibility(View.GONE);
            }
            // Setting the params again makes the rule change take effect in the next layout pass.
            moreButton.setLayoutParams(layoutParams);
        }
        // Runs whether or not moreButton was found, and picks between the two disclaimer texts
        // using DateUtils.isLondonDaylightSavings().
        if (DateUtils.isLondonDaylightSavings()) {
            headerText.setText(getResources().getText(R.string.disclaimer_daylight));
        } else {
            headerText.setText(getResources().getText(R.string.disclaimer_no_daylight));
        }
    }
}
