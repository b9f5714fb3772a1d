/*
 * An alert for one bus service, built around a required final stop and an optional warning stop,
 * each an AlertStop whose shown-alert flag marks it as handled. Callers build instances through
 * the nested builder, which only collects values and hands them unchanged to the package-private
 * constructor. allHandled, getAllUnhandledStops and getStopByGeofenceId all read the two stops'
 * state, so their answers change as those flags change. equals compares all five fields, and
 * hashCode mixes the same five.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StopAlert implements Alert, Serializable {

    private static final long serialVersionUID = 0L;

    private final Integer finalStopNumber;

    private final String serviceId;

    private final String busName;

    @NonNull
    private final AlertStop finalStop;

    /**
     * May be null: every method that touches it checks for null first, unlike finalStop.
     */
    private final AlertStop warningStop;

    StopAlert(Integer finalStopNumber, String serviceId, String busName, AlertStop finalStop, AlertStop warningStop) {
        this.finalStopNumber = finalStopNumber;
        this.serviceId = serviceId;
        this.busName = busName;
        this.finalStop = finalStop;
        this.warningStop = warningStop;
    }

    public static StopAlertBuilder builder() {
        return new StopAlertBuilder();
    }

    @Override
    public boolean allHandled() {
        // Only the final stop counts, so an alert whose final stop was shown but whose warning
        // stop was not still reports true.
        return getFinalStop().isShownAlert();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StopAlert)) return false;
        final StopAlert other = (StopAlert) o;
        final Object this$finalStopNumber = this.getFinalStopNumber();
        final Object other$finalStopNumber = other.getFinalStopNumber();
        if (!Objects.equals(this$finalStopNumber, other$finalStopNumber))
            return false;
        final Object this$serviceId = this.getServiceId();
        final Object other$serviceId = other.getServiceId();
        if (!Objects.equals(this$serviceId, other$serviceId))
            return false;
        final Object this$busName = this.getBusName();
        final Object other$busName = other.getBusName();
        if (!Objects.equals(this$busName, other$busName)) return false;
        final Object this$finalStop = this.getFinalStop();
        final Object other$finalStop = other.getFinalStop();
        if (!Objects.equals(this$finalStop, other$finalStop))
            return false;
        final Object this$warningStop = this.getWarningStop();
        final Object other$warningStop = other.getWarningStop();
        return Objects.equals(this$warningStop, other$warningStop);
    }

    @Override
    public List<AlertStop> getAllUnhandledStops() {
        // Warning stop goes first, then final stop. With neither shown the result is [warning,
        // final]. With no warning stop and the final stop shown the result is an empty list, not
        // null.
        ArrayList<AlertStop> results = new ArrayList<>();

        if (warningStop != null && !warningStop.isShownAlert()) {
            results.add(warningStop);
        }

        if (!finalStop.isShownAlert()) {
            results.add(finalStop);
        }

        return results;
    }

    public String getBusName() {
        return this.busName;
    }

    @NonNull
    public AlertStop getFinalStop() {
        return this.finalStop;
    }

    public Integer getFinalStopNumber() {
        return this.finalStopNumber;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    @Override
    public AlertStop getStopByGeofenceId(String geofenceId) {
        // The final stop is tested first, so if both stops share a geofence id the final stop
        // wins. geofenceId must not be null because equals is called on it. Returns null when
        // neither id matches.
        if (geofenceId.equals(finalStop.getGeofenceId())) {
            return finalStop;
        }

        if (warningStop != null && geofenceId.equals(this.warningStop.getGeofenceId())) {
            return warningStop;
        }

        return null;
    }

    public AlertStop getWarningStop() {
        return this.warningStop;
    }

    @Override
    public int hashCode() {
        // Each null field adds 43 in place of its hash. finalStop is hashed with no null check, so
        // a missing final stop throws here. Example: all nullable fields null and a final stop
        // hash of h gives ((((1*59+43)*59+43)*59+43)*59+h)*59+43.
        final int PRIME = 59;
        int result = 1;
        final Object $finalStopNumber = this.getFinalStopNumber();
        result = result * PRIME + ($finalStopNumber == null ? 43 : $finalStopNumber.hashCode());
        final Object $serviceId = this.getServiceId();
        result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
        final Object $busName = this.getBusName();
        result = result * PRIME + ($busName == null ? 43 : $busName.hashCode());
        final Object $finalStop = this.getFinalStop();
        result = result * PRIME + $finalStop.hashCode();
        final Object $warningStop = this.getWarningStop();
        result = result * PRIME + ($warningStop == null ? 43 : $warningStop.hashCode());
        return result;
    }

    @Override
    public Intent intentForAlertClick(Context context) {
        // This alert type supplies no click intent.
        return null;
    }

    @Override
    public String toString() {
        return "StopAlert(finalStopNumber=" + this.getFinalStopNumber() + ", serviceId=" + this.getServiceId() + ", busName=" + this.getBusName() + ", finalStop=" + this.getFinalStop() + ", warningStop=" + this.getWarningStop() + ")";
    }

    public static class StopAlertBuilder {

        private Integer finalStopNumber;

        private String serviceId;

        private String busName;

        private AlertStop finalStop;

        private AlertStop warningStop;

        StopAlertBuilder() {
        }

        /**
         * Any field never set is passed as null. finalStop must have been set, or later calls to
         * getAllUnhandledStops, getStopByGeofenceId and hashCode throw.
         */
        public StopAlert build() {
            return new StopAlert(finalStopNumber, serviceId, busName, finalStop, warningStop);
        }

        public StopAlert.StopAlertBuilder busName(String busName) {
            this.busName = busName;
            return this;
        }

        public StopAlert.StopAlertBuilder finalStop(AlertStop finalStop) {
            this.finalStop = finalStop;
            return this;
        }

        public StopAlert.StopAlertBuilder warningStop(AlertStop warningStop) {
            this.warningStop = warningStop;
            return this;
        }

        @Override
        public String toString() {
            return "StopAlert.StopAlertBuilder(finalStopNumber=" + this.finalStopNumber + ", serviceId=" + this.serviceId + ", busName=" + this.busName + ", finalStop=" + this.finalStop + ", warningStop=" + this.warningStop + ")";
        }
    }
}
