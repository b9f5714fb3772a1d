/*
 * Immutable outcome of looking up a service timetable: a result type code, the route model when
 * one was found, and the error when not. The constructor is package-private, so code outside this
 * package builds instances through builder().
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

public class ServiceTimetableFindingResults {
    /**
     * Final but package-private, unlike the other two fields, so code in the same package can read
     * it without the getter.
     */
    final int resultType;
    private final BusRouteUIModel busRouteUIModel;
    private final Throwable error;

    ServiceTimetableFindingResults(int resultType, BusRouteUIModel busRouteUIModel, Throwable error) {
        this.resultType = resultType;
        this.busRouteUIModel = busRouteUIModel;
        this.error = error;
    }

    public int getResultType() {
        return resultType;
    }

    public BusRouteUIModel getBusRouteUIModel() {
        return busRouteUIModel;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * Returns a new builder on every call.
     */
    public static ServiceTimetableFindingResultsBuilder builder() {
        return new ServiceTimetableFindingResultsBuilder();
    }

    @Override
    public String toString() {
        return "ServiceTimetableFindingResults(resultType=" + this.getResultType() + ", busRouteUIModel=" + this.getBusRouteUIModel() + ", error=" + this.getError() + ")";
    }

    /**
     * Fluent builder whose setters share the field names; anything left unset stays 0 or null, and
     * each build() makes a new instance from the current values, so one builder can yield several
     * results.
     */
    public static class ServiceTimetableFindingResultsBuilder {
        private int resultType;
        private BusRouteUIModel busRouteUIModel;
        private Throwable error;

        ServiceTimetableFindingResultsBuilder() {}

        public ServiceTimetableFindingResults.ServiceTimetableFindingResultsBuilder resultType(int resultType) {
            this.resultType = resultType;
            return this;
        }

        public ServiceTimetableFindingResults.ServiceTimetableFindingResultsBuilder busRouteUIModel(BusRouteUIModel busRouteUIModel) {
            this.busRouteUIModel = busRouteUIModel;
            return this;
        }

        public ServiceTimetableFindingResults.ServiceTimetableFindingResultsBuilder error(Throwable error) {
            this.error = error;
            return this;
        }

        public ServiceTimetableFindingResults build() {
            return new ServiceTimetableFindingResults(resultType, busRouteUIModel, error);
        }

        @Override
        public String toString() {
            return "ServiceTimetableFindingResults.ServiceTimetableFindingResultsBuilder(resultType=" + resultType
                    + ", busRouteUIModel=" + busRouteUIModel + ", error=" + error + ")";
        }
    }
}
