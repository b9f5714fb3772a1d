/*
 * Holds a name, a label, a geocode, a minutes-from-user count, a refresh time, a favourite flag
 * and a list of bus models, marked for Parceler so its wrapper can parcel the fields. Instances
 * come from the no-argument constructor, the six-argument constructor, the setters, or a builder.
 * The builder gathers bus models over several calls and hands build an unmodifiable list.
 */
package com.brivivel.stagecoachbus.views.busstop.detail;

import com.brivivel.stagecoachbus.model.common.GeoCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StopUIModel {
    /**
     * Fields are public or protected rather than private because the parcel wrapper in this
     * package reads and writes them directly.
     */
    public String name;
    public List<BusWithEventsUIModel> busWithEvents;
    /**
     * Neither constructor nor the builder sets this flag, so such models start false; only direct
     * assignment changes it, and it is still parcelled.
     */
    public boolean isFavorite;

    protected int distanceFromUserInMinutes;
    protected String stopLabel;
    protected GeoCode geoCode;
    protected long lastRefreshTime;

    /**
     * Used by the parcel wrapper before it fills the fields, so everything starts null, zero or
     * false.
     */
    public StopUIModel() {
    }

    /**
     * Stores the given list as it is, so its mutability is whatever the caller passed in.
     */
    public StopUIModel(String stopLabel, String name, List<BusWithEventsUIModel> busWithEvents, GeoCode geoCode, int distanceFromUserInMinutes, long lastRefreshTime) {
        this.stopLabel = stopLabel;
        this.name = name;
        this.busWithEvents = busWithEvents;
        this.geoCode = geoCode;
        this.distanceFromUserInMinutes = distanceFromUserInMinutes;
        this.lastRefreshTime = lastRefreshTime;
    }

    public String getName() {
        return name;
    }

    public List<BusWithEventsUIModel> getBusWithEvents() {
        return busWithEvents;
    }

    public static StopUIModelBuilder builder() {
        return new StopUIModelBuilder();
    }

    public String getStopLabel() {
        return stopLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStopLabel(String stopLabel) {
        this.stopLabel = stopLabel;
    }

    public GeoCode getGeoCode() {
        return geoCode;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public int getDistanceFromUserInMinutes() {
        return distanceFromUserInMinutes;
    }

    public void setGeoCode(GeoCode geoCode) {
        this.geoCode = geoCode;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void setDistanceFromUserInMinutes(int distanceFromUserInMinutes) {
        this.distanceFromUserInMinutes = distanceFromUserInMinutes;
    }

    public static class StopUIModelBuilder {
        private String name;
        private String stopLabel;
        private ArrayList<BusWithEventsUIModel> busWithEvents;
        private GeoCode geoCode;
        /**
         * Numeric values that are never set build as 0.
         */
        private int distanceFromUserInMinutes;
        private long lastRefreshTime;

        StopUIModelBuilder() {

        }

        public StopUIModel.StopUIModelBuilder name(String name) {
            this.name = name;
            return this;
        }

        public StopUIModel.StopUIModelBuilder stopLabel(String stopLabel) {
            this.stopLabel = stopLabel;
            return this;
        }

        public StopUIModel.StopUIModelBuilder addBusWithEvents(Collection<? extends BusWithEventsUIModel> busWithEvents) {
            // Created on the first call, so repeated calls append in order; a null collection
            // makes addAll throw.
            if (this.busWithEvents == null) {
                this.busWithEvents = new ArrayList<BusWithEventsUIModel>();
            }
            this.busWithEvents.addAll(busWithEvents);
            return this;
        }

        public StopUIModel.StopUIModelBuilder geoCode(GeoCode geoCode) {
            this.geoCode = geoCode;
            return this;
        }

        public StopUIModel.StopUIModelBuilder lastRefreshTime(long lastRefreshTime) {
            this.lastRefreshTime = lastRefreshTime;
            return this;
        }

        public StopUIModel.StopUIModelBuilder distanceFromUserInMinutes(int distanceFromUserInMinutes) {
            this.distanceFromUserInMinutes = distanceFromUserInMinutes;
            return this;
        }

        public StopUIModel build() {
            // The built model gets an unmodifiable copy of the collected buses
            List<BusWithEventsUIModel> events;
            // A builder with no buses, or a null list, yields an empty list and one bus yields a
            // singleton; three buses, for example, are copied into a new list, so later
            // addBusWithEvents calls leave the built model unchanged.
            switch (this.busWithEvents == null ? 0 : this.busWithEvents.size()) {
                case 0:
                    events = Collections.emptyList();
                    break;
                case 1:
                    events = Collections.singletonList(this.busWithEvents.get(0));
                    break;
                default:
                    events = Collections.unmodifiableList(new ArrayList<BusWithEventsUIModel>(this.busWithEvents));
            }

            return new StopUIModel(stopLabel, name, events, geoCode, distanceFromUserInMinutes, lastRefreshTime);
        }
    }
}
