/*
 * Shows one active ticket as a card: name, passenger class, price, order number, QR image,
 * activation and remaining time, and a banner with a word of the day and the current clock that
 * tilts with the device. A back side with terms and validity dates is built from a stub the first
 * time it is needed. create() constructs the view and binds its children through onFinishInflate,
 * setData fills the front, and attaching to a window starts a one-second timer, orientation
 * sensing and animations that detaching stops again. The timer, click handlers and terms code all
 * read the orderItem, stamp and clickListener fields that setData writes, so setData should run
 * before the view is shown.
 */
package com.brivivel.stagecoachbus.views.home.ticketview;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivivel.core.model.database.word.Word;
import com.brivivel.core.model.tickets.OrderItem;
import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.core.utils.DateUtils;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.exception.SensorsUnavailableException;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;
import com.brivivel.stagecoachbus.utils.TextFormatUtils;
import com.brivivel.stagecoachbus.utils.TicketUtils;
import com.brivivel.stagecoachbus.utils.ViewUtils;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import com.brivivel.stagecoachbus.utils.ViewAnimatorBuilder;

import qrcode.QrCodeGenerator;

public class SingleActiveTicketView extends FrameLayout {

    /**
     * Taken from the stamp in setData and null until then; refreshTimes does nothing while it is
     * null.
     */
    private OrderItem orderItem;
    private PurchasedTicketStamp stamp;
    private OrientationListener orientationListener;
    /**
     * refreshTimes sets this to null after reporting expiry, so detail clicks, zone map clicks and
     * setBackWithAlpha do nothing until setData supplies a listener again.
     */
    private SingleActiveTicketOnClickListener clickListener;
    private ActiveTicketAdapter.OnArrowClickListener arrowClickListener;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Terms-side flag written by setBack and setBackWithAlpha; only setBackWithAlpha acts on it.
     */
    boolean back;

    private QrCodeGenerator qrGenerator;
    /**
     * Subscription of the one-second refresh timer; startRefreshTimer replaces it and
     * onDetachedFromWindow disposes it.
     */
    Disposable refreshTimesDisposable;

    SCTextView ticketNameText;
    SCTextView passengerClassText;
    SCTextView priceText;
    SCTextView activationTimeText;
    SCTextView orderNumberText;
    SCTextView remainingTimeText;
    SCTextView wordText;
    SCTextView currentTimeText;
    SCTextView termsTitleText;
    SCTextView validityText;
    SCTextView zoneMapButton;
    SCTextView ticketDetailsButton;
    SCTextView termsText;
    SCButton termsButton;
    ImageView leftArrow;
    ImageView rightArrow;
    CoordinatorLayout cardContainer;
    CardView card;
    ImageView leftMarkImage;
    ImageView qrImage;
    FrameLayout wordContainer;
    ViewStub termsStub;
    private SCTextView expirationText;
    private SCTextView startDateText;
    NestedScrollView termsScrollView;
    FrameLayout termsContainer;
    LottieAnimationView animationView;


    /**
     * Makes onFinishInflate bind the layout only once; a later call only forwards to the
     * superclass.
     */
    private boolean inflated = false;

    public SingleActiveTicketView(Context context) {
        super(context);
    }

    public SingleActiveTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only constructor that sets the arrow listener and QR generator, and the one create()
     * uses. The other two constructors leave both fields null.
     */
    public SingleActiveTicketView(Context context, ActiveTicketAdapter.OnArrowClickListener arrowClickListener,
                                  QrCodeGenerator qrGenerator) {
        super(context);
        this.arrowClickListener = arrowClickListener;
        this.qrGenerator = qrGenerator;
    }

    // Builds the view in code and inflates its layout right away.
    public static SingleActiveTicketView create(Context context,
                                                ActiveTicketAdapter.OnArrowClickListener arrowClickListener,
                                                QrCodeGenerator qrGenerator) {
        SingleActiveTicketView view = new SingleActiveTicketView(context, arrowClickListener, qrGenerator);
        view.onFinishInflate();
        return view;
    }

    /**
     * A ViewStub can be inflated only once, so setTermsData calls this only while termsContainer
     * is null. It then rebinds every terms field to the inflated views. The details button is
     * wired only when the layout contains it.
     */
    private void inflateTerms() {
        View stubView = termsStub.inflate();
        termsTitleText = (SCTextView) stubView.findViewById(R.id.text_term_title);
        validityText = (SCTextView) stubView.findViewById(R.id.text_term_validity);
        termsText = (SCTextView) stubView.findViewById(R.id.text_term_text);
        termsScrollView = (NestedScrollView) stubView.findViewById(R.id.container_scroll);
        termsContainer = (FrameLayout) stubView.findViewById(R.id.container_term);
        expirationText = (SCTextView) stubView.findViewById(R.id.text_term_expired_date);
        startDateText = (SCTextView) stubView.findViewById(R.id.text_term_start_date);
        ticketDetailsButton = (SCTextView) stubView.findViewById(R.id.text_term_ticket_detail);
        if (ticketDetailsButton != null) {
            ticketDetailsButton.setOnClickListener(this::onTicketDetailsClick);
        }
        zoneMapButton = (SCTextView) stubView.findViewById(R.id.text_term_zone_map);
        zoneMapButton.setOnClickListener(this::onZoneMapClick);
    }

    private void onTicketDetailsClick(View view) {
        if (clickListener != null) {
            clickListener.onOrderItemSelected(orderItem);
        }
    }

    private void onZoneMapClick(View view) {
        openZoneMap();
    }

    /**
     * Example: azimuth 87 gives 90 - 87 = 3, below 5, so the banner animates to 0 degrees. Azimuth
     * -80 gives 10, so the sensor angle is used. Each turn animates over 150 ms.
     */
    private void rotateBanner(float azimuth, float angle) {
        // Keep the banner level when the device is within 5 degrees of a right angle.
        angle = (90.0f - Math.abs(azimuth)) < 5.0f ? 0 : angle;
        ViewAnimatorBuilder.animate(wordContainer).prepare().rotate(angle).duration(150).start();
    }

    private void onTicketClickView(View view) {
        notifyTicketClicked();
    }

    /**
     * The left arrow calls onNextArrowClick and the right arrow calls onPreviousArrowClick.
     */
    private void onLeftArrowClick(View view) {
        arrowClickListener.onNextArrowClick();
    }

    private void onRightArrowClick(View view) {
        arrowClickListener.onPreviousArrowClick();
    }

    /**
     * The tick count is ignored; each tick re-reads the stamp field, so a later setData is picked
     * up on the next tick.
     */
    private void onTimerTick(Long tick) {
        refreshTimes(stamp);
    }

    private static void logTimerError(Throwable throwable) {
        CrashlyticsLogger.logException("refreshTimesDisposable error", throwable);
    }

    /**
     * The card is hidden by alpha, not visibility, so it stays in the layout and keeps the
     * measured height that setHeightForTerms copied.
     */
    private void showTerms() {
        getCardView().setAlpha(0.0f);
        termsContainer.setAlpha(1.0f);
    }

    private void startRefreshTimer() {
        // Refresh immediately when the order item is already known, otherwise after one second.
        long delay = orderItem != null ? 0 : 1;
        // A running subscription is disposed first so that attaching again does not leave two
        // timers updating the same views.
        if ((refreshTimesDisposable != null) && (!refreshTimesDisposable.isDisposed())) {
            refreshTimesDisposable.dispose();
        }
        // Ticks are moved to the main thread because refreshTimes writes to views. Errors go to
        // logTimerError, which ends the timer.
        refreshTimesDisposable = Observable.interval(delay, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, SingleActiveTicketView::logTimerError);
    }

    /**
     * Returns the outer coordinator container, not the inner CardView, so alpha changes apply to
     * the whole front side.
     */
    public View getCardView() {
        return cardContainer;
    }

    /**
     * Returns termsContainer as it stands. This is null if findViewById did not find it and the
     * stub has not been inflated yet.
     */
    public View getTermView() {
        return termsContainer;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    void openZoneMap() {
        // Acts only with a listener, an order item and a non-empty zone map string, and passes
        // that string to onTicketIdClicked.
        if (clickListener != null && orderItem != null && !TextUtils.isEmpty(orderItem.getTicket().getTicketZoneMap())) {
            clickListener.onTicketIdClicked(orderItem.getTicket().getTicketZoneMap());
        }
    }

    /**
     * Needs onFinishInflate to have run, because the text views, both animations and the Lottie
     * view are bound there. If the sensors fail, the banner is shown without rotation.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRefreshTimer();
        if (orientationListener != null) {
            try {
                orientationListener.startListening(this::rotateBanner);
            } catch (SensorsUnavailableException e) {
                CrashlyticsLogger.logException("Show banner without rotation", e);
            }
        }
        currentTimeText.startAnimation(inAnimation);
        wordText.startAnimation(outAnimation);
        animationView.playAnimation();
    }

    /**
     * Stops everything that attach started, so no timer ticks or sensor callbacks reach the view
     * while it is off the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (orientationListener != null) {
            orientationListener.stopListening();
        }
        animationView.cancelAnimation();
        if (refreshTimesDisposable != null) {
            refreshTimesDisposable.dispose();
        }
        inAnimation.cancel();
        outAnimation.cancel();
    }

    @Override
    public void onFinishInflate() {
        // When create() has already bound the layout, a later call must not inflate a second copy
        // into this view.
        if (inflated) {
            super.onFinishInflate();
            return;
        }
        inflated = true;
        // Inflating with this view as root adds the layout as children, which the findViewById
        // calls below depend on.
        inflate(getContext(), R.layout.car_active_ticket, this);
        ticketNameText = (SCTextView) findViewById(R.id.ticket_name_text);
        passengerClassText = (SCTextView) findViewById(R.id.passenger_class_text);
        priceText = (SCTextView) findViewById(R.id.price_text);
        activationTimeText = (SCTextView) findViewById(R.id.activation_time_text);
        orderNumberText = (SCTextView) findViewById(R.id.order_number_text);
        remainingTimeText = (SCTextView) findViewById(R.id.remaining_time_text);
        wordText = (SCTextView) findViewById(R.id.text_banner_word);
        currentTimeText = (SCTextView) findViewById(R.id.text_banner_time);
        // If these terms ids exist only in the stub's layout, these fields stay null here until
        // inflateTerms rebinds them.
        termsTitleText = (SCTextView) findViewById(R.id.text_term_title);
        validityText = (SCTextView) findViewById(R.id.text_term_validity);
        zoneMapButton = (SCTextView) findViewById(R.id.text_term_zone_map);
        termsText = (SCTextView) findViewById(R.id.text_term_text);
        termsStub = (ViewStub) findViewById(R.id.stub_term);
        termsContainer = (FrameLayout) findViewById(R.id.container_term);
        cardContainer = (CoordinatorLayout) findViewById(R.id.container_card);
        card = (CardView) findViewById(R.id.card);
        leftMarkImage = (ImageView) findViewById(R.id.image_title_mark);
        qrImage = (ImageView) findViewById(R.id.image_qr);
        wordContainer = (FrameLayout) findViewById(R.id.wrap_banner);
        termsScrollView = (NestedScrollView) findViewById(R.id.container_scroll);
        termsButton = (SCButton) findViewById(R.id.button_see_term);
        termsButton.setOnClickListener(this::onTicketClickView);
        leftArrow = (ImageView) findViewById(R.id.arrow_left);
        rightArrow = (ImageView) findViewById(R.id.arrow_right);
        leftArrow.setOnClickListener(this::onLeftArrowClick);
        rightArrow.setOnClickListener(this::onRightArrowClick);
        // Both -1 values are MATCH_PARENT, so the view fills its parent in width and height.
        setLayoutParams(new LayoutParams(-1, -1));
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left);
        animationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        card.setClipToOutline(false);
        try {
            // The context must be an Activity, because the cast throws otherwise. If sensors are
            // unavailable, orientationListener stays null and attach skips rotation.
            this.orientationListener = new OrientationListener((Activity) getContext());
        } catch (SensorsUnavailableException e) {
            CrashlyticsLogger.logException("Show banner without rotation", e);
        }
        super.onFinishInflate();

    }

    public void setArrowsVisibility(boolean leftVisibility, boolean rightVisibility) {
        // GONE, not INVISIBLE, so a hidden arrow takes up no space.
        leftArrow.setVisibility(leftVisibility ? View.VISIBLE : View.GONE);
        rightArrow.setVisibility(rightVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * With back true and a listener set, the terms work waits until the next pre-draw, because
     * setHeightForTerms needs the card's measured height. The listener removes itself so it runs
     * once. Returning false skips that frame, so the old state is not drawn before the alpha
     * change. With back false, only the flag is stored and the card's alpha is not restored here.
     */
    public void setBackWithAlpha(Boolean back) {
        this.back = back;
        if (back && clickListener != null) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    SingleActiveTicketView.this.setTermsData();
                    SingleActiveTicketView.this.setHeightForTerms();
                    SingleActiveTicketView.this.showTerms();
                    return false;
                }
            });
        }
    }

    public void setClickableForTermsAndConditions(Boolean isClickable) {
        termsButton.setClickable(isClickable);
    }

    /**
     * Any exception is logged and the remaining steps are skipped. A null stamp therefore fails at
     * getOrderItem and leaves the QR image unset. The QR is drawn 100 dp square from the stamp's
     * hash even when there is no order item.
     */
    public void setData(final PurchasedTicketStamp ticketStamp, SingleActiveTicketOnClickListener clickListener) {
        try {
            this.stamp = ticketStamp;
            this.orderItem = ticketStamp.getOrderItem();
            this.clickListener = clickListener;

            if (orderItem != null) {
                Ticket ticket = orderItem.getTicket();
                leftMarkImage.setImageResource(TicketUtils.getLeftMarkColor(getContext(), ticket.getDurationCategory()));
                ticketNameText.setText(ticket.getTicketName());
                orderNumberText.setText(orderItem.getOrderItemNumber());
                passengerClassText.setText(String.format(getContext().getString(R.string.passenger_class_text), ticket.getPassengerClassString()));
                priceText.setText(TextFormatUtils.getPriceString(getContext(), orderItem.getTicket().getTicketPrice()));
                // Fills the time fields at once instead of waiting for the first timer tick.
                refreshTimes(ticketStamp);
            }

            qrImage.setImageBitmap(qrGenerator.generate(ticketStamp.getQrHash(), ViewUtils.convertDpToPixel(100.0f), ViewUtils.convertDpToPixel(100.0f)));

        } catch (Exception e) {
            CrashlyticsLogger.logException("setData error", e);
        }
    }

    /**
     * Gives the terms scroll area the card's measured height so both sides match. Before the card
     * is measured this is 0.
     */
    public void setHeightForTerms() {
        termsScrollView.getLayoutParams().height = card.getMeasuredHeight();
        this.requestLayout();
    }

    /**
     * Inflates the stub on the first call, then fills the fields only when an order item with a
     * ticket exists. Empty terms text leaves the old text unchanged.
     */
    public void setTermsData() {
        if (termsContainer == null) {
            inflateTerms();
        }
        if (orderItem != null && orderItem.getTicket() != null) {
            Ticket ticket = orderItem.getTicket();
            termsTitleText.setText(ticket.getTicketName());
            validityText.setText(ticket.getTicketValidityDescription());
            zoneMapButton.setVisibility(!TextUtils.isEmpty(ticket.getTicketZoneMap()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(ticket.getTicketTermsAndConditions())) {
                termsText.setText(Html.fromHtml(ticket.getTicketTermsAndConditions(), Html.FROM_HTML_MODE_LEGACY));
            }
            if (stamp != null) {
                // Student tickets show the expiry in UTC and all others in local time.
                if (ticket.isStudentTicket()) {
                    expirationText.setText(DateUtils.formatUtcDayAndTime(getContext(), stamp.getExpirationTime()));
                } else {
                    expirationText.setText(DateUtils.formatLocalDayAndTime(getContext(), stamp.getExpirationTime()));
                }
            }
            if (ticket.getStartDate() != null) {
                startDateText.setText(DateUtils.getValidityDescription(getContext(), ticket));
            }
        }
    }

    /**
     * A null stamp is logged, and the banner keeps its current colour and word.
     */
    public void setWordStamp(Word.WordStamp wordStamp) {
        if (wordStamp != null) {
            Timber.d("Set word stamp to active ticket, day: %s, color: %s, word: %s",
                    wordStamp.getDay(), wordStamp.getColour(), wordStamp.getWord());
            wordContainer.setBackgroundResource(wordStamp.getColour());
            wordText.setText(wordStamp.getWord());
        } else {
            CrashlyticsLogger.logThrowable(
                    new Exception("WOTD: Can't set word of the day, word of the day id null"));
        }
    }

    void notifyTicketClicked() {
        if (clickListener != null) {
            clickListener.onOrderItemSelected(orderItem);
        }
    }

    void refreshTimes(PurchasedTicketStamp stamp) {
        // Returns until setData has given an order item, so early timer ticks do nothing.
        if (activationTimeText == null
                || remainingTimeText == null
                || orderItem == null) {
            return;
        }
        Date activationTime = null;
        long remainingTime = 0;
        String currentTime = DateUtils.formatDateWithRelativeDay("HH:mm", new Date());

        // The clock text changes once a minute, so it is set only when the formatted string
        // differs and not on every tick.
        if (!currentTime.equals(currentTimeText.getText().toString())) {
            currentTimeText.setText(currentTime);
        }

        if (stamp != null) {
            activationTime = stamp.getActivationTime();
            // Milliseconds left: expiry at 10:00:00 and now at 09:58:30 gives 90000. Without a
            // stamp it stays 0 and takes the expired branch.
            remainingTime = stamp.getExpirationTime().getTime() - System.currentTimeMillis();
        }

        if (remainingTime > 0 && activationTime != null) {
            String activationTimeNew = DateUtils.formatDateWithRelativeDay(
                    "HH:mm, dd MMM yyyy", activationTime);
            if (!activationTimeNew.equals(activationTimeText.getText().toString())) {
                activationTimeText.setText(DateUtils.formatDateWithRelativeDay("HH:mm, dd MMM yyyy", activationTime));
            }
            // Rewritten every second, because the countdown changes on every tick.
            remainingTimeText.setText(String.format(getResources().getString(R.string.ticket_remaining_time), DateUtils.formatDurationDhms(remainingTime)));

        } else if (remainingTime <= 0 && isShown() && clickListener != null) {
            // The ticket has expired: notify once and stop further notifications.
            clickListener.onTicketStampClicked(stamp);
            clickListener = null;
        }
    }


}
