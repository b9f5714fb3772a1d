/*
 * Drives the favourites screen, which has home and work shortcuts, favourite journeys, favourite
 * routes in a bus carousel and favourite stops, each in its own container of the view binding. The
 * fragment is the passive view of MyFavouritesPresenter. The presenter pushes content in through
 * the setUp and show callbacks, and the fragment sets click listeners on the containers that call
 * back into the presenter or open other screens through the tab navigator. Screens started for a
 * result report back through activity-result launchers held as fields, which pass the returned
 * location or login outcome to the presenter. Dialog results return through
 * observeNavigationResult, keyed by a string that must match the key given when the dialog is
 * shown.
 */
package com.brivivel.stagecoachbus.views.home.favourites

import com.brivivel.stagecoachbus.utils.Toaster
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentMyFavouritesBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.FavouriteTag
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.utils.SCAlertDialogBuilder
import com.brivivel.stagecoachbus.utils.cache.CacheableList
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.alert.LocationPermissionRequestDialog
import com.brivivel.stagecoachbus.views.base.Noty
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouriteItem
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel.FavouritesModelType
import com.brivivel.stagecoachbus.views.planner.JourneyActivity
import com.brivivel.stagecoachbus.views.planner.JourneyActivityArgs
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import org.parceler.Parcels
import java.util.Date

/**
 * Implements MyFavouritesView, so every override below is a callback the presenter uses to change
 * what the screen shows.
 */
class MyFavouritesFragment :
    BasePresenterFragment<MyFavouritesPresenter, MyFavouritesView, EmptyViewState>(R.layout.fragment_my_favourites),
    MyFavouritesView {

    /**
     * The binding is built from the fragment's view with FragmentMyFavouritesBinding.bind, so it
     * is used only from onViewCreated onward and from callbacks that run while the view exists.
     */
    private val binding: FragmentMyFavouritesBinding by FragmentViewBindingDelegate(this, FragmentMyFavouritesBinding::bind)
    /**
     * Built lazily on first use, so the navigator is not constructed until the fragment is running
     * and a click or callback needs it.
     */
    private val navigator by lazy { TabNavigator<MyFavouritesFragment>(this) }

    private val locationObserver = object : Observer<Location> { override fun onChanged(value: Location) {} }

    /**
     * AndroidX requires registerForActivityResult before the fragment is created, which is why
     * every launcher is a field set up at construction rather than in a click handler.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Email alerts are enabled only after a successful login; a cancelled or failed login
        // leaves the alert state unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.setEmailAlertEnabledAfterLogin()
        }
    }

    /**
     * Used by showNoFavourites to start login; only a RESULT_OK return makes the presenter carry
     * out the delete it is holding.
     */
    private val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.confirmPendingDelete()
        }
    }

    /**
     * The home picker returns the chosen place as a Parceler-wrapped extra under "HomeLocation",
     * and unwrap rebuilds the SCLocation before it is saved; a result with no data saves nothing.
     */
    private val homeLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val location = Parcels.unwrap<SCLocation>(data.getParcelableExtra("HomeLocation"))
                presenter.saveHomeLocation(location)
            }
        }
    }

    /**
     * Mirrors the home launcher, but reads the "WorkLocation" extra and saves through
     * saveWorkLocation.
     */
    private val workLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val location = Parcels.unwrap<SCLocation>(data.getParcelableExtra("WorkLocation"))
                presenter.saveWorkLocation(location)
            }
        }
    }

    /**
     * The journey screen can return a timetable under "extra_data" and a flag under
     * "extra_go_to_plan_table". The tab switch happens only when that flag is true; a missing flag
     * defaults to false and nothing happens.
     */
    private val journeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val lastVisitedTimeTable = data.getSerializableExtra("extra_data")
                val isTimetabled = data.getBooleanExtra("extra_go_to_plan_table", false)
                if (isTimetabled) {
                    // Switches to the tab at index NAV_TAB_PLAN_JOURNEY and hands it the returned
                    // timetable, which may be null; if no navigationProvider is set, the safe call
                    // skips the switch.
                    navigationProvider?.navigateToTab(NAV_TAB_PLAN_JOURNEY, lastVisitedTimeTable)
                }
            }
        }
    }

    override fun onPresenterReady(presenter: MyFavouritesPresenter) {
        // The base class sets the presenter up once the activity is created, after onCreate, so
        // the count check runs here, each time the view is created.
        presenter.checkFavouriteCountLimit()
    }

    /**
     * The presenter is built through a factory from the application instance, so the base class
     * can create it whenever it needs one.
     */
    override fun getPresenterFactory(): PresenterFactory<MyFavouritesPresenter> =
        MyFavouritesPresenterFactory(SCApplication.getInstance())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so injected members are filled before any
        // view callback uses them.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first and the containers are hidden before any listener is
        // attached, so presenter data arriving later finds the listeners already in place.
        setupToolbar()
        setBusContainerIfNeeded()
        onMoreButtonClickListener()
        setWorkHomeItemClickListener()
        onJourneyClickListener()
        onStopClickListener()
        // setupToolbar attaches a click listener to the basket button, but the button and its
        // count are hidden on this screen, so the listener cannot be reached while they stay gone.
        binding.toolbar.basketCount.gone()
        binding.toolbar.basketButton.gone()
    }

    override fun onResume() {
        super.onResume()

        brivivelTagManager.logScreenView(title, MyFavouritesFragment::class.java.simpleName)
        // An empty observer keeps the location LiveData active while the view is at least started;
        // the values are ignored. Binding to viewLifecycleOwner removes the observer when the view
        // is destroyed, and each fragment keeps its own observer object, so later resumes with the
        // same view do not add it again, and a second Favourites screen does not share it.
        presenter.locationLiveData.observe(viewLifecycleOwner, locationObserver)
    }

    override fun getTitle() =
        getString(R.string.main_tab_my_brivivel)

    /**
     * Changes only the bus carousel's copy of the model, then shows a toast with the new state;
     * the stop version below does the same for the stop container.
     */
    override fun setFavouriteRouteEmailAlertEnabled(model: FavouritesModel, enableAlert: Boolean) {
        binding.favouritesBusesCarousel.setModelAlertEnabled(model, enableAlert)
        showAlertStatusToast(enableAlert)
    }

    override fun setFavouriteStopEmailAlertEnabled(model: FavouritesModel, enableAlert: Boolean) {
        binding.busStopsContainer.setModelAlertEnabled(model, enableAlert)
        showAlertStatusToast(enableAlert)
    }

    /**
     * Picks the on or off message from the flag and sends it through showToast, so both
     * email-alert callbacks give the same feedback.
     */
    private fun showAlertStatusToast(alertOn: Boolean) {
        val message = if (alertOn) {
            getString(R.string.alert_is_on)
        } else {
            getString(R.string.alert_is_off)
        }
        showToast(message)
    }

    override fun showToast(message: String) {
        Toaster.show(requireContext(), message)
    }

    /**
     * Each container item carries its payload in any. A FavouriteJourney opens planning for that
     * journey; any other payload opens the active-ticket screen with no ticket given.
     */
    private fun onJourneyClickListener() {
        binding.favouritesJourneysContainer.onItemClickListener = { item ->
            if (item.any is FavouriteJourney) {
                navigator.navigateToPlanFavouriteJourney(item.any as FavouriteJourney)
            } else {
                navigator.openActiveTicket(null)
            }
        }
    }

    /**
     * A tap on the more icon of an empty home or work slot opens the matching location picker at
     * once. A tap on a filled slot opens a sheet with remove, edit and cancel. Any other model
     * type is ignored.
     */
    private fun onMoreButtonClickListener() {
        binding.favouritesShortcutsContainer.moreIconClickListener = { item: FavouritesModel ->
            when (item.type) {
                FavouritesModelType.HOME_EMPTY -> {
                    homeLocationLauncher.launch(HomeLocationPickerActivity.createIntent(requireActivity()))
                }
                FavouritesModelType.HOME -> {
                    SCAlertDialogBuilder(requireActivity())
                        .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.shortcut_remove)) {
                            override fun onClick() {
                                presenter.removeHomeShortcut()
                            }
                        })
                        .addAction((object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.edit_shortcut)) {
                            override fun onClick() {
                                homeLocationLauncher.launch(HomeLocationPickerActivity.createIntent(requireActivity()))
                            }
                        }))
                        .addAction((object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.cancel)) {
                            override fun onClick() {
                                // Do nothing.
                            }
                        }))
                        .show()
                }
                FavouritesModelType.WORK_EMPTY -> {
                    workLocationLauncher.launch(WorkLocationPickerActivity.createIntent(requireActivity()))
                }
                FavouritesModelType.WORK -> {
                    SCAlertDialogBuilder(requireActivity())
                        .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.shortcut_remove)) {
                            override fun onClick() {
                                presenter.removeWorkShortcut()
                            }
                        })
                        .addAction((object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.edit_shortcut)) {
                            override fun onClick() {
                                workLocationLauncher.launch(WorkLocationPickerActivity.createIntent(requireActivity()))
                            }
                        }))
                        .addAction((object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.cancel)) {
                            override fun onClick() {
                                // Do nothing.
                            }
                        }))
                        .show()
                }
                else -> {}
            }
        }
    }

    /**
     * The navigator expects a Stop, so the stored FavouriteStops' busStop is copied into one with
     * only its label, name and geocode. Items with any other payload are ignored.
     */
    private fun onStopClickListener() {
        binding.busStopsContainer.onItemClickListener = { item ->
            if (item.any is FavouriteStops) {
                val favouriteStop = item.any as FavouriteStops
                val busStop = favouriteStop.busStop
                val stop = Stop(stopLabel = busStop.stopLabel, name = busStop.name, geoCode = busStop.geocode)
                navigator.navigateToFavouriteBusStop(stop)
            }
        }
    }

    /**
     * The event name is logged before the dialog appears. The dialog is attached to the activity's
     * fragment manager under the tag "OperationSuccessFragment", not to this fragment's child
     * manager.
     */
    override fun showErrorDialog(@StringRes message: Int, event: String) {
        brivivelTagManager.logEventWithData(event)
        OperationSuccessFragment.newInstance(getString(message))
            .show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }

    override fun showToastFromResource(@StringRes message: Int) {
        Toaster.showMessage(requireContext(), getString(message))
    }

    override fun showLoginPromptDialog() {
        // The result observer is registered before the dialog is shown, so it is in place when the
        // dialog reports. Its key must equal the last argument passed to showTwoActionButtonDialog
        // below.
        observeNavigationResult(
            R.id.menuitem_favourites,
            arrayOf("login_promt_result")
        ) {
            // The second element of the result pair holds the result code; only RESULT_OK starts
            // login, and any other code closes the prompt without further action.
            if (it.second == Activity.RESULT_OK) {
                launchLogin()
            }
        }

        val title = getString(R.string.account_activation_needed_title)
        val message = getString(R.string.empty_favorites_title)
        val buttonTitle = getString(R.string.account_activation_needed_button)
        val cancelTitle = getString(R.string.later)
        navigator.showTwoActionButtonDialog(
            title,
            message,
            buttonTitle,
            cancelTitle,
            R.drawable.login_prompt_image,
            "login_promt_result"
        )
    }

    override fun showNoFavourites() {
        navigator.launchLoginForResult(refreshLauncher)
    }

    override fun showEmailVerificationDialog() {
        // Same pattern as the login prompt: the observer keyed "email_verification_result" is
        // registered first, and the same key is then passed to openEmailVerification.
        observeNavigationResult(
            R.id.menuitem_favourites,
            arrayOf("email_verification_result")
        ) {
            if (it.second == Activity.RESULT_OK) {
                // Confirming the dialog asks the presenter to send the verification email again;
                // any other result sends nothing.
                presenter.requestVerificationEmail()
            }
        }

        navigator.openEmailVerification("email_verification_result")
    }

    private fun launchLogin() {
        // The login outcome comes back to loginLauncher, which on success enables email alerts
        // through the presenter.
        navigator.launchLoginForResult(loginLauncher)
    }

    override fun hideEmptyState() {
        showToast(resources.getString(R.string.email_verification_resent))
    }

    /**
     * The alert is shown through childFragmentManager, so it belongs to this fragment, unlike the
     * dialog from showErrorDialog, which belongs to the activity.
     */
    override fun showAlert(title: String, description: String) {
        val fragment: BlueErrorAlertFragment = BlueErrorAlertFragment.newInstance(title, description)
        fragment.show(childFragmentManager, BlueErrorAlertFragment.TAG)
    }

    /**
     * Hides the empty layout that showNetworkError makes visible, which brings the content back.
     */
    override fun showContent() {
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * The empty layout is made visible first because the warning is anchored to it. The warning
     * then slides down from the top, with both animation durations set to 400.
     */
    override fun showNetworkError() {
        binding.emptyLayout.visibility = View.VISIBLE
        Noty.make(
            requireActivity(),
            "Please connect to the internet",
            binding.emptyLayout,
            Noty.WarningStyle.SIMPLE
        )
            .position(Noty.WarningPos.TOP)
            .margin(0f, 0f, 0f, 0f)
            .padding(0f, 0f, 0f, 0f)
            .animate(Noty.RevealAnim.SLIDE_DOWN, Noty.DismissAnim.BACK_TO_TOP, 400, 400)
            .show()
    }

    override fun showLoginPrompt() {
        showToast(getString(R.string.account_activation_needed))
    }

    /**
     * A null value is treated as false, so the "on" message appears only for an explicit true.
     */
    override fun setEmailAlertsChecked(alertsChecked: Boolean?) {
        val stringResId = if (alertsChecked == true) {
            R.string.email_alerts_are_on_for_this_list
        } else {
            R.string.email_alerts_are_off_for_this_list
        }

        showToast(getString(stringResId))
    }

    /**
     * The first toolbar image dismisses the drawer only when the host activity implements
     * FragmentDrawerListener; for any other host the as? cast yields null and the click does
     * nothing.
     */
    private fun setupToolbar() {
        binding.toolbar.secondText.setText(R.string.bottomnav_mystagecoach_icon_label)
        binding.toolbar.refreshButton.gone()
        binding.toolbar.firstImage.setOnClickListener {
            (activity as? DrawerFragment.FragmentDrawerListener)?.onDrawerDismissed()
        }
        binding.toolbar.basketButton.setOnClickListener { navigator.openBasket() }
    }

    /**
     * The data is loaded before the container is made visible, so the container never shows
     * without content.
     */
    override fun setUpFavJourneys(journeysFavouriteItem: FavouriteItem) {
        binding.favouritesJourneysContainer.setData(journeysFavouriteItem)
        binding.favouritesJourneysContainer.visibility = View.VISIBLE
    }

    override fun setUpFavShortcut(homeFavouriteItem: FavouriteItem, workFavouriteItem: FavouriteItem) {
        binding.favouritesShortcutsContainer.setHomeWorkData(homeFavouriteItem, workFavouriteItem)
        binding.favouritesShortcutsContainer.visibility = View.VISIBLE
    }

    /**
     * Both bus views start hidden. setUpBuses later reveals the carousel when it gets an item, but
     * no code in this class makes favouritesBusesContainer visible again.
     */
    private fun setBusContainerIfNeeded() {
        binding.favouritesBusesCarousel.gone()
        binding.favouritesBusesContainer.gone()
    }

    /**
     * A null item leaves the carousel hidden and without an alert listener. The alert listener is
     * shared in form with the stop container, and the model passed in tells the presenter which
     * favourite was toggled.
     */
    override fun setUpBuses(busesFavouriteItem: FavouriteItem?, emailAlertTicked: Boolean) {
        binding.favouritesBusesCarousel.run {
            busesFavouriteItem?.let {
                setData(it, emailAlertTicked)
                visibility = View.VISIBLE
                emailAlertIconClickListener = { model ->
                    presenter.onEmailAlertToggled(model)
                }
            }
        }
    }

    /**
     * The listener captures the list passed to this call, so a later call must be made to see a
     * new list. With a non-empty list, the clicked item gets a remove and cancel sheet, and remove
     * hands it to onRouteFavouriteRemove.
     */
    override fun setupBusesMoreClickListener(list: List<FavouritesModel>) {
        binding.favouritesBusesCarousel.moreIconClickListener = { item: FavouritesModel ->
            if (list.isNotEmpty()) {
                SCAlertDialogBuilder(requireActivity())
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.shortcut_remove)) {
                        override fun onClick() {
                            presenter.onRouteFavouriteRemove(item)
                        }
                    })
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.cancel)) {
                        override fun onClick() {
                            // Do nothing.
                        }
                    })
                    .show()
            } else {
                onStopClickListener()
            }
        }
    }

    /**
     * Unlike setUpBuses, this takes a non-null item, so the stop container is always filled and
     * shown when the presenter calls it.
     */
    override fun setUpBusStop(busStopFavouriteItem: FavouriteItem, emailAlertTicked: Boolean) {
        binding.busStopsContainer.run {
            setData(busStopFavouriteItem, emailAlertTicked)
            visibility = View.VISIBLE
            emailAlertIconClickListener = { model -> presenter.onEmailAlertToggled(model) }
        }
    }

    /**
     * Like the bus version, this captures the list at call time; with a non-empty list, remove
     * passes the clicked item to deleteFavouriteJourney.
     */
    override fun onJourneyMoreClickListener(list: List<FavouritesModel>) {
        binding.favouritesJourneysContainer.moreIconClickListener = { item: FavouritesModel ->
            if (list.isNotEmpty()) {
                SCAlertDialogBuilder(requireActivity())
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.shortcut_remove)) {
                        override fun onClick() {
                            presenter.deleteFavouriteJourney(item)
                        }
                    })
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.cancel)) {
                        override fun onClick() {
                            // Do nothing.
                        }
                    })
                    .show()
            } else {
                navigator.openActiveTicket(null)
            }
        }
    }

    /**
     * Same shape as the journey and bus versions, but remove goes to onStopFavouriteRemove.
     */
    override fun onStopsMoreClickListener(list: List<FavouritesModel>) {
        binding.busStopsContainer.moreIconClickListener = { item: FavouritesModel ->
            if (list.isNotEmpty()) {
                SCAlertDialogBuilder(requireActivity())
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.shortcut_remove)) {
                        override fun onClick() {
                            presenter.onStopFavouriteRemove(item)
                        }
                    })
                    .addAction(object : SCAlertDialogBuilder.SCAlertAction(getString(R.string.cancel)) {
                        override fun onClick() {
                            // Do nothing.
                        }
                    })
                    .show()
            } else {
                onStopClickListener()
            }
        }
    }

    /**
     * The title and description of the banner always change visibility together.
     */
    override fun setEmailAlertsBannerVisibility(showBanner: Boolean) {
        binding.emailAlertTitleTextView.visibility = if (showBanner) View.VISIBLE else View.GONE
        binding.emailAlertDescriptionTextView.visibility = if (showBanner) View.VISIBLE else View.GONE
    }

    /**
     * A tap on a filled shortcut asks the presenter to plan a journey using the home or work tag.
     * A tap on an empty one opens the same picker as its more icon. Any other type is ignored.
     */
    private fun setWorkHomeItemClickListener() {
        binding.favouritesShortcutsContainer.onItemClickListener = { item: FavouritesModel ->
            when (item.type) {
                FavouritesModelType.HOME -> {
                    presenter.planFavouriteJourney(FavouriteTag.home)
                }
                FavouritesModelType.HOME_EMPTY -> {
                    homeLocationLauncher.launch(HomeLocationPickerActivity.createIntent(requireActivity()))
                }
                FavouritesModelType.WORK -> {
                    presenter.planFavouriteJourney(FavouriteTag.work)
                }
                FavouritesModelType.WORK_EMPTY -> {
                    workLocationLauncher.launch(WorkLocationPickerActivity.createIntent(requireActivity()))
                }
                else -> {}
            }
        }
    }

    override fun showFavouriteCount(@StringRes message: Int) {
        Toaster.show(requireContext(), getString(message))
    }

    override fun setRefreshing(refreshing: Boolean) {
        LocationPermissionRequestDialog(requireContext())
            .showPermissionDialog(childFragmentManager)
    }

    /**
     * Launches the journey results only when origin, destination and the itinerary cache id are
     * all present; if any is null, nothing opens and no analytics event is logged.
     */
    override fun showFavouriteJourney(
        favouriteJourney: FavouriteJourney,
        itineraries: CacheableList<Itinerary>,
        currentDate: Date
    ) {
        val origin = favouriteJourney.originLocation
        val destination = favouriteJourney.destinationLocation
        val passengerClassFilters = favouriteJourney.passengerClassFilters ?: PassengerClassFilters.default
        // Only the cache id of the itinerary list goes into the arguments, not the itineraries
        // themselves.
        val jNetKey = itineraries.cacheId
        val date = currentDate
        if (origin != null && destination != null && jNetKey != null) {
            brivivelTagManager.logEventWithData("paj_shortcut_selected")
            // The launch goes through journeyLauncher, so a result from the journey screen can
            // switch this screen's host to the plan-journey tab.
            journeyLauncher.launch(
                Intent(requireActivity(), JourneyActivity::class.java).apply {
                    // A favourite saved without passenger class filters gets the default of one
                    // adult, the filter its itineraries were searched with.
                    putExtras(
                        JourneyActivityArgs.Builder(
                            JourneyActivity.StartDestination.JOURNEY_RESULT_LIST,
                            origin,
                            destination,
                            passengerClassFilters,
                            date,
                            TargetTimeType.Leave, // default to Depart At
                            jNetKey,
                            ""
                        ).build().toBundle()
                    )
                }
            )
        }
    }

    /**
     * NAV_TAB_PLAN_JOURNEY is the tab index that journeyLauncher passes to navigateToTab.
     */
    companion object {
        private const val NAV_TAB_PLAN_JOURNEY = 2
    }
}
