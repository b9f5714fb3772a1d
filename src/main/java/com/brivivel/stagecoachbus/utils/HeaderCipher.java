/*
 * Base64-decodes a string, given directly or as a string resource id, and returns an empty string
 * when decoding throws.
 */
package com.brivivel.stagecoachbus.utils;

import android.content.Context;
import android.util.Base64;

public class HeaderCipher {


    public static String decode(String key) {
        String decodedKey = "";
        try {
            byte[] data = key.getBytes("UTF-8");
            // new String without a charset turns the decoded bytes into text with the platform
            // default charset.
            decodedKey = new String(Base64.decode(data, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodedKey;
    }

    public static String decode(int key, Context context) {
        return HeaderCipher.decode(context.getString(key));
    }
}
