/*
 * Sends named analytics events to AppsFlyer. The constructor reads an on/off flag from a boolean
 * resource and parses appsflyer.json into a map of allowed tag names. sendTag forwards an event
 * only when the flag is on and its name is in that map. The event's values come from the caller's
 * tag, or an empty map when the tag has none. sendTagAsync runs the same path on the RxJava io
 * scheduler. The nested builder fills a tag's value map under fixed keys.
 */
package com.brivivel.stagecoachbus.logic;

import android.content.Context;

import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.utils.FileUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.Completable;

@ApplicationScope
public class AnalyticsAppsFlyerManager {

    Context context;
    /**
     * Starts false and is replaced in the constructor by the resource value.
     */
    boolean enabled = false;
    /**
     * Stays null when the json content is null. In that case every sendTag call logs an error and
     * sends nothing.
     */
    public Map tags;

    public AnalyticsAppsFlyerManager(@ApplicationContext Context context) {
        this.context = context;
        this.enabled = context.getResources().getBoolean(R.bool.appsflyer_enabled);
        String fileContent = FileUtils.getJsonContent("appsflyer.json", context);
        if (fileContent != null) {
            Gson gson = new Gson();
            // The TypeToken makes Gson build map values as AppsFlyerTag objects rather than
            // generic maps.
            tags = gson.fromJson(fileContent, new TypeToken<Map<String, AppsFlyerTag>>() {
            }.getType());
        } else {
            Timber.e("no appsflyer.json !");
        }
    }


    private void dispatchTag(String tagKey, @Nullable AppsFlyerTag tag) {
        sendTag(tagKey, tag);
    }

    /**
     * Returns at once. The send runs later on an io thread, and nothing is returned to the caller.
     */
    public void sendTagAsync(String tagKey, @Nullable AppsFlyerTag tag) {
        Completable.fromAction(() -> dispatchTag(tagKey, tag))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void sendTag(String tagKey, @Nullable AppsFlyerTag tag) {
        if (enabled) {
            Timber.d("appsflyer try %s", tagKey);
            // Only names listed in appsflyer.json are sent. An unknown name is logged as an error
            // and dropped.
            if (tags != null && tags.containsKey(tagKey)) {
                AppsFlyerTag appsFlyerTag = (AppsFlyerTag) tags.get(tagKey);
                Map values = new HashMap();
                // The caller's values are used when both the tag and its map are non-null. For
                // example, sendTag("x", null) logs event "x" with an empty map.
                logEvent2(tagKey, tag != null && tag.getValues() != null ? tag.getValues() : values);
                Timber.d("appsflyer tag %s", tagKey);
            } else {
                Timber.e("appsflyer no tag with such name !!!");
            }
        } else {
            Timber.d("appsflyer send not allowed: %s", tagKey);
        }
    }

    /**
     * Any exception from the SDK call is logged and swallowed, so a failed send never reaches the
     * caller.
     */
    void logEvent2(String tagKey, Map values) {
        try {
            AppsFlyerLib.getInstance().logEvent(context, tagKey, values);
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    /**
     * Wraps a single tag instance. build returns that same instance every time, so setter calls
     * made after build still change the tag already handed out.
     */
    public static class AppsFlyerTagBuilder implements Serializable {
        private final AppsFlyerTag appsFlyerTag = new AppsFlyerTag();

        public static AppsFlyerTagBuilder builder() {
            return new AppsFlyerTagBuilder();
        }

        public AppsFlyerTag build() {
            return appsFlyerTag;
        }

        /**
         * Each setter puts into the map, so calling one twice keeps only the last value for its
         * key.
         */
        public AppsFlyerTagBuilder from(String fromValue) {
            appsFlyerTag.values.put("from", fromValue);
            return this;
        }

        public AppsFlyerTagBuilder to(String toValue) {
            appsFlyerTag.values.put("to", toValue);
            return this;
        }

        public AppsFlyerTagBuilder ticketCount(Integer qty) {
            appsFlyerTag.values.put("af_quantity", qty);
            return this;
        }

        public AppsFlyerTagBuilder ticketID(String ticketID) {
            appsFlyerTag.values.put("ticketID", ticketID);
            return this;
        }

        public AppsFlyerTagBuilder transactionValue(Double transactionValue) {
            appsFlyerTag.values.put("af_revenue", transactionValue);
            // Every call also fixes the currency key to GBP alongside the revenue.
            appsFlyerTag.values.put("af_currency", "GBP");
            return this;
        }
    }

    public static class AppsFlyerTag implements Serializable {
        /**
         * Public and mutable. getValues returns this same map, so callers can change the tag's
         * values through it.
         */
        public HashMap<String, Object> values = new HashMap<>();

        public HashMap<String, Object> getValues() {
            return values;
        }
    }
}
