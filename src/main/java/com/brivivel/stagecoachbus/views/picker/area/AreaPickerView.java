/*
 * Receives nested string maps of areas to display and screen names to track.
 */
package com.brivivel.stagecoachbus.views.picker.area;

import java.util.HashMap;

public interface AreaPickerView {
    void showAreas(HashMap<String, HashMap<String, String>> hashMap);
    void trackScreen(String screenName);
}
