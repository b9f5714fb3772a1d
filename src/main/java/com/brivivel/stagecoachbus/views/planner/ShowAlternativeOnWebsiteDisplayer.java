/*
 * Builds a website deep-link URL for a planned journey. It uses the departure time, passenger
 * counts, both locations and the itinerary list given to the constructor. buildWebsiteUrl feeds
 * these into a DeepLinkingLinkBuilder: coordinates only when a location has a geocode, and names
 * and stop labels where the objects can be reached. It then builds against the deep-linking root
 * URL from BackendUrlProvider. The getters return the constructor values unchanged.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.content.Context;

import com.brivivel.core.model.tickets.PassengerClass;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.deeplinking.DeepLinkingLinkBuilder;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;

import java.util.Date;
import java.util.List;

public class ShowAlternativeOnWebsiteDisplayer {

    private final Date departureTime;
    private final PassengerClassFilters passengerClassFilters;
    private final SCLocation locationTo;
    private final SCLocation locationFrom;
    private final List<Itinerary> itineraries;

    /**
     * Stores the values without checks. buildWebsiteUrl dereferences passengerClassFilters,
     * locationTo and locationFrom outside any try block, so these three must be non-null by the
     * time it is called.
     */
    public ShowAlternativeOnWebsiteDisplayer(Date departureTime
                                , PassengerClassFilters passengerClassFilters
                                , SCLocation locationTo
                                , SCLocation locationFrom
                                , List<Itinerary> itineraries){

        this.departureTime = departureTime;
        this.passengerClassFilters = passengerClassFilters;
        this.locationTo = locationTo;
        this.locationFrom = locationFrom;
        this.itineraries = itineraries;
    }

    public String buildWebsiteUrl(Context applicationContext) {

        DeepLinkingLinkBuilder builder = new DeepLinkingLinkBuilder();
        builder.setDateTime(this.departureTime);

        // Sets one count for each of the five passenger class codes, each read from
        // passengerClassFilters.
        builder.setTicketsYoungPerson(passengerClassFilters.get(PassengerClass.Code.YoungPerson));
        builder.setTicketsAdult(passengerClassFilters.get(PassengerClass.Code.Adult));
        builder.setTicketsConcession(passengerClassFilters.get(PassengerClass.Code.Concession));
        builder.setTicketsStudent(passengerClassFilters.get(PassengerClass.Code.Student));
        builder.setTicketsChild(passengerClassFilters.get(PassengerClass.Code.Child));

        // Coordinates are turned into strings with String.valueOf. With no geocode, the
        // destination coordinates are simply left unset on the builder.
        GeoCode geocodeTo = locationTo.getGeocode();
        if(geocodeTo!=null) {
            builder.setToLatitude(String.valueOf(geocodeTo.getLatitude()));
            builder.setToLongitude(String.valueOf(geocodeTo.getLongitude()));
        }

        GeoCode geocodeFrom = locationFrom.getGeocode();
        if(geocodeFrom!=null){
            builder.setFromLatitude(String.valueOf(geocodeFrom.getLatitude()));
            builder.setFromLongitude(String.valueOf(geocodeFrom.getLongitude()));
        }

        // Always marks the time as a leaving time. Nothing in this class sets it otherwise.
        builder.setLeaving(true);

        // The name is set before the stop lookup, so a NullPointerException further down still
        // keeps the name. The stop is the alighting stop of the last leg of the last itinerary;
        // with 3 itineraries whose last has 2 legs, legs.get(1) is used. Only NullPointerException
        // is caught, so the itinerary list and that itinerary's legs must not be empty.
        try{
            builder.setToName(locationTo.getFullText());
            List<ItineraryLeg> legs = itineraries.get(itineraries.size() -1).getLegs();
            String toBusStop = legs.get(itineraries.get(itineraries.size()-1).getLegs().size() -1).getLegAlight().getStop().getStopLabel();
            builder.setToBusStop(toBusStop);
        } catch(NullPointerException e){
            //noop
        }

        // Mirrors the destination block for the origin, using the boarding stop of the first leg
        // of the first itinerary. A NullPointerException leaves the origin name set if it was
        // already set.
        try{
            builder.setFromName(locationFrom.getFullText());
            ItineraryLeg legDep = itineraries.get(0).getLegs().get(0);
            builder.setFromBusStop(legDep.getLegBoard().getStop().getStopLabel());
        } catch(NullPointerException e){
            //noop
        }

        // The root URL is resolved from the given context on each call, and builder.build combines
        // it with all the parameters set above.
        BackendUrlProvider urlProvider = new BackendUrlProvider(applicationContext);
        String rootUrl = urlProvider.getUrl(BackendUrlProvider.BackendUrls.SC_DEEP_LINKING_ROOT);

        return builder.build(rootUrl);
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public List<Itinerary> getItineraries() {
        return itineraries;
    }

    public SCLocation getLocationFrom() {
        return locationFrom;
    }

    public SCLocation getLocationTo() {
        return locationTo;
    }

    public PassengerClassFilters getPassengerClassFilters() {
        return passengerClassFilters;
    }
}
