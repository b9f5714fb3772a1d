/*
 * Converts favourite store and delete requests between the customer-account query models and the
 * core event models, in both directions. Going from event to query, a missing customer UUID is
 * replaced by the caller's fallback, and each query gets a new BaseHeader. Travel information
 * keeps at most one of stop label or service id, and prefers the stop label.
 */
package com.brivivel.stagecoachbus.logic.favourites;

import com.brivivel.core.model.favourites.DeleteFavouriteEvent;
import com.brivivel.core.model.favourites.StoreFavouriteEvent;
import com.brivivel.stagecoachbus.model.common.BaseHeader;
import com.brivivel.stagecoachbus.model.customeraccount.DeleteFavouriteQuery;
import com.brivivel.stagecoachbus.model.customeraccount.DeleteFavouriteRequest;
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteRequest;
import com.brivivel.stagecoachbus.model.customeraccount.TravelInformationData;

public final class RemoteFavouritesRepositoryKt {
    // Public entry points delegating to the private conversions below
    public static final DeleteFavouriteEvent toDeleteFavouriteEvent(DeleteFavouriteQuery deleteFavouriteQuery) {
        return buildDeleteFavouriteEvent(deleteFavouriteQuery);
    }

    public static final StoreFavouriteEvent toStoreFavouriteEvent(StoreFavouriteQuery storeFavouriteQuery) {
        return buildStoreFavouriteEvent(storeFavouriteQuery);
    }

    public static final DeleteFavouriteQuery toDeleteFavouriteQuery(DeleteFavouriteEvent deleteFavouriteEvent, String fallbackCustomerUuid) {
        return buildDeleteFavouriteQuery(deleteFavouriteEvent, fallbackCustomerUuid);
    }

    public static final StoreFavouriteQuery toStoreFavouriteQuery(StoreFavouriteEvent storeFavouriteEvent, String fallbackCustomerUuid) {
        return buildStoreFavouriteQuery(storeFavouriteEvent, fallbackCustomerUuid);
    }

    private static final DeleteFavouriteEvent buildDeleteFavouriteEvent(DeleteFavouriteQuery deleteFavouriteQuery) {
        // Copies only the customer and favourite UUIDs. The request's header has no place in the
        // event. The request is read with no null check.
        return new DeleteFavouriteEvent(deleteFavouriteQuery.getRequest().getCustomerUuid(), deleteFavouriteQuery.getRequest().getFavouriteUuid());
    }

    private static final StoreFavouriteEvent buildStoreFavouriteEvent(StoreFavouriteQuery storeFavouriteQuery) {
        String customerUuid = storeFavouriteQuery.getRequest().getCustomerUuid();
        String favouriteTag = storeFavouriteQuery.getRequest().getFavouriteTag();
        String favouriteData = storeFavouriteQuery.getRequest().getFavouriteData();
        boolean overwriteIfExists = storeFavouriteQuery.getRequest().getOverwriteIfExists();
        TravelInformationData travelInformationData = storeFavouriteQuery.getRequest().getTravelInformationData();
        com.brivivel.core.model.favourites.TravelInformationData travelInformationData2 = null;
        // Example: data with stop label A and service id X becomes (A, null). Data with no label
        // and service id X becomes (null, X). Absent data, or data with neither field, becomes
        // null.
        if ((travelInformationData != null ? travelInformationData.getStopLabel() : null) != null) {
            travelInformationData2 = new com.brivivel.core.model.favourites.TravelInformationData(storeFavouriteQuery.getRequest().getTravelInformationData().getStopLabel(), null);
        } else {
            TravelInformationData travelInformationData3 = storeFavouriteQuery.getRequest().getTravelInformationData();
            if ((travelInformationData3 != null ? travelInformationData3.getServiceId() : null) != null) {
                travelInformationData2 = new com.brivivel.core.model.favourites.TravelInformationData(null, storeFavouriteQuery.getRequest().getTravelInformationData().getServiceId());
            }
        }
        return new StoreFavouriteEvent(customerUuid, favouriteTag, favouriteData, overwriteIfExists, travelInformationData2);
    }

    private static final DeleteFavouriteQuery buildDeleteFavouriteQuery(DeleteFavouriteEvent deleteFavouriteEvent, String fallbackCustomerUuid) {
        String customerUuid = deleteFavouriteEvent.getCustomerUuid();
        // The event's own UUID wins. The fallback is used only when the event has none, so an
        // event with no UUID and a fallback of c1 produces a request for c1.
        if (customerUuid != null) {
            fallbackCustomerUuid = customerUuid;
        }
        // Events carry no header, so each query gets a new BaseHeader.
        return new DeleteFavouriteQuery(new DeleteFavouriteRequest(fallbackCustomerUuid, deleteFavouriteEvent.getFavouriteUuid(), new BaseHeader()));
    }

    private static final StoreFavouriteQuery buildStoreFavouriteQuery(StoreFavouriteEvent storeFavouriteEvent, String fallbackCustomerUuid) {
        com.brivivel.stagecoachbus.model.customeraccount.TravelInformationData travelInformationData;
        String customerUuid = storeFavouriteEvent.getCustomerUuid();
        // Same rule as for deletes: the fallback fills in only a missing customer UUID.
        if (customerUuid == null) {
            customerUuid = fallbackCustomerUuid;
        }
        String favouriteTag = storeFavouriteEvent.getFavouriteTag();
        String favouriteData = storeFavouriteEvent.getFavouriteData();
        boolean overwriteIfExists = storeFavouriteEvent.getOverwriteIfExists();
        com.brivivel.core.model.favourites.TravelInformationData travelInformationData2 = storeFavouriteEvent.getTravelInformationData();
        if (travelInformationData2 != null) {
            // A stop label takes priority: when one is present, the service id is dropped from the
            // query.
            if (travelInformationData2.getStopLabel() != null) {
                travelInformationData = new com.brivivel.stagecoachbus.model.customeraccount.TravelInformationData(travelInformationData2.getStopLabel(), null);
            } else {
                com.brivivel.core.model.favourites.TravelInformationData travelInformationData3 = storeFavouriteEvent.getTravelInformationData();
                // Reached only when the stop label is null. The service id is kept if it is
                // present. Otherwise the query carries no travel data.
                travelInformationData = (travelInformationData3 != null ? travelInformationData3.getServiceId() : null) != null ? new com.brivivel.stagecoachbus.model.customeraccount.TravelInformationData(null, travelInformationData2.getServiceId()) : null;
            }
        } else {
            travelInformationData = null;
        }
        return new StoreFavouriteQuery(new StoreFavouriteRequest(customerUuid, favouriteTag, favouriteData, overwriteIfExists, travelInformationData, new BaseHeader()));
    }
}
