/*
 * Loads stops near the current user or near a given location from TisServiceManager, maps each
 * stop to a StopUIModel and emits one GetNearbyStopsResults per stop list. Failures become result
 * objects instead of stream errors. The progress subject gets true on each subscription and false
 * after each result or failure. With auto refresh, each completion is followed by a wait of the
 * polling time from DatabaseProvider and a new subscription, so stops are fetched again and
 * progress toggles again.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.stopevent.Stop;
import com.brivivel.stagecoachbus.utils.cache.CacheableList;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Returns a list of nearby Bus Stops
 * Loading state changes are published through {@link #getProgressUpdateSubject()}.
 */
@ApplicationScope
public class GetNearbyBusStopUseCase extends UseCase<GetNearbyStopsResults, GetNearbyBusStopUseCase.GetNearbyBusStopParams> {
    TisServiceManager serviceManager;
    /**
     * Source of the auto refresh interval, read again before every wait.
     */
    DatabaseProvider databaseProvider;

    // Emits true when loading starts and false once results or an error arrive
    private Subject progressSubject = PublishSubject.create();

    public GetNearbyBusStopUseCase(TisServiceManager tisServiceManager, DatabaseProvider databaseProvider) {
        this.serviceManager = tisServiceManager;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Uses the current user location unless params, their location and its geocode are all
     * non-null; for example, a location whose geocode is null still falls back to getStopsNearMe.
     */
    private Observable createStopSource(GetNearbyBusStopParams getNearbyBusStopParams) {
        Observable createStopSource;
        if (getNearbyBusStopParams == null || getNearbyBusStopParams.getLocation() == null || getNearbyBusStopParams.getLocation().getGeocode() == null) {
            //No location provided - use current user location
            createStopSource = serviceManager.getStopsNearMe();
        } else {
            //Location prodived - use provided location
            createStopSource = serviceManager.getStopsNearLocation(getNearbyBusStopParams.getLocation());
        }
        return createStopSource;
    }

    /**
     * The disposable is ignored; this runs on every subscription, including each resubscription
     * made by auto refresh, so loading restarts every cycle.
     */
    private void onLoadingStarted(Disposable disposable) {
        progressSubject.onNext(true);
    }

    /**
     * A new BusStopMapper is made for each stop; null params mean no sorting.
     */
    private static StopUIModel mapToUiModel(GetNearbyBusStopParams params, Stop stop) {
        BusStopMapper uiModelMapper = new BusStopMapper();
        // Sort mode passed to the mapper: 2 when sorting was requested, otherwise 0
        int sortPreference = params != null && params.isShouldBeSorted() ? 2 : 0;
        return uiModelMapper.toStopUIModel(stop, sortPreference);
    }

    /**
     * Puts the cache id of the source list on the result next to the mapped stops.
     */
    private static GetNearbyStopsResults buildResults(CacheableList results, List<StopUIModel> stopModels) {
        // Result type 2: stops loaded
        return GetNearbyStopsResults.builder()
                .setResultType(2)
                .setStopUIModels2(stopModels)
                .setCacheId2(results.getCacheId())
                .build();
    }

    /**
     * Waits for the whole list before emitting, so each CacheableList gives exactly one result; an
     * empty list gives a type 2 result with an empty stop list, not a NoResultsException.
     */
    private static ObservableSource fetchNearbyStops(GetNearbyBusStopParams params, CacheableList results) {
        return Observable.fromIterable(results)
                .map(result -> mapToUiModel(params, (Stop) result))
                .toList()
                .toObservable()
                .map(stopModels -> buildResults(results, (List) stopModels));
    }

    /**
     * Runs before onErrorReturn, so it fires only for loaded results and not for results built
     * from errors.
     */
    private void onResultsDelivered(GetNearbyStopsResults results) {
        progressSubject.onNext(false);
    }

    /**
     * Runs before onErrorReturn so it still sees the error; after that operator only a result
     * object flows on.
     */
    private void onLoadFailed(Throwable error) {
        progressSubject.onNext(false);
    }

    /**
     * NoResultsException is an expected outcome and is not logged; every other throwable goes
     * through CrashlyticsLogger before it becomes a type 3 result.
     */
    private static GetNearbyStopsResults errorToResults(Throwable throwable) {
        if (throwable instanceof NoResultsException) {
            // Result type 4: nothing found
            return GetNearbyStopsResults.builder().setResultType(4).setError2(throwable).build();
        } else {
            CrashlyticsLogger.logThrowable(throwable);
            // Result type 3: loading failed
            return GetNearbyStopsResults.builder().setResultType(3).setError2(throwable).build();
        }
    }

    /**
     * Emits once after the polling time in milliseconds, and that single emission makes repeatWhen
     * resubscribe.
     */
    private ObservableSource createPollingTimer(Object o) {
        return Observable.timer(databaseProvider.getPollingTimeOrDefault(), TimeUnit.MILLISECONDS);
    }

    private static boolean shouldNotRepeat(Object o) {
        return false;
    }

    /**
     * Builds the repeatWhen notifier from the stream of completions: with auto refresh each
     * completion becomes a delayed timer tick and so a resubscription; otherwise takeWhile with an
     * always false predicate completes the notifier, which ends the stream after one result. Null
     * params count as no refresh.
     */
    private ObservableSource applyAutoRefresh(GetNearbyBusStopParams getNearbyBusStopParams, Observable results) {
        if (getNearbyBusStopParams != null && getNearbyBusStopParams.isAutoRefresh()) {
            return results
                    .flatMap(pairId -> createPollingTimer(pairId));
        } else {
            return results
                    // We don't want to repeat this - this will be the last result sent
                    .takeWhile((io.reactivex.functions.Predicate<Object>) unused -> shouldNotRepeat(unused));
        }
    }

    /**
     * One PublishSubject serves every observable this instance builds, so states from concurrent
     * builds interleave and a late subscriber misses earlier states.
     */
    public Subject getProgressUpdateSubject() {
        return progressSubject;
    }

    /**
     * Order matters: the progress hooks come before onErrorReturn so they see raw events, and
     * repeatWhen comes last so each refresh repeats fetching, mapping and error handling.
     */
    @Override
    protected Observable buildObservable(GetNearbyBusStopParams getNearbyBusStopParams) {
        return createStopSource(getNearbyBusStopParams)
                .doOnSubscribe(disposable -> onLoadingStarted((Disposable) disposable))
                .flatMap(results -> fetchNearbyStops(getNearbyBusStopParams, (CacheableList) results))
                .doOnNext(results -> onResultsDelivered((GetNearbyStopsResults) results))
                .doOnError(error -> onLoadFailed((Throwable) error))
                .onErrorReturn(throwable -> errorToResults((Throwable) throwable))
                .repeatWhen(results -> applyAutoRefresh(getNearbyBusStopParams, (Observable) results));
    }

    /**
     * Immutable request options; the constructor is package-private, so code outside this package
     * uses builder().
     */
    public static class GetNearbyBusStopParams {
        protected final boolean autoRefresh;
        protected final boolean shouldBeSorted;
        protected final SCLocation location;

        GetNearbyBusStopParams(boolean autoRefresh, boolean shouldBeSorted, SCLocation location) {
            this.autoRefresh = autoRefresh;
            this.shouldBeSorted = shouldBeSorted;
            this.location = location;
        }

        public boolean isAutoRefresh() {
            return autoRefresh;
        }

        public boolean isShouldBeSorted() {
            return shouldBeSorted;
        }

        public SCLocation getLocation() {
            return location;
        }

        public static GetNearbyBusStopParamsBuilder builder() {
            return new GetNearbyBusStopParamsBuilder();
        }

        @Override
        public String toString() {
            return "GetNearbyBusStopUseCase.GetNearbyBusStopParams(isAutoRefresh=" + isAutoRefresh()
                    + ", shouldBeSorted=" + isShouldBeSorted() + ", location=" + getLocation() + ")";
        }

        /**
         * Unset fields default to false, false and null, which means no refresh, no sorting and
         * the current user location.
         */
        public static class GetNearbyBusStopParamsBuilder {
            private boolean autoRefresh;
            private boolean shouldBeSorted;
            private SCLocation location;

            GetNearbyBusStopParamsBuilder() {}

            public GetNearbyBusStopParamsBuilder setAutoRefresh(boolean isAutoRefresh) {
                this.autoRefresh = isAutoRefresh;
                return this;
            }

            public GetNearbyBusStopParamsBuilder setShouldBeSorted(boolean shouldBeSorted) {
                this.shouldBeSorted = shouldBeSorted;
                return this;
            }

            public GetNearbyBusStopParamsBuilder setLocation(SCLocation location) {
                this.location = location;
                return this;
            }

            public GetNearbyBusStopParams build() {
                return new GetNearbyBusStopParams(autoRefresh, shouldBeSorted, location);
            }

            @Override
            public String toString() {
                return "GetNearbyBusStopUseCase.GetNearbyBusStopParams.GetNearbyBusStopParamsBuilder(shouldBeSorted="
                        + shouldBeSorted + ", location=" + location + ")";
            }
        }
    }

}
