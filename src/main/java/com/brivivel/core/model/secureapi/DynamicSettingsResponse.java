/*
 * Holds remote settings as a flat map from string keys to string values. The constructor fills the
 * map from an array of key/value parts, while createNotChangedResponse leaves it empty and flags
 * the response instead. Errors use the inherited TicketsResponse list: a missing or empty part
 * array records the given error id, and errors on the first part leave the map empty. Most other
 * getters read one key and parse it, several falling back to a class constant, though which inputs
 * trigger the fallback differs per getter. Two static helpers compare version names against
 * pipe-separated allowed lists.
 */
package com.brivivel.core.model.secureapi;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.core.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class DynamicSettingsResponse extends TicketsResponse implements Serializable {

    /**
     * Returned by getMaxStudentCourseLength when the setting is missing, empty or not an integer.
     */
    public static final int MAX_STUDENT_COURSE_LENGTH = 5;
    public static final int QR_CODE_REFRESH_TIME_DEFAULT = 10;
    /**
     * Returned by getEarlyActivationLimit when earlyActivationLimit is missing or empty.
     */
    public static final int MAX_OFFSET_BEFORE_CANNOT_ACTIVATE_QR_TICKET = 1800;
    public static final int ROTATION_DEGREE_DEFAULT = 30;
    /**
     * Returned by getTimeoutInterval when SBTOfflineTimeout is missing or not a valid long.
     */
    public static final long SBT_DEFAULT_TIMEOUT_INTERVAL = 28800;

    /**
     * Replaceable through setValueMap. Every getter dereferences it, so it must not be set to
     * null.
     */
    Map<String, String> valueMap;

    /**
     * Excluded from Jackson, so a deserialized response starts with false and only setNotChanged
     * changes it.
     */
    @JsonIgnore
    private boolean notChanged = false;

    public DynamicSettingsResponse() {
        valueMap = new HashMap<>();
    }

    /**
     * The error id goes into the ErrorInfo description while its id stays null, so that error
     * reports isConnectionError() as true. Only the first part is checked for errors, and when it
     * has some, no part is copied into the map.
     */
    public DynamicSettingsResponse(String errorId, DynamicSettingsResponsePart[] parts) {
        valueMap = new HashMap<>();
        if (parts == null || parts.length == 0 || parts[0] == null) {
            setCustomErrors(Collections.singletonList(new ErrorInfo(null, errorId)));
            return;
        }
        if (parts[0].hasErrors()) {
            setCustomErrors(parts[0].getErrors());
        } else {
            createValueMap(parts);
        }
    }

    /**
     * Parts are copied in array order, so a key repeated later overwrites the earlier value.
     * Entries already in the map under other keys are kept.
     */
    public void createValueMap(DynamicSettingsResponsePart[] parts) {
        for (DynamicSettingsResponsePart part : parts) {
            valueMap.put(part.key, part.value);
        }
    }

    /**
     * The result has an empty map and no errors, so success() is true while every getter sees only
     * absent keys.
     */
    public static DynamicSettingsResponse createNotChangedResponse() {
        DynamicSettingsResponse response = new DynamicSettingsResponse();
        response.setNotChanged(true);
        return response;
    }

    public Map<String, String> getValueMap() {
        return valueMap;
    }

    public String getActiveImage() {
        return valueMap.get("ActiveImage");
    }

    /**
     * Reads the value as whole seconds and returns milliseconds. Missing, empty or non-numeric
     * values use 60 seconds, so "30" gives 30000 and "abc" gives 60000.
     */
    public long getPollTimer() {
        String pollTimerString = valueMap.get("EnableAVL|PollTimer");
        long time;
        if (!TextUtils.isEmpty(pollTimerString)) {
            try {
                time = Long.valueOf(pollTimerString);
            } catch (NumberFormatException ex) {
                Timber.e(ex, "getPollTimer: NumberFormatException");
                time = 60L;
            } catch (NullPointerException ex) {
                Timber.e(ex, "getPollTimer: NullPointerException");
                time = 60L;
            }
        } else {
            time = 60L;
        }
        return TimeUnit.SECONDS.toMillis(time);
    }

    public void setValueMap(Map<String, String> valueMap) {
        this.valueMap = valueMap;
    }

    /**
     * Only missing or empty values fall back to the default; a non-numeric value throws
     * NumberFormatException to the caller.
     */
    @JsonIgnore
    public int getQRCodeRefreshTime() {
        String refreshTimeString = valueMap.get("QRCodeRefreshTime");
        if (!DensityUtils.isNullOrEmpty(refreshTimeString)) {
            return Integer.parseInt(refreshTimeString);
        }
        return QR_CODE_REFRESH_TIME_DEFAULT;
    }

    /**
     * Only a null value uses the default; an empty or non-numeric string makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getRotationDegree() {
        String rotationDegree = valueMap.get("RotationDegree");
        return rotationDegree == null ? ROTATION_DEGREE_DEFAULT : Integer.valueOf(rotationDegree);
    }

    /**
     * As in getQRCodeRefreshTime, a non-numeric value is not caught and reaches the caller as
     * NumberFormatException.
     */
    @JsonIgnore
    public int getEarlyActivationLimit() {
        String earlyActivationLimit = valueMap.get("earlyActivationLimit");
        if (!DensityUtils.isNullOrEmpty(earlyActivationLimit)) {
            return Integer.parseInt(earlyActivationLimit);
        }
        return MAX_OFFSET_BEFORE_CANNOT_ACTIVATE_QR_TICKET;
    }

    @JsonIgnore
    @NonNull
    public List<String> getAccountClosureReasonsValue() {
        String closureReasons = valueMap.get("closeAccountReasons");
        List<String> reasons = new ArrayList<>();
        if (closureReasons != null && !closureReasons.isEmpty()) {
            String[] reasonsArray = closureReasons.split("\\|", -1);
            reasons.addAll(Arrays.asList(reasonsArray));
        }
        return reasons;
    }

    @JsonIgnore
    @NonNull
    public List<String> getForbiddenVersionCodes() {
        String closureReasons = valueMap.get("forbiddenVersionsAndroid");
        List<String> reasons = new ArrayList<>();
        if (closureReasons != null && !closureReasons.isEmpty()) {
            String[] reasonsArray = closureReasons.split("\\|", -1);
            reasons.addAll(Arrays.asList(reasonsArray));
        }
        return reasons;
    }

    @JsonIgnore
    public String getAppContactFormUrl(String name) {
        return valueMap.get(name);
    }

    @JsonIgnore
    public long getTimeoutInterval() {
        long timout;
        try {
            timout = Long.parseLong(valueMap.get("SBTOfflineTimeout"));
        } catch (NumberFormatException ex) {
            timout = SBT_DEFAULT_TIMEOUT_INTERVAL;
        }
        return timout;
    }

    @JsonIgnore
    protected String getAllowedVersionAndroid() {
        return valueMap.get("AllowedVersionAndroid");
    }

    @JsonIgnore
    public boolean isCurrentVersionAllowed(Context context) {
        String allowedVersions = getAllowedVersionAndroid();
        String versionNameCurrent;
        boolean result = true;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            versionNameCurrent = info.versionName;
            if (allowedVersions != null) {
                result = isExactVersionAllowed(versionNameCurrent, allowedVersions);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            CrashlyticsLogger.logThrowable(ex);
        }

        return result;
    }

    @JsonIgnore
    public int getMaxStudentCourseLength() {
        int maxLength = MAX_STUDENT_COURSE_LENGTH;
        try {
            String maxCourseLengthStr = valueMap.get("maxStudentCourseLength");
            if(!DensityUtils.isNullOrEmpty(maxCourseLengthStr)) {
                maxLength = Integer.parseInt(maxCourseLengthStr);
            }
        } catch (NumberFormatException ignored) {
        }

        return maxLength;
    }

    /**
     * Lenient check: the current version passes if it is not lower than any one pipe-separated
     * allowed version, comparing numeric components left to right only up to the shorter length.
     * For example, "2.10.1-beta" becomes [2, 10, 1] and passes against "3.0|2.9" because 10 > 9 on
     * the second token. "2.10" also passes against "2.10.5" because the compared prefix is equal.
     * Empty inputs return false.
     */
    public static boolean isVersionAllowed(String currentVersion, String allowedVersions) {
        Timber.d("isVersionAllowed current:" + currentVersion + " allowed:" + allowedVersions);
        if ( !TextUtils.isEmpty(currentVersion) &&  !TextUtils.isEmpty(allowedVersions)) {

            String[] currentVersionInfo= currentVersion.split("\\.");
            int infoSize = currentVersionInfo.length;
            int[] currentVersionCodeArray = new int[infoSize];
            for (int i=0; i<currentVersionInfo.length; i++) {
                // Keeps only the digits before the first non-digit, so "1-beta" becomes "1". A
                // part with no leading digit becomes empty and parses as 0 below.
                String sub = currentVersionInfo[i].split("[^\\d.]", -1)[0];
                currentVersionInfo[i] = sub;
                try {
                    currentVersionCodeArray[i] = Integer.parseInt(currentVersionInfo[i]);
                } catch (NumberFormatException ignored){
                    currentVersionCodeArray[i] = 0;
                }
            }

            StringTokenizer st = new StringTokenizer(allowedVersions, "|");
            while (st.hasMoreTokens()) {
                String nextAllowed = st.nextToken();
                String[] allowedArray = nextAllowed.split("\\.");
                boolean allow = true;
                // Stops at the end of either array or as soon as this token is rejected.
                for (int i=0; allow && i<allowedArray.length && i<infoSize ; i++) {
                    try {
                        int ve = Integer.parseInt(allowedArray[i]);
                        int current = currentVersionCodeArray[i];

                        // A higher component accepts at once. A lower one rejects only this token,
                        // and the next allowed version is tried; a non-numeric allowed component
                        // rejects the token too.
                        if (current > ve) {
                            return true;
                        } else if (current < ve) {
                            allow = false;
                        }
                    }catch (NumberFormatException ignored) {
                        allow = false;
                    }
                }
                if (allow) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isExactVersionAllowed(String currentVersion, String allowedVersions) {
        Timber.d("isVersionAllowed current:" + currentVersion + " allowed:" + allowedVersions);
        if ( !TextUtils.isEmpty(currentVersion) &&  !TextUtils.isEmpty(allowedVersions)) {
            String versionPattern = "^\\d+\\.\\d+(\\.\\d+)?";
            Pattern pVersion = Pattern.compile(versionPattern);
            Matcher mVersion = pVersion.matcher(currentVersion);
            String version = null;
            if (mVersion.find()) {
                version = mVersion.group();
            }
            else {
                Timber.e("Incorrect version name: %s", currentVersion);
                return false;
            }
            List<String> allowedList = Arrays.asList(allowedVersions.split("\\|"));
            return allowedList.contains(version);
        } else {
            Timber.e("Error checking current version, current or allowed empty");
            return false;
        }
    }

    public boolean isNotChanged() {
        return notChanged;
    }

    public void setNotChanged(boolean notChanged) {
        this.notChanged = notChanged;
    }

    public String getGeneralLookAheadDays() {
        return valueMap.get("General|LookAheadDays");
    }

    /**
     * Returns null when TicketOPCO is absent. Splitting without a limit drops trailing empty
     * entries.
     */
    public String[] getTicketOpco() {
        String codes = valueMap.get("TicketOPCO");
        return codes != null ? codes.split("\\|") : null;
    }

    /**
     * Case-sensitive exact match against the TicketOPCO list. A null or empty code, or an absent
     * list, gives false.
     */
    public boolean isOpcoCodeAvailable(String opco) {
        if(opco != null && !opco.equals("") && getTicketOpco() != null) {
            List<String> list = Arrays.asList(getTicketOpco());
            return list.contains(opco);
        }
        return false;
    }

    /**
     * Any value containing an uppercase "Y" enables polling, so "YES" is true while "y" and "N"
     * are false.
     */
    public boolean isPollTimerEnabled() {
        String res = valueMap.get("EnableAVL|PollEnabled");
        return !TextUtils.isEmpty(res) && res.contains("Y");
    }

    /**
     * Looks up the name prefixed with "FeedbackForm|" and returns null when that key is absent.
     */
    public String getFeedbackCode(String name) {
        return valueMap.get("FeedbackForm|" + name);
    }

    public String getLostPropertyCode(String name) {
        return valueMap.get("LostPropertyForm|" + name);
    }

    /**
     * One key/value pair, mapped by Gson from "Key" and "Value". It inherits the error list, so
     * the constructor can check the first part for errors.
     */
    public static class DynamicSettingsResponsePart extends TicketsResponse implements Serializable {
        @SerializedName("Key")
        String key;

        @SerializedName("Value")
        String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Gson mapping of closeAccountReasons as a ready-made list, separate from the pipe-separated
     * string read by getAccountClosureReasonsValue.
     */
    public static class AccountClosureReasonsSetting {
        @SerializedName("closeAccountReasons")
        List<String> reasons;

        public List<String> getReasons() {
            return reasons;
        }

        public void setReasons(List<String> reasons) {
            this.reasons = reasons;
        }
    }
}
