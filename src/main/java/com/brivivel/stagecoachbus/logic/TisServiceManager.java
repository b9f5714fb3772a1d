/*
 * Loads nearby bus stops, stop events, timetables, itineraries and location search results through
 * Retrofit services, adds live departure data to them, and works out where the user stands along a
 * timetable or route. Rx chains wrap blocking calls: fetchStopsAround runs on the io scheduler,
 * asks the nearby-stops API, sorts by distance, requests stop events for at most 20 stops and adds
 * live times before emitting one sorted list. Each synchronous call goes through executeTisCall or
 * executeLiveTimeCall, which turn any failure into null. The shared state is the in-flight
 * location search call and the route observer, which startRouteTracking sets and stopRouteTracking
 * clears.
 */
package com.brivivel.stagecoachbus.logic;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.location.Location;
import android.text.TextUtils;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.core.utils.DateUtils;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.NoResultsException;
import com.brivivel.stagecoachbus.model.common.BaseHeader;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.common.TisResult;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryResult;
import com.brivivel.stagecoachbus.model.livetimes.ServicesFilter;
import com.brivivel.stagecoachbus.model.livetimes.ServicesFilters;
import com.brivivel.stagecoachbus.model.livetimes.StopLiveTimesQuery;
import com.brivivel.stagecoachbus.model.livetimes.StopLiveTimesResponse;
import com.brivivel.stagecoachbus.model.livetimes.StopMonitor;
import com.brivivel.stagecoachbus.model.livetimes.StopMonitorQueries;
import com.brivivel.stagecoachbus.model.livetimes.StopMonitorQuery;
import com.brivivel.stagecoachbus.model.livetimes.StopMonitorRequest;
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesQuery;
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesResponse;
import com.brivivel.stagecoachbus.model.location.LocationQuery;
import com.brivivel.stagecoachbus.model.location.LocationResults;
import com.brivivel.stagecoachbus.model.servicetimetable.TargetDepartureTime;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableBusStop;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableColumn;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableQuery;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult;
import com.brivivel.stagecoachbus.model.stopevent.Departure;
import com.brivivel.stagecoachbus.model.stopevent.Event;
import com.brivivel.stagecoachbus.model.stopevent.IncludedServices;
import com.brivivel.stagecoachbus.model.stopevent.ServiceId;
import com.brivivel.stagecoachbus.model.stopevent.Stop;
import com.brivivel.stagecoachbus.model.stopevent.StopEventQuery;
import com.brivivel.stagecoachbus.model.stopevent.StopEventResult;
import com.brivivel.stagecoachbus.model.stopevent.StopResponse;
import com.brivivel.stagecoachbus.model.stopevent.Stops;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.utils.CollectionUtils;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.utils.cache.CacheId;
import com.brivivel.stagecoachbus.utils.cache.CacheableList;
import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache;
import com.brivivel.stagecoachbus.utils.reactive.Optional;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;

/**
 * Application scoped, so one instance and its call and observer fields are shared by every caller
 * in the component.
 */
@ApplicationScope
public class TisServiceManager
{
    private final MyLocationManager locationManager;
    private final LRUItineraryDataCache itineraryCache;
    private final VehiclesApiService vehiclesApiService;
    private final LiveTimesService liveTimesService;
    private final TisService tisService;

    /**
     * Most recent location search call, read and replaced only under the instance lock so that a
     * new search can cancel the one before it.
     */
    private Call activeLocationCall;
    /**
     * Receives route progress from updateRouteProgress; null means no one is tracking and progress
     * is worked out but not reported.
     */
    private LocationOnRouteObserver locationOnRouteObserver;

    public TisServiceManager(MyLocationManager locationManager, LRUItineraryDataCache itineraryCache, VehiclesApiService vehiclesApiService, LiveTimesService liveTimesService, TisService tisService) {
        this.locationManager = locationManager;
        this.itineraryCache = itineraryCache;
        this.vehiclesApiService = vehiclesApiService;
        this.liveTimesService = liveTimesService;
        this.tisService = tisService;
    }

    /**
     * A location with no geocode ends in NoResultsException at once, with no request made.
     */
    public Observable getStopsNearLocation(final SCLocation location) {
        if (location.getGeocode() == null)
            return Observable.error(new NoResultsException("location is null"));
        return fetchStopsAround(location.getGeocode());
    }

    /**
     * Uses the last known device location; with none the Observable fails with NoResultsException,
     * which findStopByLabelAndService turns into an empty result.
     */
    public Observable getStopsNearMe() {
        Location location = locationManager.getMyCurrentLocation();
        if (location == null)
            return Observable.error(new NoResultsException("user location is null"));
        GeoCode userGeocode = new GeoCode(location.getLatitude(), location.getLongitude());
        return fetchStopsAround(userGeocode);
    }

    /**
     * Keeps the nearby stops that have an event for serviceRef, then prefers the stops whose label
     * matches and emits the nearest one. If no stop carries the label, or the label is null, the
     * whole filtered list is kept. An empty list, or any NoResultsException upstream, completes
     * the Maybe empty, while other errors still reach the subscriber.
     */
    public Maybe findStopByLabelAndService(final String serviceRef, final String stopLabel) {
        return getStopsNearMe()
                .flatMap(stops -> Observable.fromIterable((Iterable) stops))
                .filter(stop -> hasEventForService(serviceRef, (Stop) stop))
                .toList()
                .flatMapObservable(stops -> filterStopsByLabel(stopLabel, (List) stops))
                .flatMap(stops -> firstStopOrError((List) stops))
                .firstElement()
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, MaybeSource>) err -> handleNoResults(err));
    }

    /**
     * With no target time, the query asks from three minutes ago, so a bus that has only just left
     * is still listed. The timetable is fetched synchronously on the subscribing thread, narrowed
     * to the column for serviceRef, and then given live times.
     */
    public Observable getTimetable(final String serviceRef, final Date targetDepartureTime, final String departureStopLabel) {
        final TimetableQuery query = new TimetableQuery(serviceRef, "third-party-44");
        query.getDeparture().getTargetDepartureTime().setValue(DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(targetDepartureTime != null ? targetDepartureTime : new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3))));
        query.getDeparture().setDepartureStopLabel(departureStopLabel);
        return Observable.fromCallable(() -> fetchTimetable(query))
                .map(result -> setTimetableFromService(serviceRef, result))
                .flatMap(result -> addLiveTimesToTimetable(result));
    }

    /**
     * Blocking lookup of a single stop by label, limited to one service number when one is given.
     * It returns null for an empty label or when the response has no stops. The user's distance is
     * set only when a device location is known. A failure while adding live times is logged and
     * the stop is still returned without them. The logEvents calls do nothing.
     */
    public Stop findStopEventStop(String stopLabel, String serviceNumber) {
        if (!Utils.isNullOrEmptyString(stopLabel)) {
            List<String> stops = new ArrayList<>();
            stops.add(stopLabel);
            StopEventQuery query = new StopEventQuery("third-party-44", new Departure(new TargetDepartureTime(DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(System.currentTimeMillis())))), null, new Stops(stops));
            if (!TextUtils.isEmpty(serviceNumber)) {
                List<ServiceId> filterServices = new ArrayList<>();
                filterServices.add(new ServiceId(serviceNumber));

                query.getRestrictions().setIncludedServices(new IncludedServices(filterServices));
            }
            // Null here means the call failed or had no body, and the check below then falls
            // through to return null.
            StopEventResult result = (StopEventResult) executeTisCall(tisService.getStopEvents(query));
            if (result != null && result.getStops() != null && result.getStops().getStop() != null && !result.getStops().getStop().isEmpty()) {
                logEvents("pre", result.getEvents().getEvent());
                Stop stop = result.getStops().getStop().get(0);
                Location location = locationManager.getMyCurrentLocation();
                if (location != null) {
                    GeoCode userGeocode = new GeoCode(location.getLatitude(), location.getLongitude());
                    stop.setDistanceFromUser(LocationLiveData.distanceMeters(userGeocode, stop.getGeoCode()));
                }
                try {
                    applyLiveTimesToStops(Collections.singletonList(stop));
                }
                catch (Exception e) {
                    Timber.e(e, "add live times error");
                }
                logEvents("post", result.getEvents().getEvent());
                logEvents("stop", stop.getEvents());
                return stop;
            }
        }
        return null;
    }

    public StopEventResult fetchStopEvent(StopEventQuery query) {
        return (StopEventResult) executeTisCall(tisService.getStopEvents(query));
    }

    /**
     * Never returns null: a failed call gives an empty TimetableResult, so later code always has
     * an object to work on.
     */
    public TimetableResult fetchTimetableResult(TimetableQuery query) {
        TimetableResult result = (TimetableResult) executeTisCall(tisService.getServiceTimetable(query));
        if (result == null) {
            result = new TimetableResult();
        }
        return result;
    }

    public List getCachedList(Object cacheId) {
        return (List)itineraryCache.get(cacheId);
    }

    /**
     * Picks the timetable stop the user is at or heading to. It expects row keys to run 0..n-1 and
     * each row ordinal to equal its key, because neighbours are looked up by ordinal ± 1. With no
     * device location every distance is Integer.MAX_VALUE, so the result is null.
     */
    public TimetableBusStop findNearestTimetableStop(TimetableResult timetableResult) {
        Location location = locationManager.getMyCurrentLocation();
        if (timetableResult != null) {
            Map<Integer, TimetableBusStop> stops = timetableResult.getTimetableRowsWrapper().getTimetableRows();
            int numStops = stops.size();
            if (numStops > 0) {
                GeoCode userGeocode = location == null ? null : new GeoCode(location.getLatitude(), location.getLongitude());
                for (int i = 0; i < numStops; i++) {
                    TimetableBusStop stop = stops.get(i);
                    // A null geocode on either side yields Integer.MAX_VALUE, so such stops sort
                    // last.
                    stop.setDistanceFromUser(distanceMetres(userGeocode, stop.getGeocode()));
                }
                // Sort copy of stops
                List<TimetableBusStop> sortedStops = new ArrayList<>(stops.values());
                // The comparator truncates the float difference to int, so stops less than one
                // metre apart compare equal and the stable sort keeps them in map order.
                Collections.sort(sortedStops, (row1, row2) -> compareTimetableStopsByDistance(row1, row2));

                // Nearest stop over 400 away gives no stop, within 10 it is taken as it is
                TimetableBusStop nearestStop = sortedStops.get(0);
                float nearestDistance = nearestStop.getDistanceFromUser();
                if (nearestDistance > 400f || nearestDistance <= 10f) {
                    return nearestDistance > 400f ? null : nearestStop;
                }
                // Neighbours come from the original row map, not the sorted copy, so they are the
                // timetable rows on either side of the nearest stop.
                TimetableBusStop previousStop = nearestStop.getRowOrdinal() > 0 ? stops.get(nearestStop.getRowOrdinal() - 1) : null;
                TimetableBusStop nextStop = nearestStop.getRowOrdinal() < (stops.size() - 1) ? stops.get(nearestStop.getRowOrdinal() + 1) : null;

                // Once the user looks past the nearest stop, the next stop is taken
                float distToPrevRow = distanceMetres(nearestStop.getGeocode(), previousStop != null ? previousStop.getGeocode() : null);
                float distToNextRow = distanceMetres(nearestStop.getGeocode(), nextStop != null ? nextStop.getGeocode() : null);
                float prevDist = previousStop != null ? previousStop.getDistanceFromUser() : Integer.MAX_VALUE;
                float nextDist = nextStop != null ? nextStop.getDistanceFromUser() : Integer.MAX_VALUE;
                // Example: nearest N is 300 from both neighbours and the user is 50 past N toward
                // next X, so prevDist is 350 and nextDist is 250. The first clause is !(300 >= 350
                // && …), which is true, and (300 < 350 && 300 >= 250) is true, so X is returned.
                // With the user 50 before N (prevDist 250, nextDist 350), !(300 >= 250 && 300 <=
                // 350) is false and N is kept.
                boolean isPastNearest =
                        !(distToPrevRow >= prevDist && distToNextRow <= nextDist) &&
                        ((distToPrevRow < prevDist && distToNextRow >= nextDist) || prevDist > nextDist);
                return isPastNearest ? nextStop : nearestStop;
            }
        }
        return null;
    }

    public ItineraryResult fetchItinerary(ItineraryQuery query) {
        return (ItineraryResult) executeTisCall(tisService.getItinerary(query));
    }

    public void cacheList(CacheId cacheId, CacheableList itinerary) {
        itineraryCache.put(cacheId, itinerary);
    }

    /**
     * Cancels any earlier search so that only the latest query runs. The call executes outside the
     * lock, so a search cancelled by a newer one throws inside executeTisCall and returns null.
     */
    public LocationResults searchLocations(LocationQuery query) {
        Call call;
        synchronized (this) {
            if (activeLocationCall != null) {
                activeLocationCall.cancel();
            }
            activeLocationCall = tisService.searchLocations(query);
            call = activeLocationCall;
        }
        return (LocationResults) executeTisCall(call);
    }

    /**
     * Stores the observer and reports progress once, straight away, when a device location is
     * known; with no location nothing is reported yet.
     */
    public void startRouteTracking(final BusRouteUIModel routeUIModel, LocationOnRouteObserver locationOnRouteObserver) {
        this.locationOnRouteObserver = locationOnRouteObserver;
        Location location = locationManager.getMyCurrentLocation();
        if (location != null) {
            updateRouteProgress(routeUIModel, location);
        }
    }

    public void stopRouteTracking() {
        this.locationOnRouteObserver = null;
    }

    public interface LocationOnRouteObserver {
        void onRouteProgress(int startOrdinal, double routeProgress);
        void onOffRoute();
    }

    /**
     * Rows whose distances differ by less than 0.01 are ordered by route position so the earlier
     * row comes first. Otherwise the rounded difference decides, e.g. 120.4 − 100.0 rounds to 20,
     * a positive value that puts the farther row second.
     */
    private static int compareRowsByDistance(BusRouteRowUIModel row1, BusRouteRowUIModel row2) {
        float distanceDiff = row1.getDistanceFromUser() - row2.getDistanceFromUser();
        return Math.abs(distanceDiff) < 0.01 ? row1.getRowOrdinal() - row2.getRowOrdinal() : Math.round(distanceDiff);
    }

    /**
     * Sets every row's distance from the user, then reports either off route or a start ordinal
     * plus a 0..1 fraction of the way to the following row. It uses the same past-nearest test as
     * findNearestTimetableStop, and neighbours are again taken by ordinal from the unsorted list.
     */
    private void updateRouteProgress(BusRouteUIModel routeUIModel, Location location) {
        List<BusRouteRowUIModel> routeRows = routeUIModel.getRouteRows();
        int numRouteStops = routeRows.size();
        if (numRouteStops > 0) {
            GeoCode userGeocode = new GeoCode(location.getLatitude(), location.getLongitude());
            for (int i = 0; i < numRouteStops; i++) {
                BusRouteRowUIModel routeRow = routeRows.get(i);
                routeRow.setDistanceFromUser(distanceMetres(userGeocode, routeRow.getStopGeoCode()));
            }
            // Sort copy of route rows
            List<BusRouteRowUIModel> sortedRows = new ArrayList<>(routeRows);
            Collections.sort(sortedRows, (row1, row2) -> compareRowsByDistance(row1, row2));

            // If nearest row is over 400 away, report off route
            BusRouteRowUIModel nearestRow = sortedRows.get(0);
            float nearestDistance = nearestRow.getDistanceFromUser();
            if (nearestDistance > 400f) {
                if (locationOnRouteObserver != null) {
                    locationOnRouteObserver.onOffRoute();
                }
                return;
            }
            else {
                BusRouteRowUIModel previousRow = nearestRow.getRowOrdinal() > 0 ? routeRows.get(nearestRow.getRowOrdinal() - 1) : null;
                BusRouteRowUIModel nextRow = nearestRow.getRowOrdinal() < (routeRows.size() - 1) ? routeRows.get(nearestRow.getRowOrdinal() + 1) : null;

                // Past the nearest row: progress from it towards the next row.
                // Otherwise: progress from the previous row towards the nearest one.
                float distToPrevRow = distanceMetres(nearestRow.getStopGeoCode(), previousRow != null ? previousRow.getStopGeoCode() : null);
                float distToNextRow = distanceMetres(nearestRow.getStopGeoCode(), nextRow != null ? nextRow.getStopGeoCode() : null);
                float prevDist = previousRow != null ? previousRow.getDistanceFromUser() : Integer.MAX_VALUE;
                float nextDist = nextRow != null ? nextRow.getDistanceFromUser() : Integer.MAX_VALUE;
                boolean isPastNearest =
                        !(distToPrevRow >= prevDist && distToNextRow <= nextDist) &&
                        ((distToPrevRow < prevDist && distToNextRow >= nextDist) || prevDist > nextDist);

                if (locationOnRouteObserver != null) {
                    // Example: nearest is 50 away and the user is past it with nextDist 250, so
                    // progress is 50/(50+250) ≈ 0.17 from the nearest ordinal. When not past, with
                    // prevDist 250, it is 250/(250+50) ≈ 0.83 from the previous ordinal.
                    if (isPastNearest) {
                        // At an end of the route there is no row to measure toward, so the
                        // fraction is reported as 0 from the nearest row.
                        if (nextRow == null) {
                            locationOnRouteObserver.onRouteProgress(nearestRow.getRowOrdinal(), 0);
                        } else {
                            locationOnRouteObserver.onRouteProgress(nearestRow.getRowOrdinal(), (double) nearestDistance / (nearestDistance + nextDist));
                        }
                    } else {
                        if (previousRow == null) {
                            locationOnRouteObserver.onRouteProgress(nearestRow.getRowOrdinal(), 0);
                        } else {
                            locationOnRouteObserver.onRouteProgress(previousRow.getRowOrdinal(), (double) prevDist / (prevDist + nearestDistance));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns metres as Location.distanceBetween computes them. A missing point gives
     * Integer.MAX_VALUE, about 2.1e9 as a float, which is above every 400 threshold, so missing
     * coordinates count as far away and off route.
     */
    public float distanceMetres(final GeoCode geoCode1, final GeoCode geoCode2) {
        if (geoCode1 == null || geoCode2 == null) {
            return Integer.MAX_VALUE;
        }
        else {
            final float ret[] = new float[1];
            Location.distanceBetween(geoCode1.getLatitude(), geoCode1.getLongitude(), geoCode2.getLatitude(), geoCode2.getLongitude(), ret);
            return ret[0];
        }
    }

    /**
     * subscribeOn(io) puts the network work on an io thread, and the blocking callables in later
     * flatMaps run on that same thread. An empty API result or an empty stop-event result ends the
     * stream with NoResultsException. The entries are sorted by distance from location before the
     * first 20 are taken, so the stop-event query covers the nearest ones.
     */
    public Observable fetchStopsAround(GeoCode location) {
        String locationLatString = String.valueOf(location.getLatitude());
        String locationLongString = String.valueOf(location.getLongitude());
        String ugsRadiusString = String.valueOf(1000);
        return vehiclesApiService.getBusStopsNearby(1, locationLatString, locationLongString, ugsRadiusString)
                .subscribeOn(Schedulers.io())
                .map(response -> extractStops(response))
                .flatMap(stops -> Observable.fromIterable((Iterable) stops))
                .filter(stop -> ((StopResponse.ServiceData) stop).isBrivivel())
                .toSortedList((Comparator<StopResponse.ServiceData>) (left, right) -> compareServicesByDistance(location, left, right))
                .toObservable()
                .flatMap(stops -> fetchStopEvents((List) stops))
                .map(optional -> requireStopEventResult((Optional) optional))
                .flatMap(result -> buildSortedStops(location, (StopEventResult) result));
    }

    /**
     * At most the first 20 entries are queried, and subList is a view over the sorted list. With
     * no entries, an empty Optional is emitted, which requireStopEventResult turns into
     * NoResultsException.
     */
    private ObservableSource fetchStopEvents(List<StopResponse.ServiceData> stops) {
        List<StopResponse.ServiceData> stopList = stops.size() > 20 ? stops.subList(0, 20) : stops;
        final List<String> atcoList = new ArrayList<>();
        for (StopResponse.ServiceData stop : stopList) {
            atcoList.add(stop.getAtcoCode());
        }
        if (atcoList.size() > 0) {
            return Observable.fromCallable(() -> queryStopEvents(atcoList));
        } else {
            return Observable.just(new Optional<>(null));
        }
    }

    /**
     * Orders by the difference of the two distances in metres, nearest first, as LocationLiveData
     * computes them.
     */
    private static int compareServicesByDistance(GeoCode userGeocode, StopResponse.ServiceData left, StopResponse.ServiceData right) {
        return LocationLiveData.distanceMeters(userGeocode, new GeoCode(left.getLatitude(), left.getLongitude())) -
                LocationLiveData.distanceMeters(userGeocode, new GeoCode(right.getLatitude(), right.getLongitude()));
    }

    /**
     * The target time is now + 20 min − 10 min, i.e. ten minutes ahead; asked at 12:00, it
     * requests departures from 12:10. A failed call leaves the Optional empty.
     */
    private Optional<StopEventResult> queryStopEvents(List<String> stopLabels) {
        final Date now = new Date(System.currentTimeMillis() + 20 * 60 * 1000);
        StopEventQuery query = new StopEventQuery("third-party-44");
        Departure departure = new Departure(new TargetDepartureTime(DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(now.getTime() - 10 * 60 * 1000))));
        query.setStops(new Stops(stopLabels));
        query.setDeparture(departure);
        return new Optional<>(fetchStopEvent(query));
    }

    /**
     * Throws when there is no result or the result lists no stops, so the next step always has at
     * least one stop.
     */
    private static StopEventResult requireStopEventResult(Optional<StopEventResult> optional) {
        if (!optional.hasValue() || optional.getValue().getStops().getStop().size() == 0) {
            throw new NoResultsException("No stopLabels for findStopEvents");
        }
        return optional.getValue();
    }

    /**
     * Sets each stop's distance, sorts ascending, wraps the list in a CacheableList and adds live
     * times before emitting once.
     */
    private ObservableSource buildSortedStops(GeoCode userGeocode, StopEventResult result) {
        return Observable.fromIterable(result.getStops().getStop())
                .map(stop -> fillStopDistance(userGeocode, stop))
                .toSortedList((Comparator<Stop>) (left, right) -> compareStopsByDistance(left, right))
                .map(stops -> new CacheableList<>((Collection) stops))
                .map(cacheable -> applyLiveTimesToCachedList(cacheable))
                .toObservable();
    }

    private CacheableList applyLiveTimesToCachedList(CacheableList stops) {
        applyLiveTimesToStops(stops);
        return stops;
    }

    private TimetableResult fetchTimetable(TimetableQuery query) {
        return fetchTimetableResult(query);
    }

    /**
     * Picks the first column whose serviceRef matches; if none does, column 0 is used.
     */
    private static TimetableResult setTimetableFromService(String serviceRef, TimetableResult result) {
        List<TimetableColumn> columns = result.getTimetableColumnsWrapper().getTimetableColumns();
        int setColumn = 0;
        for (int i = 0; i < columns.size(); i++) {
            if (serviceRef.equals(columns.get(i).getServiceRef())) {
                setColumn = i;
                break;
            }
        }
        result.setTimetableFromColumn(setColumn);
        return result;
    }

    private ObservableSource addLiveTimesToTimetable(TimetableResult result) {
        applyTimetableLiveTimes(result);
        return Observable.just(result);
    }

    /**
     * One live request covers the whole timetable. The estimated calls are applied to every row,
     * then the service's cancelled and altered flags are copied. If the live call fails, the
     * timetable stays as fetched.
     */
    private void applyTimetableLiveTimes(TimetableResult result) {
        if (result != null && result.getService() != null) {
            TimetableLiveTimesQuery timetableLiveTimesQuery = TisRepository.buildLiveTimesQuery(result);
            TimetableLiveTimesResponse timetableLiveTimes = executeLiveTimeCall(liveTimesService.getTimetableLiveTimes(timetableLiveTimesQuery));
            if (timetableLiveTimes != null && result.getTimetableRowsWrapper() != null) {
                for (int i = 0; i < result.getTimetableRowsWrapper().getTimetableRows().size(); i++) {
                    if (timetableLiveTimes.getEstimatedTimetable() != null) {
                        result.getTimetableRowsWrapper().getTimetableRows().get(i).applyLiveTimes(timetableLiveTimes.getEstimatedTimetable().getEstimatedCalls());
                    }
                }
                if (timetableLiveTimes.getEstimatedTimetable() != null) {
                    result.getService().setCancelled(timetableLiveTimes.getEstimatedTimetable().getCancelled());
                    result.getService().setAltered(timetableLiveTimes.getEstimatedTimetable().getAltered());
                }
            }
        }
    }

    private static int compareTimetableStopsByDistance(TimetableBusStop row1, TimetableBusStop row2) {
        return (int)(row1.getDistanceFromUser() - row2.getDistanceFromUser());
    }

    /**
     * One live request covers every stop, and monitors are matched to stops by label. Old events
     * are pruned from each stop even if the live call failed, so this always changes the list it
     * is given.
     */
    private void applyLiveTimesToStops(List<Stop> stops) {
        if (stops != null) {
            StopLiveTimesQuery stopLiveTimesQuery = buildStopLiveTimesQuery(stops);
            StopLiveTimesResponse stopMonitorResponse = executeLiveTimeCall(liveTimesService.getStopLiveTimes(stopLiveTimesQuery));
            if (stopMonitorResponse != null && stopMonitorResponse.getStopMonitors() != null && stopMonitorResponse.getStopMonitors().getStopMonitor() != null) {
                for (Stop stop : stops) {
                    StopMonitor stopMonitor = findStopMonitor(stopMonitorResponse, stop.getStopLabel());
                    if (stopMonitor != null) {
                        if (stopMonitor.getMonitoredCalls() != null) {
                            stop.applyLiveTimes(stopMonitor);
                        }
                    }
                }
            }
            for (Stop stop : stops) {
                stop.removeOldEventsWithoutLifetimes();
            }
        }
    }

    /**
     * Returns the first monitor whose label equals stopPointRef, or null when there is none.
     * Because Objects.equals is used, a null label matches a monitor with a null label.
     */
    private StopMonitor findStopMonitor(StopLiveTimesResponse stopMonitorResponse, String stopPointRef) {
        if (stopMonitorResponse.getStopMonitors() != null && !CollectionUtils.isEmpty(stopMonitorResponse.getStopMonitors().getStopMonitor())) {
            List<StopMonitor> stopsMonitors = CollectionUtils.filter(stopMonitorResponse.getStopMonitors().getStopMonitor(), monitor -> matchesStopLabel(stopPointRef, monitor));
            return !stopsMonitors.isEmpty() ? stopsMonitors.get(0) : null;
        }
        return null;
    }

    /**
     * One monitor query per stop, filtered to the service number of the first event in each event
     * group. Groups that are empty or whose first event has no service number are skipped.
     */
    private StopLiveTimesQuery buildStopLiveTimesQuery(List<Stop> stops) {
        List<StopMonitorQuery> stopMonitorQueries = new ArrayList<>();
        for (Stop stop : stops) {
            ArrayList<ServicesFilter> monitorList = new ArrayList<>();
            List<List<Event>> serviceRows = stop.getEventsSortedByBusesAndArrivals();
            for (List<Event> stopEvents : serviceRows) {
                if (!stopEvents.isEmpty() && stopEvents.get(0).getServiceNumber() != null) {
                    monitorList.add(new ServicesFilter(stopEvents.get(0).getServiceNumber()));
                }
            }
            stopMonitorQueries.add(new StopMonitorQuery(stop.getStopLabel(), new ServicesFilters(monitorList)));
        }
        return new StopLiveTimesQuery(new StopMonitorRequest(60, new StopMonitorQueries(stopMonitorQueries), new BaseHeader()));
    }

    private static boolean matchesStopLabel(String label, StopMonitor stopMonitor) {
        return Objects.equals(label, stopMonitor.getStopPointLabel());
    }

    /**
     * Runs the call synchronously on the current thread. A non-2xx status, an empty body or any
     * exception yields null, so callers must check for null rather than catch.
     */
    private <R> R executeLiveTimeCall(Call<R> call) {
        try {
            Response<R> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
            else {
                Timber.w("LiveTime call not successful: %s", response.code());
                return null;
            }
        }
        catch (Exception e) {
            CrashlyticsLogger.logException("LiveTime call returned exception " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Same contract as executeLiveTimeCall, but failure statuses are sent to the crash logger
     * instead of Timber.
     */
    private TisResult executeTisCall(Call<? extends TisResult> call) {
        try {
            Response<? extends TisResult> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
            else {
                CrashlyticsLogger.logMessage("TIS call not successful: " + response.code());
                return null;
            }
        }
        catch (Exception e) {
            CrashlyticsLogger.logException("TIS call returned exception " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * A distance of 0 is read as not yet set. Stops that already carry a distance, such as those
     * from findStopEventStop, keep it.
     */
    private static Stop fillStopDistance(GeoCode userGeocode, Stop stop) {
        if (stop.getDistanceFromUser() == 0) {
            stop.setDistanceFromUser(LocationLiveData.distanceMeters(userGeocode, stop.getGeoCode()));
        }
        return stop;
    }

    /**
     * Integer difference of the distances, so the nearest stop sorts first.
     */
    private static int compareStopsByDistance(Stop left, Stop right) {
        return left.getDistanceFromUser() - right.getDistanceFromUser();
    }

    // Event logging is switched off
    public static void logEvents(String message, List<Event> events) {
    }

    /**
     * A null response, a null list or an empty list all end the stream with NoResultsException,
     * which findStopByLabelAndService turns into an empty result.
     */
    private static List extractStops(StopResponse response) {
        if (response != null && response.getStops() != null && !response.getStops().isEmpty())
            return response.getStops();
        else
            throw new NoResultsException("getStopsData return no stops");
    }

    private static boolean hasEventForService(String serviceRef, Stop stop) {
        return stop.getFirstEvent(serviceRef) != null;
    }

    /**
     * Only reached after filterStopsByLabel has checked that stopLabel is not null.
     */
    private static boolean hasStopLabel(String stopLabel, Stop stop) {
        return stopLabel.equals(stop.getStopLabel());
    }

    /**
     * An empty match list is filtered out, so defaultIfEmpty brings back the full list; a label
     * with no match does not empty the result.
     */
    private static ObservableSource filterStopsByLabel(String stopLabel, List<Stop> stops) {
        return stopLabel == null ?
                Observable.just(stops) :
                Observable.fromIterable(stops)
                        .filter(stop -> hasStopLabel(stopLabel, stop))
                        .toList()
                        .filter(list -> !((List) list).isEmpty())
                        .toObservable()
                        .defaultIfEmpty(stops);
    }

    private static ObservableSource firstStopOrError(List<Stop> stops) {
        return stops.size() > 0 ?
                Observable.just(stops.get(0)) :
                Observable.error(new NoResultsException());
    }

    /**
     * No results counts as normal and completes empty; any other error is passed on.
     */
    private static MaybeSource handleNoResults(Throwable err) {
        return err instanceof NoResultsException ? Maybe.empty() : Maybe.error(err);
    }

}
