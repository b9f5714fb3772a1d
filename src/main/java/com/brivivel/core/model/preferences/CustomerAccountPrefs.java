/*
 * Typed access to a private preferences file of customer account values, such as token strings and
 * timing longs, profile text, ticket area codes, QR session data and payment settings. Each
 * accessor builds a new field bound to the same store, so every read goes to SharedPreferences.
 * There is no batched editor: each field write is applied on its own. The inherited clear() wipes
 * all these keys together.
 */
package com.brivivel.core.model.preferences;

import android.content.Context;

import com.brivivel.core.cache.prefs.BooleanPrefField;
import com.brivivel.core.cache.prefs.LongPrefField;
import com.brivivel.core.cache.prefs.SharedPreferencesHelper;
import com.brivivel.core.cache.prefs.StringPrefField;

public class CustomerAccountPrefs extends SharedPreferencesHelper {

    public CustomerAccountPrefs(Context context) {
        // This is a separate file from CachePrefs, so clearing one leaves the other's keys intact.
        super(context.getSharedPreferences("com.stagecoachbus.SCApplication_CustomerAccountPrefs", Context.MODE_PRIVATE));
    }

    public StringPrefField accessToken() {
        // Strings here default to "", so a missing key reads the same as a stored empty string.
        // userAppCode is the one exception.
        return stringField("accessToken", "");
    }

    public BooleanPrefField androidPayActivated() {
        // Boolean keys here read as false when missing.
        return booleanField("androidPayActivated", false);
    }

    public StringPrefField appVersion() {
        return stringField("appVersion", "");
    }

    public StringPrefField basketUuid() {
        return stringField("basketUuid", "");
    }

    public StringPrefField carrier() {
        return stringField("carrier", "");
    }

    public StringPrefField currentSocialLoginProvider() {
        return stringField("currentSocialLoginProvider", "");
    }

    public StringPrefField customerUuid() {
        return stringField("customerUuid", "");
    }

    public LongPrefField elapsedRealtimeTimestamp() {
        // Most long keys default to 0, so a missing key reads the same as a stored 0.
        return longField("elapsedRealtimeTimestamp", 0l);
    }

    public StringPrefField email() {
        return stringField("email", "");
    }

    public StringPrefField fingerprint() {
        return stringField("fingerprint", "");
    }

    public BooleanPrefField fingerprintScannerEnabled() {
        return booleanField("fingerprintScannerEnabled", false);
    }

    public StringPrefField firstName() {
        return stringField("firstName", "");
    }

    public StringPrefField firstUnsuccesfullAuditEventSent() {
        return stringField("firstUnsuccesfullAuditEventSent", "");
    }

    public BooleanPrefField isCorporateEnabled() {
        return booleanField("isCorporateEnabled", false);
    }

    public StringPrefField lastName() {
        return stringField("lastName", "");
    }

    public StringPrefField lastUsedEmail() {
        return stringField("lastUsedEmail", "");
    }

    public StringPrefField lastUsedPassword() {
        return stringField("lastUsedPassword", "");
    }

    public StringPrefField merchantReference() {
        return stringField("merchantReference", "");
    }

    public StringPrefField model() {
        return stringField("model", "");
    }

    public StringPrefField password() {
        return stringField("password", "");
    }

    public LongPrefField passwordPromptTimestamp() {
        // This value is independent of the token keys, and nothing in this class updates it when
        // they change.
        return longField("passwordPromptTimestamp", 0l);
    }

    public StringPrefField pendingRefCode() {
        return stringField("pendingRefCode", "");
    }

    public StringPrefField qrCodeClientSessionKey() {
        return stringField("qrCodeClientSessionKey", "");
    }

    public LongPrefField qrCodeClientSessionKeyExpiry() {
        // This key has the default 0 and is a different key from
        // qrCodeClientSessionKeyExpiryLocal. Writing one never changes the other.
        return longField("qrCodeClientSessionKeyExpiry", 0l);
    }

    public LongPrefField qrCodeClientSessionKeyExpiryLocal() {
        // The int literal 0 widens to long, giving the same default as 0l elsewhere.
        return longField("qrCodeClientSessionKeyExpiryLocal", 0);
    }

    public StringPrefField qrCodeClientSessionKeyVersion() {
        return stringField("qrCodeClientSessionKeyVersion", "");
    }

    public StringPrefField qrTicketEtmVersion() {
        return stringField("qrTicketEtmVersion", "");
    }

    public StringPrefField refCode() {
        return stringField("refCode", "");
    }

    public StringPrefField refreshToken() {
        return stringField("refreshToken", "");
    }

    public StringPrefField selectedPaymentMethod() {
        return stringField("selectedPaymentMethod", "");
    }

    public StringPrefField serializedAuditEventList() {
        // The stored value is one opaque string. No serializing happens here, so its format is set
        // by whoever writes it.
        return stringField("serializedAuditEventList", "");
    }

    public LongPrefField serverTime() {
        // The default is -1 rather than 0, so a read of -1 means unset unless -1 itself was
        // stored.
        return longField("serverTime", -1l);
    }

    public StringPrefField systemVersion() {
        return stringField("systemVersion", "");
    }

    public StringPrefField ticketAreaCityName() {
        return stringField("ticketAreaCityName", "");
    }

    public StringPrefField ticketAreaCode() {
        return stringField("ticketAreaCode", "");
    }

    public StringPrefField ticketAreaCodeFromMyLocation() {
        return stringField("ticketAreaCodeFromMyLocation", "");
    }

    public StringPrefField ticketAreaName() {
        return stringField("ticketAreaName", "");
    }

    public StringPrefField ticketChosenAreaCityName() {
        return stringField("ticketChosenAreaCityName", "");
    }

    public StringPrefField ticketChosenAreaCode() {
        return stringField("ticketChosenAreaCode", "");
    }

    public StringPrefField ticketChosenAreaCodeFromMyLocation() {
        return stringField("ticketChosenAreaCodeFromMyLocation", "");
    }

    public LongPrefField tokenExpiresIn() {
        // tokenExpiresIn, tokenIssuedAt and tokenQueryLocalTime are three independent keys, each
        // written separately through its own field.
        return longField("tokenExpiresIn", 0l);
    }

    public LongPrefField tokenIssuedAt() {
        return longField("tokenIssuedAt", 0l);
    }

    public LongPrefField tokenQueryLocalTime() {
        return longField("tokenQueryLocalTime", 0l);
    }

    public StringPrefField userAppCode() {
        // The default is null, so getOr returns null when the key is absent, unlike every other
        // string here. Callers must check for null.
        return stringField("userAppCode", null);
    }

    public LongPrefField verificationEmailSentTimestamp() {
        return longField("verificationEmailSentTimestamp", 0l);
    }
}
