/*
 * Receives the chosen time as an offset in minutes to display.
 */
package com.brivivel.stagecoachbus.views.picker.daytimepicker;

public interface DateTimePickerView {

    void showSelectedTime(int offsetMinutes);

}
