/*
 * Holds the values shown for one stop row of a bus route, including its ordinal, labels, GeoCode,
 * cancel and dim flags, three dates and a distance. Instances are built either through the
 * builder, which passes its collected values to the all-arguments constructor, or empty through
 * the no-argument constructor. BusRouteRowUIModel$$Parcelable uses the empty form and then assigns
 * each field directly. Getters and the one setter come from Lombok annotations; other fields are
 * read and written directly.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute;

import com.brivivel.stagecoachbus.model.common.GeoCode;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * The Parcelable wrapper in this package assigns every field by direct access, so fields must stay
 * non-private for it to compile, and the no-argument constructor must remain.
 */
@Parcel
@NoArgsConstructor
@AllArgsConstructor
public class BusRouteRowUIModel {
    @Getter
    int rowOrdinal;
    @Getter
    public String stopLabel;
    @Getter
    public String name;
    @Getter
    GeoCode stopGeoCode;
    public boolean isCancelled;
    public boolean isDimmed;
    Date displayDate;
    public boolean hasLiveTimeDate;
    public Date scheduledDate;
    public Date liveDate;
    /**
     * The only field with a setter, so it can be updated after construction through
     * setDistanceFromUser; the public fields are otherwise changed by plain assignment.
     */
    @Getter
    @Setter
    public float distanceFromUser;

    public static BusRouteRowUIModelBuilder builder() {
        return new BusRouteRowUIModelBuilder();
    }

    /**
     * Collects values for build; a field never set reaches the constructor as its Java default (0,
     * false, 0.0f or null).
     */
    public static class BusRouteRowUIModelBuilder {
        private int rowOrdinal;
        private String stopLabel;
        private String name;
        private GeoCode stopGeoCode;
        private boolean isCancelled;
        private boolean isDimmed;
        private Date displayDate;
        private boolean hasLiveTimeDate;
        private Date scheduledDate;
        private Date liveDate;
        private float distanceFromUser;

        /**
         * Package-private, so code outside the package gets a builder only through builder().
         */
        BusRouteRowUIModelBuilder() {}

        /**
         * The positional arguments must match the all-arguments constructor, which takes fields in
         * declaration order: rowOrdinal, stopLabel, name and stopGeoCode first, then the flags and
         * dates, with distanceFromUser last. Any new field needs the same slot here.
         */
        public BusRouteRowUIModel build() {
            return new BusRouteRowUIModel(rowOrdinal, stopLabel, name, stopGeoCode, isCancelled, isDimmed,
                    displayDate, hasLiveTimeDate, scheduledDate, liveDate, distanceFromUser);
        }

        public BusRouteRowUIModelBuilder displayDate(Date displayDate) {
            this.displayDate = displayDate;
            return this;
        }

        public BusRouteRowUIModelBuilder hasLiveTimeDate(boolean hasLiveTimeDate) {
            this.hasLiveTimeDate = hasLiveTimeDate;
            return this;
        }

        public BusRouteRowUIModelBuilder isCancelled(boolean isCancelled) {
            this.isCancelled = isCancelled;
            return this;
        }

        public BusRouteRowUIModelBuilder liveDate(Date liveDate) {
            this.liveDate = liveDate;
            return this;
        }

        public BusRouteRowUIModelBuilder name(String name) {
            this.name = name;
            return this;
        }

        public BusRouteRowUIModelBuilder rowOrdinal(int rowOrdinal) {
            this.rowOrdinal = rowOrdinal;
            return this;
        }

        public BusRouteRowUIModelBuilder scheduledDate(Date scheduledDate) {
            this.scheduledDate = scheduledDate;
            return this;
        }

        public BusRouteRowUIModelBuilder stopGeoCode(GeoCode stopGeoCode) {
            this.stopGeoCode = stopGeoCode;
            return this;
        }

        public BusRouteRowUIModelBuilder stopLabel(String stopLabel) {
            this.stopLabel = stopLabel;
            return this;
        }

        @Override
        public String toString() {
            // Renders the collected values as text without building a model.
            return "BusRouteRowUIModel.BusRouteRowUIModelBuilder(rowOrdinal=" + rowOrdinal + ", stopLabel=" + stopLabel
                    + ", name=" + name + ", stopGeoCode=" + stopGeoCode + ", displayDate=" + displayDate
                    + ", hasLiveTimeDate=" + hasLiveTimeDate + ", scheduledDate=" + scheduledDate + ", liveDate="
                    + liveDate + ", distanceFromUser=" + distanceFromUser + ")";
        }
    }
}
