/*
 * Result of a nearby stops lookup: a type code plus either the mapped stops and the cache id of
 * their source list, or the error behind the outcome. GetNearbyBusStopUseCase sets type 2 for
 * loaded stops, 3 for a failure and 4 for no results. The @Parcel annotation lets
 * GetNearbyStopsResults$$Parcelable write it to and read it from Android Parcels.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class GetNearbyStopsResults {
    /**
     * Package-private so the Parcelable read can set fields directly after the no-argument
     * constructor.
     */
    int ressultType;
    List<StopUIModel> stopUIModels;
    /**
     * Serializable because it is written with writeSerializable; error is written the same way,
     * since every Throwable is Serializable.
     */
    Serializable cacheId;
    Throwable error;

    public GetNearbyStopsResults(int ressultType, List<StopUIModel> stopUIModels, Serializable cacheId, Throwable error) {
        this.ressultType = ressultType;
        this.stopUIModels = stopUIModels;
        this.cacheId = cacheId;
        this.error = error;
    }

    /**
     * Needed by the Parcelable read, which fills the fields after construction; they start as 0 or
     * null.
     */
    public GetNearbyStopsResults() {}

    public static GetNearbyStopsResults.GetNearbyStopsResultsBuilder builder() {
        return new GetNearbyStopsResultsBuilder();
    }

    public int getRessultType() {
        return ressultType;
    }

    public List<StopUIModel> getStopUIModels() {
        return stopUIModels;
    }

    public Serializable getCacheId() {
        return cacheId;
    }

    public Throwable getError() {
        return error;
    }

    public void setRessultType(int ressultType) {
        this.ressultType = ressultType;
    }

    public void setStopUIModels(List<StopUIModel> stopUIModels) {
        this.stopUIModels = stopUIModels;
    }

    public void setCacheId(Serializable cacheId) {
        this.cacheId = cacheId;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    @Override
    @NonNull
    public String toString() {
        return "GetNearbyStopsResults(ressultType=" + getRessultType() + ", stopUIModels=" + getStopUIModels()
                + ", cacheId=" + getCacheId() + ", error=" + getError() + ")";
    }

    /**
     * Field set from within Builder, notice different names
     */
    public static class GetNearbyStopsResultsBuilder {
        /**
         * Unset builder fields stay 0 and null, so build() with no setters gives a type 0 result
         * with no stops, cache id or error.
         */
        private int ressultType;
        private List<StopUIModel> stopUIModels;
        private Serializable cacheId;
        private Throwable error;

        GetNearbyStopsResultsBuilder() {}

        public GetNearbyStopsResults.GetNearbyStopsResultsBuilder setResultType(int resultType) {
            this.ressultType = resultType;
            return this;
        }

        public GetNearbyStopsResults.GetNearbyStopsResultsBuilder setStopUIModels2(List<StopUIModel> stopUIModels) {
            this.stopUIModels = stopUIModels;
            return this;
        }

        public GetNearbyStopsResults.GetNearbyStopsResultsBuilder setCacheId2(Serializable cacheId) {
            this.cacheId = cacheId;
            return this;
        }

        public GetNearbyStopsResults.GetNearbyStopsResultsBuilder setError2(Throwable error) {
            this.error = error;
            return this;
        }

        public GetNearbyStopsResults build() {
            return new GetNearbyStopsResults(ressultType, stopUIModels, cacheId, error);
        }

        @Override
        public String toString() {
            return "GetNearbyStopsResults.GetNearbyStopsResultsBuilder(ressultType=" + ressultType + ", stopUIModels="
                    + stopUIModels + ", cacheId=" + cacheId + ", error=" + error + ")";
        }
    }
}
