/*
 * Holds the state shown for one bus route, including identifiers and labels, an ordered list of
 * BusRouteRowUIModel rows, a Kml route with its URL, a Service, ServiceData, a Status and
 * timetable flags. Callers can ask whether the Service is altered, whether any row is cancelled,
 * and which row matches a map marker's coordinates. Instances come from the builder through the
 * full constructor, or empty from the no-argument constructor, which BusRouteUIModel$$Parcelable
 * fills by direct field access. Fields without a Lombok setter change only by direct assignment
 * within the package or subclasses, or through a new instance.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.brivivel.stagecoachbus.model.busservice.ServiceData;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.itinerary.Service;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.Kml;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * The Parcelable wrapper creates an empty model and assigns each field directly, which is why the
 * fields are public or protected rather than private and the no-argument constructor must remain.
 */
@Parcel
@NoArgsConstructor
public class BusRouteUIModel {
    @Getter
    protected String towards;
    @Getter
    protected String serviceId;
    @Getter
    protected String serviceNumber;
    public Date lastUpdateTime;
    @Getter
    @Setter
    public List<BusRouteRowUIModel> routeRows;
    @Getter
    protected ItineraryLeg.TransportMode transportMode;

    @Getter
    @Setter
    public Service service;
    public Kml route;
    @Getter
    protected String kmlUrl;
    @Setter
    public String nextStopId;
    @Getter
    @Setter
    public ServiceData serviceData;
    @Getter
    @Setter
    public Status status;

    @Getter
    protected boolean nearWithUser;
    @Getter
    @Setter
    public Date originDepartureTime;
    @Getter
    @Setter
    protected String selectedTimetableColumnId;
    @Setter
    public boolean hasEarlierTimetable;
    @Setter
    public boolean hasLaterTimetable;

    /**
     * Fills every field except serviceData, which stays null until setServiceData is called.
     */
    public BusRouteUIModel(String towards, String serviceId, String serviceNumber, Date lastUpdateTime,
            List<BusRouteRowUIModel> routeRows, ItineraryLeg.TransportMode transportMode, Service service,
            String kmlUrl, String nextStopId, Status status, boolean nearWithUser, String selectedTimetableColumnId,
            boolean hasEarlierTimetable, boolean hasLaterTimetable, Date originDepartureTime) {
        this.towards = towards;
        this.serviceId = serviceId;
        this.serviceNumber = serviceNumber;
        this.lastUpdateTime = lastUpdateTime;
        this.routeRows = routeRows;
        this.transportMode = transportMode;
        this.service = service;
        this.kmlUrl = kmlUrl;
        this.nextStopId = nextStopId;
        this.status = status;
        this.nearWithUser = nearWithUser;
        this.originDepartureTime = originDepartureTime;
        this.selectedTimetableColumnId = selectedTimetableColumnId;
        this.hasEarlierTimetable = hasEarlierTimetable;
        this.hasLaterTimetable = hasLaterTimetable;
    }

    public static BusRouteUIModelBuilder builder() {
        return new BusRouteUIModelBuilder();
    }

    /**
     * A model without a Service counts as not altered; otherwise the Service's own isAltered
     * decides.
     */
    public boolean isAltered() {
        return getService() != null && getService().isAltered();
    }

    /**
     * Returns the first row whose stop coordinates equal the marker's latitude and longitude
     * exactly, or null if none match. The comparison has no tolerance, so a marker position that
     * was rounded or recomputed will not match its row. routeRows must be non-null, and so must
     * the stopGeoCode of each row checked before a match, because both are dereferenced without
     * checks.
     */
    public BusRouteRowUIModel findTimetableBusStop(@NonNull LatLng stopMarkerLatLng) {
        BusRouteRowUIModel timetableBusStop = null;
        for (BusRouteRowUIModel otherStopBusRouteRowUIModel : getRouteRows()) {
            GeoCode geoCode = otherStopBusRouteRowUIModel.getStopGeoCode();
            if (geoCode.getLatitude() == stopMarkerLatLng.latitude && geoCode.getLongitude() == stopMarkerLatLng.longitude) {
                timetableBusStop = otherStopBusRouteRowUIModel;
                break;
            }
        }
        return timetableBusStop;
    }

    /**
     * Returns false for a null or empty list and stops at the first row whose isCancelled flag is
     * set.
     */
    public boolean containsCancelledStops() {
        if(routeRows != null) {
            for (BusRouteRowUIModel busRouteRowUIModel:routeRows) {
                if(busRouteRowUIModel.isCancelled){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects values for build; anything not set reaches the constructor as its Java default.
     */
    public static class BusRouteUIModelBuilder {
        private String towards;
        private String serviceId;
        private String serviceNumber;
        private Date lastUpdateTime;
        private List<BusRouteRowUIModel> routeRows;
        private ItineraryLeg.TransportMode transportMode;
        private Service service;
        private String kmlUrl;
        private String nextStopId;
        private Status status;
        private boolean nearWithUser;
        private String selectedTimetableColumnId;
        private boolean hasEarlierTimetable;
        private boolean hasLaterTimetable;
        private Date originDepartureTime;

        BusRouteUIModelBuilder() {}

        /**
         * The positional arguments must line up with the 15-parameter constructor, whose order
         * differs from the field declarations (originDepartureTime is last). Any new field needs
         * the same slot in both places.
         */
        public BusRouteUIModel build() {
            return new BusRouteUIModel(towards, serviceId, serviceNumber, lastUpdateTime, routeRows, transportMode,
                    service, kmlUrl, nextStopId, status, nearWithUser, selectedTimetableColumnId, hasEarlierTimetable,
                    hasLaterTimetable, originDepartureTime);
        }

        public BusRouteUIModelBuilder hasEarlierTimetable(boolean hasEarlierTimetable) {
            this.hasEarlierTimetable = hasEarlierTimetable;
            return this;
        }

        public BusRouteUIModelBuilder hasLaterTimetable(boolean hasLaterTimetable) {
            this.hasLaterTimetable = hasLaterTimetable;
            return this;
        }

        public BusRouteUIModelBuilder kmlUrl(String kmlUrl) {
            this.kmlUrl = kmlUrl;
            return this;
        }

        public BusRouteUIModelBuilder lastUpdateTime(Date lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public BusRouteUIModelBuilder nearWithUser(boolean nearWithUser) {
            this.nearWithUser = nearWithUser;
            return this;
        }

        public BusRouteUIModelBuilder nextStopId(String nextStopId) {
            this.nextStopId = nextStopId;
            return this;
        }

        /**
         * The caller's list reference is kept through build, so later changes to that list show up
         * in the built model.
         */
        public BusRouteUIModelBuilder routeRows(List<BusRouteRowUIModel> routeRows) {
            this.routeRows = routeRows;
            return this;
        }

        public BusRouteUIModelBuilder selectedTimetableColumnId(String selectedTimetableColumnId) {
            this.selectedTimetableColumnId = selectedTimetableColumnId;
            return this;
        }

        public BusRouteUIModelBuilder service(Service service) {
            this.service = service;
            return this;
        }

        public BusRouteUIModelBuilder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public BusRouteUIModelBuilder serviceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
            return this;
        }

        public BusRouteUIModelBuilder towards(String towards) {
            this.towards = towards;
            return this;
        }

        public BusRouteUIModelBuilder transportMode(ItineraryLeg.TransportMode transportMode) {
            this.transportMode = transportMode;
            return this;
        }

        @Override
        public String toString() {
            // Renders the collected values as text without building a model.
            return "BusRouteUIModel.BusRouteUIModelBuilder(towards=" + towards + ", serviceId=" + serviceId
                    + ", serviceNumber=" + serviceNumber + ", lastUpdateTime=" + lastUpdateTime + ", routeRows="
                    + routeRows + ", transportMode=" + transportMode + ", service=" + service + ", kmlUrl=" + kmlUrl
                    + ", nextStopId=" + nextStopId + ", status=" + status + ", nearWithUser=" + nearWithUser
                    + ", selectedTimetableColumnId=" + selectedTimetableColumnId + ", hasEarlierTimetable="
                    + hasEarlierTimetable + ", hasLaterTimetable=" + hasLaterTimetable + ")";
        }
    }
}
