/*
 * Loads one bus stop by label and maps it to an optional UI model, either once or repeatedly at
 * the polling interval. The stop is read through the service manager. When a searched location is
 * set, the stop gets its distance from that location, and it then goes to the stop mapper with a
 * sort flag. A missing stop yields an empty Optional rather than an error. Errors are logged;
 * under auto refresh they are retried after the polling delay, and otherwise they end the stream.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.stopevent.Stop;
import com.brivivel.stagecoachbus.utils.reactive.Optional;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Getter;

@ApplicationScope
public class GetBusStopDetailsUseCase extends UseCase<Optional<StopUIModel>, GetBusStopDetailsUseCase.BusStopDetailParams> {

    TisServiceManager tisServiceManager;

    DatabaseProvider databaseProvider;

    public GetBusStopDetailsUseCase(TisServiceManager tisServiceManager, DatabaseProvider databaseProvider){
        this.tisServiceManager = tisServiceManager;
        this.databaseProvider = databaseProvider;
    }


    @Override
    protected Observable<Optional<StopUIModel>> buildObservable(BusStopDetailParams params) {
        Observable<Optional<Stop>> stopObservable;
        if(params.isAutoRefresh()){
            // The first tick comes at 0 ms, so the stop loads at once and then every polling
            // interval; for example, 30000 gives loads at 0, 30 and 60 seconds.
            stopObservable = Observable.interval(0l, databaseProvider.getPollingTimeOrDefault(), TimeUnit.MILLISECONDS)
                    .map(tick -> loadStopForTick(params, tick));
        } else{
            stopObservable = Observable.fromCallable(() -> loadStop(params));
        }
        return stopObservable
                .map(stopOptional -> toStopUIModelOptional(params, stopOptional))
                .retryWhen(errors -> applyAutoRefresh(params, errors));
    }

    private Optional<Stop> loadStopForTick(BusStopDetailParams params, Long tick) {
        // The tick count is not used; each tick repeats the same lookup.
        return new Optional<>(tisServiceManager.findStopEventStop(params.getStopLabel(), null));
    }

    private Optional<Stop> loadStop(BusStopDetailParams params) {
        return new Optional<>(tisServiceManager.findStopEventStop(params.getStopLabel(), null));
    }

    private static Optional<StopUIModel> toStopUIModelOptional(
            BusStopDetailParams params,
            Optional<Stop> stopOptional
    ) {
        if(!stopOptional.hasValue()){
            return new Optional<>(null);
        }
        // Single.just emits at once, so blockingGet returns on the calling thread without waiting.
        return Single.just(stopOptional.getValue())
                .map(stop -> toStopUIModel(params, stop))
                .map(Optional::new)
                .blockingGet();
    }

    private static StopUIModel toStopUIModel(BusStopDetailParams params, Stop stop) {
        // The distance is set on the Stop itself before mapping, and only when a searched location
        // exists.
        if(params.getSearchedLocation() != null){
            stop.setDistanceFromUser(
                    LocationLiveData.distanceMeters(params.getSearchedLocation().getGeocode(), stop.getGeoCode()));
        }
        // The sort flag reaches the mapper as 1 for sorted and 0 otherwise.
        return new BusStopMapper().toStopUIModel(stop, params.isSorted() ? 1 : 0 );
    }

    private ObservableSource applyAutoRefresh(BusStopDetailParams params, Observable<Throwable> errors) {
        Observable<Throwable> ret = errors.map(GetBusStopDetailsUseCase::logError);
        // Without auto refresh the logged error is re-emitted, which makes retryWhen end the
        // stream with it.
        return params != null && params.isAutoRefresh() ?
                ret.flatMap(this::delayForRetry):
                ret.<Object>flatMap(throwable -> Observable.error(throwable));
    }

    private static Throwable logError(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
        return throwable;
    }

    private ObservableSource delayForRetry(Throwable throwable) {
        return Observable.timer(databaseProvider.getPollingTimeOrDefault(), TimeUnit.MILLISECONDS);
    }

    @Builder(builderClassName = "BusStopDetailParamsBuilder")
    public static class BusStopDetailParams{

        @Getter
        private final String stopLabel;

        private final boolean sorted;

        @Getter
        private final boolean autoRefresh;

        @Getter
        private final SCLocation searchedLocation;

        public boolean isSorted() {
            return sorted;
        }

    }
}
