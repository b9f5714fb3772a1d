/*
 * Handles three kinds of app file data: Java-serialized objects in the app's private files
 * directory, whole asset files read as strings, and delimited text split into rows of fields. Most
 * methods log failures with Timber or CrashlyticsLogger and return null, an empty string or
 * nothing instead of throwing. parseCSVFile is the exception and passes IOException on.
 * persistObject writes an object under a filename that loadObjectFromFile reads back and checks
 * against an expected class.
 */
package com.brivivel.stagecoachbus.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.brivivel.core.utils.CrashlyticsLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public class FileUtils {
    public static boolean localFileExists(@NotNull Context context, String filename) {
        // getFileStreamPath resolves the name inside the private files directory, the same place
        // openFileInput and openFileOutput use.
        File file = context.getFileStreamPath(filename);
        return file != null && file.exists();
    }

    public static <T extends Serializable> T loadObjectFromFile(@NotNull Context context, String filename, Class<T> classToCheck, Class elementClassToCheck) {
        ObjectInputStream strm = null;
        T result = null;
        try {
            if (localFileExists(context, filename)) {
                strm = new ObjectInputStream(new BufferedInputStream(context.openFileInput(filename)));
                Object ret = strm.readObject();
                if (classToCheck.isInstance(ret)) {
                    // Elements are checked only for a Collection when an element class is given. A
                    // mismatch is only logged, and the collection is still returned.
                    if (ret instanceof Collection &&
                            elementClassToCheck != null) {
                        for (Object element : (Collection) ret) {
                            if (!elementClassToCheck.isInstance(element)) {
                                Timber.e(String.format("File %s contains collection with wrong element types", filename));
                            }
                        }
                    }
                    // Unchecked cast, after classToCheck.isInstance has confirmed the top-level
                    // type.
                    result = (T) ret;
                } else {
                    Timber.e(String.format("File %s contains object of wrong class: %s", filename, ret.getClass().toString()));
                }
            }
        } catch (Exception e) {
            // Any read or deserialization failure ends here with result still null, because the
            // assignment comes after readObject.
            Timber.e(e, String.format("Exception while file: %s", filename));
        } finally {
            if (strm != null)
                try {
                    strm.close();
                } catch (Exception e) {
                    Timber.e(e, String.format("Exception while file: %s", filename));
                    // A failed close discards an object that was already read.
                    result = null;
                }
        }
        return result;
    }

    public static void persistObject(@NotNull Context context, String filename, Serializable object) {

        ObjectOutputStream objOut = null;
        try {
            // MODE_PRIVATE replaces any existing file of this name, so each call overwrites the
            // previous object.
            FileOutputStream fOut = context.openFileOutput(filename, Context.MODE_PRIVATE);
            objOut = new ObjectOutputStream(new BufferedOutputStream(fOut));
            objOut.writeObject(object);
        } catch (Exception e) {
            Timber.e(e, "Error creating history file");
        } finally {
            try {
                if (objOut != null) {
                    // Closing flushes the buffered stream; skipping it can leave the file
                    // incomplete.
                    objOut.close();
                }
            } catch (Exception e) {
                Timber.e(e, "Error creating history file");
            }
        }
    }

    public static String getJsonContent(String fileName, @NotNull Context context) {
        final AssetManager am = context.getAssets();

        final InputStream inputStream;
        try {
            inputStream = am.open(fileName);
        } catch (Exception e) {
            Timber.e(e, "getJsonContent: can't find file:" + fileName + "\n");
            return null;
        }

        final Scanner scanner = new Scanner(inputStream, "utf-8");
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            return scanner.useDelimiter("\\A").next();
        } finally {
            scanner.close();
        }
    }

    public static List<List<String>> parseCSVFile(InputStream inputStream, String delimiter) throws IOException {
        List<List<String>> resultList = new ArrayList<List<String>>();
        BufferedReader     reader     = new BufferedReader(
                new InputStreamReader(inputStream));
        try {
            String csvLine;
            while ((csvLine = reader.readLine()) != null) {
                // split takes a regular expression, so delimiters such as | or . must be escaped.
                // Trailing empty fields are dropped, so "a,b,," gives [a, b].
                String[]     row      = csvLine.split(delimiter);
                List<String> cardData = new ArrayList<String>(row.length);
                Collections.addAll(cardData, row);
                resultList.add(cardData);
            }
        } finally {
            inputStream.close();
        }
        return resultList;
    }

    public static String readAssetFileAsString(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            // available() is taken as the full size, and the buffer of that size is filled by a
            // single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            CrashlyticsLogger.logThrowable(ex);
            json = "";
        }
        return json;
    }
}
