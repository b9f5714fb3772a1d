/*
 * Finds a bus service's timetable and turns it into route results for the screen, optionally
 * polling. A query that names a stop and departure time fetches that timetable directly. Otherwise
 * a stop is picked first: the one nearest the user in the last fetched timetable, or else the
 * previous stop label. Each fetched timetable is kept in the instance, so a later run's stop
 * choice depends on the run before it. Results and errors both arrive as
 * ServiceTimetableFindingResults items, and true/false progress flags go out on a subject around
 * each fetch.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.UseCase;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableBusStop;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult;
import com.brivivel.stagecoachbus.model.stopevent.Stop;
import com.brivivel.stagecoachbus.utils.reactive.Optional;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

public class FindServiceTimetableUseCase extends UseCase<ServiceTimetableFindingResults, FindServiceTimetableUseCase.Params> {


    TisServiceManager tisServiceManager;

    DatabaseProvider databaseProvider;

    TimetableServiceMapper timetableServiceMapper;

    /**
     * Last fetched timetable, written by rememberResult and read by nearbyStopOptional on the next
     * run, so one instance carries state across subscriptions.
     */
    private TimetableResult timetableResult;

    /**
     * Stop resolved on the nearby-stop path, or null when that stop has no label.
     */
    private Stop nearestStop;

    /**
     * Gets true when a fetch is subscribed and false when it completes or fails; under auto
     * refresh this happens again for each poll.
     */
    private Subject progressSubject = PublishSubject.create();

    public FindServiceTimetableUseCase(TisServiceManager tisServiceManager, DatabaseProvider databaseProvider){
        this.tisServiceManager = tisServiceManager;
        this.databaseProvider = databaseProvider;
        this.timetableServiceMapper = new TimetableServiceMapper();
    }

    private void publishProgressStarted(Disposable d) {
        progressSubject.onNext(true);
    }

    private void publishProgressStopped() {
        progressSubject.onNext(false);
    }

    /**
     * A PublishSubject gives late subscribers no earlier flags, so subscribe before starting the
     * use case.
     */
    public Subject getProgressUpdateSubject(){
        return progressSubject;
    }

    @Override
    protected Observable<ServiceTimetableFindingResults> buildObservable(Params params) {
        Observable<TimetableResult> result;
        //We've got a query of stop selected by user
        if(params.getNearestStopLabel() != null && params.getNearestStopDepartureTime() != null){
            result = tisServiceManager.getTimetable(params.getServiceId(), params.getNearestStopDepartureTime(), params.getNearestStopLabel());
        //We need to find "nearest bus stop" first
        }else{
            // Example: with no label given and no earlier timetable, the previous stop label is
            // looked up for the service; if nothing is found, a new Stop without a label flows on.
            result = Single.fromCallable(this::nearbyStopOptional)
                    .flatMap(nearestStopOptional -> fetchTimetableAtStop(params, nearestStopOptional))
                    .map(this::rememberStop)
                    .flatMapObservable(nearestStop -> fetchTimetableForStop(params, nearestStop));
        }
        // The timetable is stored before mapping so the next poll sees it, and progress stops
        // before any error is turned into a result. onErrorReturn makes a failure a normal item
        // followed by completion, which lets repeatWhen keep polling after errors.
        return result
                .map(this::rememberResult)
                .doOnSubscribe(this::publishProgressStarted)
                .map(timetable -> toFoundResults(timetable, params.status))
                .doOnTerminate(this::publishProgressStopped)
                .onErrorReturn(FindServiceTimetableUseCase::errorFindingResults)
                .repeatWhen(observable -> applyAutoRefresh(params,observable));
    }

    private TimetableResult rememberResult(TimetableResult timetableResult) {

        this.timetableResult = timetableResult;
        // Marks the timetable as near the user when the manager finds a nearest stop in it.
        this.timetableResult.setNearWithUser(tisServiceManager.findNearestTimetableStop(timetableResult) != null);
        return timetableResult;

    }

    private Stop rememberStop(Stop  nearestStop) {
        // A Stop with no label, such as the one an empty lookup yields, is not kept; the stop
        // passed in still flows on downstream.
        this.nearestStop = nearestStop.getStopLabel() ==  null ? null : nearestStop;
        return nearestStop;
    }


    private ObservableSource fetchTimetableForStop(Params params, Stop nearestStop) {
        return tisServiceManager.getTimetable(
                params.getServiceId(),
                nearestStop.getDepartureTimeForService(params.getServiceId()),
                nearestStop.getStopLabel()
        );
    }

    // Wrapped in Optional because a reactive stream can't emit null
    private Optional<TimetableBusStop> nearbyStopOptional() {
        return new Optional<>( timetableResult == null? null : tisServiceManager.findNearestTimetableStop(timetableResult));
    }


    private SingleSource<Stop> fetchTimetableAtStop(Params params, Optional<? extends TimetableBusStop> nearestStopOptional){
        // Looks up by the nearest stop's label when one was found, else by the params' previous
        // bus stop label; an empty result becomes a new Stop.
        return tisServiceManager.findStopByLabelAndService(
                params.getServiceId(),
                nearestStopOptional.hasValue() ?
                        nearestStopOptional.getValue().getStop().getStopLabel() :
                        params.getPreviousBusStopLabel() )
                .toSingle(new Stop());
    }

    /**
     * State 2 is used only for found results; errors use 3 or 4. The route carries the status the
     * query was given.
     */
    private ServiceTimetableFindingResults toFoundResults(TimetableResult timetableResult, Status status) {
        BusRouteUIModel busRouteUIModel = timetableServiceMapper.buildRouteModel(timetableResult);
        busRouteUIModel.setStatus(status);
        return ServiceTimetableFindingResults.builder()
                .resultType(2)
                .busRouteUIModel(busRouteUIModel)
                .build();
    }

    private ObservableSource applyAutoRefresh(Params params, Observable<Object> observable) {
        // With auto refresh on, each completion waits the polling delay and then resubscribes to
        // the whole chain; otherwise takeWhile drops the first completion signal, the handler
        // completes, and so does the stream.
        return params != null && params.isAutoRefreshed() ?
                observable.flatMap(this::pollingDelay):
                observable.takeWhile((io.reactivex.functions.Predicate<Object>) FindServiceTimetableUseCase::alwaysFalse);
    }

    private static boolean alwaysFalse(Object s){ return false;}

    private static ServiceTimetableFindingResults errorFindingResults(Throwable throwable) {
        // No-results errors map to type 4 and every other error to 3; both are logged first.
        if(throwable instanceof NoResultsException){
            CrashlyticsLogger.logThrowable(throwable);

            return ServiceTimetableFindingResults.builder().resultType(4).error(throwable).build();
        }
        CrashlyticsLogger.logThrowable(throwable);

        return ServiceTimetableFindingResults.builder().resultType(3).error(throwable).build();
    }

    private ObservableSource pollingDelay(Object results) {
        // The polling time is read on every poll, in milliseconds; for example, 30000 waits 30
        // seconds before the next fetch.
        return Observable.timer(databaseProvider.getPollingTimeOrDefault(), TimeUnit.MILLISECONDS);
    }

    /**
     * Query options built through the Lombok builder; status is left out of toString and read
     * directly by buildObservable.
     */
    @Builder(builderClassName = "ParamsBuilder")
    @ToString
    public static class Params{

        @Getter
        private final boolean isAutoRefreshed;
        private final String serviceId;
        @Getter
        private final String nearestStopLabel;
        @Getter
        private final Date nearestStopDepartureTime;
        @Getter
        private final String previousBusStopLabel;
        @Getter
        private final boolean usePreviousBusStopOnFindingNearby;
        @ToString.Exclude
        private final Status status;

        /**
         * Hand-written getter that carries the NonNull annotation; every fetch passes serviceId
         * on, so callers must set it.
         */
        @NonNull
        public String getServiceId() {
            return serviceId;
        }
    }
}
