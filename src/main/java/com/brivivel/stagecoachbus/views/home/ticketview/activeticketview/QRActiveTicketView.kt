/*
 * Supplies the QR active-ticket layout to AbstractQrActiveTicketView by inflating one view binding
 * and exposing its child views through the base class's overridden properties. The static create
 * factory is the code path for building the view outside XML: it injects the services and the
 * arrow listener, then runs the finish-inflate step itself.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.activeticketview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.databinding.LayoutActiveTicketTermsAndConditionsBinding
import com.brivivel.stagecoachbus.databinding.ViewQrActiveTicketBinding
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.views.common.component.SCButton
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import qrcode.QrCodeGenerator

class QRActiveTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractQrActiveTicketView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true adds the layout's views as children of this view
     * while it is being constructed, so every getter below returns a view that is already in this
     * view's hierarchy.
     */
    private val binding = ViewQrActiveTicketBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each override below is a getter that reads from the single binding, so repeated reads return
     * the same child view rather than creating new ones.
     */
    override val goLeftArrow get() = binding.goLeftArrow
    override val goRightArrow get() = binding.goRightArrow
    override val priceView get() = binding.price
    override val title get() = binding.title
    override val errorNetworkCenter get() = binding.errorNetworkCenter
    override val frontTicketMainLayout get(): ConstraintLayout = binding.mainScreen
    override val networkErrorContainer get(): LinearLayout = binding.networkErrorContainer
    override val timeLeftLabel get(): SCTextView = binding.timeLeftLabel
    override val animatedPanel get(): FrameLayout = binding.animatedPanel
    override val extraInfo get(): SCTextView = binding.extraInfo
    override val qrCodeImageView get(): ImageView = binding.QRCodeImageView
    override val typeOfTicket get(): SCTextView = binding.typeOfTicket
    override val orderItemValue get(): SCTextView = binding.orderItemValue
    override val activeSinceDate get(): SCTextView = binding.activeSinceDate
    override val termsAndConditions get(): SCButton = binding.termsAndConditions
    /**
     * Unlike the plain views around it, this property exposes a nested binding for the
     * terms-and-conditions layout, so callers reach its views through that binding's own fields.
     */
    override val termsAndConditionViewStub get(): LayoutActiveTicketTermsAndConditionsBinding = binding.termsAndConditionViewStub
    override val animatedCurrentTime get(): SCTextView = binding.animatedCurrentTime
    override val lottieAnimationView get(): LottieAnimationView = binding.lottieAnimationView
    override val animatedWordOfTheDay get() = binding.animatedWordOfTheDay

    companion object {
        /**
         * Creates the view, hands it its dependencies and then finishes its inflation.
         */
        @JvmStatic
        fun create(
            context: Context,
            secureUserInfoManager: SecureUserInfoManager,
            mobileSecureApiManager: SecureApiServiceRepository,
            tagManager: BrivivelTagManager,
            arrowClickListener: ActiveTicketAdapter.OnArrowClickListener,
            qrCodeGenerator: QrCodeGenerator,
        ) = QRActiveTicketView(context).also {
            it.secureUserInfoManager = secureUserInfoManager
            it.mobileSecureApiManager = mobileSecureApiManager
            it.tagManager = tagManager
            it.arrowClickListener = arrowClickListener
            it.qrCodeGenerator = qrCodeGenerator
            // When a view is constructed in code, Android never calls onFinishInflate for it, so
            // the factory calls it by hand; the dependency assignments come first so they are
            // already set when it runs.
            it.onFinishInflate()
        }
    }
}
