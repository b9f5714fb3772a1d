/*
 * Mutable data for one row of the search list: either a section header or a selectable cell. A row
 * carries the location or service it stands for, display text, an icon resource and callbacks. The
 * adapter picks the header or cell layout from type, and the cell holder shows the address under
 * the name only when it is non-empty. A header shows its extra icon when extraName is non-null and
 * wires extraCallback to that icon.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import androidx.annotation.DrawableRes;

import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.itinerary.Service;

public class SearchRowDescriptor {
    /**
     * Defaults to CELL, so a row is a cell unless setType(HEADER) is called.
     */
    public LocationPickerRowDescriptorType type = LocationPickerRowDescriptorType.CELL;
    public SCLocation scLocation;
    public Service service;

    public String name;
    public String address;

    /**
     * Drawable resource id that the cell holder passes to its icon view on every bind.
     */
    @DrawableRes
    public int iconResId;

    public SearchRowCallback callback;
    /**
     * Used by header rows: the header holder attaches it to its icon when extraName is non-null.
     */
    public SearchRowCallback extraCallback;

    /**
     * The header holder only tests this for null: non-null makes its icon visible and clickable.
     */
    public String extraName;
    public boolean history;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public SCLocation getScLocation() {
        return scLocation;
    }

    public Service getService() {
        return service;
    }

    public LocationPickerRowDescriptorType getType() {
        return type;
    }


    public int getIconResId() {
        return iconResId;
    }

    public SearchRowCallback getCallback() {
        return callback;
    }

    public String getExtraName() {
        return extraName;
    }

    public SearchRowCallback getExtraCallback() {
        return extraCallback;
    }

    public boolean isHistory() {
        return history;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setScLocation(SCLocation scLocation) {
        this.scLocation = scLocation;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setCallback(SearchRowCallback callback) {
        this.callback = callback;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public void setExtraCallback(SearchRowCallback extraCallback) {
        this.extraCallback = extraCallback;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    /**
     * HEADER rows get the header layout and also end the cell group before them; CELL is the
     * default.
     */
    public enum LocationPickerRowDescriptorType {
        HEADER, CELL
    }

    public void setType(LocationPickerRowDescriptorType type) {
        this.type = type;
    }

}
