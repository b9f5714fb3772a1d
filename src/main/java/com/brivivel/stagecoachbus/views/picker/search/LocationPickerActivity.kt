/*
 * Runs a location search screen that hands the picked location back to its caller and can open the
 * favourite-editing fragment over its layout. createIntent sets only the FavouriteEditFragment
 * flag. onCreate reads that flag and an optional lowercase requester extra. putLocationInIntent
 * writes the location, requester and current-location flag into a result intent. The back and home
 * buttons both finish with RESULT_CANCELED and an empty intent.
 */
package com.brivivel.stagecoachbus.views.picker.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.model.common.SCLocation
import org.parceler.Parcels

class LocationPickerActivity : BaseLocationPickerActivity() {

    private var requester: String? = null

    override fun getLocationIconResId(location: SCLocation?): Int {
        // Bus stops get the default stop icon; any other category, or a null location, gets the
        // blue marker.
        return if (location?.category == SCLocation.LocationCategory.BusStop) defaultIconResId else R.drawable.ic_location_marker_blue_30dp
    }

    override fun getHistoryFileName(): SearchHistoryManager.HistoryFileName {
        return SearchHistoryManager.HistoryFileName.LOCATION_HISTORY
    }

    override val defaultIconResId: Int
        get() = R.drawable.ic_location_bus_stop

    override fun isSearchEnabled(): Boolean
        = true

    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.content, fragment, tag)
            addToBackStack(tag)
            // Allowing state loss means the commit does not throw if the activity state has
            // already been saved.
            commitAllowingStateLoss()
        }
    }

    override fun getAnalyticsTagName(): String = getString(R.string.screen_name_location_picker)

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent calls see the new extras, but requester is read only in onCreate, so it
        // keeps the first intent's value.
        setIntent(intent)
    }

    override fun putLocationInIntent(intent: Intent?, location: SCLocation?) {
        intent?.apply {
            putExtra("Location", Parcels.wrap(location))
            // Written under a capitalised key, while onCreate reads the lowercase one; requester
            // is null when the launching intent had no lowercase extra.
            putExtra("Requester", requester)
            putExtra("MyLocation", location?.isCurrentLocation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.live_departures_layout)

        intent.extras?.apply {
            if (containsKey("requester")) {
                requester = getString("requester")
            }
            // Only on a fresh start: after recreation the fragment manager restores the fragment
            // itself, so adding it again would stack a duplicate.
            if (savedInstanceState == null && containsKey("FavouriteEditFragment") && getBoolean("FavouriteEditFragment")) {
                showFragment(FavouriteEditingFragment.create(), "HomeWorkFavouriteFragment")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED, Intent())
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context, isFavouriteEdit: Boolean): Intent {
            return Intent(context, LocationPickerActivity::class.java)
                    .putExtra("FavouriteEditFragment", isFavouriteEdit)
        }
    }
}
