/*
 * Turns JSON text into a typed HashMap through a caller-supplied Jackson mapper, and reads an app
 * asset into a single string. Both report failure by returning null after logging.
 */
package com.brivivel.core.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import timber.log.Timber;

public class JsonUtils {

    /**
     * Returns null when parsing throws IOException, so callers must handle a missing map.
     */
    public static <K, V> Map<K, V> parseJsonMap(String json, ObjectMapper objectMapper, Class<K> keyClass, Class<V> valueClass) {
        Map<K, V> map = null;

        JsonFactory jsonFactory = new JsonFactory();

        try {
            map = objectMapper.readValue(jsonFactory.createParser(json),
                    objectMapper.getTypeFactory().constructMapType(HashMap.class, keyClass, valueClass));
        } catch (IOException e) {
            Timber.e(e, "init: json parser error");
            CrashlyticsLogger.logException("json parser error", new RuntimeException());
        }

        return map;
    }

    public static String readAssetText(String fileName, Context context) {
        final InputStream in;
        final AssetManager assets = context.getAssets();

        try {
            in = assets.open(fileName);
        } catch (IOException e) {
            Timber.e(e, "getJsonContent: can't find file:" + fileName + "\n");
            return null;
        }

        // The \A delimiter matches only at the start of input, so next returns the whole stream.
        // Closing the Scanner closes the stream, and an empty asset makes next throw
        // NoSuchElementException.
        try (Scanner scanner = new Scanner(in, "utf-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
