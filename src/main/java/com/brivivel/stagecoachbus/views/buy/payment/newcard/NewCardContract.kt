/*
 * Defines the contract between the new-card payment screen and its logic, in which the view
 * receives one ViewState at a time through setViewState. NewCardScreenState holds the card form
 * values as a Parcelable, so they can be written to a Bundle and restored. ViewState is sealed, so
 * a when over it can cover every case: an address picked from a lookup, a transient card token
 * with its billing address and save choice, two loading flags, an error and a network error.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard

import android.os.Parcelable
import androidx.annotation.StringRes
import com.brivivel.bps.network.model.FlexTransientToken
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress
import kotlinx.parcelize.Parcelize

interface NewCardContract {

    interface NewCardView {
        fun setViewState(viewState: ViewState)
    }

    @Parcelize
    data class NewCardScreenState(
            var cardName: String,
            var cardNumber: String,
            var expiryMonth: String,
            var expiryYear: String,
            var cvvNumber: String,
            var firstName: String,
            var lastName: String,
            var postCode: String,
            var manualAddress: CustomerAddress?,
    ) : EmptyViewState(), Parcelable

    sealed class ViewState {

        /**
         * Equality and hash depend only on retrievedAddress, so two states for the same address
         * compare equal.
         */
        class SetUpSelectedAddressDetails(val retrievedAddress: LoqateRetrievedAddress) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SetUpSelectedAddressDetails) return false

                if (retrievedAddress != other.retrievedAddress) return false
                return true
            }

            override fun hashCode(): Int {
                return retrievedAddress.hashCode()
            }

            override fun toString(): String {
                return "SetUpSelectedAddressDetails(retrievedAddress=$retrievedAddress)"
            }
        }

        class TransientToken(
            val token: FlexTransientToken,
            val billingAddress: CustomerAddress,
            val saveCardDetails: Boolean,
        ) : ViewState() {

            /**
             * Identity is checked first, and then token, billingAddress and saveCardDetails must
             * each match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TransientToken) return false

                if (token != other.token) return false
                if (billingAddress != other.billingAddress) return false
                if (saveCardDetails != other.saveCardDetails) return false

                return true
            }

            override fun hashCode(): Int {
                // The fields are combined with a multiplier of 31. For a token hash of 1, an
                // address hash of 2 and false (which hashes to 1237), the result is
                // (31*1+2)*31+1237 = 2260.
                var result = token.hashCode()
                result = 31 * result + billingAddress.hashCode()
                result = 31 * result + saveCardDetails.hashCode()
                return result
            }

            override fun toString(): String {
                return "TransientToken(token=$token, billingAddress=$billingAddress, saveCardDetails=$saveCardDetails)"
            }
        }

        /**
         * Two Loading states are equal when their isShowProgress values match, so Loading(true)
         * equals any other Loading(true).
         */
        class Loading(val isShowProgress: Boolean) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Loading) return false

                if (isShowProgress != other.isShowProgress) return false

                return true
            }

            override fun hashCode(): Int {
                return isShowProgress.hashCode()
            }

            override fun toString(): String {
                return "Loading(isShowProgress=$isShowProgress)"
            }
        }

        class LoadingFragment(val isShowProgress: Boolean) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Because this is an exact type check, a LoadingFragment never equals a Loading,
                // even when both carry the same flag.
                if (other !is LoadingFragment) return false

                if (isShowProgress != other.isShowProgress) return false

                return true
            }

            override fun hashCode(): Int {
                return isShowProgress.hashCode()
            }

            override fun toString(): String {
                return "LoadingFragment(isShowProgress=$isShowProgress)"
            }
        }

        /**
         * Error state carrying either a raw [message] (e.g. a backend exception message)
         * or a [String] resource given by [messageResId].
         */
        class Error(val message: String? = null, @StringRes val messageResId: Int? = null) : ViewState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false

                if (message != other.message) return false
                if (messageResId != other.messageResId) return false

                return true
            }

            override fun hashCode(): Int {
                // A null message hashes as 0 and a null messageResId adds 0, so Error() hashes to
                // 0, while Error(messageResId = 5) gives 31*0+5 = 5.
                var result = message?.hashCode() ?: 0
                result = 31 * result + (messageResId ?: 0)
                return result
            }

            override fun toString(): String {
                return "Error(message=$message, messageResId=$messageResId)"
            }
        }

        /**
         * Every NetworkError is the same singleton instance, so it needs no equals or hashCode
         * override.
         */
        object NetworkError : ViewState()
    }
}
