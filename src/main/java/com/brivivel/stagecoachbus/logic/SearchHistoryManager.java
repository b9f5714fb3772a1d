/*
 * Keeps short most-recent-first lists of past searches in app-private files, one file per
 * HistoryFileName constant. saveToHistory reads the whole list, trims it, moves the item to the
 * front and writes the list back. Reads, saves and deletes all use the file named by the constant.
 */
package com.brivivel.stagecoachbus.logic;

import android.content.Context;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.utils.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApplicationScope
public class SearchHistoryManager {

    Context context;

    public SearchHistoryManager(@ApplicationContext Context context) {
        this.context = context;
    }

    public void deleteHistory(HistoryFileName historyFileName) {
        context.deleteFile(historyFileName.locationFile);
    }
    public <T> List<T> loadHistory(HistoryFileName historyFileName, Class<T> cls) {
        return FileUtils.loadObjectFromFile(context, historyFileName.locationFile, ArrayList.class, cls);
    }

    /**
     * Example: six stored items plus a new one drops the last, then puts the new item first,
     * leaving six; with five stored, nothing is dropped and the list grows to six. A duplicate,
     * found with equals, moves to the front, and a null load counts as an empty list.
     */
    public void saveToHistory(Serializable item, HistoryFileName historyFileName) {
        ArrayList objects = FileUtils.loadObjectFromFile(context, historyFileName.locationFile, ArrayList.class, item.getClass());
        if (objects == null) {
            objects = new ArrayList<>();
        }
        if (objects.size() > 5) objects.remove(objects.size() - 1);
        if (objects.contains(item)) objects.remove(item);
        objects.add(0, item);

        FileUtils.persistObject(context, historyFileName.locationFile, objects);
    }

    public enum HistoryFileName {
        LOCATION_HISTORY ("location_history"),
        BUS_HISTORY ("bus_history"),
        USER_LOCATION_HOME_HISTORY ("user_location_home_history"),
        USER_LOCATION_WORK_HISTORY ("user_location_work_history");
        public String locationFile;

        HistoryFileName(String locationFile) {
            this.locationFile = locationFile;
        }
    }
}
