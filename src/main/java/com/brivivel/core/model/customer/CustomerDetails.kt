/*
 * Holds a customer's profile and sign-up data as a mutable record that both Java serialization and
 * kotlinx.serialization can store. Instances are made either directly through the constructor or
 * by chaining setters on the builder from builder() and then calling build().
 */
package com.brivivel.core.model.customer

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class CustomerDetails(
    var marketingOptIn: Boolean = false,
    var emailAddress: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var password: String? = null,
    var emailVerified: Boolean = false,
    var mobileNumber: String? = null,
    var student: Student? = null,
    var socialAccount: SocialAccount? = null
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and the builder never sets it.
     */
    var title: String? = null

    /**
     * Mutable and reusable: each setter returns this for chaining, and each build() call yields a
     * new instance from the values held at that moment.
     */
    class CustomerDetailsBuilder {
        private var emailAddress: String? = null
        private var emailVerified: Boolean = false
        private var firstName: String? = null
        private var lastName: String? = null
        private var marketingOptIn: Boolean = false
        private var mobileNumber: String? = null
        private var password: String? = null
        private var socialAccount: SocialAccount? = null
        private var student: Student? = null

        fun build(): CustomerDetails {
            // Arguments are passed by position, so their order must match the constructor's;
            // emailVerified, student and socialAccount are always false, null and null here
            // because no builder method sets them.
            return CustomerDetails(
                marketingOptIn,
                emailAddress,
                firstName,
                lastName,
                password,
                emailVerified,
                mobileNumber,
                student,
                socialAccount
            )
        }

        fun emailAddress(emailAddress: String?): CustomerDetailsBuilder {
            this.emailAddress = emailAddress
            return this
        }

        fun firstName(firstName: String?): CustomerDetailsBuilder {
            this.firstName = firstName
            return this
        }

        fun lastName(lastName: String?): CustomerDetailsBuilder {
            this.lastName = lastName
            return this
        }

        fun marketingOptIn(marketingOptIn: Boolean): CustomerDetailsBuilder {
            this.marketingOptIn = marketingOptIn
            return this
        }

        fun mobileNumber(mobileNumber: String?): CustomerDetailsBuilder {
            this.mobileNumber = mobileNumber
            return this
        }

        fun password(password: String?): CustomerDetailsBuilder {
            this.password = password
            return this
        }
    }

    /**
     * True exactly when a social account is attached, whatever the password holds.
     */
    fun isSocialAccount(): Boolean {
        return socialAccount != null
    }

    companion object {
        fun builder(): CustomerDetailsBuilder {
            return CustomerDetailsBuilder()
        }
    }
}
