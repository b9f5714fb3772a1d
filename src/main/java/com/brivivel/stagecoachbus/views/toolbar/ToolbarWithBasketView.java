/*
 * Builds a toolbar view that inflates its own children, routes taps on the title, chevron, basket,
 * info and refresh icons, and keeps a basket count badge in step with ticket-count events from the
 * application bus. Construction runs onFinishInflate, which inflates the layout once and looks up
 * each child. The setters then show or hide parts and mostly skip views that were not found. While
 * attached to a window the view subscribes to the bus, and detaching clears that subscription.
 * Title and chevron taps share one listener, and a refresh tap does anything only when a refresh
 * listener is set.
 */
package com.brivivel.stagecoachbus.views.toolbar;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.functions.Consumer;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.events.TicketCountUpdateEvent;
import com.brivivel.stagecoachbus.utils.ViewUtils;
import com.brivivel.stagecoachbus.views.base.NavigationProvider;
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class ToolbarWithBasketView extends LinearLayout {

    ImageView leftImage;
    SCTextView title;
    SCTextView basketCount;
    AppCompatImageView basketIcon;
    ImageView chevronIcon;
    NavigationProvider navigationProvider;
    ProgressBar progressBar;
    /**
     * Remembered so that setBasketCount keeps the badge hidden while the basket is hidden,
     * whatever the count.
     */
    private boolean basketVisible = true;
    /**
     * Guards onFinishInflate so the layout is inflated only once, even though both the constructor
     * and create call it.
     */
    private boolean inflated = false;
    /**
     * Holds the bus subscription; clear on detach disposes it but leaves the container usable for
     * the next attach.
     */
    private CompositeDisposable busSubscriptions = new CompositeDisposable();
    ImageView infoIcon;
    ImageView refreshIcon;
    Context context;
    Activity activity;
    OnRefreshIconClickListener refreshIconClickListener;
    OnChevronOrTitleClickListener chevronOrTitleClickListener;

    public interface OnChevronOrTitleClickListener {
        void onClick();
    }

    public interface OnRefreshIconClickListener {
        void onClick();
    }

    /**
     * Calls onFinishInflate itself so the children exist as soon as the object is built in code.
     */
    public ToolbarWithBasketView(Context context) {
        super(context);
        this.context = context;
        onFinishInflate();
    }

    /**
     * The extra onFinishInflate call inflates nothing because inflated is already true; only the
     * superclass hook runs again.
     */
    public static ToolbarWithBasketView create(Context context) {
        ToolbarWithBasketView v = new ToolbarWithBasketView(context);
        v.onFinishInflate();
        return v;
    }

    /**
     * Title and chevron taps both end here; with no listener set, the tap is ignored.
     */
    void notifyChevronOrTitleClick() {
        if (chevronOrTitleClickListener != null) {
            chevronOrTitleClickListener.onClick();
        }
    }

    public SCTextView getTitle() {
        return title;
    }

    /**
     * Showing goes through setImageLeft with a fixed image resource, which also makes the icon
     * visible; hiding uses GONE so the icon frees its space.
     */
    public void setLeftImageVisible(boolean visible) {
        if (visible) {
            setImageLeft(2131231422);
        } else {
            if (leftImage != null) {
                leftImage.setVisibility(GONE);
            }
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    void openBasket() {
        context.startActivity(new Intent(this.context, MyBasketActivity.class));
    }

    /**
     * Ignores every event except TicketCountUpdateEvent, whose new count goes both to the badge
     * and to the application instance.
     */
    private class EventBusConsumer implements Consumer
    {

        @Override
        public void accept(Object event) {
            if(event instanceof TicketCountUpdateEvent)
            {
                TicketCountUpdateEvent ticketUpdateEvent = (TicketCountUpdateEvent) event;
                int ticketCount = ticketUpdateEvent.getNewCount();
                setBasketCount(ticketCount);
                SCApplication.getInstance().setCurrentBasketCount(ticketCount);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new subscription is added on each attach; the clear in onDetachedFromWindow stops
        // events from reaching a detached view.
        busSubscriptions.add(SCApplication.getInstance().getBus().subscribe(new EventBusConsumer()));
    }

    @Override
    protected void onDetachedFromWindow() {
        busSubscriptions.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated){
            inflated = true;
            inflate(context, 2131558781, this);
            title = findViewById(R.id.toolbarTitle);
            title.setOnClickListener(this::onTitleClicked);

            chevronIcon = findViewById(R.id.toolbarChevron);
            chevronIcon.setOnClickListener(this::onChevronClicked);

            basketCount = findViewById(R.id.toolbarBasketCount);
            leftImage = findViewById(R.id.toolbarMenuIcon);
            basketIcon = findViewById(R.id.toolbarBasketIcon);
            basketIcon.setOnClickListener(this::onBasketClicked);
            infoIcon = findViewById(R.id.toolbarInfoIcon);
            infoIcon.setOnClickListener(this::onInfoClicked);

            refreshIcon = findViewById(R.id.toolbarRefreshIcon);
            refreshIcon.setOnClickListener(this::onRefreshClicked);

            progressBar = findViewById(R.id.toolbarProgress);
        }
        super.onFinishInflate();
    }

    private void onTitleClicked(View view) {
        notifyChevronOrTitleClick();
    }

    private void onChevronClicked(View v) {
        notifyChevronOrTitleClick();
    }

    private void onBasketClicked(View v) {
        openBasket();
    }

    private void onInfoClicked(View v) {
        onInfoAction();
    }

    void onInfoAction()
    {

    }

    private void onRefreshClicked(View v) {
        refresh();
    }

    /**
     * With no listener nothing happens, not even the animation; otherwise the spin starts before
     * the listener runs and lasts until stopRefreshAnimation is called.
     */
    void refresh() {
        if (refreshIconClickListener != null) {
            startRefreshAnimation();
            refreshIconClickListener.onClick();
        }
    }

    public void setChevronVisible(boolean visible) {
        if (chevronIcon != null) {
            chevronIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRefreshVisible(boolean visible) {
        if (refreshIcon != null) {
            refreshIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag is stored even when the views are missing. Showing reveals only the icon and leaves
     * the badge for the next setBasketCount to decide; hiding uses INVISIBLE so both views keep
     * their layout space.
     */
    public void setBasketVisibility(boolean visible) {
        this.basketVisible = visible;
        if (basketIcon != null && basketCount != null) {
            if (visible) {
                basketIcon.setVisibility(View.VISIBLE);
            } else {
                basketIcon.setVisibility(View.INVISIBLE);
                basketCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setImageLeft(int resId) {
        if (leftImage != null) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageResource(resId);
        }
    }

    public void setNavigationProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public void setOnChevronOrTitleClickListener(OnChevronOrTitleClickListener listener) {
        this.chevronOrTitleClickListener = listener;
    }

    public void setOnRefreshIconClickListener(OnRefreshIconClickListener listener) {
        this.refreshIconClickListener = listener;
    }

    /**
     * A null title leaves the text unchanged, but the progress bar is hidden in every case.
     */
    public void setTitle(String title) {
        if (title != null && this.title != null) {
            this.title.setText(title);
        }
        hideProgress();
    }

    public void setInfoVisible(boolean visible) {
        if (infoIcon != null) {
            infoIcon.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void startRefreshAnimation() {
        stopRefreshAnimation();
        ViewUtils.rotate(getContext(), refreshIcon);
    }

    public void stopRefreshAnimation() {
        refreshIcon.clearAnimation();
    }

    /**
     * The badge shows only for a positive count while the basket is visible: count 3 shows "3",
     * while count 0 or a hidden basket hides it. The text and the icon's plural content
     * description are still updated when hidden.
     */
    public void setBasketCount(int count) {
        if (basketCount != null) {
            if (count <= 0 || !basketVisible) {
                basketCount.setVisibility(INVISIBLE);
            } else {
                basketCount.setVisibility(VISIBLE);
            }
            basketCount.setText(String.valueOf(count));

            basketIcon.setContentDescription(
                    getContext().getResources().getQuantityString(2131820544, count, count));
        }
    }
}
