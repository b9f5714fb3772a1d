/*
 * Renders an active QR ticket card. setData fills the labels from a purchased ticket stamp and
 * draws a first QR image. Attaching to a window starts a one-second clock, a periodic QR redraw, a
 * cross-fade between the current time and a word of the day, and pitch-driven rotation of the
 * animated panel, and detaching stops them all. Each QR image is generated off the main thread and
 * encodes a comma-joined line of stamp fields, a hex timestamp and a signature derived from the
 * stored session key. setBackWithAlpha swaps the front card for a terms card on the next draw, and
 * setQrCodeState hides or restores the QR by connectivity.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.activeticketview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.brivivel.stagecoachbus.utils.ViewAnimatorBuilder
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.database.word.Word
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.LayoutActiveTicketTermsAndConditionsBinding
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.model.customeraccount.EtmQrTicketVersion
import com.brivivel.stagecoachbus.model.exception.SensorsUnavailableException
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.getColorIntByAttribute
import com.brivivel.stagecoachbus.utils.highlightText
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.common.component.SCButton
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import com.brivivel.stagecoachbus.views.home.ticketview.OrientationListener
import com.brivivel.stagecoachbus.views.home.ticketview.QRTicketOnClickListener
import com.brivivel.stagecoachbus.views.menu.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import qrcode.QrCodeGenerator
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class AbstractQrActiveTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Used only by the two link-click handlers in the extra info text, so it must be set before
     * the user can tap them.
     */
    protected lateinit var tagManager: BrivivelTagManager
    /**
     * Reached from generateQrBitmap on an io thread; if it is unset, the failure goes to the
     * Single's error handler and is only logged at debug level.
     */
    protected lateinit var qrCodeGenerator: QrCodeGenerator
    protected lateinit var secureUserInfoManager: SecureUserInfoManager
    /**
     * Read when QR refresh starts; an unset value throws inside startQrCodeRefresh's try, is
     * logged, and leaves no periodic refresh running.
     */
    protected lateinit var mobileSecureApiManager: SecureApiServiceRepository

    protected abstract val termsAndConditions: SCButton
    protected abstract val qrCodeImageView: ImageView
    protected abstract val title: SCTextView
    protected abstract val orderItemValue: SCTextView
    protected abstract val timeLeftLabel: SCTextView
    protected abstract val typeOfTicket: SCTextView
    protected abstract val priceView: SCTextView
    protected abstract val extraInfo: SCTextView
    protected abstract val activeSinceDate: SCTextView
    protected abstract val frontTicketMainLayout: ConstraintLayout
    protected abstract val animatedCurrentTime: SCTextView
    protected abstract val animatedWordOfTheDay: SCTextView
    protected abstract val animatedPanel: FrameLayout
    protected abstract val lottieAnimationView: LottieAnimationView
    protected abstract val goRightArrow: ImageView
    protected abstract val goLeftArrow: ImageView
    protected abstract val termsAndConditionViewStub: LayoutActiveTicketTermsAndConditionsBinding
    protected abstract val networkErrorContainer: LinearLayout
    protected abstract val errorNetworkCenter: SCTextView

    /**
     * Copied from the stamp in setData; most methods return early or skip their work when it is
     * null.
     */
    protected var orderItem: OrderItem? = null
    /**
     * Source of the activation, validity and expiry times and of the QR payload fields.
     */
    protected var purchasedTicketStamp: PurchasedTicketStamp? = null
    private var onClickListener: QRTicketOnClickListener? = null
    private var orientationListener: OrientationListener? = null
    protected var arrowClickListener: ActiveTicketAdapter.OnArrowClickListener? = null
    /**
     * Set by setBackWithAlpha; true means the terms side was requested.
     */
    var isBack: Boolean = false
    private var clockSubscription: Disposable? = null
    private var qrRefreshSubscription: Disposable? = null
    private var currentTimeAnimation: Animation? = null
    private var wordOfTheDayAnimation: Animation? = null
    private var legacyAnimationSubscription: Disposable? = null
    /**
     * Bound in degrees for the panel tilt. It starts at 30 and is replaced by the dynamic settings
     * value whenever QR refresh starts with settings present.
     */
    private var rotationDegree = 30
    /**
     * True on API levels above Q, which use view animations instead of the Rx-driven alpha loop.
     */
    private val isNewSdk = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

    init {
        // Fills the parent in both directions, so the card takes the whole page it is placed in.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    open fun setTermsLinkVisibility(visibility: Boolean) {
        termsAndConditionViewStub.termsLinkTextView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The stamp and listener are stored before the null checks, so a stamp without an order item
     * or ticket still replaces the old data. The labels and the QR image are only set when both
     * exist.
     */
    open fun setData(purchasedTicketStamp: PurchasedTicketStamp, onClickListener: QRTicketOnClickListener) {
        this.purchasedTicketStamp = purchasedTicketStamp
        orderItem = purchasedTicketStamp.orderItem
        this.onClickListener = onClickListener

        val orderItem = orderItem ?: return
        val ticket = orderItem.ticket ?: return

        title.text = ticket.ticketName
        orderItemValue.text = orderItem.orderItemNumber
        typeOfTicket.text = context.getString(R.string.passenger_class, ticket.passengerClassString)
        priceView.text = TextFormatUtils.getPriceString(context, ticket.ticketPrice)

        // Labels are filled now rather than on the first clock tick. The first QR image is drawn
        // here because the periodic refresh waits a full interval before its first redraw.
        updateTimeLabels(purchasedTicketStamp)
        showOrRefreshQrCode()
    }

    private fun updateTimeLabels(purchasedTicketStamp: PurchasedTicketStamp) {
        refreshTimeLabels(purchasedTicketStamp)
    }

    fun setArrowsVisibility(isLeftVisible: Boolean, isRightVisible: Boolean) {
        goLeftArrow.setVisibility(if(isLeftVisible) View.VISIBLE else View.GONE)
        goRightArrow.setVisibility(if(isRightVisible) View.VISIBLE else View.GONE)
    }

    fun getCardView(): ConstraintLayout = frontTicketMainLayout

    fun getTermView(): FrameLayout = termsAndConditionViewStub.termsCardView

    /**
     * The starters run in this order. setupExtraInfo and the clock read orderItem, so setData
     * should run before the view is attached; otherwise the fallback text and a one-second initial
     * clock delay are used.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        goLeftArrow.setOnClickListener {
            onLeftArrowClick()
        }

        goRightArrow.setOnClickListener {
            onRightArrowClick()
        }

        termsAndConditions.setOnClickListener {
            onTermsLinkClick()
        }

        setupExtraInfo()

        startClockUpdate()
        startQrCodeRefresh()
        startAnimations()
        startOrientationTracking()
    }

    private fun onLeftArrowClick() {
        arrowClickListener?.onNextArrowClick()
    }

    private fun onRightArrowClick() {
        arrowClickListener?.onPreviousArrowClick()
    }

    private fun onTermsLinkClick() {
        notifyTermsSelected()
    }

    private fun onTermsClick() {
        onClickListener?.onOrderItemClicked(orderItem)
    }

    private fun notifyTermsSelected() {
        onClickListener?.onOrderItemClicked(orderItem)
    }

    /**
     * Shows the ticket's discount card description when it is present, otherwise a fixed string,
     * then turns two known substrings into tappable links.
     */
    private fun setupExtraInfo() {
        val textView = extraInfo
        val claimDate = orderItem?.ticket?.ticketDiscountCardDescription

        if(!TextUtils.isEmpty(claimDate)) {
            textView.text = orderItem?.ticket?.ticketDiscountCardDescription
        } else {
            textView.setText(R.string.onboarding_web_link_off_line_info)
        }

        // Enable the link to do its magic and handle the click
        textView.movementMethod = LinkMovementMethod.getInstance()

        // One accent colour, read from the theme attribute, colours both links.
        val textDecorationColor = getColorIntByAttribute(textView.context, R.attr.scColor_accent)

        // Add link at the missing people string
        val missingPeopleText = textView.context.getString(R.string.missing_people_link)
        // The listener captures the link text itself, which is passed to WebViewActivity together
        // with the campaign title.
        val missingPeopleLinkListener = View.OnClickListener { onMissingPeopleLinkClick(textView, missingPeopleText) }
        textView.highlightText(missingPeopleText, ForegroundColorSpan(textDecorationColor), false, missingPeopleLinkListener)

        // Add link at the phone number
        val phoneNumber = textView.context.getString(R.string.contact_phone_number)
        val phoneLinkListener = View.OnClickListener { onPhoneLinkClick(phoneNumber, textView) }
        textView.highlightText(phoneNumber, ForegroundColorSpan(textDecorationColor), false, phoneLinkListener)
    }

    /**
     * Logs the event before starting the in-app web view.
     */
    private fun onMissingPeopleLinkClick(textView: SCTextView, missingPeopleText: String) {
        tagManager.logEvent("mt_campaign_link")
        val claimTicketTitle = textView.context.getString(R.string.claim_ticket_web_campaign_title)
        textView.context.startActivity(WebViewActivity.createIntent(textView.context, claimTicketTitle, missingPeopleText))
    }

    private fun onPhoneLinkClick(phone: String, textView: SCTextView) {
        tagManager.logEvent("mt_campaign_phone_number_link")
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phone")
        // When no app handles the tel: URI, the exception is caught and the tap does nothing.
        try {
            textView.context.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can take this link.
        }
    }

    /**
     * Hides the front card and shows the terms card; nothing here switches them back.
     */
    private fun revealTermsCard() {
        frontTicketMainLayout.gone()

        termsAndConditionViewStub.termsCardView.visible()
    }

    /**
     * Only the true case acts; passing false updates the flag but leaves whichever card is
     * showing.
     */
    fun setBackWithAlpha(isBack: Boolean) {
        this.isBack = isBack
        if (isBack) {
            // wait for the next pre-draw pass before showing the terms card
            viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so it runs once. Returning false cancels
                    // the current draw pass, so the frame with stale content is skipped and the
                    // next pass draws the filled terms card.
                    viewTreeObserver.removeOnPreDrawListener(this)

                    setTermsData()
                    revealTermsCard()

                    return false
                }
            })
        }
    }

    fun setClickableForTermsAndConditions(isClickable: Boolean) {
        termsAndConditions.isClickable = isClickable
    }

    /**
     * Makes the terms layout visible and wires its heading to the order item callback and its link
     * to the zone map. It also reports the ticket's zone map to onTicketCodeClicked every time the
     * terms are bound, whether or not the user taps anything.
     */
    private fun bindTermsAndConditions() {
        termsAndConditionViewStub.root.visible()
        termsAndConditionViewStub.heading.setOnClickListener { onTermsClick() }
        termsAndConditionViewStub.termsLinkTextView.setOnClickListener { onZoneMapClick() }

        orderItem?.ticket?.let {
            onClickListener?.onTicketCodeClicked(it.ticketZoneMap)
        }
    }

    fun setTermsData() {
        // Binding happens before the null checks, so the listeners are wired even when there is no
        // ticket to show.
        bindTermsAndConditions()
        val orderItem = orderItem ?: return
        val ticket = orderItem.ticket ?: return
        termsAndConditionViewStub.bodyText.text = ticket.ticketName
        termsAndConditionViewStub.detailText.text = ticket.ticketValidityDescription

        // Hide zone map button if zone map url is not provided
        termsAndConditionViewStub.termsLinkTextView.visibility = if(ticket.ticketZoneMap.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Empty terms leave the footer with whatever text it already had.
        if (!ticket.ticketTermsAndConditions.isNullOrEmpty()) {
            termsAndConditionViewStub.footerText.text = Html.fromHtml(
                ticket.ticketTermsAndConditions,
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        // Student tickets show the expiry in UTC and other tickets in local time; both read the
        // stamp's expiration time, which must be set by now.
        termsAndConditionViewStub.priceText.text = if (ticket.isStudentTicket) {
            DateUtils.formatUtcDayAndTime(context, purchasedTicketStamp?.expirationTime!!)
        } else {
            DateUtils.formatLocalDayAndTime(context, purchasedTicketStamp?.expirationTime!!)
        }
        // The help text is only updated when the ticket has a start date; otherwise its previous
        // text stays.
        if (ticket.startDate != null) {
            termsAndConditionViewStub.helpText.text = DateUtils.getValidityDescription(
                context, ticket
            )
        }
    }

    /**
     * Ticks every second on the main thread. The first tick is immediate when an order item is
     * already set and comes after one second otherwise. Each tick refreshes the labels only while
     * a stamp exists, and an error is logged and ends the stream.
     */
    private fun startClockUpdate() {
        val initialDelay: Long = if (orderItem != null) {
            0
        } else {
            1
        }
        stopQrCodeRefresh()
        clockSubscription = Observable
            .interval(initialDelay, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { v -> purchasedTicketStamp?.let { refreshTimeLabels(it) } },
                { throwable: Throwable ->
                    Timber.e(
                        throwable,
                        "error "
                    )
                })
    }

    /**
     * Called on each clock tick; returns at once when there is no order item.
     */
    private fun refreshTimeLabels(purchasedTicketStamp: PurchasedTicketStamp) {
        if (orderItem == null) {
            return
        }
        val currentTime = DateUtils.formatDate("HH:mm", Date())
        val currentTimeTextView = animatedCurrentTime
        // The text is reset, and auto-size re-applied, only when the minute changes: for example,
        // once at 14:05 and again at 14:06 rather than on every tick.
        val hasChanged = currentTime != currentTimeTextView.text.toString()

        if (hasChanged) {
            currentTimeTextView.text = currentTime
            TextViewCompat.setAutoSizeTextTypeWithDefaults(currentTimeTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
        val activationTime = purchasedTicketStamp.activationTime
        val validFromUTC = purchasedTicketStamp.validFromUTC
        val endTime = purchasedTicketStamp.expirationTime
        // A missing expiration counts as zero time left, so it is handled as expired.
        val timeLeft = if (endTime != null) endTime.time - System.currentTimeMillis() else 0L
        // On expiry the listener is notified only while the view is actually shown, and the other
        // labels are left as they are. Because the clock keeps ticking, the notification is made
        // on each later tick as well.
        if (timeLeft <= 0) {
            if (isShown) {
                onClickListener?.onTicketStampClicked(purchasedTicketStamp)
            }
            return
        }

        // Nothing below runs without an activation time.
        activationTime?.run {
            val currentDate = Date(System.currentTimeMillis())
            validFromUTC?.run {
                activeSinceDate.text = context.getString(
                    R.string.active_since_date,
                    DateUtils.formatDate("HH:mm, dd MMM yyyy", validFromUTC)
                )
                // Before the validity start the countdown is hidden. From then on it is shown,
                // with the remaining milliseconds formatted by formatDurationDhms.
                if (currentDate.before(validFromUTC)) {
                    timeLeftLabel.gone()
                } else {
                    timeLeftLabel.visible()
                    timeLeftLabel.text = String.format(resources.getString(R.string.time_left), DateUtils.formatDurationDhms(timeLeft))
                }
            } ?: run {
                // Without a validity start, the activation time is shown instead, and the
                // countdown text is set without changing its visibility.
                activeSinceDate.text = (DateUtils.formatDate("HH:mm, dd MMM yyyy", activationTime))
                timeLeftLabel.text = String.format(resources.getString(R.string.time_left), DateUtils.formatDurationDhms(timeLeft))
            }
        }
    }

    /**
     * Reads the refresh period and tilt bound from the dynamic settings, falling back to 10
     * seconds and the current bound when none are returned. Any exception during setup is logged
     * and leaves no refresh running.
     */
    private fun startQrCodeRefresh() {
        try {
            stopQrCodeRefresh()
            val dynamicSettingsResponse = mobileSecureApiManager.getDynamicSettingsResponse()
            val secondsToRefresh: Int
            if (dynamicSettingsResponse != null) {
                secondsToRefresh = dynamicSettingsResponse.qrCodeRefreshTime
                rotationDegree = dynamicSettingsResponse.rotationDegree
            } else {
                secondsToRefresh = 10
            }
            // The first emission also comes after one full period. With 10 seconds, for example,
            // the QR is redrawn at 10 s, 20 s and 30 s after start, relying on setData for the
            // initial image.
            qrRefreshSubscription =
                Observable.interval(secondsToRefresh.toLong(), secondsToRefresh.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { v -> refreshQrCode() }
                    ) { throwable: Throwable ->
                        CrashlyticsLogger.logException(
                            "refresh QRCode error",
                            throwable
                        )
                    }
        } catch (exception: Exception) {
            CrashlyticsLogger.logException("startQRCodeRefresh error", exception)
        }
    }

    private fun refreshQrCode() {
        showOrRefreshQrCode()
    }

    /**
     * Generation runs on an io thread and the bitmap is set on the main thread; failures are only
     * logged at debug level.
     */
    private fun showOrRefreshQrCode() {
        Single.fromCallable { generateQrBitmap() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bmp -> qrCodeImageView.setImageBitmap(bmp) }
            ) { throwable -> Timber.d(throwable) }
    }

    /**
     * The QR is rendered as a 200 dp square, converted to pixels for the current screen density.
     */
    private fun generateQrBitmap(): Bitmap {
        return qrCodeGenerator.generate(
            buildQrContent(),
            ViewUtils.convertDpToPixel(200f),
            ViewUtils.convertDpToPixel(200f)
        )
    }

    /**
     * Both the word/time cross-fade and the Lottie animation start on attach, and
     * onDetachedFromWindow stops both.
     */
    private fun startAnimations() {
        startAnimationForSdk()
        lottieAnimationView.playAnimation()
    }

    private fun startAnimationForSdk() {
        if (isNewSdk) {
            startModernAnimation()
        } else {
            startLegacyAnimation()
        }
    }

    private fun startModernAnimation() {
        // These two animations, loaded from resources, fade the time out and the word in; their
        // timing and repetition come from the resource files.
        currentTimeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_current_time)
        wordOfTheDayAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_word_of_the_day)
        animatedCurrentTime.startAnimation(currentTimeAnimation)
        animatedWordOfTheDay.startAnimation(wordOfTheDayAnimation)
    }

    /**
     * Cross-fades the time and word texts by stepping their alpha from an Rx stream instead of
     * using view animations.
     */
    private fun startLegacyAnimation() {
        var isInverse = true

        animatedCurrentTime.alpha = 0f // ct is invisible initially
        animatedWordOfTheDay.alpha = 1f // wd is visible initially

        // Each cycle waits one second, flips the direction, then emits every 33 ms. Dividing by 24
        // and stopping once the value passes 1 gives 25 steps from 0 to 1 over about 0.8 s (step
        // 12 gives 0.5), and repeat starts the next cycle.
        val reverse = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                // The first flip sets it to false, so the first fade brings the time in from alpha
                // 0 and takes the word out from 1, matching the starting values set above.
                isInverse = !isInverse
                Observable.interval(33, TimeUnit.MILLISECONDS)
            }
            .map { v: Long -> v.toFloat() / 24 }
            .takeWhile { value: Float -> value <= 1 }
            .repeat()

        // Values are produced on the computation scheduler and applied on the main thread. The
        // Disposable is kept so stopLegacyAnimation can end the endless repeat.
        legacyAnimationSubscription = reverse
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // cross-fade between ct and wd
                animatedCurrentTime.alpha = if (isInverse) 1 - it else it
                animatedWordOfTheDay.alpha = if (isInverse) it else 1 - it
            }
    }

    /**
     * Stops whichever path startAnimationForSdk chose, using the same SDK check.
     */
    private fun stopAnimation() {
        if (isNewSdk) {
            stopModernAnimation()
        } else {
            stopLegacyAnimation()
        }
    }

    private fun stopModernAnimation() {
        currentTimeAnimation?.cancel()
        wordOfTheDayAnimation?.cancel()
        animatedCurrentTime.clearAnimation()
        animatedWordOfTheDay.clearAnimation()
    }

    private fun stopLegacyAnimation() {
        legacyAnimationSubscription?.dispose()
    }

    /**
     * Does nothing when initOrientationListener has not created a listener. If sensors are missing
     * at start, the failure is logged and the card stays unrotated.
     */
    private fun startOrientationTracking() {
        try {
            orientationListener?.startListening { az, pitch ->
                onOrientationChanged(
                    az,
                    pitch
                )
            }
        } catch (e: SensorsUnavailableException) {
            CrashlyticsLogger.logException("Show banner without rotation", e)
        }
    }

    /**
     * Every stream and animation started on attach is stopped here, so a later re-attach restarts
     * them from scratch.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        orientationListener?.stopListening()
        lottieAnimationView.cancelAnimation()
        clockSubscription?.dispose()
        qrRefreshSubscription?.dispose()
        stopAnimation()
    }

    /**
     * Clamps the pitch to plus or minus rotationDegree and rotates the animated panel to it over
     * 150 ms; azimuth is ignored. With the default 30, for example, a pitch of -45 rotates to -30
     * and a pitch of 12 stays 12.
     */
    private fun onOrientationChanged(azimuth: Float, pitch: Float) {
        var currentPitch = pitch
        if (pitch < -rotationDegree) {
            currentPitch = -rotationDegree.toFloat()
        }
        if (currentPitch > rotationDegree) {
            currentPitch = rotationDegree.toFloat()
        }
        ViewAnimatorBuilder
            .animate(animatedPanel)
            .prepare()
            .rotate(currentPitch)
            .duration(150)
            .start()
    }

    /**
     * Returns without acting when there is no subscription or it is already disposed.
     */
    private fun stopQrCodeRefresh() {
        if (qrRefreshSubscription == null || qrRefreshSubscription!!.isDisposed) {
            return
        }
        qrRefreshSubscription?.dispose()
    }

    /**
     * When online, it restarts QR refresh (rereading the dynamic settings) and shows the QR and
     * the panel. When offline, it stops refresh, hides both with invisible and shows both network
     * error views.
     */
    fun setQrCodeState(hasConnection: Boolean) {
        if (hasConnection) {
            startQrCodeRefresh()
            animatedPanel.visible()
            qrCodeImageView.visible()
            networkErrorContainer.gone()
            errorNetworkCenter.gone()
        } else {
            stopQrCodeRefresh()
            animatedPanel.invisible()
            qrCodeImageView.invisible()
            networkErrorContainer.visible()
            errorNetworkCenter.visible()
        }
    }

    private fun onZoneMapClick() {
        showZoneMap()
    }

    /**
     * Forwards the zone map to onQrCodeClicked only when it is non-empty; without a ticket nothing
     * happens.
     */
    private fun showZoneMap() {
        val ticket = orderItem?.ticket ?: return

        if (!TextUtils.isEmpty(ticket.ticketZoneMap)) {
            onClickListener?.onQrCodeClicked(ticket.ticketZoneMap)
        }
    }

    /**
     * Builds the 15-field comma-separated QR payload. The current time is read once, so the
     * timestamp slot and the signature input carry the same value.
     */
    private fun buildQrContent(): String {
        val timestamp = DateUtils.toHexTimestamp(Date())
        val sessionKey = secureUserInfoManager.getQrCodeClientSessionKey()
        val sessionKeyVersion = secureUserInfoManager.getQrCodeClientSessionKeyVersion()
        val field3 = purchasedTicketStamp?.field3
        val field4 = purchasedTicketStamp?.field4
        val field5 = purchasedTicketStamp?.field5
        val field6 = purchasedTicketStamp?.field6
        val field7 = purchasedTicketStamp?.field7
        val field8 = purchasedTicketStamp?.field8
        val field11 = purchasedTicketStamp?.field11
        val field14 = purchasedTicketStamp?.field14

        var field2 = ""

        // The signature exists only when field4 is present. Field4 reversed plus the key version
        // ("123" and "2" give "3212") goes through getHmacsha1 with the session key. That result
        // then takes the session key's place in a second getHmacsha1 call over
        // "field4,timestamp,field3". Any failure is logged and the signature stays empty.
        field4?.let {
            try {
                val reversed = StringBuilder(it).reverse().toString() + sessionKeyVersion
                val intKey = Utils.getHmacsha1(reversed, sessionKey)
                field2 = Utils.getHmacsha1("$it,$timestamp,$field3", intKey)
            } catch (e: Exception) {
                CrashlyticsLogger.logThrowable(e)
            }
        }
        // Slots 0 to 2 stay null unless a stored ETM version string exists.
        val fields = arrayOfNulls<String>(15)

        //EtmQrTicketVersion fills the first three fields only if it is stored in SecureUserInfoManager
        val qrTicketEtmVersionString = secureUserInfoManager.qrTicketEtmVersion
        if (!TextUtils.isEmpty(qrTicketEtmVersionString)) {
            // The stored JSON is parsed on every build, which means on every QR refresh.
            val qrTicketEtmVersion: EtmQrTicketVersion = Gson()
                .fromJson(
                    qrTicketEtmVersionString,
                    EtmQrTicketVersion::class.java
                )
            fields[0] = qrTicketEtmVersion.field0
            fields[1] = qrTicketEtmVersion.field1
            fields[2] = qrTicketEtmVersion.field2
        }

        fields[3] = field3
        fields[4] = field4
        fields[5] = field5
        fields[6] = field6
        fields[7] = field7
        fields[8] = field8
        fields[9] = timestamp
        // Slot 10 is always the literal "0".
        fields[10] = "0"
        fields[11] = field11
        fields[12] = field2
        fields[13] = sessionKeyVersion
        fields[14] = field14
        return fields.joinWithCommas()
    }

    /**
     * Appends a comma after each entry, then trims the last one: ["a", "b"] gives "a,b," and then
     * "a,b". It relies on a non-empty array, which the fixed 15 slots guarantee.
     */
    private fun Array<String?>.joinWithCommas(): String {
        var joinedString = ""
        for (s in this) {
            joinedString += "$s,"
        }
        return joinedString.substring(0, joinedString.length - 1)
    }

    /**
     * Must be called before attach for tilt tracking to start. When sensors are unavailable, the
     * failure is logged and the listener is left unchanged.
     */
    fun initOrientationListener(activity: Activity) {
        try {
            orientationListener = OrientationListener(activity)
        } catch (e: SensorsUnavailableException) {
            CrashlyticsLogger.logException(
                "Show banner without rotation",
                e
            )
        }
    }

    /**
     * A null stamp leaves the panel and word untouched and only logs. Otherwise colour is used as
     * a background resource ID and the word text is auto-sized to fit.
     */
    fun setWordStamp(stamp: Word.WordStamp?) {
        stamp?.run {
            animatedPanel.setBackgroundResource(colour)
            animatedWordOfTheDay.text = word
            TextViewCompat.setAutoSizeTextTypeWithDefaults(animatedWordOfTheDay, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } ?: CrashlyticsLogger.logThrowable(Exception("WOTD: Can't set word of the day, word of the day id null"))
    }

    companion object
}
