/*
 * Active QR ticket view for student tickets. It inflates its own layout and exposes each child
 * view to the abstract parent through overridden properties. After the parent binds a stamp, it
 * shows the student's full name in place of the ticket type. Tapping that name shows a full-name
 * panel and logs an event, and tapping the main screen hides the panel again.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.activeticketview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.databinding.ViewQrActiveTicketStudentBinding
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import com.brivivel.stagecoachbus.views.home.ticketview.QRTicketOnClickListener
import qrcode.QrCodeGenerator

/**
 * Active QR ticket view for student tickets, which also shows the student's full name.
 */
class QRActiveStudentTicketView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractQrActiveTicketView(context, attrs, defStyleAttr) {

    // With attachToParent set to true, the inflated layout is added as a child of this view.
    private val binding = ViewQrActiveTicketStudentBinding.inflate(LayoutInflater.from(context), this, true)

    // These overrides are initialised after binding and after the parent constructor has run, so
    // binding must stay above them. Any use of these properties from the parent constructor would
    // still see null.
    override val title = binding.title
    override val extraInfo = binding.extraInfo
    override val goLeftArrow = binding.goLeftArrow
    override val typeOfTicket = binding.typeOfTicket
    override val goRightArrow = binding.goRightArrow
    override val timeLeftLabel = binding.timeLeftLabel
    override val animatedPanel = binding.animatedPanel
    override val orderItemValue = binding.orderItemValue
    override val activeSinceDate = binding.activeSinceDate
    override val termsAndConditions = binding.termsAndConditions
    override val errorNetworkCenter = binding.errorNetworkCenter
    override val animatedCurrentTime = binding.animatedCurrentTime
    override val priceView = binding.price
    override val qrCodeImageView = binding.QRCodeImageView
    override val lottieAnimationView = binding.lottieAnimationView
    override val animatedWordOfTheDay = binding.animatedWordOfTheDay
    override val frontTicketMainLayout = binding.mainScreen
    override val networkErrorContainer = binding.networkErrorContainer
    override val termsAndConditionViewStub = binding.termsAndConditionViewStub

    // The parent binds first, so the name written below replaces any text the parent may have put
    // in typeOfTicket.
    override fun setData(purchasedTicketStamp: PurchasedTicketStamp, onClickListener: QRTicketOnClickListener) {
        super.setData(purchasedTicketStamp, onClickListener)
        // Both names must be non-null; if either is missing, typeOfTicket and its listener are
        // left untouched. For example, "Ann" and "Lee" give "Ann Lee".
        if (orderItem?.student?.studentFirstName != null && orderItem?.student?.studentLastName != null) {
            val fullName = orderItem?.student?.studentFirstName + " " + orderItem?.student?.studentLastName
            typeOfTicket.text = fullName
            // Each setData call with a student replaces this listener, so only the latest binding
            // logs the event.
            typeOfTicket.setOnClickListener {
                binding.studentFullNameLayout.visible()
                tagManager.logEventWithData("mt_student_name_toast")
            }
            binding.studentFullName.text = fullName
            // This listener is set only in the student branch; it hides the full-name panel opened
            // by tapping the ticket type.
            binding.mainScreen.setOnClickListener {
                binding.studentFullNameLayout.gone()
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            secureUserInfoManager: SecureUserInfoManager,
            mobileSecureApiManager: SecureApiServiceRepository,
            tagManager: BrivivelTagManager,
            arrowClickListener: ActiveTicketAdapter.OnArrowClickListener,
            qrCodeGenerator: QrCodeGenerator
        ): QRActiveStudentTicketView = QRActiveStudentTicketView(context).apply {
            this.secureUserInfoManager = secureUserInfoManager
            this.mobileSecureApiManager = mobileSecureApiManager
            this.tagManager = tagManager
            this.arrowClickListener = arrowClickListener
            this.qrCodeGenerator = qrCodeGenerator
            // The view is built in code, not inflated from XML, so Android would never call
            // onFinishInflate; it is called here after the services are assigned.
            onFinishInflate()
        }
    }
}
