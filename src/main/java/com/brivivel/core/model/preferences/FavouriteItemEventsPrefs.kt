/*
 * Keeps two separate queues of failed favourite events, store events and delete events, in a
 * private SharedPreferences file. Each queue is one JSON array string under its own key. The save
 * methods read the array, decode it, append one event and write the whole array back. The getters
 * decode the array, or return an empty list when nothing is stored. The put methods overwrite a
 * whole queue, so a caller can write back only the events that are still pending.
 */
package com.brivivel.core.model.preferences

import android.content.Context
import org.androidannotations.api.sharedpreferences.AbstractPrefField
import com.brivivel.core.cache.prefs.SharedPreferencesHelper
import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.core.model.favourites.StoreFavouriteEvent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Persistence for events associated with a favourite item.
 * Failed events are saved as JSON lists until they can be processed again.
 * **/
class FavouriteItemEventsPrefs(
    private val json: Json,
    context: Context,
) : SharedPreferencesHelper(
    context.getSharedPreferences(
        FAVOURITE_ITEM_EVENTS_PREFS,
        Context.MODE_PRIVATE
    )
) {

    /** Save an unsuccessful event, up until the point it can be processed again. **/
    fun saveUnsuccessfulEvent(event: StoreFavouriteEvent) {
        // The default is an empty string, so an absent key and an empty string both count as "no
        // events stored".
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_STORE_EVENTS_KEY, "")
        val eventList = if (eventsJsonStringField.get().isNotEmpty()) {
            // The decoded list is cast to ArrayList so the new event can be appended to it.
            // Nothing here catches decoding errors, so malformed stored JSON makes the exception
            // reach the caller.
            val events = json.decodeFromString(
                ListSerializer(StoreFavouriteEvent.serializer()),
                eventsJsonStringField.get()
            ) as ArrayList<StoreFavouriteEvent>
            events
        } else {
            ArrayList<StoreFavouriteEvent>()
        }
        // Add the new event to the existing list
        eventList.add(event)
        // The whole list is re-encoded and replaces the old value. For example, a stored array of
        // two events becomes a three-element array.
        eventsJsonStringField.put(
            json.encodeToString(
                ListSerializer(StoreFavouriteEvent.serializer()),
                eventList
            )
        )
    }

    /** Save an unsuccessful event, up until the point it can be processed again. **/
    fun saveUnsuccessfulEvent(event: DeleteFavouriteEvent) {
        // This uses the delete key, so delete events never mix with the store-event queue.
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_DELETE_EVENTS_KEY, "")
        val eventList = if (eventsJsonStringField.get().isNotEmpty()) {
            val events = json.decodeFromString(
                ListSerializer(DeleteFavouriteEvent.serializer()),
                eventsJsonStringField.get()
            ) as ArrayList<DeleteFavouriteEvent>
            events
        } else {
            ArrayList<DeleteFavouriteEvent>()
        }
        // Add the new event to the existing list
        eventList.add(event)
        eventsJsonStringField.put(
            json.encodeToString(
                ListSerializer(DeleteFavouriteEvent.serializer()),
                eventList
            )
        )
    }

    /**
     * Returns a freshly decoded list. Changes to it are not persisted until it is passed to
     * putDeleteEventsList.
     */
    fun getUnsuccessfulDeleteEvents(): ArrayList<DeleteFavouriteEvent> {
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_DELETE_EVENTS_KEY, "")
        return if (eventsJsonStringField.get().isNotEmpty()) {
            val events = json.decodeFromString(
                ListSerializer(DeleteFavouriteEvent.serializer()),
                eventsJsonStringField.get()
            ) as ArrayList<DeleteFavouriteEvent>
            events
        } else {
            ArrayList<DeleteFavouriteEvent>()
        }
    }

    /**
     * Returns a freshly decoded list. Changes to it are not persisted until it is passed to
     * putStoreEventsList.
     */
    fun getUnsuccessfulStoreEvents(): ArrayList<StoreFavouriteEvent> {
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_STORE_EVENTS_KEY, "")
        return if (eventsJsonStringField.get().isNotEmpty()) {
            val events = json.decodeFromString(
                ListSerializer(StoreFavouriteEvent.serializer()),
                eventsJsonStringField.get()
            ) as ArrayList<StoreFavouriteEvent>
            events
        } else {
            ArrayList<StoreFavouriteEvent>()
        }
    }

    /** Store the passed in list to replace the previous list. **/
    fun putDeleteEventsList(events: ArrayList<DeleteFavouriteEvent>) {
        // Passing an empty list writes "[]", not an empty string, so later reads decode it to an
        // empty list.
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_DELETE_EVENTS_KEY, "")
        eventsJsonStringField.put(json.encodeToString(ListSerializer(DeleteFavouriteEvent.serializer()), events))
    }

    /** Store the passed in list to replace the previous list. **/
    fun putStoreEventsList(events: ArrayList<StoreFavouriteEvent>) {
        // Replaces the whole store queue. Any event saved since this list was read is overwritten.
        val eventsJsonStringField: AbstractPrefField<String> =
            stringField(FAVOURITE_ITEM_STORE_EVENTS_KEY, "")
        eventsJsonStringField.put(json.encodeToString(ListSerializer(StoreFavouriteEvent.serializer()), events))
    }

    /**
     * Changing these keys or the file name would leave previously saved events unreadable.
     */
    companion object {
        private const val FAVOURITE_ITEM_STORE_EVENTS_KEY = "FAVOURITE_ITEM_STORE_EVENTS_KEY"
        private const val FAVOURITE_ITEM_DELETE_EVENTS_KEY = "FAVOURITE_ITEM_DELETE_EVENTS_KEY"
        private const val FAVOURITE_ITEM_EVENTS_PREFS = "com.stagecoachbus.SCApplication_FavouriteItemEventsPrefs"
    }
}
