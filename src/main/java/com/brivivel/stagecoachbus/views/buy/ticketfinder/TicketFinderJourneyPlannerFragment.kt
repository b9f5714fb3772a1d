/*
 * This is a full-screen dialog where the user picks an origin and a destination for a ticket
 * search. All journey state lives in TicketFinderJourneyPlannerPresenter, and the dialog only
 * renders what the presenter pushes back through the TicketFinderJourneyPlannerView callbacks.
 * When a location field gains focus it is blanked and gets the shared text watcher, whose text
 * goes to the presenter as a query; the resulting suggestions fill the recycler list. A
 * suggestion, favourite or current location is applied to whichever field is focused, and the
 * dialog closes once the other field already holds text. The isPickerOpen flag is set before any
 * picker activity is launched and cleared in onResume, so onPause does not dismiss the dialog
 * while a picker is in front.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentTicketFinderJourneyPlannerBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterDialog
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.clearLocationText
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.setCurrentLocationText
import com.brivivel.stagecoachbus.utils.setLocationText
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.views.base.OnClickItemListener
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.search.LocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.LocationRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView
import com.brivivel.stagecoachbus.views.planner.JourneyPoint
import org.parceler.Parcels

/**
 * Acts as the view for its presenter; the presenter calls the overridden view methods below to
 * change field text, suggestions and favourites.
 */
class TicketFinderJourneyPlannerFragment : BasePresenterDialog<TicketFinderJourneyPlannerPresenter, TicketFinderJourneyPlannerView, EmptyViewState>(R.layout.fragment_ticket_finder_journey_planner), TicketFinderJourneyPlannerView {

    /**
     * The binding is only valid while the fragment's view exists, so every access to it must
     * happen between onViewCreated and view destruction.
     */
    private val viewBinding by FragmentViewBindingDelegate(this, FragmentTicketFinderJourneyPlannerBinding::bind)

    private val safeArgs: TicketFinderJourneyPlannerFragmentArgs by navArgs()

    /**
     * The adapter is created once per fragment instance rather than per view, and
     * setupRecyclerView attaches it to each new list view.
     */
    private val adapter: LocationRecyclerViewAdapter = LocationRecyclerViewAdapter()
    /**
     * This stays null until setupSuggestionClickListener runs, which must happen before the
     * listener is handed to the adapter.
     */
    private var clickListener: OnClickItemListener<SearchRowDescriptor>? = null
    /**
     * This is true while a picker activity launched from here is in front, so the resulting
     * onPause does not close the dialog.
     */
    private var isPickerOpen = false

    private val navigator by lazy { TabNavigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.fullScreenDialogTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, so dependencies exist before onCreate and view creation use
        // them.
        fragmentComponents2.inject(this)
    }

    override fun onPresenterReady(presenter: TicketFinderJourneyPlannerPresenter) {
        // no op
    }

    override fun onPause() {
        super.onPause()
        // Any pause not caused by one of this dialog's own pickers, such as the app going to the
        // background, dismisses the dialog.
        if (!isPickerOpen) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a picker resumes this fragment, so the flag is cleared here and the next
        // ordinary pause dismisses again.
        isPickerOpen = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local copy is what the listener lambdas below capture, so they act on the binding
        // of this particular view.
        val viewBinding = viewBinding

        setupToolbar()

        with(viewBinding.topPanel) {
            swapBtn.setOnClickListener(::onSwapClicked)
            // Date and passenger choices are not part of ticket finding, so those buttons stay
            // hidden.
            dateBtn.gone()
            passengersBtn.gone()
            origin.setOnFocusChangeListener { v, hasFocus ->
                onOriginFocusChanged(viewBinding, v, hasFocus)
            }
            destination.setOnFocusChangeListener { v, hasFocus ->
                onDestinationFocusChanged(viewBinding, v, hasFocus)
            }
        }

        // The field named by isOrigin gets focus, which blanks it, while the presenter fills the
        // other field from the stored journey.
        if (safeArgs.isOrigin) {
            viewBinding.topPanel.origin.requestFocus()
            presenter.setJourneyDestinationLocation()
        } else {
            viewBinding.topPanel.destination.requestFocus()
            presenter.setJourneyOriginLocation()
        }

        // Any scroll of the content hides the soft keyboard.
        viewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(viewBinding, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        presenter.getLocation().observe(viewLifecycleOwner) { location ->
            location?.let {
                presenter.updateOriginFromCurrentLocation(location)
            }
        }

        setupRecyclerView()

        // The initial state hides the swap button, shows the search group and asks the presenter
        // for recent searches.
        showSearchGroup()
    }

    private fun onSwapClicked(view: View) {
        // This clears both journey ends rather than exchanging them.
        presenter.clearJourneyLocations()
    }

    private fun hideSwapButtonAndShowRecents() {
        val topPanel = viewBinding.topPanel
        topPanel.swapBtn.gone()
        presenter.setSearchedRecentLocations()
    }

    /**
     * Gaining focus empties the origin field ready for typing; losing it has the presenter write
     * the stored origin back into the field.
     */
    private fun onOriginFocusChanged(viewBinding: FragmentTicketFinderJourneyPlannerBinding, v: View, hasFocus: Boolean) {
        val origin = viewBinding.topPanel.origin
        onFieldFocusChanged(origin, hasFocus)
        if (hasFocus) {
            hideSearchProgress()
        } else {
            presenter.setJourneyOriginLocation()
        }
    }

    /**
     * This mirrors the origin handler for the destination field: it is blanked on focus and
     * refilled by the presenter on blur.
     */
    private fun onDestinationFocusChanged(viewBinding: FragmentTicketFinderJourneyPlannerBinding, v: View, hasFocus: Boolean) {
        val destination = viewBinding.topPanel.destination
        onFieldFocusChanged(destination, hasFocus)
        if (hasFocus) {
            showSearchProgress()
        } else {
            presenter.setJourneyDestinationLocation()
        }
    }

    private fun onScrollChanged(viewBinding: FragmentTicketFinderJourneyPlannerBinding, v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        hideKeyboard(viewBinding.scrollView)
    }

    private fun setupToolbar() {
        val toolbar = viewBinding.toolbar
        toolbar.titleText.setText(R.string.ticket_finder_toolbar_title)
        toolbar.backButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The click listener must be built before it is handed to the adapter, otherwise the adapter
     * receives null.
     */
    private fun setupRecyclerView(): RecyclerView {
        val viewBinding = viewBinding
        // init recycler view
        setupSuggestionClickListener()
        adapter.setClickListener(clickListener)
        viewBinding.journeyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TicketFinderJourneyPlannerFragment.adapter
        }
        return viewBinding.journeyList
    }

    private fun setupSuggestionClickListener() {
        val viewBinding = viewBinding

        clickListener = OnClickItemListener { item ->
            onSuggestionClicked(viewBinding, item)
        }
    }

    /**
     * The confirmation dialog is shown on the activity's fragment manager; when asked, closing it
     * moves focus to the first empty location field.
     */
    override fun setSuggestionSelected(messageRes: Int, shouldFocusOnFocusableView: Boolean) {
        val dialog = OperationSuccessFragment.newInstance(getString(messageRes))
        if (shouldFocusOnFocusableView) {
            dialog.setOnCloseListener {
                // The dialog belongs to the activity and can close after this view is gone.
                if (view != null) focusFirstEmptyField()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }

    /**
     * The origin is checked first. For example, with origin "A" and destination empty, the
     * destination is blanked and focused; when both fields hold text nothing changes.
     */
    private fun focusFirstEmptyField() {
        val binding = viewBinding
        if (binding.topPanel.origin.text.isNullOrEmpty()) {
            hideSearchProgress()
            binding.topPanel.origin.requestFocus()
        } else if (binding.topPanel.destination.text.isNullOrEmpty()) {
            showSearchProgress()
            binding.topPanel.destination.requestFocus()
        }
    }

    override fun showSearchProgress() {
        // This only empties the destination field's location text, and the focus handlers call it
        // to blank that field as it takes focus.
        viewBinding.topPanel.destination.clearLocationText()
    }

    override fun hideSearchProgress() {
        // This only empties the origin field's location text, and is used to blank the origin as
        // it takes focus.
        viewBinding.topPanel.origin.clearLocationText()
    }

    override fun getPresenterFactory(): PresenterFactory<TicketFinderJourneyPlannerPresenter> =
        TicketFinderJourneyPlannerPresenterFactory(SCApplication.getInstance())

    override fun clearSuggestions() {
        // When the presenter calls this, the navigator shows the location permission request
        // inside this dialog's child fragment manager.
        navigator.showLocationPermissionRequest(requireContext(), childFragmentManager)
    }

    override fun setClickListenerForCurrentLocation(scLocation: SCLocation) {
        val binding = viewBinding
        // The focused field receives the current location; the other field is passed along so the
        // dialog closes if it is already filled.
        if (binding.topPanel.origin.isFocused) {
            setSearchedLocationForFocusDirection(scLocation, binding.topPanel.destination, JourneyPoint.ORIGIN)
        } else {
            setSearchedLocationForFocusDirection(scLocation, binding.topPanel.origin, JourneyPoint.DESTINATION)
        }
    }

    override fun setDestinationLocation(location: String) {
        viewBinding.topPanel.destination.setLocationText(location)
    }

    override fun setDestinationLocationAsCurrent(location: String) {
        viewBinding.topPanel.destination.setCurrentLocationText(location)
    }

    override fun setOriginLocation(location: String) {
        viewBinding.topPanel.origin.setLocationText(location)
    }

    override fun setOriginLocationAsCurrent(location: String) {
        viewBinding.topPanel.origin.setCurrentLocationText(location)
    }

    /**
     * Favourites are rendered first, then the search entry is wired to the general location
     * picker, whose result only refocuses the first empty field.
     */
    override fun setUpFavouriteLocations(homeLoc: FavouriteLocation?, workLoc: FavouriteLocation?) {
        setHomeLocation(homeLoc)
        setWorkLocation(workLoc)
        viewBinding.toText.setOnClickListener {
            // The flag is set before launching so the pause caused by the picker does not dismiss
            // this dialog.
            isPickerOpen = true
            locationLauncher.launch(LocationPickerActivity.createIntent(requireContext(), true))
        }
    }

    override fun setSuggestionList(suggestions: List<SearchRowDescriptor>) {
        adapter.setBackingList(suggestions)
    }

    private fun onQueryTextChanged(s: Editable) {
        presenter.setLocationQuery(s.toString())
    }

    private fun setFavouritePlacesContentDescriptions() {
        // The label depends on which field is focused; if neither is focused it stays null and
        // earlier descriptions are kept.
        var labelRes: Int? = null
        viewBinding.apply {
            when {
                topPanel.origin.isFocused ->
                    labelRes = R.string.ticketFinderFavouritePanelLabelFrom
                topPanel.destination.isFocused ->
                    labelRes = R.string.ticketFinderFavouritePanelLabelTo
            }

            labelRes?.let {
                setFavouritePlaceContentDescription(homeItem, it)
                setFavouritePlaceContentDescription(workItem, it)
            }

            // A favourite with no location set always gets an empty description, whatever label
            // was applied above.
            if (!homeItem.isLocationSet) {
                homeItem.contentDescription = ""
            }
            if (!workItem.isLocationSet) {
                workItem.contentDescription = ""
            }
        }
    }

    private fun setFavouritePlaceContentDescription(favouritePlace: FavouritePlaceMiniItemView, @StringRes labelRes: Int) {
        // The label string is formatted with the favourite's title followed by its location.
        favouritePlace.contentDescription = getString(labelRes, favouritePlace.title, favouritePlace.location)
    }

    private fun setHomeLocation(homeLocation: FavouriteLocation?) {
        val viewBinding = viewBinding
        // Without a saved home location, a tap opens the home picker, whose result is stored under
        // "favourite_home"; with one, a tap applies it to the focused field.
        if (homeLocation == null) {
            viewBinding.homeItem.apply {
                setLocation(null)
                setOnClickListener {
                    isPickerOpen = true
                    homeLocationLauncher.launch(
                        HomeLocationPickerActivity.createIntent(
                            requireContext()
                        )
                    )
                }
            }
        } else {
            viewBinding.homeItem.apply {
                setLocation(homeLocation.location.fullText)
                setOnClickListener {
                    onHomeFavouriteClicked(viewBinding, homeLocation)
                }
            }
        }
    }

    private fun setWorkLocation(workLocation: FavouriteLocation?) {
        val viewBinding = viewBinding
        // This works like setHomeLocation, but it uses the work picker and stores its result under
        // "favourite_work".
        if (workLocation == null) {
            viewBinding.workItem.apply {
                setLocation(null)
                setOnClickListener {
                    isPickerOpen = true
                    workLocationLauncher.launch(
                        WorkLocationPickerActivity.createIntent(
                            requireContext()
                        )
                    )
                }
            }
        } else {
            viewBinding.workItem.apply {
                setLocation(workLocation.location.fullText)
                setOnClickListener {
                    onWorkFavouriteClicked(viewBinding, workLocation)
                }
            }
        }
    }

    private fun onHomeFavouriteClicked(
        viewBinding: FragmentTicketFinderJourneyPlannerBinding,
        homeLocation: FavouriteLocation
    ) {
        // If the origin is focused, the home location becomes the origin and the destination
        // decides whether to close; otherwise the home location becomes the destination.
        if (viewBinding.topPanel.origin.isFocused) {
            setSearchedLocationForFocusDirection(
                homeLocation.location,
                viewBinding.topPanel.destination,
                JourneyPoint.ORIGIN
            )
        } else {
            setSearchedLocationForFocusDirection(
                homeLocation.location,
                viewBinding.topPanel.origin,
                JourneyPoint.DESTINATION
            )
        }
    }

    private fun onWorkFavouriteClicked(
        viewBinding: FragmentTicketFinderJourneyPlannerBinding,
        workLocation: FavouriteLocation
    ) {
        // This makes the same focus-based choice as onHomeFavouriteClicked, using the saved work
        // location.
        if (viewBinding.topPanel.origin.isFocused) {
            setSearchedLocationForFocusDirection(
                workLocation.location,
                viewBinding.topPanel.destination,
                JourneyPoint.ORIGIN
            )
        } else {
            setSearchedLocationForFocusDirection(
                workLocation.location,
                viewBinding.topPanel.origin,
                JourneyPoint.DESTINATION
            )
        }
    }

    /**
     * The swap button stays hidden while searching, and recents are reloaded each time the group
     * is shown.
     */
    fun showSearchGroup() {
        val viewBinding = viewBinding

        viewBinding.topPanel.swapBtn.gone()

        viewBinding.searchGroup.run {
            visible()
        }

        presenter.setSearchedRecentLocations()
    }

    private fun onSuggestionClicked(
        viewBinding: FragmentTicketFinderJourneyPlannerBinding,
        item: SearchRowDescriptor
    ) {
        // The suggestion goes to the focused field's journey end, with the opposite field passed
        // along to decide between closing and moving focus.
        if (viewBinding.topPanel.origin.isFocused) {
            setLocationForFocusDirection(
                item,
                viewBinding.topPanel.destination,
                JourneyPoint.ORIGIN
            )
        } else {
            setLocationForFocusDirection(
                item,
                viewBinding.topPanel.origin,
                JourneyPoint.DESTINATION
            )
        }
    }

    override fun setLoading(isLoading: Boolean) {
        val binding = viewBinding
        // The origin label is reset to its hint, then the error and no-results views are shown
        // when isLoading is true and hidden when it is false.
        binding.fromText.text = getString(R.string.ticket_finder_origin_text_hint)
        binding.errorMessage.visibleOrGone(isLoading)
        binding.noResultsView.visibleOrGone(isLoading)
    }

    // Shows or hides the clear drawable at the end of the field; tapping it empties the field
    private fun updateClearView(view: EditText, showClear: Boolean) {
        // The clear icon sits in the end (right) drawable slot, which compoundDrawables later
        // reads at index 2.
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (showClear) {
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_close_little
                )
            } else {
                null
            },
            null
        )
        if (showClear) {
            // The listener is not removed when the icon is hidden; the null drawable check then
            // makes it let every touch through.
            view.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                    val clearDrawable = (v as EditText).compoundDrawables[2]
                    // A release counts as a tap on the icon when its x is within the icon's width
                    // of the view's right edge: with right 1000 and a 48-wide icon, x of 952 or
                    // more qualifies.
                    if (clearDrawable != null && event.rawX >= v.right - clearDrawable.bounds.width()) {
                        // Clearing the text fires the shared watcher, which hides the icon and
                        // sends an empty query to the presenter.
                        v.text?.clear()
                        updateClearView(v, false)
                        return@setOnTouchListener true
                    }
                }
                // Returning false leaves every other touch to the EditText's normal handling, such
                // as cursor placement.
                false
            }
        }
    }

    private fun setLocationForFocusDirection(
        selectedObject: SearchRowDescriptor,
        editText: SCEditTextFullStyle,
        journeyPoint: JourneyPoint
    ) {
        // The current-location row is recognised only by its display name matching the string
        // resource, and the presenter then handles it separately.
        if (selectedObject.name == getString(R.string.ticketFinderLocationsPickerUserLocation)) {
            presenter.addCurrentLocationRow()
        } else {
            presenter.setLocationAccordingJourneyPoint(selectedObject.scLocation, journeyPoint)
            // The passed field is the opposite journey end; if it already has text both ends are
            // known and the dialog closes, otherwise that field takes focus.
            if (editText.text.toString().isNotEmpty()) {
                dismiss()
            } else {
                editText.isFocusable = true
                editText.requestFocus()
            }
        }
    }

    private fun setSearchedLocationForFocusDirection(
        loc: SCLocation,
        editText: SCEditTextFullStyle,
        journeyPoint: JourneyPoint
    ) {
        // This is the same flow as setLocationForFocusDirection without the current-location row
        // check, used for favourites and the device location.
        presenter.setLocationAccordingJourneyPoint(loc, journeyPoint)
        if (editText.text.toString().isNotEmpty()) {
            dismiss()
        } else {
            editText.isFocusable = true
            editText.requestFocus()
        }
    }

    private fun onFieldFocusChanged(editText: SCEditTextFullStyle, hasFocus: Boolean) {
        // The single watcher instance is attached on focus and detached on blur, so only the
        // focused field sends queries.
        if (hasFocus) {
            hideSwapButtonAndShowRecents()
            editText.addTextChangedListener(textWatcher)
        } else {
            editText.removeTextChangedListener(textWatcher)
        }
        // Favourite descriptions are refreshed after every focus change because their label
        // depends on which field is focused.
        setFavouritePlacesContentDescriptions()
    }

    /**
     * Only RESULT_OK with non-null data is handled: the SCLocation is unwrapped from the named
     * extra and saved by the presenter under the given favourite key.
     */
    private fun registerLocationLauncher(locationExtraKey: String, locationKey: String): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val location: SCLocation? = Parcels.unwrap(data.getParcelableExtra<Parcelable>(locationExtraKey))
                presenter.updateHomeOrWorkLocation(
                    location!!,
                    locationKey
                )
            }
        }

    /**
     * AndroidX requires result launchers to be registered before the fragment is created; property
     * initialisers run at construction, which meets that.
     */
    private val homeLocationLauncher: ActivityResultLauncher<Intent> =
        registerLocationLauncher("HomeLocation", "favourite_home")

    private val workLocationLauncher: ActivityResultLauncher<Intent> =
        registerLocationLauncher("WorkLocation", "favourite_work")

    /**
     * The picked location is not read here; the result only triggers refocusing the first empty
     * field.
     */
    private val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLocationResultReceived(it)
        }

    private fun onLocationResultReceived(result: ActivityResult) {
        focusFirstEmptyField()
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val viewBinding = viewBinding
            val destination =
                viewBinding.topPanel.destination
            val origin = viewBinding.topPanel.origin

            // An unfocused origin means the destination is edited, since the watcher is only
            // attached to the focused field.
            val usedEditText = if (origin.isFocused) origin else destination
            updateClearView(usedEditText, !s.isNullOrEmpty())
            // A non-null text, even an empty one, is sent as the query.
            s?.let { onQueryTextChanged(it) }
        }
    }

}
