/*
 * Abstract base for screens where the user picks a location and gets it back as an activity
 * result. Subclasses supply the history file name and how the location goes into the result
 * intent, and may override hooks for icons, search categories and analytics tag. History rows come
 * from that file. Picking a row first saves its location to history (unless it is the device's own
 * position), then returns it and finishes. After creation, each location update becomes a "my
 * location" entry that is applied on a background thread.
 */
package com.brivivel.stagecoachbus.views.picker.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.SearchHistoryManager.HistoryFileName
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.common.SCLocation.LocationCategory
import com.brivivel.stagecoachbus.views.base.SCActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

abstract class BaseLocationPickerActivity : SCActivity(), SearchDelegate {

    /**
     * The callback runs the history save before onRowSelected, because onRowSelected finishes the
     * activity.
     */
    private fun  bindRowCallback(descriptor: SearchRowDescriptor) {
        descriptor.callback = SearchRowCallback {
            onHistoryRowSelected(descriptor)
            onRowSelected(descriptor)
        }
    }


    protected var toolbar: Toolbar? = null
    protected lateinit var brivivelTagManager: BrivivelTagManager
    lateinit var tisServiceManager: TisServiceManager
    protected lateinit var locationLiveData: LocationLiveData
    protected lateinit var searchHistoryManager: SearchHistoryManager
    protected lateinit var myLocationManager: MyLocationManager
    /**
     * Holds the last row location passed to onHistoryRowSelected; it is set even when no history
     * file exists.
     */
    protected var scLocation: SCLocation? = null

    protected abstract fun putLocationInIntent(intent: Intent?, scLocation: SCLocation?)
    protected abstract fun getHistoryFileName(): HistoryFileName?

    protected open fun getAnalyticsTagName(): String? {
        return null
    }

    open fun getLocationIconResId(item: SCLocation?): Int {
        return defaultIconResId
    }

    protected open fun onBeforeLocationObserve() {
    }

    /**
     * Default list of five categories; subclasses override it to change what search may return.
     */
    protected open fun getSearchCategoryLimit(): List<LocationCategory>? {
        val arrayList = ArrayList<LocationCategory>();
        arrayList.add(LocationCategory.BusStop);
        arrayList.add(LocationCategory.Street);
        arrayList.add(LocationCategory.Address);
        arrayList.add(LocationCategory.Locality);
        arrayList.add(LocationCategory.Postcode);
        return arrayList;
    }

    protected open fun isMyLocationIcludedForSearch(): Boolean = true

    open val defaultIconResId: Int get() =  R.drawable.ic_bus_stop_icon

    override fun getHintResId() = R.string.origin_hint

    override fun isSearchEnabled() = false

    override fun getMinCharactersToSearch() = 0

    override fun isHistoryVisible() = true

    /**
     * Returns null when the subclass has no history file. Otherwise it returns a list that is
     * empty when the stored history is null or empty. Each row shows the location's full text and
     * the icon from getLocationIconResId, and its callback is bound so that tapping it saves and
     * returns that location.
     */
    override fun getSearchHistoryElements(): MutableList<SearchRowDescriptor>?
        {
            getHistoryFileName()?.let {
                val list = mutableListOf<SearchRowDescriptor>()
                val historySCLocations = searchHistoryManager.loadHistory(it, SCLocation::class.java)
                if (historySCLocations?.isNotEmpty() == true) {
                    for (historySCLocation in historySCLocations) {
                        val location = SearchRowDescriptor()
                        location.name = historySCLocation.fullText
                        location.iconResId = getLocationIconResId(historySCLocation)
                        location.scLocation = historySCLocation
                        bindRowCallback(location)
                        list.add(location)
                    }
                }

                return list
            }
            return null
        }

    /**
     * A row with a location is packed into a new intent and returned with RESULT_OK; a row without
     * one gives RESULT_CANCELED. The activity finishes in both cases.
     */
    override fun onRowSelected(rowDescriptor: SearchRowDescriptor) {
        rowDescriptor.scLocation?.let {
            val intent = Intent()
            putLocationInIntent(intent, it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } ?: run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Clearing the search deletes the whole history file for this picker, not just the typed text.
     */
    override fun onSearchCleared() {
        getHistoryFileName()?.let(searchHistoryManager::deleteHistory)
    }

    override fun onHistoryRowSelected(rowDescriptor: SearchRowDescriptor?) {
        if(rowDescriptor == null) return

        scLocation = rowDescriptor.scLocation

        // The device's own position is never stored in the search history
        getHistoryFileName()?.let {
            // Entries marked isCurrentLocation are skipped. With a null history file name nothing
            // is saved.
            scLocation?.let { l -> if(!l.isCurrentLocation) searchHistoryManager.saveToHistory(l, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are assigned first; reading
        // one before injection throws UninitializedPropertyAccessException.
        getActivityComponents().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_location_picker_activity)
    }

    override fun onPause() {
        super.onPause()
        // Records this activity's class name on the application each time the screen pauses.
        SCApplication.getInstance().lastActivity = javaClass.name
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subclasses get this hook before the location observer is registered.
        onBeforeLocationObserve()
        // Each location update is stored in the background as the current location
        locationLiveData.observe(this) {
            // Null updates are ignored. Each non-null fix becomes a new SCLocation with the fix's
            // latitude and longitude and the localized "my location" text.
            it?.let {

                val scLocation = SCLocation()
                val geoCode = GeoCode()
                geoCode.latitude = it.latitude
                geoCode.longitude = it.longitude
                scLocation.geocode = geoCode
                scLocation.fullText = getString(R.string.mylocation)
                scLocation.isCurrentLocation = true

                // Runs on the io scheduler so applyLocation stays off the main thread; the
                // subscription is added to disposables.
                disposables.add(
                        Completable.fromAction { myLocationManager.applyLocation(scLocation, true) }.subscribeOn(Schedulers.io()).subscribe()

                )
            }
        }

    }
}
