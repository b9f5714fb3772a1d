/*
 * A location picker screen built on BaseLocationPickerActivity, which supplies its hint, analytics
 * tag, history file and search fragment. A chosen location is put into the intent wrapped with
 * Parceler under the key "HomeLocation". Back, the toolbar back button and the home menu item all
 * end with RESULT_CANCELED and an empty intent.
 */
package com.brivivel.stagecoachbus.views.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityMyLocationPickerBinding
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.base.FragmentHelper
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleOxfordTubeSearchFragment
import javax.inject.Inject
import org.parceler.Parcels

open class HomeLocationPickerActivity : BaseLocationPickerActivity() {

    private lateinit var binding: ActivityMyLocationPickerBinding

    override fun getHintResId(): Int
        = 2131952961

    protected var isLoggedIn = false

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that secureUserInfoManager is set before any
        // base-class onCreate code runs.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMyLocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This replaces the stored intent, so later getIntent() calls see the newest intent rather
        // than the one that launched the screen.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsTagName(): String {
        return getString(2131952380)
    }

    override fun getHistoryFileName(): SearchHistoryManager.HistoryFileName {
        return SearchHistoryManager.HistoryFileName.USER_LOCATION_HOME_HISTORY
    }

    override fun isMyLocationIcludedForSearch(): Boolean {
        return false
    }

    override fun onBeforeLocationObserve() {
        // Builds the search fragment with this screen's analytics tag and false, registers this
        // activity as its search delegate, and shows it in fragment_container.
        val fragment = OldStyleOxfordTubeSearchFragment.newInstance(getAnalyticsTagName(), false)
        fragment.setSearchDelegate(this)
        FragmentHelper.showFragment(fragment, R.id.fragment_container, supportFragmentManager)
    }

    override fun getSearchCategoryLimit(): List<SCLocation.LocationCategory>? {
        return null
    }

    override fun putLocationInIntent(intent: Intent?, location: SCLocation?) {
        // If either argument is null, nothing is written and the intent carries no location.
        if(location!=null && intent!=null) {
            intent.putExtra(
                "HomeLocation",
                Parcels.wrap(location)
            )
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.titleText.text = getString(2131953018)
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            // The intent carries no extras.
            return Intent(context, HomeLocationPickerActivity::class.java)
        }
    }
}
