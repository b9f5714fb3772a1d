/*
 * Defines the closed set of payment choices that the buy flow passes between Android components as
 * Parcelables. They are split into BPS-backed kinds and a Braintree-backed PayPal kind. Each
 * data-carrying subtype writes its own parcel layout in writeToParcel and reads the same fields
 * back, in the same order, in its CREATOR. Each also has value-based equals and hashCode over all
 * its fields. ZeroCost is a singleton whose parcel holds only one int and which always unparcels
 * to the shared instance. Because the hierarchy is sealed, when expressions such as the one in the
 * completion interactor can branch on every subtype.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress

sealed class PaymentMethod : Parcelable {

    sealed class BpsPaymentMethod : PaymentMethod() {

        class NewCard(
        val cardholderName: String,
        val flexTransientToken: String,
        val customerAddress: CustomerAddress,
        val isSaveCard: Boolean = false
        ) : BpsPaymentMethod() {

            /**
             * Field order here is the parcel format. createFromParcel reads two strings, a
             * Serializable address and then an int, so any added or reordered field needs the same
             * change in both places.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(cardholderName)
                out.writeString(flexTransientToken)
                // The address goes through Java serialization, so its class must stay Serializable
                // and readable with the same class definition on the reading side.
                out.writeSerializable(customerAddress)
                // The flag is stored as 1 or 0. On reading, any nonzero int counts as true.
                out.writeInt(if (isSaveCard) 1 else 0)
            }

            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing javaClass means a NewCard never equals an instance of another subtype.
                if (javaClass != other?.javaClass) return false

                other as NewCard

                if (cardholderName != other.cardholderName) return false
                if (flexTransientToken != other.flexTransientToken) return false
                if (customerAddress != other.customerAddress) return false
                if (isSaveCard != other.isSaveCard) return false

                return true
            }

            /**
             * Combines the same four fields that equals compares, using a multiplier of 31, so
             * equal objects always get equal hashes.
             */
            override fun hashCode(): Int {
                var result = cardholderName.hashCode()
                result = 31 * result + flexTransientToken.hashCode()
                result = 31 * result + customerAddress.hashCode()
                result = 31 * result + isSaveCard.hashCode()
                return result
            }

            override fun toString(): String {
                return "NewCard(cardholderName=$cardholderName, flexTransientToken=$flexTransientToken, customerAddress=$customerAddress, isSaveCard=$isSaveCard)"
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<NewCard> {
                    override fun createFromParcel(parcel: Parcel): NewCard {
                        // The !! assertions throw NullPointerException if a string slot holds
                        // null. writeToParcel never writes one, because its fields are non-null.
                        return NewCard(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readSerializable() as CustomerAddress,
                                parcel.readInt() != 0
                        )
                    }

                    // Required by Parcelable.Creator for typed arrays; every entry starts as null.
                    override fun newArray(size: Int): Array<NewCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

        /**
         * The completion interactor forwards only googlePayToken from this class. customerAddress
         * and isSCARequired travel in the parcel, but that path does not read them.
         */
        class GooglePay(
                val googlePayToken: String,
                val customerAddress: CustomerAddress,
                val isSCARequired: Boolean
        ) : BpsPaymentMethod() {

            /**
             * The layout is string, then Serializable address, then int flag, and createFromParcel
             * must read them back in that order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(googlePayToken)
                out.writeSerializable(customerAddress)
                out.writeInt(if (isSCARequired) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as GooglePay

                if (googlePayToken != other.googlePayToken) return false
                if (customerAddress != other.customerAddress) return false
                if (isSCARequired != other.isSCARequired) return false

                return true
            }

            override fun hashCode(): Int {
                var result = googlePayToken.hashCode()
                result = 31 * result + customerAddress.hashCode()
                result = 31 * result + isSCARequired.hashCode()
                return result
            }

            override fun toString(): String {
                return "GooglePay(googlePayToken=$googlePayToken, customerAddress=$customerAddress, isSCARequired=$isSCARequired)"
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<GooglePay> {
                    override fun createFromParcel(parcel: Parcel): GooglePay {
                        return GooglePay(
                                parcel.readString()!!,
                                parcel.readSerializable() as CustomerAddress,
                                parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<GooglePay?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }


        /**
         * Identifies a stored card only by its payment method UUID, which is the single parcelled
         * field.
         */
        class ExistingCard(
            val paymentMethodUuid: String
        ) : BpsPaymentMethod() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(paymentMethodUuid)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ExistingCard

                if (paymentMethodUuid != other.paymentMethodUuid) return false

                return true
            }

            override fun hashCode(): Int {
                return paymentMethodUuid.hashCode()
            }

            override fun toString(): String {
                return "ExistingCard(paymentMethodUuid=$paymentMethodUuid)"
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ExistingCard> {
                    override fun createFromParcel(parcel: Parcel): ExistingCard {
                        return ExistingCard(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ExistingCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * The private constructor and the shared instance make this a singleton. There is no
         * equals override, so comparisons work by identity, which holds because every path,
         * unparcelling included, yields instance.
         */
        class ZeroCost private constructor() : BpsPaymentMethod() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                // This constant int is the whole parcel for this type. createFromParcel reads and
                // discards it so the parcel position matches what was written.
                out.writeInt(1)
            }
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val instance = ZeroCost()

                @JvmField
                val CREATOR = object : Parcelable.Creator<ZeroCost> {
                    override fun createFromParcel(parcel: Parcel): ZeroCost {
                        parcel.readInt()
                        // Returning the shared instance instead of building a new object keeps the
                        // singleton intact after a round trip.
                        return instance
                    }

                    override fun newArray(size: Int): Array<ZeroCost?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

    }

    /**
     * A separate sealed branch, so a when over BpsPaymentMethod never includes PayPal. The
     * completion interactor rejects it through its else branch.
     */
    sealed class BraintreePaymentMethod : PaymentMethod() {

        /**
         * Parcels only a payment method UUID, the same layout as ExistingCard. Because equals
         * checks javaClass, a PayPal and an ExistingCard with the same UUID never compare equal.
         */
        class PayPal(
            val paymentMethodUuid: String
        ) : BraintreePaymentMethod() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(paymentMethodUuid)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PayPal

                if (paymentMethodUuid != other.paymentMethodUuid) return false

                return true
            }

            override fun hashCode(): Int {
                return paymentMethodUuid.hashCode()
            }

            override fun toString(): String {
                return "PayPal(paymentMethodUuid=$paymentMethodUuid)"
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PayPal> {
                    override fun createFromParcel(parcel: Parcel): PayPal {
                        return PayPal(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PayPal?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

    }
}
