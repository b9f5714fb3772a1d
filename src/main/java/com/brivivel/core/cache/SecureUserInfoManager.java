/*
 * Wraps CustomerAccountPrefs to hold a signed-in customer's profile, tokens, ticket-area choices
 * and QR session key, and adds device identity and clock checks on top of it. Most methods read or
 * write one preference. The access and refresh tokens, the token query time and the
 * verification-email time are also cached in fields, so their setters write both the field and the
 * store. Passwords pass through Aes256Cipher with the key from getGeneratedKey and are kept as
 * Base64 text. The device ID lives in a separate DEVICE_PREFS file, is derived once from
 * ANDROID_ID, and is then reused by getFingerprint, getNewDeviceUUid and getDeviceInfo.
 */
package com.brivivel.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lagoru.jnirealm.HidingUtils;
import com.brivivel.core.Constants;
import com.brivivel.core.model.device.DeviceInfo;
import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.utils.Aes256Cipher;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public class SecureUserInfoManager {

    private Context context;
    private CustomerAccountPrefs customerAccountPrefs;
    /**
     * In-memory copies of stored values. The two token strings use null to mean "not loaded yet",
     * and the two longs use 0, so a stored 0 is read again from the preferences on every get.
     */
    private String accessToken;
    private String refreshToken;
    /**
     * Length of the password session in seconds, used by shouldPromptPassword.
     */
    private int promptPasswordSessionTimeSeconds;
    private long verificationEmailSentTimestamp;
    private long tokenQueryLocalTime;
    private final Aes256Cipher aes256Cipher;

    /**
     * Name and message passed to CrashlyticsLogger when isDeviceTimeCorrect finds the device clock
     * too far from the server clock.
     */
    private final String nonFatalServerTimeExceptionName = "ServerTimeOutOfSync";
    private final String nonFatalServerTimeMessage = "server_time_out_of_sync";

    /**
     * The Integer argument is unboxed into an int field, so it must not be null.
     */
    public SecureUserInfoManager(Context context, CustomerAccountPrefs customerAccountPrefs, Integer promptPasswordSessionTimeSeconds, Aes256Cipher aes256Cipher) {
        this.context = context;
        this.customerAccountPrefs = customerAccountPrefs;
        this.promptPasswordSessionTimeSeconds = promptPasswordSessionTimeSeconds;
        this.aes256Cipher = aes256Cipher;
    }

    /**
     * Builds the AES key for password encryption and decryption by calling HidingUtils.unhide on a
     * fixed string and taking its bytes in the platform default charset. setPassword and
     * decryptPassword both call it, so changing it makes stored passwords unreadable.
     */
    public byte[] getGeneratedKey() {
        final HidingUtils mHidingUtils = new HidingUtils();
        return mHidingUtils.unhide("V5R5b9kl4DoLh/Mcmo9jSdiWfZOZwsWsI0ThXoFb8+Y=").getBytes();
    }

    public void setCustomerUUID(String customerUUID) {
        customerAccountPrefs.customerUuid().put(customerUUID);
    }

    /**
     * Removes profile, basket, customer UUID, corporate flag, ref code, QR session data and the
     * user app code. Tokens, last-used email and password, the fingerprint-scanner flag and the
     * ticket-area fields are left in place; clearTokens and clearBiometricAndLastUsedData remove
     * some of those.
     */
    public void clearAll() {
        customerAccountPrefs.androidPayActivated()
            .remove();
        customerAccountPrefs.firstName()
            .remove();
        customerAccountPrefs.lastName()
            .remove();
        customerAccountPrefs.email()
            .remove();
        customerAccountPrefs.password()
            .remove();
        customerAccountPrefs.verificationEmailSentTimestamp()
            .remove();
        customerAccountPrefs.passwordPromptTimestamp()
            .remove();
        customerAccountPrefs.basketUuid()
            .remove();
        customerAccountPrefs.customerUuid()
            .remove();
        customerAccountPrefs.isCorporateEnabled()
            .remove();
        customerAccountPrefs.refCode()
            .remove();

        customerAccountPrefs.qrCodeClientSessionKey()
            .remove();
        customerAccountPrefs.qrCodeClientSessionKeyExpiry()
            .remove();
        customerAccountPrefs.qrCodeClientSessionKeyExpiryLocal()
            .remove();
        customerAccountPrefs.qrCodeClientSessionKeyVersion()
            .remove();
        customerAccountPrefs.qrTicketEtmVersion()
            .remove();
        customerAccountPrefs.userAppCode()
            .remove();
    }

    public void clearBiometricAndLastUsedData() {
        customerAccountPrefs.lastUsedEmail().remove();
        customerAccountPrefs.lastUsedPassword().remove();
        customerAccountPrefs.fingerprintScannerEnabled().remove();
    }

    /**
     * The "0" strings go through the same Long.parseLong path as server values, so the expiry and
     * issued-at values become 0L. With expiry 0, accessTokenRenewRequired returns true.
     */
    public void clearTokens() {
        setAccessToken(null);
        setTokenExpiresIn("0");
        setRefreshToken(null);
        setTokenIssuedAt("0");
    }

    /**
     * Loads the token from the preferences only while the field is null. After
     * setAccessToken(null), the next call reads the store again.
     */
    public String getAccessToken() {
        if (null == accessToken) {
            accessToken = customerAccountPrefs.accessToken()
                .get();
        }
        return accessToken;
    }

    public String getAppVersion() {
        return "1.1";
    }

    public String getAuditEventListString() {
        return customerAccountPrefs.serializedAuditEventList().get();
    }

    public String getBasketUuid() {
        return customerAccountPrefs.basketUuid()
            .getOr(null);
    }

    public String getCurrentSocialLoginProvider() {
        return customerAccountPrefs.currentSocialLoginProvider().get();
    }

    public String getCustomerUUID() {
        return customerAccountPrefs.customerUuid()
            .getOr(null);
    }

    /**
     * Stores the derived device UUID as the fingerprint, refreshes the model, OS, app version and
     * carrier preferences, and then builds DeviceInfo from those stored values. A missing value
     * falls back to "no_info", except the carrier, which falls back to null.
     */
    public DeviceInfo getDeviceInfo() {
        final Locale loc = context.getResources()
            .getConfiguration().locale;

        final String deviceID = SecureUserInfoManager.getNewDeviceUUid(context)
            .toString();
        // Writes only when there is no stored fingerprint or it differs from the current value.
        // The stored value is the UUID form from getNewDeviceUUid, not the plain ID that
        // getFingerprint returns.
        if (!customerAccountPrefs.fingerprint().exists() || !customerAccountPrefs.fingerprint().get().equals(deviceID))
            customerAccountPrefs.fingerprint().put(deviceID);
        // This runs after the put above, so it logs the value just stored.
        Timber.tag("DEVICE_ID").i("old fingerPrint:" + customerAccountPrefs.fingerprint().get());
        updateCustomerAccountPrefs();

        final String language = loc.getISO3Language();
        // An empty or null country code is reported as "no_info".
        final String country = loc.getCountry() != null && !loc.getCountry()
            .equals("") ? loc.getCountry() : "no_info";

        return new DeviceInfo(customerAccountPrefs.fingerprint().getOr("no_info"), customerAccountPrefs.model()
            .getOr("no_info"), customerAccountPrefs.systemVersion()
            .getOr("no_info"), customerAccountPrefs.appVersion()
            .getOr("no_info"), language, country, customerAccountPrefs.carrier()
            .getOr(null),getUserAppCode());
    }

    /**
     * Refreshes the device-description preferences that getDeviceInfo reads right after.
     */
    private void updateCustomerAccountPrefs() {
        // Some devices report an empty MODEL, so the brand is stored instead.
        customerAccountPrefs.model()
            .put(Build.MODEL != null && !Build.MODEL.equals("") ? Build.MODEL : Build.BRAND);
        customerAccountPrefs.systemVersion()
            .put(Build.VERSION.RELEASE);
        final PackageInfo pInfo;
        final PackageManager pMan = context.getPackageManager();
        // If the package lookup throws NameNotFoundException, the exception is ignored and the
        // previously stored app version stays.
        try {
            pInfo = pMan.getPackageInfo(context.getPackageName(), 0);
            customerAccountPrefs.appVersion()
                .put(pInfo.versionName);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        customerAccountPrefs.carrier()
            .put(telephonyManager.getNetworkOperatorName());
    }

    public String getDeviceTypeInfo() {
        return "Android" + Build.VERSION.RELEASE;
    }

    public long getElapsedRealtimeTimestamp() {
        return customerAccountPrefs.elapsedRealtimeTimestamp().get();
    }

    public String getEmail() {
        return customerAccountPrefs.email()
            .get();
    }

    /**
     * Returns the ID saved in DEVICE_PREFS. If none is saved, it builds a name-based (version 3)
     * UUID from the ANDROID_ID bytes and saves it. Later calls therefore return the same string
     * without reading ANDROID_ID again.
     */
    @Keep
    public static String getDeviceIDWithCache(@NotNull final Context context) {
        final String savedID = getSavedDeviceID(context);
        if (!TextUtils.isEmpty(savedID)) {
            return savedID;
        } else {
            final String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            final String deviceID = UUID.nameUUIDFromBytes(ANDROID_ID.getBytes())
                .toString();
            saveDeviceID(deviceID, context);
            return deviceID;
        }
    }

    /**
     * Returns the cached device ID string. It is not the value that getDeviceInfo stores as the
     * fingerprint.
     */
    public String getFingerprint() {
        return getDeviceIDWithCache(context);
    }

    /**
     * Builds a UUID from the cached device ID's hash h. The most significant half is h
     * sign-extended to a long.
     */
    @NonNull
    public static UUID getNewDeviceUUid(final Context context) {
        final String deviceID = getDeviceIDWithCache(context);
        final long most = deviceID.hashCode();
        // Shift binds before OR, and ~h is widened with sign extension. For h = 1, h<<32 is
        // 0x100000000 and ~h becomes 0xFFFFFFFFFFFFFFFE, so least is 0xFFFFFFFFFFFFFFFE. For any
        // non-negative hash, the upper 32 bits of least are all ones.
        final long least = (long) deviceID.hashCode() << 32 | ~deviceID.hashCode();
        return new UUID(most, least);
    }

    /**
     * Returns "" when no ID has been saved, and getDeviceIDWithCache treats that as a cue to
     * generate one.
     */
    public static String getSavedDeviceID(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("DEVICE_PREFS", Context.MODE_PRIVATE);
        return preferences.getString("unique_device_id", "");
    }

    public static void saveDeviceID(final String deviceID, final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("DEVICE_PREFS", Context.MODE_PRIVATE);
        preferences.edit()
            .putString("unique_device_id", deviceID)
            .apply();
    }

    public String getFirstName() {
        return customerAccountPrefs.firstName()
            .get();
    }

    public String getFirstUnsuccesfullAuditEventSentDateString() {
        return customerAccountPrefs.firstUnsuccesfullAuditEventSent()
            .getOr(null);
    }

    public long getHeaderTimestamp() {
        return System.currentTimeMillis();
    }

    public String getLastName() {
        return customerAccountPrefs.lastName().get();
    }

    public long getLastPasswordPrompTimestamp() {
        return customerAccountPrefs.passwordPromptTimestamp().getOr(0L);
    }

    public String getLastUsedEmail() {
        return customerAccountPrefs.lastUsedEmail().get();
    }

    /**
     * The stored value is Base64 ciphertext written by setPassword. If decoding or decryption
     * throws, decryptPassword returns "".
     */
    public String getLastUsedPassword() {
        String lastUsedPassword = customerAccountPrefs.lastUsedPassword().get();
        return decryptPassword(lastUsedPassword);
    }

    public String getPassword() {
        String password = customerAccountPrefs.password().get();
        return decryptPassword(password);
    }

    public String getMerchantReference() {
        return customerAccountPrefs.merchantReference().getOr(null);
    }

    /**
     * The code derived from location wins whenever it is non-empty according to
     * DensityUtils.isEmpty. Otherwise the user's chosen code is returned, which defaults to "".
     */
    public String getProperAreaCode() {
        //method used to choose default ticket area codes
        String ticketAreaCodeFromMyLocation = customerAccountPrefs.ticketAreaCodeFromMyLocation().getOr("");
        if (DensityUtils.isEmpty(ticketAreaCodeFromMyLocation))
            return getTicketChosenAreaCode();
        else return ticketAreaCodeFromMyLocation;
    }

    public String getQrCodeClientSessionKey() {
        return customerAccountPrefs.qrCodeClientSessionKey().get();
    }

    public long getQrCodeClientSessionKeyExpiryLocal() {
        return customerAccountPrefs.qrCodeClientSessionKeyExpiryLocal().get();
    }

    public String getQrCodeClientSessionKeyVersion() {
        return customerAccountPrefs.qrCodeClientSessionKeyVersion().get();
    }

    public String getQrTicketEtmVersion() {
        return customerAccountPrefs.qrTicketEtmVersion().get();
    }

    /**
     * A local expiry of 0 means no key time was set, and it counts as expired just like a time in
     * the past.
     */
    public boolean isQrCodeClientSessionKeyExpired() {
        long expiryTimeInMilliseconds = getQrCodeClientSessionKeyExpiryLocal();
        return expiryTimeInMilliseconds == 0L || expiryTimeInMilliseconds < System.currentTimeMillis();
    }

    public String getRandomString() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    public String getRefCode() {
        return customerAccountPrefs.refCode()
            .getOr(null);
    }

    public String getRefreshToken() {
        if (null == refreshToken) {
            refreshToken = customerAccountPrefs.refreshToken()
                .get();
        }
        return refreshToken;
    }

    public String getSelectedPaymentMethodUUID() {
        return customerAccountPrefs.selectedPaymentMethod().get();
    }

    public long getServerTime() {
        return customerAccountPrefs.serverTime().get();
    }

    public String getTicketAreaCityName() {
        return customerAccountPrefs.ticketAreaCityName().getOr(null);
    }

    public String getTicketAreaCode() {
        return customerAccountPrefs.ticketAreaCode()
            .getOr(null);
    }

    public String getTicketAreaName() {
        return customerAccountPrefs.ticketAreaName()
            .getOr(null);
    }

    public String getTicketChosenAreaCityName() {
        return customerAccountPrefs.ticketChosenAreaCityName()
            .getOr(null);
    }

    public String getTicketChosenAreaCode() {
        return customerAccountPrefs.ticketChosenAreaCode()
            .getOr("");
    }

    public long getTokenExpiresIn() {
        return customerAccountPrefs.tokenExpiresIn()
            .get();
    }

    /**
     * A stored value of 0 cannot be cached, so each call reads the preference again until a
     * non-zero value is set.
     */
    public long getTokenQueryLocalTime() {
        if (0 == tokenQueryLocalTime) {
            tokenQueryLocalTime = customerAccountPrefs.tokenQueryLocalTime()
                .get();
        }
        return tokenQueryLocalTime;
    }

    public String getUserAppCode() {
        return customerAccountPrefs.userAppCode()
                .get();
    }

    /**
     * The hide check in isVerifyEmailToHide relies on this getter, and an unset time reads as 0L.
     */
    public long getVerificationEmailSentTimestamp() {
        if (0 == verificationEmailSentTimestamp) {
            verificationEmailSentTimestamp = customerAccountPrefs.verificationEmailSentTimestamp()
                .getOr(0L);
        }
        return verificationEmailSentTimestamp;
    }

    public boolean isCorporateEnabled() {
        return customerAccountPrefs.isCorporateEnabled()
            .getOr(false);
    }

    /**
     * Projects the last saved server time forward by the monotonic time passed since it was saved,
     * then compares the result with the wall clock. For example, server time 1,000,000, saved
     * elapsed 500,000 and current elapsed 560,000 give an adjusted time of 1,060,000. A device
     * clock reading 1,070,000 is then 10,000 ms off, which is checked against
     * Constants.MAX_DEVICE_TIME_DELTA.
     */
    public boolean isDeviceTimeCorrect() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentElapsedRealtime = SystemClock.elapsedRealtime();
        long savedServerTime = getServerTime();
        long savedElapsedRealtime = customerAccountPrefs.elapsedRealtimeTimestamp().get();
        long elapsedRealtimeDelta = currentElapsedRealtime - savedElapsedRealtime;

        // With no saved server time, or with an elapsed delta of zero or less (elapsedRealtime
        // restarts from zero at boot), no comparison is possible and the method returns true.
        if (savedServerTime > 0 && elapsedRealtimeDelta > 0) {
            long adjustedServerTime = savedServerTime + elapsedRealtimeDelta;
            long timeDelta = Math.abs(currentTimeMillis - adjustedServerTime);
            boolean isWithinReasonableDelta = timeDelta <= Constants.MAX_DEVICE_TIME_DELTA;
            TimeZone timeZone = TimeZone.getDefault();
            // Integer division drops part-hours, so an offset of +5:30 is logged as 5.
            // getRawOffset leaves out daylight saving.
            int timeZoneOffsetHours = timeZone.getRawOffset() / (3600 * 1000);
            if (!isWithinReasonableDelta) {
                List<Pair<String, String>> logMap = new ArrayList<>();
                long timeDeltaMinute = timeDelta / 60000;

                logMap.add(new Pair<>("sync_current_time", String.valueOf(currentTimeMillis)));
                logMap.add(new Pair<>("sync_device_timezone", timeZone.getDisplayName()));
                logMap.add(new Pair<>("sync_device_timezone_offset", String.valueOf(timeZoneOffsetHours)));
                logMap.add(new Pair<>("sync_saved_server_time", String.valueOf(savedServerTime)));
                logMap.add(new Pair<>("sync_saved_elapsed_realtime", String.valueOf(savedElapsedRealtime)));
                logMap.add(new Pair<>("sync_current_elapsed_realtime", String.valueOf(currentElapsedRealtime)));
                logMap.add(new Pair<>("sync_adjusted_server_time", String.valueOf(adjustedServerTime)));
                logMap.add(new Pair<>("sync_delta_minutes", String.valueOf(timeDeltaMinute)));

                Timber.i("Current Time: " + new Date(currentTimeMillis).toLocaleString() + "\n"
                    + "Current elapsed time: " + (currentElapsedRealtime / 60000) + "\n"
                    + "Saved server time: " + new Date(savedServerTime).toLocaleString() + "\n"
                    + "Saved elapsed time: " + (savedElapsedRealtime / 60000) + "\n"
                    + "delta elapsed time: " + (elapsedRealtimeDelta / 60000) + "\n"
                    + "adjusted server time: " + new Date(adjustedServerTime).toLocaleString() + "\n"
                    + "total time delta: " + timeDeltaMinute + "\n");

                CrashlyticsLogger.logNonFatalError(nonFatalServerTimeExceptionName, nonFatalServerTimeMessage, logMap);
            }
            return isWithinReasonableDelta;
        }
        return true;
    }

    public boolean isGooglePayActivated() {
        return customerAccountPrefs.androidPayActivated().get();
    }

    public boolean isLoggedIn() {
        return !DensityUtils.isEmpty(getCustomerUUID());
    }

    /**
     * True until VERIFY_EMAIL_HIDE_DURATION has passed since the stored send time. With no stored
     * time (0), it is true only while the current time is below that duration.
     */
    public boolean isVerifyEmailToHide() {
        return System.currentTimeMillis() < (getVerificationEmailSentTimestamp() + Constants.VERIFY_EMAIL_HIDE_DURATION);
    }

    public void saveAuditEventListString(final String newValue) {
        customerAccountPrefs.serializedAuditEventList().put(newValue);
    }

    public void saveLastUnsuccesfullAuditEventSentDateString(final String newValue) {
        customerAccountPrefs.firstUnsuccesfullAuditEventSent().put(newValue);
    }

    public void saveSelectedPaymentMethod(final String newValue) {
        customerAccountPrefs.selectedPaymentMethod().put(newValue);
    }

    public void saveUserAppCode(final String newValue){
        customerAccountPrefs.userAppCode().put(newValue);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        customerAccountPrefs.accessToken()
            .put(accessToken);
    }

    public void setBasketUuid(String basketUuid) {
        customerAccountPrefs.basketUuid()
            .put(basketUuid);
    }

    public void setCurrentSocialLoginProvider(String provider) {
        customerAccountPrefs.currentSocialLoginProvider().put(provider);
    }

    /**
     * Also records the address as the last-used email, which clearAll does not remove.
     */
    public void setEmail(String email) {
        customerAccountPrefs.email()
            .put(email);
        customerAccountPrefs.lastUsedEmail()
            .put(email);
    }

    public void setFirstName(String firstName) {
        customerAccountPrefs.firstName()
            .put(firstName);
    }

    public void setGooglePayActivated(boolean isGooglePayActivated) {
        customerAccountPrefs.androidPayActivated()
            .put(isGooglePayActivated);
    }

    public void setIsCorporateEnabled(boolean isCorporateEnabled) {
        customerAccountPrefs.isCorporateEnabled()
            .put(isCorporateEnabled);
    }

    public void setLastName(String lastName) {
        customerAccountPrefs.lastName()
            .put(lastName);
    }

    public void setLastPasswordPromptTimestamp() {
        customerAccountPrefs.passwordPromptTimestamp()
            .put(System.currentTimeMillis());
    }

    public void setMerchantReference(String merchantReference) {
        customerAccountPrefs.merchantReference().put(merchantReference);
    }

    /**
     * Encrypts once and stores the same Base64 text (flag 0 is Base64.DEFAULT) as both the current
     * and the last-used password.
     */
    public void setPassword(String password) {
        byte[] ciphertext = aes256Cipher.encrypt(password, getGeneratedKey());
        customerAccountPrefs.password()
            .put(Base64.encodeToString(ciphertext, 0));
        customerAccountPrefs.lastUsedPassword()
            .put(Base64.encodeToString(ciphertext, 0));
    }

    // region QR Code Scanning
    public void setQrCodeClientSessionKey(String sessionKey) {
        customerAccountPrefs.qrCodeClientSessionKey().put(sessionKey);
    }

    public void setQrCodeClientSessionKeyExpiry(long expiry) {
        customerAccountPrefs.qrCodeClientSessionKeyExpiry().put(expiry);
    }

    public void setQrCodeClientSessionKeyExpiryLocal(long expiry) {
        customerAccountPrefs.qrCodeClientSessionKeyExpiryLocal().put(expiry);
    }

    public void setQrCodeClientSessionKeyVersion(String version) {
        customerAccountPrefs.qrCodeClientSessionKeyVersion().put(version);
    }

    public void setQrTicketEtmVersion(String version) {
        customerAccountPrefs.qrTicketEtmVersion().put(version);
    }
    // endregion

    public void setRefCode(String refCode) {
        customerAccountPrefs.refCode()
            .put(refCode);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        customerAccountPrefs.refreshToken()
            .put(refreshToken);
    }

    public void setTicketAreaCityName(String ticketAreaCityName) {
        customerAccountPrefs.ticketAreaCityName().put(ticketAreaCityName);
    }

    public void setTicketAreaCode(String ticketAreaCode) {
        customerAccountPrefs.ticketAreaCode()
            .put(ticketAreaCode);
    }

    public void setTicketAreaCodeFromMyLocation(String ticketAreaCode) {
        customerAccountPrefs.ticketAreaCodeFromMyLocation()
            .put(ticketAreaCode);
    }

    public void setTicketAreaName(String ticketAreaName) {
        customerAccountPrefs.ticketAreaName()
            .put(ticketAreaName);
    }

    public void setTicketChosenAreaCityName(String ticketChosenAreaCityName) {
        customerAccountPrefs.ticketChosenAreaCityName()
            .put(ticketChosenAreaCityName);
    }

    public void setTicketChosenAreaCode(String ticketChosenAreaCode) {
        customerAccountPrefs.ticketChosenAreaCode()
            .put(ticketChosenAreaCode);
    }

    public void setTicketChosenAreaCodeFromMyLocation(String ticketChosenAreaCode) {
        customerAccountPrefs.ticketChosenAreaCodeFromMyLocation()
            .put(ticketChosenAreaCode);
    }

    /**
     * Text that is not numeric is ignored and the previous stored value is kept.
     */
    public void setTokenExpiresIn(@NonNull String tokenExpiresIn) {
        try {
            final long convertedTokenExpiresIn = Long.parseLong(tokenExpiresIn);
            customerAccountPrefs.tokenExpiresIn()
                .put(convertedTokenExpiresIn);
        } catch (final NumberFormatException ex) {
        }
    }

    public void setTokenIssuedAt(@NonNull String tokenIssuedAt) {
        try {
            final long convertedTokenIssuedAt = Long.parseLong(tokenIssuedAt);
            customerAccountPrefs.tokenIssuedAt()
                .put(convertedTokenIssuedAt);
        } catch (final NumberFormatException ex) {
        }
    }

    public void setTokenQueryLocalTime(long tokenQueryLocalTime) {
        customerAccountPrefs.tokenQueryLocalTime()
            .put(tokenQueryLocalTime);
        this.tokenQueryLocalTime = tokenQueryLocalTime;
    }

    public void setVerificationEmailSentTimestamp(long verificationEmailSentTimestamp) {
        customerAccountPrefs.verificationEmailSentTimestamp()
            .put(verificationEmailSentTimestamp);
        this.verificationEmailSentTimestamp = verificationEmailSentTimestamp;
    }

    /**
     * Returns true once the session length has passed since the last prompt. For example, with a
     * 300 s session and the last prompt at T, it returns true after T + 300,000 ms. With no
     * recorded prompt (0), it returns true almost at once.
     */
    public boolean shouldPromptPassword() {
        long timeSinceLastPrompt = getLastPasswordPrompTimestamp() + TimeUnit.MILLISECONDS.convert(
            promptPasswordSessionTimeSeconds,
            TimeUnit.SECONDS);
        return System.currentTimeMillis() > timeSinceLastPrompt;
    }

    /**
     * Renew is required if header is going to expire within 5 minutes
     *
     * @return true if renew is required
     */
    public boolean accessTokenRenewRequired() {
        // The stored expiry is compared with System.currentTimeMillis, so it is treated as an
        // absolute epoch time in milliseconds. For example, an expiry of 1,000,000,000 gives a
        // threshold of 999,700,000, and a clock reading of 999,800,000 returns true.
        long timeRemaining = getTokenExpiresIn() - TimeUnit.MILLISECONDS.convert(
            5,
            TimeUnit.MINUTES);

        return getHeaderTimestamp() > timeRemaining;
    }

    /**
     * Any exception, whether from Base64 decoding or from the cipher, is logged and turned into
     * "", so callers cannot tell a failure from an empty password.
     */
    private String decryptPassword(String password) {
        try {
            byte[] cipherBytes = Base64.decode(password, 0);
            return aes256Cipher.decrypt(cipherBytes, getGeneratedKey());
        } catch (Exception e) {
            Timber.e(e, "Error getPassword");
            return "";
        }
    }
}
