/*
 * Holds a customer's postal address as a mutable, serializable data class with a derived one-line
 * text form and a fluent builder. countryName resolves the stored country code through
 * CountryUtils, and fullAddress joins the non-null parts in a fixed order, with countryName last.
 * The builder keeps its values in its own private fields and copies them into a new instance only
 * when build is called, so setter calls made afterwards don't change an address that was already
 * built.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import android.text.TextUtils
import com.brivivel.stagecoachbus.utils.CountryUtils
import kotlinx.serialization.Serializable

@Serializable
data class CustomerAddress(
    var firstName: String? = null,
    var lastName: String? = null,
    var addressUuid: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var townOrCity: String? = null,
    var alias: String? = null,
    var postCode: String? = null,
    var county: String? = null,
    var country: String? = null,
    var defaultBillingAddress: Boolean = false
) : java.io.Serializable, Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone gives a shallow field-by-field copy; callers must cast the Any result back
        // to CustomerAddress.
        return super.clone()
    }

    val countryName: String
        get() {
            var countryName: String? = CountryUtils.getCountryNameFromCountryCode(country)
            // TextUtils.isEmpty covers both a null and an empty lookup result, so an unknown code
            // falls back to the raw country value.
            if (TextUtils.isEmpty(countryName)) {
                countryName = country
            }
            // fullAddress only reads this when country is non-null, which keeps the fallback
            // non-null there.
            return countryName!!
        }

    val fullAddress: String
        get() {
            var address = ""
            // Only null parts are skipped; an empty string still adds its separator, so an empty
            // line2 yields ", , " in the output.
            if (this.line1 != null) {
                address = address + this.line1 + ", "
            }
            if (this.line2 != null) {
                address = address + this.line2 + ", "
            }
            if (this.townOrCity != null) {
                address = address + this.townOrCity + ", "
            }
            if (this.county != null) {
                address = address + this.county + ", "
            }
            if (this.postCode != null) {
                address = address + this.postCode + ", "
            }
            if (this.country != null) {
                // The country is appended with no separator after it, so the trailing ", " trim
                // below matters only when country is null.
                address = address + this.countryName
            }
            // Remove last comma
            if (address.endsWith(", ")) {
                // Example: line1 "1 High St", postCode "AB1 2CD", everything else null builds "1
                // High St, AB1 2CD, ", which is trimmed to "1 High St, AB1 2CD"; all parts null
                // gives "".
                address = address.substring(0, address.length - 2)
            }
            return address
        }

    companion object {
        /**
         * JvmStatic lets Java callers write CustomerAddress.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): CustomerAddressBuilder {
            return CustomerAddressBuilder()
        }
    }

    /**
     * The internal constructor means code outside this module obtains a builder only through
     * builder().
     */
    class CustomerAddressBuilder internal constructor() {
        private var firstName: String? = null
        private var lastName: String? = null
        private var addressUuid: String? = null
        private var line1: String? = null
        private var line2: String? = null
        private var townOrCity: String? = null
        private var alias: String? = null
        private var postCode: String? = null
        private var county: String? = null
        private var country: String? = null
        /**
         * These defaults match the data class defaults, so leaving a setter uncalled gives the
         * same value as omitting that constructor argument.
         */
        private var defaultBillingAddress: Boolean = false

        fun firstName(firstName: String?): CustomerAddressBuilder {
            this.firstName = firstName
            return this
        }

        fun lastName(lastName: String?): CustomerAddressBuilder {
            this.lastName = lastName
            return this
        }

        fun addressUuid(addressUuid: String?): CustomerAddressBuilder {
            this.addressUuid = addressUuid
            return this
        }

        fun line1(line1: String?): CustomerAddressBuilder {
            this.line1 = line1
            return this
        }

        fun line2(line2: String?): CustomerAddressBuilder {
            this.line2 = line2
            return this
        }

        fun townOrCity(townOrCity: String?): CustomerAddressBuilder {
            this.townOrCity = townOrCity
            return this
        }

        fun alias(alias: String?): CustomerAddressBuilder {
            this.alias = alias
            return this
        }

        fun postCode(postCode: String?): CustomerAddressBuilder {
            this.postCode = postCode
            return this
        }

        fun county(county: String?): CustomerAddressBuilder {
            this.county = county
            return this
        }

        fun country(country: String?): CustomerAddressBuilder {
            this.country = country
            return this
        }

        fun defaultBillingAddress(defaultBillingAddress: Boolean): CustomerAddressBuilder {
            this.defaultBillingAddress = defaultBillingAddress
            return this
        }

        fun build(): CustomerAddress {
            // Arguments are positional and must follow the constructor's parameter order; most are
            // String?, so swapping two would still compile.
            return CustomerAddress(
                this.firstName, this.lastName, this.addressUuid, this.line1, this.line2,
                this.townOrCity, this.alias, this.postCode, this.county, this.country, this.defaultBillingAddress
            )
        }

    }
}
