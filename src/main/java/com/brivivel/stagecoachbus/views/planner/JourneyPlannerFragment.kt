/*
 * Drives the journey planner screen as the view half of a presenter pair. The presenter from
 * getPresenterFactory makes the decisions and calls back into the view methods here, while this
 * fragment turns clicks, focus changes and typed text into presenter calls. Typed text is filtered
 * through the suggestions adapter. A tapped row, favourite or current location goes to
 * presenter.setLocationAccordingDirection, and the presenter answers through setOriginLocation or
 * setDestinationLocation, which also record originLocation and destinationLocation for onPause.
 * Activity result launchers are created as properties, and views are looked up in onViewCreated
 * before the lists are set up.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ScreenJourneyPlannerBinding
import com.brivivel.stagecoachbus.events.NetworkConnectEvent
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.alert.LocationPermissionRequestDialog
import com.brivivel.stagecoachbus.views.base.OnClickItemListener
import com.brivivel.stagecoachbus.views.buy.infoscreens.TicketNoLongerExistsFragment
import com.brivivel.stagecoachbus.views.buy.infoscreens.TooManyTicketsFragment
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.common.ToolbarState
import com.brivivel.stagecoachbus.views.common.component.SCButton
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerBottomSheetFragment
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.picker.search.LocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.search.NoResultsFoundHeaderView
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.FilterableLocationRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.adapter.LocationRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView
import com.brivivel.stagecoachbus.views.planner.recentjourneys.RecentJourneyPickerActivity
import com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter.RecentJourneysAdapter
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney

import java.io.Serializable
import java.util.Date

import org.parceler.Parcels

/**
 * Acts as the presenter's view, as the listener for taps and deletions in the recent journeys
 * list, and as the tab activity's back-press handler. All three kinds of callback land on this one
 * object and share its field state.
 */
class JourneyPlannerFragment :
    BasePresenterFragment<JourneyPlannerOxfordTubePresenter, JourneyPlannerOxfordTubeView, EmptyViewState>(
        R.layout.screen_journey_planner
    ),
    JourneyPlannerOxfordTubeView,
    RecentJourneysAdapter.RecentJourneysListener, TabActivity.OnBackPressedListener {

    private val binding by FragmentViewBindingDelegate(this, ScreenJourneyPlannerBinding::bind)

    /**
     * Handed on unchanged to the presenter factory in getPresenterFactory.
     */
    private val safeArgs: JourneyPlannerFragmentArgs by navArgs()

    /**
     * Lazy, so it is created on first use and then reused. openBasket goes through this instance,
     * while journey result navigation builds a fresh TabNavigator each time.
     */
    private val navigator: TabNavigator<JourneyPlannerFragment> by lazy { TabNavigator(this) }

    companion object {
        /**
         * Applied to both location fields whenever text is set or cleared, so a filled field and
         * an emptied one get the same colour.
         */
        private const val TEXT_COLOR = R.color.text_black_primary
        private const val DEFAULT_COLOR = R.color.text_grey_placeholder_darker
    }

    /**
     * Backs the typed-search list. Its filter receives the field text and reports empty results
     * through setNoResultsListener.
     */
    private val suggestionsAdapter = FilterableLocationRecyclerViewAdapter()
    /**
     * Backs the list shown while the focused field is empty; its rows come from
     * setDefaultSuggestionsList.
     */
    private val defaultSuggestionsAdapter = LocationRecyclerViewAdapter()
    /**
     * Starts as Leave and is replaced from a favourite journey's isLeaving flag in onViewCreated.
     */
    private var targetTimeType = TargetTimeType.Leave
    private var passengerClassFilters = PassengerClassFilters.default
    /**
     * Passes this fragment as the listener, so selections and deletions reach onJourneySelected
     * and onJourneyDeleted.
     */
    private val recentJourneysAdapter = RecentJourneysAdapter(this, null)
    private lateinit var recentTicketsListView: RecyclerView
    /**
     * Nothing in this class assigns it. It must be set before getLocationUpdates runs in onResume,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var locationLiveData: LocationLiveData

    /**
     * Wraps one StartActivityForResult registration so the home and work pickers share
     * onLocationPicked. They differ only in the extra key to read, the favourite key passed to the
     * presenter and the analytics tag.
     */
    private fun registerLocationResult(
        locationExtraKey: String,
        favouriteKey: String,
        firebaseLogTag: String
    ): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationPicked(locationExtraKey, favouriteKey, firebaseLogTag, it) }
    }

    /**
     * Acts only on RESULT_OK with a non-null data intent, so a cancelled picker leaves favourites
     * untouched. The parcel under locationExtraKey is unwrapped and force-unwrapped, so it must
     * yield a location before presenter.updateHomeOrWorkLocation receives it with favouriteKey.
     * The event is logged only after that call returns.
     */
    private fun onLocationPicked(locationExtraKey: String, favouriteKey: String, firebaseLogTag: String, result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK && result.data != null)  {
            val location = Parcels.unwrap<SCLocation>(result.data!!.getParcelableExtra(locationExtraKey))
            presenter.updateHomeOrWorkLocation(location!!, favouriteKey)
            brivivelTagManager.logEventWithData(firebaseLogTag)
        }
    }
    /**
     * Registered in property initialisers, which run during construction.
     * Fragment.registerForActivityResult throws once the fragment has moved past CREATED, so
     * registering later, for example from a click, is not possible.
     */
    private val homeLocationLauncher = registerLocationResult("HomeLocation", "favourite_home", "setHomeLocationClickEvent")
    private val workLocationLauncher = registerLocationResult("WorkLocation", "favourite_work", "setWorkLocationClickEvent")
    /**
     * The result goes to onFavouriteEdited whatever its result code.
     */
    private val locationPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { this.onFavouriteEdited(it) }

    lateinit var favouritesManager: FavouritesManager

    /**
     * Null until initItemClickListener runs. initSuggestionsLists calls that first because
     * setClickListener receives the field's value at that moment.
     */
    private var itemClickListener: OnClickItemListener<SearchRowDescriptor>? = null

    /**
     * Runs on both gain (z true) and loss of focus in the origin field. On gain the field is
     * cleared before the watcher is attached, so the clearing does not start a filter pass, and
     * then the search panel and its lists are prepared. On loss the watcher is removed first, so
     * later text changes in this field no longer filter, and then the panel and keyboard are
     * hidden.
     */
    private fun onEditFromFocusChanged(view: View, z: Boolean) {
        // Runs before the branch so the presenter and the favourite content descriptions see the
        // focus state of the change now taking place.
        updateLocationFocusState()
        if (z) {
            clearFields()
            editFrom.addTextChangedListener(textWatcher)
            resetSearchState()
        } else {
            editFrom.removeTextChangedListener(textWatcher)
            presenter.setCurrentOriginLocation()
            setSearchPanelVisible(false)
            hideKeyboard(editFrom)
        }
    }

    /**
     * Follows the same sequence for the destination field. The difference is that gaining focus
     * clears the destination text through showEmptyState, and losing it calls
     * setCurrentDestinationLocation.
     */
    private fun onEditToFocusChanged(view: View, z: Boolean) {
        updateLocationFocusState()
        if (z) {
            showEmptyState()
            editTo.addTextChangedListener(textWatcher)
            resetSearchState()
        } else {
            editTo.removeTextChangedListener(textWatcher)
            presenter.setCurrentDestinationLocation()
            setSearchPanelVisible(false)
            hideKeyboard(editTo)
        }
    }

    private fun onSeeAllRecentJourneysClick() {
        startActivity(Intent(requireContext(), RecentJourneyPickerActivity::class.java))
    }

    private fun onPlanJourneyClick() {
        // The coordinates fall back to 0.0 and 0.0 through userLatitude and userLongitude when no
        // location fix has been received.
        presenter.planJourney(isNetworkConnected, userLatitude, userLongitude)
    }

    /**
     * Shortens binding.d by the space binding.b takes up: binding.b's layout-param height plus its
     * top and bottom margins. For example, a layout height of 48 px with margins of 8 and 8 gives
     * an offset of 64, so a measured height of 1000 becomes 936. The layout-param height is the
     * declared value, not the measured one.
     */
    private fun adjustSuggestionsHeight() {
        val listParams = binding.d.layoutParams as LinearLayout.LayoutParams
        val topBarMargin = binding.b.layoutParams as ViewGroup.MarginLayoutParams
        val topBarOffset = topBarMargin.height + topBarMargin.topMargin + topBarMargin.bottomMargin
        listParams.height = binding.d.height - topBarOffset
        binding.d.layoutParams = listParams
    }

    /**
     * Only an activity implementing FragmentDrawerListener is told. With any other host, this path
     * does nothing.
     */
    private fun dismissDrawer() {
        if (requireActivity() is DrawerFragment.FragmentDrawerListener)
            (requireActivity() as DrawerFragment.FragmentDrawerListener).onDrawerDismissed()
    }

    /**
     * Shared by both focus-gain paths and by focusEmptyLocationField. It hides the error message
     * and the date, passenger and binding.b controls, then shows the panel. It then asks the
     * presenter to load recent locations and the suggestion list, and toggles the keyboard.
     */
    private fun resetSearchState() {
        errorMessageLayout.gone()
        setDatePassengerButtonsVisible(false)
        setSearchPanelVisible(true)
        presenter.setUpRecentLocations()
        presenter.setUpSuggestionsList()
        toggleKeyboard()
    }

    /**
     * Both field texts must be non-empty. handleBackPressed uses this to decide whether back
     * resets the journey.
     */
    private fun hasBothLocations(): Boolean {
        return (editFrom.text != null && editFrom.text.toString().isNotEmpty()) && (editTo.text != null && editTo.text.toString().isNotEmpty())
    }

    /**
     * Checks the origin before the destination, so at most one field is cleared and focused. With
     * both fields filled, neither is touched, yet resetSearchState still opens the search panel.
     */
    private fun focusEmptyLocationField() {
        if (editFrom.text.toString().isEmpty()) {
            clearFields()
            editFrom.requestFocus()
        } else if (editTo.text.toString().isEmpty()) {
            showEmptyState()
            editTo.requestFocus()
        }
        resetSearchState()
    }

    /**
     * A true z shows the no-location-found message and hides the suggestion list; false reverses
     * both. It is reached on the UI thread through setLeavingArrivingEnabled, which is also where
     * the adapter's no-results path leads.
     */
    private fun updateSpellingError(z: Boolean) {
        tvCheckSpelling.text = getString(R.string.picker_label_no_location_found)
        errorMessageLayout.visibility = if (z) View.VISIBLE else View.GONE
        suggestionsListView.visibility = if (z) View.GONE else View.VISIBLE
    }

    /**
     * Toggles only the message layout. Unlike updateSpellingError, it leaves the suggestion list's
     * visibility as it is.
     */
    private fun showCheckSpelling(z: Boolean) {
        tvCheckSpelling.text = getString(R.string.picker_label_check_spelling)
        errorMessageLayout.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Runs when a success dialog opened by setPassengerTypeEnabled with z true is closed. Focus
     * then moves to whichever location field is still empty.
     */
    private fun onOperationSuccessClosed() {
        focusEmptyLocationField()
    }

    /**
     * Shown on the activity's fragment manager rather than on childFragmentManager.
     */
    private fun showPassengerPicker() {
        val newInstance = PassengerSelectionBottomSheetFragment.newInstance()
        val supportFragmentManager = requireActivity().supportFragmentManager
        newInstance.show(supportFragmentManager, "PassengerSelectionBottomSheetFragment")
    }

    private fun setSearchPanelVisible(z: Boolean) {
        searchPanel.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Attached only while a location field has focus: added on gain and removed on loss. One
     * instance can therefore serve both fields without being registered twice. Null editables are
     * ignored.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                onLocationTextChanged(editable)
            }
        }
    }

    /**
     * The default list is visible only while the field is empty, so typing one character swaps it
     * out. When offline, the check-spelling message is shown and no filtering runs.
     */
    private fun onLocationTextChanged(editable: Editable) {
        defaultSuggestionsListView.visibility = if (editable.isEmpty()) View.VISIBLE else View.GONE
        if (!isNetworkConnected) {
            showCheckSpelling(true)
        } else {
            showCheckSpelling(false)
            // An empty query is filtered too: it brings back the whole stop list shown before typing.
            if (editable.length >= 0) {
                filterSuggestions(editable.toString())
            } else {
                setLeavingArrivingEnabled(false)
                noResultsFoundHeaderView.hide()
            }
        }
    }

    /**
     * Filtering runs through the adapter's Filter. When it reports no results,
     * setNoResultsListener passes the flag on to onNoResultsFound.
     */
    private fun filterSuggestions(s: String) {
        suggestionsAdapter.getFilter().filter(s)
    }

    /**
     * Tells the presenter whether either location field holds focus, then refreshes the favourite
     * items' accessibility descriptions to match.
     */
    private fun updateLocationFocusState() {
        presenter.setAreLocationsEdited(editFrom.isFocused || editTo.isFocused)
        setFavouritePlacesContentDescription()
    }

    /**
     * Falls back to 0.0 while currentLocation is null; the longitude getter below does the same.
     * planJourney receives these values.
     */
    private val userLatitude: Double
        get() {
            return if (currentLocation != null) currentLocation!!.latitude else 0.0
        }

    private val userLongitude: Double
        get() {
            return if (currentLocation != null) currentLocation!!.longitude else 0.0
        }

    /**
     * Set only by the location observer, and only while no origin has been chosen.
     */
    private var currentLocation: Location? = null

    /**
     * Removing observers first keeps a single observer when onResume runs again with the same view
     * lifecycle owner. A fix is used only while originLocation is null, so later fixes are ignored
     * once an origin is set. currentLocation is stored even without permission, but the presenter
     * is told only when the permission check passes.
     */
    private fun getLocationUpdates() {
        locationLiveData.removeObservers(this.viewLifecycleOwner)
        locationLiveData.observe(this.viewLifecycleOwner) { location: Location? ->
            if (originLocation == null && location != null) {
                currentLocation = location
                if (Utils.hasLocationStatePermission(requireActivity())) {
                    presenter.checkAndSetCurrentLocationIfOriginEmpty(location)
                }
            }
        }
    }

    /**
     * Clearing focus on both fields fires the loss branch of their focus listeners. Those branches
     * remove the watcher, call the presenter's setCurrent methods and hide the panel. The swap
     * image and the date and passenger controls are then shown again.
     */
    private fun closeSearch() {
        editFrom.clearFocus()
        editTo.clearFocus()
        hideKeyboard(suggestionsListView)
        swapButton.visible()
        setDatePassengerButtonsVisible(true)
    }

    /**
     * Null until initRecentTicketsAdapter runs at the end of onViewCreated, which is why
     * setRecentTickets uses a safe call.
     */
    private var recentTicketsAdapter: RecentTicketsAdapter? = null

    /**
     * Holds the locations last pushed by the presenter. They are saved to favourites in onPause,
     * and originLocation gates the location observer.
     */
    private var originLocation: SCLocation? = null
    private var destinationLocation: SCLocation? = null
    /**
     * Read from the favouriteJourney argument. setUpFavouriteJourneyIfThereIs replays its
     * locations into the presenter.
     */
    private var favouriteJourney: FavouriteJourney? = null

    private fun initItemClickListener() {
        itemClickListener = OnClickItemListener { item -> onSearchRowSelected(item) }
    }

    /**
     * The focused field decides the direction and which field comes next. With editFrom focused, a
     * row becomes the origin and editTo is next; otherwise the row becomes the destination and
     * editFrom is next.
     */
    private fun onSearchRowSelected(item: SearchRowDescriptor) {
        if (editFrom.isFocused) {
            setLocationForFocusDirection(item, editTo, JourneyDirection.FROM)
        } else {
            setLocationForFocusDirection(item, editFrom, JourneyDirection.TO)
        }
    }

    /**
     * binding.i gets a vertical divider, a vertical layout manager and the adapter held inside
     * recentJourneysAdapter.
     */
    private fun initRecentJourneysList() {
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )
        binding.i.apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recentJourneysAdapter.adapter
        }
    }

    /**
     * Sets up a horizontal ticket list where a tap on a ticket goes straight to
     * presenter.addTicketToBasket. The divider keeps its default drawable when divider_right_side
     * cannot be loaded. LinearSnapHelper settles the list on the item closest to the centre after
     * a fling.
     */
    private fun initRecentTicketsAdapter() {
        val layoutManager = ScalableLinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false).apply {
            ratio = 0.85f
        }
        recentTicketsAdapter = RecentTicketsAdapter { scTicket -> presenter.addTicketToBasket(scTicket) }

        recentTicketsListView.layoutManager = layoutManager
        recentTicketsListView.adapter = recentTicketsAdapter

        val dividerItemDecoration = DividerItemDecoration(requireContext(),
            LinearLayoutManager.HORIZONTAL
        ).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_right_side)?.let { setDrawable(it) }
        }
        recentTicketsListView.addItemDecoration(dividerItemDecoration)
        with(LinearSnapHelper()) { attachToRecyclerView(recentTicketsListView) }
    }

    /**
     * Both suggestion adapters share itemClickListener, so rows from either list reach
     * onSearchRowSelected.
     */
    private fun initSuggestionsLists() {
        initItemClickListener()
        suggestionsListView.run {
            layoutManager = LinearLayoutManager(this@JourneyPlannerFragment.context)
            suggestionsAdapter.run {
                setClickListener(itemClickListener)
                setNoResultsListener { onNoResultsFound(it) }
            }
            adapter = suggestionsAdapter
        }
        defaultSuggestionsListView.run {
            layoutManager = LinearLayoutManager(this@JourneyPlannerFragment.context)
            adapter = defaultSuggestionsAdapter
            defaultSuggestionsAdapter.setClickListener(itemClickListener)
        }
    }

    /**
     * Passes the adapter's flag to setLeavingArrivingEnabled, which switches between the
     * no-location message and the list.
     */
    private fun onNoResultsFound(z: Boolean) {
        setLeavingArrivingEnabled(z)
    }

    /**
     * Ignores the result code and data. Any return from the favourite editor refocuses an empty
     * location field and logs the event.
     */
    private fun onFavouriteEdited(result: ActivityResult) {
        focusEmptyLocationField()
        brivivelTagManager.logEventWithData("editFavouriteLocationClickEvent")
    }

    private lateinit var swapButton: ImageView
    private lateinit var editFrom: SCEditTextFullStyle
    private lateinit var editTo: SCEditTextFullStyle

    private lateinit var basketButton: AppCompatImageView
    private lateinit var basketCount: SCTextView

    private fun onBasketClick() {
        navigator.openBasket()
    }

    private lateinit var toolbarTitle: SCTextView

    private fun onClearJourneyClick() {
        presenter.clearJourneyRepository()
    }

    private lateinit var menuButton: ImageView
    private lateinit var refreshButton: ImageView

    private fun onLeavingArrivingClick() {
        presenter.updateLeavingArrivingTime()
    }

    private lateinit var dateBtn: SCButton

    private fun onPassengerButtonClick() {
        showPassengerPicker()
    }
    private lateinit var passengerBtn: SCButton

    private lateinit var recentJourneySection: LinearLayout

    private var progressBar: ProgressBar? = null

    private lateinit var homeItem: FavouritePlaceMiniItemView
    private lateinit var workItem: FavouritePlaceMiniItemView

    private fun onPleaseConnect() {
    }

    private lateinit var suggestionsListView: RecyclerView
    private lateinit var defaultSuggestionsListView: RecyclerView
    private lateinit var errorMessageLayout: LinearLayout
    private lateinit var searchPanel: LinearLayout
    private lateinit var tvCheckSpelling: SCTextView

    private lateinit var editBtn: SCTextView
    private lateinit var noResultsFoundHeaderView: NoResultsFoundHeaderView
    /**
     * Every view is looked up before listeners are wired and before the setup calls at the end,
     * which read these lateinit fields.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Handled by EventBusConsumer, which reacts only to NetworkConnectEvent. The subscription
        // is passed to addDisposable.
        addDisposable(SCApplication.getInstance().bus.subscribe(EventBusConsumer()))

        menuButton = binding.root.findViewById(R.id.toolbar_menu_image_view)
        refreshButton = binding.root.findViewById(R.id.toolbar_refresh_button)
        basketButton = binding.root.findViewById(R.id.toolbar_actions_button_basket_image_view)
        basketButton.setOnClickListener { onBasketClick() }
        basketCount = binding.root.findViewById(R.id.toolbar_actions_basket_count)
        toolbarTitle = binding.root.findViewById(R.id.toolbar_journey_planner_title)
        recentTicketsListView = binding.root.findViewById(R.id.recent_tickets_list_view)
        editFrom = binding.root.findViewById(R.id.autoCompleteTextViewFrom)
        editTo = binding.root.findViewById(R.id.autoCompleteTextViewTo)
        swapButton = binding.root.findViewById(R.id.imageViewSwap)
        // A tap on the swap image calls onClearJourneyClick, which asks the presenter to clear the
        // journey repository.
        swapButton.setOnClickListener { onClearJourneyClick() }
        dateBtn = binding.root.findViewById(R.id.buttonLeavingArriving)
        dateBtn.setOnClickListener { onLeavingArrivingClick() }
        passengerBtn = binding.root.findViewById(R.id.buttonPassenger)
        passengerBtn.setOnClickListener { onPassengerButtonClick() }
        // These focus listeners drive search mode: gaining focus opens the search panel, and
        // losing it closes the panel.
        editFrom.setOnFocusChangeListener { view, z -> this.onEditFromFocusChanged(view, z) }
        editTo.setOnFocusChangeListener { view, z -> this.onEditToFocusChanged(view, z) }
        homeItem = binding.root.findViewById(R.id.fav_miniitem_home)
        workItem = binding.root.findViewById(R.id.fav_miniitem_work)
        editBtn = binding.root.findViewById(R.id.buttonEdit)
        searchPanel = binding.root.findViewById(R.id.panelSearch)
        suggestionsListView = binding.root.findViewById(R.id.listViewSuggestions)
        defaultSuggestionsListView = binding.root.findViewById(R.id.listViewDefaultSuggestions)
        errorMessageLayout = binding.root.findViewById(R.id.errorMessageLayout)
        tvCheckSpelling = binding.root.findViewById(R.id.tvCheckSpelling)
        noResultsFoundHeaderView = binding.root.findViewById(R.id.noResultsFoundHeaderView)
        recentJourneySection = binding.root.findViewById(R.id.linear_layout_recent_journeys_list)
        binding.p.setOnClickListener {
            onSeeAllRecentJourneysClick()
        }
        // Any scroll of binding.o hides the keyboard.
        binding.o.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> hideKeyboard(binding.o) })
        binding.b.setOnClickListener { onPlanJourneyClick() }
        progressBar = binding.root.findViewById(R.id.journeyPlannerSheetProgressBar)
        noNetworkAlertView = binding.f
        binding.f.setOnPleaseConnectClick { onPleaseConnect() }
        // isLeaving must be exactly true to give Leave, so false or null gives Arrive. Passenger
        // filters are replaced only when the favourite carries them.
        if (arguments != null) {
            val args: Bundle = arguments!!
            if (args.containsKey("favouriteJourney")) {
                favouriteJourney = args.getSerializable("favouriteJourney") as FavouriteJourney?
                favouriteJourney?.let { fJourney ->
                    originLocation = fJourney.originLocation
                    destinationLocation = fJourney.destinationLocation
                    targetTimeType = if (fJourney.isLeaving == true) TargetTimeType.Leave else TargetTimeType.Arrive
                    fJourney.passengerClassFilters?.let { fPassengerClassFilters ->
                        passengerClassFilters = fPassengerClassFilters
                    }
                }
            }
        }
        setUpToolbarWithMenu()
        initSuggestionsLists()
        initRecentJourneysList()
        // Reflects the network state at creation time; later changes arrive through
        // EventBusConsumer.
        if (!isNetworkConnected) {
            showNoNetworkBanner(getString(R.string.pls_connect_for_live_information))
        }
        // Posted so the adjustment runs after layout, when binding.d has a measured height instead
        // of 0.
        binding.b.post { adjustSuggestionsHeight() }
        // Runs last among the setup calls. Until it does, recentTicketsAdapter is null.
        initRecentTicketsAdapter()
    }

    /**
     * Shows the favourites-reset text in the same kind of alert that showMessage uses.
     */
    override fun resetFavourites() {
        val message = getString(R.string.picker_favourite_locations_reset)
        val dialog = com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.newInstance("", message)
        dialog.show(childFragmentManager, com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.TAG)
    }

    override fun showMessage(message: String) {
        val dialog = com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.newInstance("", message)
        dialog.show(childFragmentManager, com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.TAG)
    }

    /**
     * Sends the paj_no_results_found tag and shows the no-location title and description in an
     * alert on childFragmentManager.
     */
    override fun showLoading() {
        brivivelTagManager.sendTagWithData("paj_no_results_found")
        val titleCaptionString = getString(R.string.picker_no_location_title)
        val captionString = getString(R.string.picker_no_location_description)
        val dialog = com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.newInstance(titleCaptionString, captionString)
        dialog.show(childFragmentManager, com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment.TAG)
    }

    override fun hideLoading() {
        showProgress(false)
    }

    /**
     * Opens the basket through the shared navigator.
     */
    override fun showNoSuggestions() {
        navigator.openBasket()
    }

    /**
     * Passes l and the target time type to the date-time picker, which is shown on the activity's
     * fragment manager.
     */
    override fun setTargetTimeMillis(l: Long, targetTimeType: TargetTimeType) {
        val newInstance = DateTimePickerBottomSheetFragment.newInstance(l, targetTimeType)
        newInstance.show(
            requireActivity().supportFragmentManager,
            "DateTimePickerBottomSheetFragment"
        )
    }

    /**
     * i is a string resource id for the success message. Closing the dialog refocuses an empty
     * location field only when z is true.
     */
    override fun setPassengerTypeEnabled(i: Int, z: Boolean) {
        val fragment: OperationSuccessFragment = OperationSuccessFragment.newInstance(getString(i))
        if (z) {
            fragment.setOnCloseListener { onOperationSuccessClosed() }
        }
        fragment.show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }

    /**
     * Goes through runOnUiThread, so presenter calls from other threads can still update views.
     * When the call is already on the UI thread, the action runs at once.
     */
    override fun setLeavingArrivingEnabled(z: Boolean) {
        requireActivity().runOnUiThread { updateSpellingError(z) }
    }

    /**
     * Toggles the same three controls as setDatePassengerButtonsVisible.
     */
    override fun setLoadingVisible(z: Boolean) {
        dateBtn.visibility = if (z) View.VISIBLE else View.GONE
        passengerBtn.visibility = if (z) View.VISIBLE else View.GONE
        binding.b.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * A null message leaves the banner as it is.
     */
    override fun showNoNetworkBanner(s: String?) {
        if (s != null) {
            val view = noNetworkAlertView
            view?.showMessage(s)
        }
    }

    /**
     * binding.p also opens the recent journey picker when tapped, as wired in onViewCreated.
     */
    override fun setSwapEnabled(z: Boolean) {
        binding.p.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Logs the suggested-routes tag, then opens the journey results with no deep link data.
     */
    override fun searchJourney(
        origin: SCLocation,
        destination: SCLocation,
        filters: PassengerClassFilters,
        leavingArrivingDate: Date,
        targetTimeType: TargetTimeType,
        cacheId: Serializable
    ) {
        brivivelTagManager.sendTagWithData("paj_suggested_routes")
        TabNavigator(this).openJourneyResults(
            origin, destination, filters,
            leavingArrivingDate, targetTimeType, cacheId, null
        )
    }

    /**
     * Uses the same field and direction choice as onSearchRowSelected, applied to the given
     * location.
     */
    override fun setClickListenerForCurrentLocation(scLocation: SCLocation) {
        if (editFrom.isFocused) {
            setLocationClickListener(scLocation, editTo, JourneyDirection.FROM)
        } else {
            setLocationClickListener(scLocation, editFrom, JourneyDirection.TO)
        }
    }

    /**
     * Hands the location to the presenter first and then moves on. If the next field already has
     * text, search closes; otherwise that field is made focusable and focused. Focusability is set
     * before requestFocus because requestFocus returns false on a view that is not focusable.
     */
    private fun setLocationClickListener(
        location: SCLocation,
        style: SCEditTextFullStyle,
        direction: JourneyDirection
    ) {
        presenter.setLocationAccordingDirection(location, direction)

        if (style.text.toString().isNotEmpty()) {
            closeSearch()
        } else {
            style.run {
                isFocusable = true
                requestFocus()
            }
        }
    }

    /**
     * Works like setLocationClickListener, but takes its location from a suggestion row.
     */
    private fun setLocationForFocusDirection(
        descriptor: SearchRowDescriptor,
        style: SCEditTextFullStyle,
        direction: JourneyDirection
    ) {
        // A row with this label is handled by the presenter instead of being used as a location
        if (descriptor.name == getString(R.string.current_location_row_title)) {
            presenter.handleActionRowSelected()
            return
        }
        presenter.setLocationAccordingDirection(descriptor.scLocation, direction)

        if (style.text.toString().isNotEmpty()) {
            closeSearch()
        } else {
            style.requestFocus()
            style.isFocusable = true
        }
    }

    /**
     * A true z shows the suggestion list and hides the no-results header; false does the reverse.
     */
    override fun setFormEnabled(z: Boolean) {
        setNoResultsVisible(!z)
        suggestionsListView.visibility = if (z) View.VISIBLE else View.GONE
    }

    fun setNoResultsVisible(z: Boolean) {
        if (z) {
            noResultsFoundHeaderView.show()
        } else {
            noResultsFoundHeaderView.hide()
        }
    }

    /**
     * A current-location entry is shown through the picker_your_current_location format with its
     * full text; any other entry shows its full text alone. The cursor is put at the start, and
     * the location is recorded for onPause.
     */
    override fun setDestinationLocation(location: SCLocation) {
        if (location.isCurrentLocation) {
            editTo.setText(
                getString(R.string.picker_your_current_location, location.fullText),
                TextView.BufferType.NORMAL
            )
        } else {
            editTo.setText(location.fullText, TextView.BufferType.NORMAL)
        }
        editTo.setTextColor(resources.getColor(TEXT_COLOR, null))
        editTo.setSelection(0)
        destinationLocation = location
    }

    /**
     * Also makes the default list visible, whatever text the field holds.
     */
    override fun setDefaultSuggestionsList(suggestions: List<SearchRowDescriptor>) {
        defaultSuggestionsListView.visible()
        defaultSuggestionsAdapter.setBackingList(suggestions)
    }

    override fun setLeavingArrivingTime(leavingArrivingTime: String) {
        dateBtn.text = leavingArrivingTime
    }

    override fun setLeavingArrivingTimeToNow() {
        dateBtn.setText(R.string.now)
    }

    /**
     * Mirrors setDestinationLocation for the origin. The stored originLocation also stops the
     * location observer from using further fixes.
     */
    override fun setOriginLocation(location: SCLocation) {
        if (location.isCurrentLocation) {
            editFrom.setText(
                getString(R.string.picker_your_current_location, location.fullText),
                TextView.BufferType.NORMAL
            )
        } else {
            editFrom.setText(location.fullText, TextView.BufferType.NORMAL)
        }
        editFrom.setTextColor(resources.getColor(TEXT_COLOR, null))
        editFrom.setSelection(0)
        originLocation = location
    }

    override fun setPlanJourneyBtnEnabled(z: Boolean) {
        binding.b.isEnabled = z
    }

    override fun setRecentJourneys(recentJourneys: List<RecentJourney>) {
        recentJourneysAdapter.submitList(recentJourneys)
    }

    /**
     * The safe call means lists that arrive before initRecentTicketsAdapter runs are dropped.
     */
    override fun setRecentTickets(list: List<RecentTicketModel>) {
        recentTicketsAdapter?.submitList(list)
    }

    /**
     * Non-empty results hide the no-results header. Empty results show the header only when one of
     * the suggestion lists is visible; otherwise the header is left as it is. In every case the
     * adapter's backing list is replaced, so an empty list with both lists hidden clears the
     * adapter without showing the header.
     */
    override fun setSuggestions(suggestions: List<SearchRowDescriptor>) {
        if (suggestions.isNotEmpty()) {
            noResultsFoundHeaderView.hide()
        } else {
            if (defaultSuggestionsListView.isVisible || suggestionsListView.isVisible) {
                noResultsFoundHeaderView.show()
            } else {
                suggestionsAdapter.setBackingList(suggestions)
                return
            }
        }
        suggestionsAdapter.setBackingList(suggestions)
    }

    /**
     * The click listener captures this toolbarState. A back arrow runs handleBackPressed, and a
     * menu icon dismisses the drawer, until the next call replaces the listener.
     */
    override fun setToolbarState(toolbarState: ToolbarState) {
        toolbarTitle.visibility = if (toolbarState.isTitleVisible) View.VISIBLE else View.GONE
        menuButton.setImageResource(if (toolbarState.isBackVisible) R.drawable.ic_back_black_arrow else R.drawable.ic_menu_24dp)
        menuButton.setOnClickListener {
            if (toolbarState.isBackVisible) {
                handleBackPressed()
            } else {
                dismissDrawer()
            }
        }
    }

    /**
     * The button text comes from the filters' own description for the current context.
     */
    override fun setTotalPassengers(totalPassengers: PassengerClassFilters) {
        passengerBtn.text = totalPassengers.getDescription(requireContext())
    }

    /**
     * The destination is replayed only together with an origin. A favourite with only a
     * destination leaves the presenter unchanged.
     */
    override fun setUpFavouriteJourneyIfThereIs() {
        if (favouriteJourney != null) {
            if (favouriteJourney?.originLocation != null && favouriteJourney?.destinationLocation != null) {
                presenter.setOriginalLocation(favouriteJourney!!.originLocation!!)
                presenter.setDestinationLocation(favouriteJourney!!.destinationLocation!!)
            } else if (favouriteJourney?.originLocation != null) {
                presenter.setOriginalLocation(favouriteJourney!!.originLocation!!)
            }
        }
    }

    override fun setRecentTicketsVisible(z: Boolean) {
        recentTicketsListView.visibility = if (z) View.VISIBLE else View.GONE
    }

    override fun setRecentJourneysVisible(z: Boolean) {
        recentJourneySection.visibility = if (z) View.VISIBLE else View.GONE
    }

    override fun onJourneySelected(recentJourney: RecentJourney) {
        presenter.selectRecentJourney(recentJourney)
    }

    /**
     * i goes to presenter.removeRecentJourney as it is.
     */
    override fun onJourneyDeleted(i: Int) {
        presenter.removeRecentJourney(i)
    }

    /**
     * Clears only the origin field and resets its hint; the origin focus listener calls it on
     * gain.
     */
    override fun clearFields() {
        editFrom.setText(null, TextView.BufferType.NORMAL)
        editFrom.setHint(getString(R.string.picker_enter_leaving_location))
        editFrom.setTextColor(editFrom.getResources().getColor(TEXT_COLOR, null))
    }

    override fun clearSuggestions() {
        suggestionsAdapter.setBackingList(emptyList())
    }

    /**
     * Does for the destination field what clearFields does for the origin.
     */
    override fun showEmptyState() {
        editTo.setText(null, TextView.BufferType.NORMAL)
        editTo.setHint(getString(R.string.picker_enter_arrival_location))
        editTo.setTextColor(editTo.getResources().getColor(TEXT_COLOR, null))
    }

    /**
     * Passes true and s to TooManyTicketsFragment.newInstance.
     */
    override fun showTooManyTicketsFragment(s: String?) {
        val dialog = TooManyTicketsFragment.newInstance(true, s)
        dialog.show(childFragmentManager, "TooManyTicketsFragment")
    }

    /**
     * Either location may be null here; the pair is passed to favouritesManager as it is.
     */
    override fun onPause() {
        super.onPause()
        favouritesManager.setLastSearchedJourney(originLocation, destinationLocation)
    }

    override fun getPresenterFactory(): PresenterFactory<JourneyPlannerOxfordTubePresenter> = JourneyPlannerOxfordTubePresenterFactory(
            SCApplication.getInstance(),
            safeArgs
        )

    override fun onPresenterReady(presenter: JourneyPlannerOxfordTubePresenter) {
    }

    override fun getTitle(): String {
        return getString(R.string.menu_plan_journey)
    }

    /**
     * Injection runs in onAttach, which comes before onViewCreated and onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
    }

    /**
     * Returns true when back was consumed. With both fields filled, the journey is reset even if
     * the search panel is open. Otherwise an open panel is closed, and failing that, false lets
     * the host handle back.
     */
    override fun handleBackPressed(): Boolean {
        if (hasBothLocations()) {
            presenter.resetJourney()
            return true
        }
        if (searchPanel.isVisible) {
            closeSearch()
            return true
        }
        return false
    }

    override fun showLocationPermissionDialog() {
        val dialog = LocationPermissionRequestDialog(requireContext())
        dialog.showPermissionDialog(childFragmentManager)
    }

    override fun setSearchVisible(z: Boolean) {
        binding.m.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Re-attaches the location observer and refreshes the basket count each time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        getLocationUpdates()
        setUpToolbarWithMenu()
    }

    /**
     * Closing search before super.onStop clears focus, which detaches the text watcher and hides
     * the keyboard while the view still exists.
     */
    override fun onStop() {
        closeSearch()
        super.onStop()
    }

    /**
     * Each favourite slot has two modes. When empty, a tap launches its picker, and the result
     * comes back through the matching launcher into onLocationPicked. When set, a tap uses the
     * saved location like a search row: it becomes the origin when editFrom is focused and the
     * destination otherwise. Listeners are replaced on every call, so the latest favourites decide
     * the behaviour.
     */
    override fun setUpFavouriteLocations(home: FavouriteLocation?, work: FavouriteLocation?) {
        if (home == null) {
            homeItem.setLocation(null)
            homeItem.setOnClickListener {
                homeLocationLauncher.launch(HomeLocationPickerActivity.createIntent(requireContext()))
            }
        } else {
            homeItem.setLocation(home.location.fullText)
            homeItem.setOnClickListener {
                if (editFrom.isFocused) {
                    setLocationClickListener(home.location, editTo, JourneyDirection.FROM)
                } else {
                    setLocationClickListener(home.location, editFrom, JourneyDirection.TO)
                }
            }
        }
        if (work == null) {
            workItem.setLocation(null)
            workItem.setOnClickListener {
                onWorkLocationSelected()
            }
        } else {
            workItem.setLocation(work.location.fullText)
            workItem.setOnClickListener {
                if (editFrom.isFocused) {
                    setLocationClickListener(work.location, editTo, JourneyDirection.FROM)
                } else {
                    setLocationClickListener(work.location, editFrom, JourneyDirection.TO)
                }
            }
        }
        // Opens the location picker with true; whatever it returns is handled by
        // onFavouriteEdited.
        editBtn.setOnClickListener {
            locationPickerLauncher.launch(LocationPickerActivity.createIntent(requireContext(), true))
        }
    }

    /**
     * Formats txtHint with the item's title and location.
     */
    private fun setFavouritePlaceContentDescription(v: FavouritePlaceMiniItemView, @StringRes txtHint: Int) {
        v.contentDescription =
            getString(txtHint, v.title, v.location)
    }
    /**
     * The hint depends on focus: the leaving text when editFrom is focused, the arrival text when
     * editTo is, and none otherwise. With no hint, the descriptions keep their previous text. An
     * item without a set location has its description cleared in every case.
     */
    private fun setFavouritePlacesContentDescription() {
        val txtHint =
            if (editFrom.isFocused) {
                R.string.set_leaving_location
            } else if (editTo.isFocused) {
                R.string.set_your_arrival_location
            } else 0

        if (txtHint != 0) {
            setFavouritePlaceContentDescription(homeItem, txtHint)
            setFavouritePlaceContentDescription(workItem, txtHint)
        }
        if (!homeItem.isLocationSet)
            homeItem.contentDescription = ""
        if (!workItem.isLocationSet)
            workItem.contentDescription = ""
    }

    /**
     * A count above zero shows the number and the basket icon. Zero or less hides both with
     * INVISIBLE, which keeps their space in the toolbar. The refresh button is always hidden and
     * the title is always reset.
     */
    private fun setUpToolbarWithMenu() {
        val itemCount = SCApplication.getInstance().currentBasketCount
        if (itemCount > 0) {
            basketCount.text = itemCount.toString()
            basketCount.visibility = View.VISIBLE
            basketButton.visibility = View.VISIBLE
        } else {
            basketCount.visibility = View.INVISIBLE
            basketButton.visibility = View.INVISIBLE
        }
        refreshButton.gone()
        toolbarTitle.text = getTitle()
    }

    override fun showRecentJourneysEmpty() {
        val ticketNoLongerExistsFragment = TicketNoLongerExistsFragment.newInstance()
        ticketNoLongerExistsFragment.show(childFragmentManager, TicketNoLongerExistsFragment.TAG)
    }

    /**
     * Same as searchJourney, but forwards the deep link parameters, which may be null.
     */
    override fun searchJourneyFromDeepLink(
        origin: SCLocation, destination: SCLocation, passengerClassFilters: PassengerClassFilters,
        departureDate: Date, timeType: TargetTimeType, cacheId: Serializable, deepLinkData: TicketForYourJourneyDeepLinkParams?
    ) {
        brivivelTagManager.sendTagWithData("paj_suggested_routes")
        TabNavigator(this).openJourneyResults(
            origin, destination, passengerClassFilters,
            departureDate, timeType, cacheId, deepLinkData
        )
    }

    private fun onWorkLocationSelected() {
        workLocationLauncher.launch(WorkLocationPickerActivity.createIntent(requireContext()))
    }

    fun setDatePassengerButtonsVisible(z: Boolean) {
        dateBtn.visibility = if (z) View.VISIBLE else View.GONE
        passengerBtn.visibility = if (z) View.VISIBLE else View.GONE
        binding.b.visibility = if (z) View.VISIBLE else View.GONE
    }

    override fun showToastFromResource(message: Int) {
        super.showToastFromResource(message)
    }

    override fun hideNoNetworkBanner() {
        val view = noNetworkAlertView
        view?.hide()
    }

    /**
     * Inner so that it can call the fragment's banner methods. Events of any other type are
     * ignored.
     */
    private inner class EventBusConsumer : Consumer<Any> {

        override fun accept(t: Any) {
            if (t is NetworkConnectEvent) {
                if (!t.isConnected) {
                    showNoNetworkBanner(getString(R.string.pls_connect_for_live_information))
                } else {
                    hideNoNetworkBanner()
                }
            }
        }
    }

}
