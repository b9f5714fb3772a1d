/*
 * Shows the user's home and work favourite locations and lets them set, change or delete either
 * one. Tapping a row or its more button leads either to a picker activity or to a change/delete
 * dialog. The picker is started through one of two result launchers, which pass the returned
 * SCLocation to the presenter under the key "favourite_home" or "favourite_work". The presenter
 * then calls setUpViewWithLocations again with fresh data and setTitle with a confirmation string.
 * The key strings here must match the ones the presenter compares against.
 */
package com.brivivel.stagecoachbus.views.picker.search

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentFavouriteEditingBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.utils.SCAlertDialogBuilder
import com.brivivel.stagecoachbus.utils.SCAlertDialogBuilder.SCAlertAction
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity
import org.parceler.Parcels

class FavouriteEditingFragment :
    BasePresenterFragment<FavouriteEditingPresenter, FavouriteEditingView, EmptyViewState>(R.layout.fragment_favourite_editing), FavouriteEditingView {

    companion object {
        fun create(): FavouriteEditingFragment {
            return FavouriteEditingFragment()
        }
    }

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentFavouriteEditingBinding::bind)
    private val binding by bindingDelegate

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, which the AndroidX result API requires to happen before the fragment is
     * created.
     */
    private val homeLocationLauncher = registerResultLauncher(
        "HomeLocation",
        "favourite_home",
        "setHomeLocationClickEvent"
    )

    /**
     * Same as the home launcher, but it reads the "WorkLocation" extra and saves under
     * "favourite_work".
     */
    private val workLocationLauncher = registerResultLauncher(
        "WorkLocation",
        "favourite_work",
        "setWorkLocationClickEvent"
    )

    // Saves the location returned by a picker as the given favourite and logs the event.
    private fun registerResultLauncher(
        locationExtraKey: String,
        favouriteKey: String,
        firebaseLogTag: String
    ): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker, or a result with no intent, is ignored and nothing is saved or
            // logged.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // The picker returns the location wrapped by Parceler, so it must be unwrapped
                // before the presenter can use it.
                val location = Parcels.unwrap<SCLocation>(
                    data.getParcelableExtra(locationExtraKey)
                )
                // The key decides which favourite is written and which confirmation message the
                // presenter chooses.
                presenter.saveHomeOrWorkLocation(location!!, favouriteKey)
                brivivelTagManager.logEventWithData(firebaseLogTag)
            }
        }
    }

    /**
     * With a saved home, the more button offers change or delete. With none saved, there is
     * nothing to delete, so the picker opens directly.
     */
    private fun handleHomeItemBtnClick(location: FavouriteLocation?) {
        if (location != null) {
            showDialog("favourite_home", {
                openHomePicker()
            }, {
                presenter.deleteFavouriteLocation("favourite_home")
            })
        } else {
            openHomePicker()
        }
    }

    /**
     * Tapping the row itself only starts the picker while no home is saved. Once one is saved, the
     * tap does nothing and changes go through the more button.
     */
    private fun launchHomePickerIfEmpty(location: FavouriteLocation?) {
        if (location == null) openHomePicker()
    }

    /**
     * Mirrors the home handler for the work favourite, using the "favourite_work" key.
     */
    private fun handleWorkItemBtnClick(location: FavouriteLocation?) {
        if (location != null) {
            showDialog("favourite_work", {
                openWorkPicker()
            }, {
                presenter.deleteFavouriteLocation("favourite_work")
            })
        } else {
            openWorkPicker()
        }
    }

    private fun launchWorkPickerIfEmpty(location: FavouriteLocation?) {
        if (location == null) openWorkPicker()
    }

    private fun openWorkPicker() {
        workLocationLauncher.launch(
            WorkLocationPickerActivity.createIntent(requireActivity())
        )
    }

    private fun openHomePicker() {
        homeLocationLauncher.launch(
            HomeLocationPickerActivity.createIntent(requireActivity())
        )
    }

    /**
     * The key only selects the label of the change action: any key other than "favourite_home"
     * gets the work text. The edit and delete lambdas decide what actually happens.
     */
    private fun showDialog(favouriteKey: String, editAction: () -> Unit, deleteAction: () -> Unit) {
        val changeTextId =
            if (favouriteKey == "favourite_home") R.string.favorite_change_location_home else R.string.favorite_change_location_work

        SCAlertDialogBuilder(requireActivity())
            .addAction(object : SCAlertAction(getString(changeTextId)) {
                override fun onClick() {
                    editAction()
                }
            })
            .addAction(object : SCAlertAction(getString(R.string.favorite_delete)) {
                override fun onClick() {
                    deleteAction()
                }
            })
            .addAction(object : SCAlertAction(getString(R.string.general_close)) {
                override fun onClick() {

                }
            })
            .show()
    }

    /**
     * The presenter takes the application instance and injects its own dependencies from it.
     */
    override fun getPresenterFactory(): PresenterFactory<FavouriteEditingPresenter> = FavouriteEditingPresenterFactory(SCApplication.instance)

    override fun onPresenterReady(presenter: FavouriteEditingPresenter) {

    }

    /**
     * The back button hands over to the activity's own back handling instead of popping this
     * fragment itself.
     */
    override fun setUpToolbar() {
        val racToolbarBinding = binding.toolbar
        racToolbarBinding.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        racToolbarBinding.toolbarTitle.setText(R.string.main_menu_item_my_favs)
    }

    /**
     * Called by the presenter on bind and after every successful save or delete. The listeners are
     * reassigned each time so the lambdas capture the latest locations. For example, after the
     * home favourite is deleted, the call arrives with null, so tapping the home row now opens the
     * picker.
     */
    override fun setUpViewWithLocations(
        homeLocation: FavouriteLocation?,
        workLocation: FavouriteLocation?
    ) {
        with(binding) {
            // A missing favourite, or one with no location, passes null text to the row.
            favouriteHomeItem.setLocation(homeLocation?.location?.fullText)

            favouriteHomeItem.locationClickListener = {
                launchHomePickerIfEmpty(homeLocation)
            }

            favouriteHomeItem.moreBtnClickListener = {
                handleHomeItemBtnClick(homeLocation)
            }

            favouriteWorkItem.setLocation(workLocation?.location?.fullText)

            favouriteWorkItem.locationClickListener = {
                launchWorkPickerIfEmpty(workLocation)
            }

            favouriteWorkItem.moreBtnClickListener = {
                handleWorkItemBtnClick(workLocation)
            }
        }
    }

    /**
     * Despite its name, this shows a success popup with the resolved string rather than setting
     * any title.
     */
    override fun setTitle(textResId: Int) {
        OperationSuccessFragment.newInstance(getString(textResId))
            .show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }
}
