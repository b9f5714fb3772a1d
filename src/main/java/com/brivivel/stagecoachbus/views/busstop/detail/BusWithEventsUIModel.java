/*
 * Holds a transport mode, a service, a bus name, a towards text and a list of events, marked for
 * Parceler so the matching wrapper can parcel its fields. It can be filled through the
 * constructor, the setters or a builder. The builder collects events across addEvents calls, and
 * build hands the model a list that cannot be modified.
 */
package com.brivivel.stagecoachbus.views.busstop.detail;

import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.itinerary.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BusWithEventsUIModel {
    /**
     * Fields are protected or public, not private, because the parcel wrapper in this package
     * reads and writes them directly.
     */
    protected ItineraryLeg.TransportMode mode;
    protected Service service;
    protected String busName;
    protected String towards;
    /**
     * Public and replaceable through setEvents, so a list set this way keeps whatever mutability
     * the caller gave it; only build guarantees an unmodifiable list.
     */
    public List<EventUIModel> events;

    /**
     * The parcel wrapper uses this constructor before filling in the fields, so all five start
     * null.
     */
    public BusWithEventsUIModel() {
    }

    public BusWithEventsUIModel(String busName, Service service, String towards, ItineraryLeg.TransportMode mode, List<EventUIModel> events) {
        this.busName = busName;
        this.service = service;
        this.towards = towards;
        this.mode = mode;
        this.events = events;
    }

    public List<EventUIModel> getEvents() {
        return events;
    }

    public String getBusName() {
        return busName;
    }

    public String getTowards() {
        return towards;
    }

    public ItineraryLeg.TransportMode getMode() {
        return mode;
    }

    public static BusWithEventsUIModelBuilder builder() {
        return new BusWithEventsUIModelBuilder();
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public void setMode(ItineraryLeg.TransportMode mode) {
        this.mode = mode;
    }

    public void setEvents(List<EventUIModel> events) {
        this.events = events;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public static class BusWithEventsUIModelBuilder {
        private String busName;
        private String towards;
        private ItineraryLeg.TransportMode mode;
        private ArrayList<EventUIModel> events;
        private Service service;

        BusWithEventsUIModelBuilder() {
        }

        public BusWithEventsUIModel.BusWithEventsUIModelBuilder busName(String busName) {
            this.busName = busName;
            return this;
        }

        public BusWithEventsUIModel.BusWithEventsUIModelBuilder towards(String towards) {
            this.towards = towards;
            return this;
        }

        public BusWithEventsUIModel.BusWithEventsUIModelBuilder mode(ItineraryLeg.TransportMode mode) {
            this.mode = mode;
            return this;
        }

        public BusWithEventsUIModel.BusWithEventsUIModelBuilder service(Service service) {
            this.service = service;
            return this;
        }

        public BusWithEventsUIModel.BusWithEventsUIModelBuilder addEvents(Collection<? extends EventUIModel> events) {
            // The list is created on the first call, so a builder given no events still holds null
            // here and build turns that into an empty list; a null collection makes addAll throw.
            if (this.events == null) {
                this.events = new ArrayList<EventUIModel>();
            }
            this.events.addAll(events);
            return this;
        }

        public BusWithEventsUIModel build() {
            // The built model gets an unmodifiable copy of the collected events
            List<EventUIModel> events;
            // Null and empty both map to case 0; with three collected events, for example, the
            // default branch copies them, so later addEvents calls on this builder do not change
            // the built model.
            switch (this.events == null ? 0 : this.events.size()) {
                case 0:
                    events = Collections.emptyList();
                    break;
                case 1:
                    events = Collections.singletonList(this.events.get(0));
                    break;
                default:
                    events = Collections.unmodifiableList(new ArrayList<EventUIModel>(this.events));
            }

            return new BusWithEventsUIModel(busName, service, towards, mode, events);
        }
    }
}
