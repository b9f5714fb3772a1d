/*
 * Fetches three JSON feeds (dynamic settings, mobile pages and operating companies) through
 * SecureApiService, each returned as Base64 file content that is decoded, parsed with Gson and
 * cached in CachePrefs or DatabaseProvider. refreshDynamicSettings drives the main path: it calls
 * getDynamicSettings and then getOpcofeed, both blocking Retrofit execute() calls, so it belongs
 * on a background thread. It then copies values into in-memory state (forbidden version codes,
 * closure reasons, contact URL) that the getters and isNeedAppUpdate read later. Until a refresh
 * succeeds, those readers fall back to resource defaults, an empty string or false.
 */
package com.brivivel.stagecoachbus.logic;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.model.secureapi.DynamicSettingsResponse;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.opco.OpcoItem;
import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentQuery;
import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentRequest;
import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentResponse;
import com.brivivel.stagecoachbus.model.secureapi.Header;
import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedObject;
import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedResponse;
import com.brivivel.stagecoachbus.service.SecureApiService;
import com.brivivel.stagecoachbus.utils.ObjectMapperProvider;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import io.reactivex.schedulers.Schedulers;

@ApplicationScope
public class SecureApiServiceRepository {
    private final SecureApiService secureApiService;
    private final Gson gson;
    private final String defaultTitle;
    /**
     * Last parsed settings, assigned only by getDynamicSettings; stays null until a fetch returns
     * a body, and getDynamicSettingsResponse hands out this same reference.
     */
    private DynamicSettingsResponse dynamicSettingsResponse;
    /**
     * Filled only by refreshDynamicSettings and read by isNeedAppUpdate; stays empty until a
     * refresh succeeds, which makes isNeedAppUpdate return false.
     */
    private final List forbiddenVersionCodes = new ArrayList<>();
    /**
     * After any successful refresh this holds at least the resource defaults, because
     * withDefaultClosureReasons substitutes them for an empty server list.
     */
    private final List accountClosureReasons = new ArrayList<>();
    private String appContactFormUrl;
    public DatabaseProvider databaseProvider;
    private final CachePrefs cachePrefs;
    private boolean kidsGoFreeScreenShown;

    /**
     * Field initializers run before the constructor body, so this reads the application singleton
     * when the repository is constructed.
     */
    SCApplication scApplication = SCApplication.getInstance();

    public SecureApiServiceRepository(Context context,
                                      SecureApiService secureApiService,
                                      DatabaseProvider databaseProvider,
                                      CachePrefs cachePrefs,
                                      Gson gson) {
        this.databaseProvider = databaseProvider;
        this.cachePrefs = cachePrefs;
        this.secureApiService = secureApiService;
        this.gson = gson;

        // Resolved once and passed into every DynamicSettingsResponse built by getDynamicSettings.
        defaultTitle = context.getString(R.string.default_title_global_message);
    }

    /**
     * Always returns a new list, so clearing the field afterwards cannot affect it; for example,
     * an empty server list yields the account_closure_reasons resource array instead.
     */
    private List withDefaultClosureReasons(List closureReasonsValue) {
        List result = new ArrayList();
        if (closureReasonsValue.isEmpty()) {
            result.addAll(getDefaultClosureReasons());
        } else {
            result.addAll(closureReasonsValue);
        }
        return result;
    }

    /**
     * Used inside flatMap, so parsing and caching run on the thread that emitted the network
     * response. The page list is cached before it is emitted, so subscribers see a response that
     * is already stored.
     */
    private ObservableSource<MobilePagesFeedResponse> toPagesFeedResponse(GetMobileSecureFileContentResponse response) {
        String fileString = new String(Base64.decode(response.getFileContent(), Base64.NO_WRAP));
        Type type = new TypeToken<List<MobilePagesFeedObject>>() {
        }.getType();
        List<MobilePagesFeedObject> pages = gson.fromJson(fileString, type);
        Timber.i("getTerms: %s", fileString);
        MobilePagesFeedResponse pagesFeedResponse = new MobilePagesFeedResponse(pages);
        savePagesFeed(pagesFeedResponse);
        return Observable.just(pagesFeedResponse);
    }

    private void saveOfflineTimeout(long offlineTimeoutInSeconds) {
        cachePrefs.offlineTimeoutInSeconds().put(offlineTimeoutInSeconds);
    }

    /**
     * Only the pages list is serialized with Jackson, not the wrapper object. A serialization
     * error is logged and swallowed, so the response is still emitted.
     */
    private void savePagesFeed(MobilePagesFeedResponse pagesFeed) {
        if (pagesFeed != null) {
            ObjectMapper objectMapper = ObjectMapperProvider.getObjectMapper();
            try {
                cachePrefs.applicaitonTermsAndConditionsObject().put(objectMapper.writeValueAsString(pagesFeed.getPages()));
            } catch (Exception e) {
                CrashlyticsLogger.logThrowable(e);
            }

        }
    }

    @NonNull
    private List<String> getDefaultClosureReasons() {
        return Arrays.asList(scApplication.getResources().getStringArray(R.array.account_closure_reasons));
    }

    private Long getOfflineTimeoutInSecondsInner() {
        // 0 marks "nothing stored"; getOfflineTimeoutInSeconds turns it into the default.
        return cachePrefs.offlineTimeoutInSeconds().getOr(0L);
    }

    /**
     * Returns true only when the server marks the running version as not allowed and the
     * app_needed_to_force_upgrade resource is true. A null response leaves earlier state
     * untouched. Any exception, including a network failure, is logged and the method returns
     * false.
     */
    public boolean refreshDynamicSettings(Context mContext) {
        try {
            DynamicSettingsResponse dynamicSettingsResponse = getDynamicSettings();
            if (dynamicSettingsResponse != null) {
                forbiddenVersionCodes.clear();
                forbiddenVersionCodes.addAll(dynamicSettingsResponse.getForbiddenVersionCodes());
                // The temp_app_contact_url resource is passed as the fallback when the settings
                // carry no contact URL.
                appContactFormUrl = dynamicSettingsResponse.getAppContactFormUrl(mContext.getString(R.string.temp_app_contact_url));
                accountClosureReasons.clear();
                accountClosureReasons.addAll(withDefaultClosureReasons(dynamicSettingsResponse.getAccountClosureReasonsValue()));
                // A stored interval of 0 later reads as the 28800-second default.
                saveOfflineTimeout(dynamicSettingsResponse.getTimeoutInterval());
                // The operating-company feed is fetched before the version check, so an outdated
                // app still refreshes it; the run time is recorded only if that download succeeds.
                if (getOpcofeed()) {
                    SCApplication.getInstance().updateDynamicSettingsRunTime();
                }
                boolean forceUpdate = mContext.getResources().getBoolean(R.bool.app_needed_to_force_upgrade);
                if (!dynamicSettingsResponse.isCurrentVersionAllowed(mContext)) {
                    return forceUpdate;
                }
            }
        } catch (Exception e) {
            CrashlyticsLogger.logThrowable(e);
        }
        return false;
    }

    @NonNull
    public List<String> getAccountClosureReasons() {
        List result = new ArrayList();
        if (accountClosureReasons.isEmpty()) {
            result.addAll(getDefaultClosureReasons());
        } else {
            result.addAll(accountClosureReasons);
        }
        return result;
    }

    @NonNull
    public String getAppContactFormUrl() {
        return appContactFormUrl == null ? "" : appContactFormUrl;
    }

    /**
     * Blocking call. A network failure throws IOException. A null body, which Retrofit returns for
     * a non-2xx response, yields null and leaves both the field and the database unchanged.
     */
    public DynamicSettingsResponse getDynamicSettings() throws IOException {
        GetMobileSecureFileContentQuery getMobileSecureFileContentQuery = new GetMobileSecureFileContentQuery(new GetMobileSecureFileContentRequest("dynamicsettingsfeed.json", true, new Header()));
        GetMobileSecureFileContentResponse response = secureApiService.getMobileSecureFileContent(getMobileSecureFileContentQuery).execute().body();
        if (response != null) {
            String fileString = new String(Base64.decode(response.getFileContent(), Base64.NO_WRAP));
            Timber.d("getDynamicSettings: %s", fileString);
            Type type = new TypeToken<List<DynamicSettingsResponse.DynamicSettingsResponsePart>>() {
            }.getType();
            List<DynamicSettingsResponse.DynamicSettingsResponsePart> dynamicSettingsResponsePartList = gson.fromJson(fileString, type);
            Timber.d("getDynamicSettings: %s", dynamicSettingsResponsePartList);
            // The zero-length array argument lets toArray allocate an array of the right size.
            dynamicSettingsResponse = new DynamicSettingsResponse(defaultTitle, dynamicSettingsResponsePartList.toArray(new DynamicSettingsResponse.DynamicSettingsResponsePart[0]));

            // The response is handed to DatabaseProvider and also stored as a serialized string
            // under a fixed key. An empty serialization result is not written, so a previously
            // stored copy survives.
            databaseProvider.setDynamicSettingsResponse(dynamicSettingsResponse);
            String mDynamicSettingsResponseStr = databaseProvider.serializeValue(ObjectMapperProvider.getObjectMappeWithoutStrategy(), dynamicSettingsResponse);
            if (!TextUtils.isEmpty(mDynamicSettingsResponseStr))
                databaseProvider.setStringKeyValue("ou2i3u4o2u", mDynamicSettingsResponseStr);
            return dynamicSettingsResponse;
        }

        return null;
    }

    public DynamicSettingsResponse getDynamicSettingsResponse() {
        return dynamicSettingsResponse;
    }

    /**
     * Cold Observable: nothing is requested until it is subscribed. The request runs on the io
     * scheduler, and each response is decoded and cached by toPagesFeedResponse.
     */
    public Observable<MobilePagesFeedResponse> getMobilePagesFeedURL() {
        GetMobileSecureFileContentQuery getMobileSecureFileContentQuery = new GetMobileSecureFileContentQuery(new GetMobileSecureFileContentRequest("mobilepagesfeed.json", true, new Header()));
        return secureApiService.getMobileSecureFileContentRx(getMobileSecureFileContentQuery)
                .subscribeOn(Schedulers.io())
                .flatMap(this::toPagesFeedResponse);
    }

    /**
     * Returns the remaining time in milliseconds until the offline timeout is reached, never negative.
     */
    public long getOfflineDelayAfterLastTimeWasOnlineInMillis() {
        // Worked example: last online at L ms with the default 28800 s timeout gives L +
        // 28,800,000 − now. If nothing is stored, the fallback 28,800,000 is read as an epoch
        // timestamp, which any current clock exceeds, so the result clamps to 0.
        return Math.max(cachePrefs.lastTimeWasOnlineInMillis().getOr(DateUtils.HOUR_IN_MILLIS * 8) + (getOfflineTimeoutInSeconds() * 1000) - System.currentTimeMillis(), 0);
    }

    public long getOfflineTimeoutInSeconds() {
        long timeout = getOfflineTimeoutInSecondsInner();
        // 28800 seconds is 8 hours, used whenever no timeout has been saved or the saved one is 0.
        return timeout == 0L ? 28800L : timeout;
    }

    /**
     * Blocking call that returns true only when a body arrived and its parsed items were passed to
     * refreshOpcoItems. An IOException is logged and yields false.
     */
    public boolean getOpcofeed() {
        GetMobileSecureFileContentQuery getMobileSecureFileContentQuery = new GetMobileSecureFileContentQuery(new GetMobileSecureFileContentRequest("opcofeed.json", true, new Header()));
        Call<GetMobileSecureFileContentResponse> getMobileSecureFileContentResponseCall = secureApiService.getMobileSecureFileContent(getMobileSecureFileContentQuery);
        GetMobileSecureFileContentResponse response;
        try {
            response = getMobileSecureFileContentResponseCall.execute().body();
        } catch (IOException e) {
            response = null;
            CrashlyticsLogger.logThrowable(e);
        }
        if (response != null) {
            byte[] decodedData = Base64.decode(response.getFileContent(), Base64.NO_WRAP);
            String fileString = new String(decodedData);
            Timber.i("getOpcofeed: %s", fileString );
            Type type = new TypeToken<List<OpcoItem>>() {
            }.getType();
            List<OpcoItem> pages = gson.fromJson(fileString, type);
            Timber.i("getOpcofeed: %s", pages);
            databaseProvider.refreshOpcoItems(true, pages);
            Timber.v("Downloading opco feed success");
            return true;
        }
        return false;
    }

    /**
     * Compares the forbidden version codes from the dynamic settings with the app's version code.
     *
     * @return true if app needed to update or returns false
     */
    public boolean isNeedAppUpdate() {
        // the app's version code
        String versionCode = String.valueOf(608);
        // contains compares Strings, so server entries must be in the same string form; "608"
        // matches, but a number stored as 608 would not. Both a listed code and the force-upgrade
        // resource flag are required.
        return !forbiddenVersionCodes.isEmpty() && forbiddenVersionCodes.contains(versionCode) && scApplication.getResources().getBoolean(R.bool.app_needed_to_force_upgrade);
    }

    public void setKidsGoFreeScreenWasShown() {
        this.kidsGoFreeScreenShown = true;
    }
}
