/*
 * Collects a recipient address, checks it, asks for confirmation on another screen and then
 * transfers the ticket for the order id in the navigation arguments. Control runs from the m
 * button or the keyboard Done action to sendClicked, which validates and opens the confirm screen.
 * The confirm result comes back through observeNavigationResult into dispatchResult, which calls
 * performSend. performSend runs the transfer off the main thread and then shows success, offers a
 * keep-ticket dialog when the transfer is refused, or shows the failure screen. The validator is
 * built in initViews, so initViews must run before any send path reads it.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer

import io.reactivex.Observable
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentQrTicketTransferBinding
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.navigation.TicketTransferNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.validation.EmailValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.Validator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class QRTicketTransferFragment : BaseFragmentWithTopBar(R.layout.fragment_qr_ticket_transfer) {

    private val binding by FragmentViewBindingDelegate(this, FragmentQrTicketTransferBinding::bind)

    /**
     * Must be set before performSend runs, because reading a lateinit property that was never
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var orderManager: QrOrderManager

    /**
     * Assigned in initViews and read by isValidForm, so no send path may run before onViewCreated
     * has called initViews.
     */
    private lateinit var emailValidator: Validator

    private val navigator by lazy { TicketTransferNavigator<QRTicketTransferFragment>(this) }
    private val safeArgs by navArgs<QRTicketTransferFragmentArgs>()

    private val focusState: ObservableProperty<Boolean> = ObservableProperty(false)

    /**
     * Shows both error views and always hides the progress view, so a failed check never leaves
     * the progress view showing.
     */
    private fun showValidationError(message: String) {
        binding.d.visibility = View.VISIBLE
        binding.c.visibility = View.VISIBLE
        binding.c.text = message
        showProgress(false)
    }

    /**
     * Routes a navigation result key. The confirm key sends the transfer using the current text of
     * b, and the keep-ticket key finishes the activity. Any other string does nothing.
     */
    private fun dispatchResult(result: String) {
        when (result) {
            RESULT_KEY_CONFIRM_TRANSFER -> performSend(binding.b.text.toString())
            RESULT_KEY_KEEP_TICKET -> closeScreen()
        }
    }

    private fun initViews() {
        binding.j.text = safeArgs.title
        showProgress(false)

        // MultiValidator combines the empty check and the format check, and isValidForm reads its
        // isValid and errorMessage.
        val nonEmptyValidator = NonEmptyValidator(binding.b, getString(R.string.error_email_empty))
        val mailFormatValidator = EmailValidator(binding.b, getString(R.string.error_email_empty))
        emailValidator =
            MultiValidator(*arrayOf<Validator>(nonEmptyValidator, mailFormatValidator))

        // Gaining focus hides d, while losing focus leaves d as it is. In both cases focusState is
        // set to false.
        binding.b.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) {
                binding.d.visibility = View.GONE
            }
            focusState.set(false)
        }
        // Hides the error hint while the address is being edited
        binding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.d.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // LengthFilter caps the text at 50 characters, so longer pasted text is cut to 50.
        binding.b.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        // Only IME_ACTION_DONE is handled. Returning false still lets the keyboard run its default
        // handling. Any exception from the keyboard toggle or from sendClicked is logged instead
        // of crashing the app.
        binding.b.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                try {
                    inputMethodManager.toggleSoftInputFromWindow(
                        binding.b.applicationWindowToken,
                        InputMethodManager.SHOW_FORCED,
                        0
                    )
                    sendClicked()
                } catch (ex: Exception) {
                    CrashlyticsLogger.logThrowable(ex)
                }
            }
            return@OnEditorActionListener false
        })
    }

    /**
     * Finishes the whole host activity, not only this fragment, so the user leaves the transfer
     * flow.
     */
    private fun closeScreen() {
        requireActivity().finish()
    }

    private fun performSend(email: String) {
        // With no network connection, the failure screen opens without calling the order manager.
        if (isNetworkConnected) {
            val orderItemUuid = safeArgs.orderId
            // fromCallable runs transferTickets on Schedulers.io() and delivers the result on the
            // main thread. doOnSubscribe shows the progress view, and doFinally hides it after
            // success, error or disposal.
            val transferDisposable = Observable
                .fromCallable { orderManager.transferTickets(orderItemUuid, email) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribe({ response ->
                    if (response.result) {
                        // On success, three things happen in order: the broadcast is sent, the
                        // audit event is recorded with a null error id, and the success screen
                        // receives the address.
                        requireActivity().sendBroadcast(Intent("TICKET_TRANSFER_SUCCESS"))
                        notificationAuditEventManager.addMobileTicketTransferEvent(orderItemUuid, email, null)
                        navigator.navigateToTicketTransferSuccess(email)
                    } else {
                        // A refused transfer records an audit event only when the header has at
                        // least one error result, using the id of the first one. The keep-ticket
                        // dialog is shown in either case.
                        val errorSummary: ResponseErrorMessage? =
                            response.header?.errorResults?.firstOrNull()
                        if (errorSummary != null) {
                            notificationAuditEventManager.addMobileTicketTransferEvent(orderItemUuid, email, errorSummary.id)
                        }
                        showKeepTicketDialog(email)
                    }
                }) { throwable ->
                    Timber.e(throwable, "performSend: ")
                    // An error from transferTickets is logged and then sends the user to the
                    // failure screen.
                    navigator.navigateToTicketTransferFailure()
                }
            addDisposable(transferDisposable)
        } else {
            navigator.navigateToTicketTransferFailure()
        }
    }

    /**
     * An invalid address shows the error and stops here. Otherwise the confirm screen opens with
     * the text of b, and a listener for the confirm key on this destination passes its result to
     * dispatchResult.
     */
    private fun sendClicked() {
        if (!isValidForm()) return
        navigator.navigateToTicketTransferConfirm(
            binding.b.text.toString(),
            RESULT_KEY_CONFIRM_TRANSFER
        )
        observeNavigationResult(
            R.id.qrTicketTransferFragment,
            arrayOf(RESULT_KEY_CONFIRM_TRANSFER)
        ) { dispatchResult(it.first) }
    }

    /**
     * The second button carries the keep-ticket key. onViewCreated listens for this key and
     * forwards it only when the result's second value is 0.
     */
    private fun showKeepTicketDialog(email: String) {
        navigator.navigateToTwoActionButton(
            getString(R.string.unable_to_transfer_ticket),
            getString(R.string.ticket_transfer_to_failed_message, email),
            getString(R.string.keep_ticket),
            Pair(getString(R.string.try_again), RESULT_KEY_KEEP_TICKET),
            R.drawable.warning_triangle
        )
    }

    /**
     * Returns false after showing the message. A null message is shown as an empty string.
     */
    private fun isValidForm(): Boolean {
        if (!emailValidator.isValid) {
            showValidationError(emailValidator.errorMessage ?: "")
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under the title and this class's simple name each time the fragment
        // resumes.
        tagManager.logScreenView(getTitle(), QRTicketTransferFragment::class.java.simpleName)
    }

    override fun getTitle(): String {
        return getString(R.string.transfer_ticket_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, which runs before onViewCreated sets up the views.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.m.setOnClickListener { sendClicked() }
        binding.f.setOnClickListener { closeScreen() }
        initViews()
        // Listens for the keep-ticket key from the two-button dialog. Only a result whose second
        // value is 0 reaches dispatchResult, and any other value is ignored.
        observeNavigationResult(
            R.id.qrTicketTransferFragment,
            arrayOf(RESULT_KEY_KEEP_TICKET)
        ) { if (it.second == 0) dispatchResult(it.first) }
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    /**
     * Shows or hides only h.
     */
    override fun showProgress(visible: Boolean) {
        binding.h.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * The same constants are passed to the navigator, observed, and matched in dispatchResult,
         * so changing one value changes every one of those uses.
         */
        private const val RESULT_KEY_CONFIRM_TRANSFER: String = "resultConfirmTransfer"
        private const val RESULT_KEY_KEEP_TICKET: String = "resultKeepTicket"

    }
}
