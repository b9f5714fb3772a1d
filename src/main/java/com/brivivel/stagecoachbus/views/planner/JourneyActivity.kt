/*
 * Hosts a journey navigation graph whose start screen comes from the activity's navigation
 * arguments, and owns a toolbar with a favourite toggle and a basket button that hosted screens
 * control through the view callbacks. onCreate injects dependencies, sets the layout, builds the
 * graph and then wires the toolbar. Each onResume logs a screen view, refreshes the basket badge
 * and asks the presenter to update the favourite button for the from and to locations. The toolbar
 * setters overwrite each other's visibility changes, so the last one called decides what is shown.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityJourneyBinding
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterActivity
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.JourneyNavigator
import com.brivivel.stagecoachbus.navigation.findCurrentFragment
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.common.ToolbarState
import javax.inject.Inject

/**
 * Screens meant to be displayed in this activity: JourneyResultList, JourneyDetails, Tickets
 */
class JourneyActivity :
    BasePresenterActivity<JourneyPresenter, JourneyView, EmptyViewState>(),
    JourneyView, JourneyActivityListener {

    private val binding by ActivityViewBindingDelegate(ActivityJourneyBinding::inflate)
    /**
     * Lazy so the lookup runs only after setContentView has added the host fragment; touching it
     * earlier makes the cast of a null lookup throw.
     */
    private val navigator by lazy { JourneyNavigator(supportFragmentManager.findFragmentById(R.id.nav_host_fragment_journey) as NavHostFragment) }
    private val safeArgs: JourneyActivityArgs by navArgs()

    enum class StartDestination {
        JOURNEY_RESULT_LIST,
        JOURNEY_DETAILS,
        JOURNEY_TICKETS
    }

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    private var favouriteButtonState: Boolean = false


    override fun getPresenterFactory(): PresenterFactory<JourneyPresenter> {
        return JourneyPresenterFactory(SCApplication.instance)
    }

    override fun onPresenterReady(presenter: JourneyPresenter) {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that brivivelTagManager is already set when
        // onResume reads it.
        this.getActivityComponents().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupNavController()
        setupToolbar()

        // The saved state is not kept for later use
        savedInstanceState?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads of the activity's intent see the newest
        // extras instead of the launch ones.
        this.intent = intent
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same custom back handling as the system
                // back button.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPause() {
        super.onPause()
        // Records this class name in app-wide state each time the activity leaves the foreground.
        SCApplication.instance.lastActivity = JourneyActivity::class.java.name
    }

    override fun onResume() {
        super.onResume()
        brivivelTagManager.logScreenView(
            getString(R.string.screenNameJourneyPlanner),
            JourneyActivity::class.java.simpleName
        )
        // Runs on every resume, so a basket count changed on another screen is shown when
        // returning.
        setBasketCount()
        presenter.updateFavouriteButton(safeArgs.locationFrom, safeArgs.locationTo)
    }

    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_journey) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.journey_navigation)
        val startDestination = getStartFragmentId()
        // The start destination must be set on the graph before setGraph, otherwise the graph's
        // own default start screen is used.
        graph.setStartDestination(startDestination)
        // The whole activity argument bundle is handed to the start screen as its arguments.
        navController.setGraph(graph, safeArgs.toBundle())
    }

    @IdRes
    private fun getStartFragmentId(): Int {
        return when (safeArgs.startDestination) {
            StartDestination.JOURNEY_RESULT_LIST -> {
                R.id.navJourneyResultList
            }
            // Besides picking the screen, this branch sets the toolbar title and hides the basket
            // views as a side effect; it runs before setupToolbar.
            StartDestination.JOURNEY_DETAILS -> {
                val title = getString(R.string.Brivivel_Additional_10)
                setToolbarTitle(title)
                // setToolbarState reads only isTitleVisible from this state.
                setToolbarState(ToolbarState(true, true, false, false, 0))
                R.id.navJourneyDetails
            }
            StartDestination.JOURNEY_TICKETS -> {
                R.id.navTickets
            }
        }
    }

    private fun setupToolbar() = with(binding) {
        // Blanks the Toolbar's built-in title; visible text goes to the separate toolbarTitle
        // view, which this does not clear.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        favouriteButton.setOnClickListener {
            // The button's selected state picks add or remove, so it must be kept in step through
            // setFavouriteButtonState.
            if (favouriteButton.isSelected) {
                presenter.removeFavouriteJourney()
            } else {
                presenter.addFavouriteJourney()
            }
        }
        basketButton.setOnClickListener {
            navigator.navigateToMyBasket2()
        }
    }

    override fun onBackPressed() {
        val currentFragment = findCurrentFragment(supportFragmentManager)

        if (currentFragment is JourneyResultListFragment) {
            // When the result list has its title disabled, back calls onScreenReady on it instead
            // of navigating, so the user stays on that screen.
            if (currentFragment.isTitleEnabled()) {
                navigator.handleBack()
            } else {
                currentFragment.onScreenReady()
            }
        } else {
            navigator.handleBack()
        }
    }

    override fun showMessage(messageId: Int) {
        showToast(getString(messageId))
    }

    private fun setBasketCount() {
        val basketCount = SCApplication.instance.currentBasketCount
        // A zero or negative count hides the badge with INVISIBLE, which keeps its layout space.
        if (basketCount > 0) {
            binding.basketCount.text = basketCount.toString()
            binding.basketCount.visibility = View.VISIBLE
        } else {
            binding.basketCount.visibility = View.INVISIBLE
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    override fun setFavouriteButtonState(state: Boolean) {
        favouriteButtonState = state
        binding.favouriteButton.isSelected = state
    }

    override fun setFavouriteButtonVisibility(visible: Boolean) {
        binding.favouriteButton.isVisible = visible
    }

    /**
     * Favourite visibility follows title visibility, and both basket views are hidden whatever the
     * state; setBasketButtonState reverses this.
     */
    override fun setToolbarState(toolbarState: ToolbarState) {
        with(binding) {
            toolbarTitle.isVisible = toolbarState.isTitleVisible
            favouriteButton.isVisible = toolbarState.isTitleVisible
            basketButton.gone()
            basketCount.gone()
        }
    }

    override fun setBasketButtonState() {
        // Hides favourite and shows basket, then refreshes the badge so its visibility matches the
        // current count.
        binding.favouriteButton.gone()
        binding.basketButton.visible()
        setBasketCount()
    }
}
