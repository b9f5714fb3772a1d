package com.brivivel.stagecoachbus.logic.favourites

import V5.v_2
import Y5.b_2
import androidx.core.os.bundleOf
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import com.brivivel.stagecoachbus.model.exception.account.EmailNotVerifiedException
import com.brivivel.stagecoachbus.model.preferences.UIPrefs

/**
 * Favourites are read from the local repository. Remote deletes and alert changes use the customer
 * UUID held by secureUserInfoManager.
 */
class FavouritesManagerImpl(
    internal val remoteRepository: RemoteFavouritesRepository,
    internal val localRepository: LocalFavouritesRepository,
    private val brivivelTagManager: BrivivelTagManager,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val networkStateRepository: NetworkStateRepository,
    private val uiPrefs: UIPrefs
) : FavouritesManager {

    companion object
    
    /**
     * Read only by clearCache, which checks whether it is set and not yet disposed.
     */
    private var currentFetch: b_2? = null

    /**
     * Home is stored as a list locally, but only the first entry is exposed. Null means none is
     * saved.
     */
    override val favouriteHome: FavouriteLocation?
        get() = localRepository.getFavouriteHome().firstOrNull()

    /**
     * Work follows the same rule as home: only the first entry, or null if none is saved.
     */
    override val favouriteWork: FavouriteLocation?
        get() = localRepository.getFavouriteWork().firstOrNull()

    override val favouriteJourneys: ArrayList<FavouriteJourney>
        get() = localRepository.getFavouriteJourneys()

    override val favouriteRoutes: ArrayList<FavouriteRoutes>
        get() = localRepository.getFavouriteRoutes()

    override val favouriteStops: ArrayList<FavouriteStops>
        get() = localRepository.getFavouriteStops()

    /**
     * The analytics calls come before the local delete, so they are logged even if the delete
     * fails.
     */
    override fun deleteFavouriteStop(stopLabel: String): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        trackFavouriteInteraction(
            BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_FAVOURITE,
            BrivivelTagManager.Companion.FavouriteType.STOP
        )
        return localRepository.deleteFavouriteStop(stopLabel).w {
            // it.first is the local outcome and it.second is the identifier passed to
            // deleteFavourite. A remote delete is issued only when both are present. The caller
            // gets only it.first, so the remote call cannot change the result.
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!).J(i6.a_2.c())
                    .x(X5.a_2.a()).E()
            }
            it.first
        }
    }

    /**
     * The remote account is updated first. Local alerts change only after a successful response,
     * so local state never records an alert the server refused.
     */
    override fun saveFavouriteStop(
        favouriteStop: FavouriteStops,
        isEnabled: Boolean
    ): v_2<Boolean> {
        trackFavouriteInteraction(
            if (isEnabled) {
                BrivivelTagManager.Companion.FavouriteInteractionType.ADD_ALERT
            } else {
                BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_ALERT
            },
            BrivivelTagManager.Companion.FavouriteType.STOP
        )
        // Without a uuid there is nothing to address the remote call with, so an error is returned
        // and no request is made.
        return if (favouriteStop.uuid != null) {
            remoteRepository.setFavouriteAlert(favouriteStop.uuid!!, isEnabled)
                .J(i6.a_2.c())
                .x(X5.a_2.a())
                .p {
                    if (it.success()) {
                        localRepository.updateStopAlerts(favouriteStop, isEnabled)
                    } else {
                        // "CAB15" is reported when the account's e-mail address is not verified
                        if (it.errorInfo?.id == "CAB15") {
                            v_2.m(EmailNotVerifiedException())
                        } else {
                            // Any failure other than CAB15 becomes a bare Throwable, and the
                            // server's error details are not passed on.
                            v_2.m(Throwable())
                        }
                    }
                }
        } else {
            v_2.m(Throwable())
        }
    }

    override fun deleteFavouriteJourney(uuid: String?): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        trackFavouriteInteraction(
            BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_FAVOURITE,
            BrivivelTagManager.Companion.FavouriteType.SERVICE
        )

        // Same local-first rule as deleteFavouriteStop: only the local outcome is returned.
        return localRepository.deleteFavouriteRoute(uuid).w {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!)
                    .J(i6.a_2.c())
                    .x(X5.a_2.a()).E()
            }
            it.first
        }
    }


    /**
     * No analytics are sent for this delete, unlike the stop and journey deletes.
     */
    override fun deleteFavouriteWork(): v_2<Boolean> {
        return localRepository.deleteFavouriteWork().w {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!)
                .J(i6.a_2.c())
                .x(X5.a_2.a()).E()
            }
            it.first
        }
    }


    /**
     * Work is saved only locally, and no remote call is made here.
     */
    override fun setFavouriteWork(location: SCLocation): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_shortcut_added_or_updated")
        brivivelTagManager.sendTagWithData("save_work")
        return localRepository.saveWorkLocation(location)
    }

    override fun saveFavouriteRoute(
        favouriteRoutes: FavouriteRoutes,
        isEnabled: Boolean
    ): v_2<Boolean> {
        trackFavouriteInteraction(
            if (isEnabled) {
                BrivivelTagManager.Companion.FavouriteInteractionType.ADD_ALERT
            } else {
                BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_ALERT
            },
            BrivivelTagManager.Companion.FavouriteType.SERVICE
        )
        // Same rules as saveFavouriteStop: remote first, local only on success, and an immediate
        // error without a uuid.
        return if (favouriteRoutes.uuid != null) {
            remoteRepository.setFavouriteAlert(favouriteRoutes.uuid!!, isEnabled)
                .J(i6.a_2.c())
                .x(X5.a_2.a())
                .p {
                    if (it.success()) {
                        localRepository.updateRouteAlerts(favouriteRoutes, isEnabled)
                    } else {
                        // "CAB15" is reported when the account's e-mail address is not verified
                        if (it.errorInfo?.id == "CAB15") {
                            v_2.m(EmailNotVerifiedException())
                        } else {
                            v_2.m(Throwable())
                        }
                    }
                }
        } else {
            v_2.m(Throwable())
        }
    }


    override fun saveFavouriteJourney(
        origin: SCLocation,
        destination: SCLocation
    ): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        return localRepository.deleteFavouriteJourney(origin, destination).w {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.customerUUID, it.second!!)
                    .J(i6.a_2.c())
                    .x(X5.a_2.a()).E()
            }
            it.first
        }
    }

    /**
     * Home is saved only locally, and no remote call is made here.
     */
    override fun setFavouriteHome(location: SCLocation): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_shortcut_added_or_updated")
        brivivelTagManager.sendTagWithData("save_home")
        return localRepository.saveHomeLocation(location)
    }

    override fun searchJourney(
        origin: SCLocation,
        destination: SCLocation
    ): v_2<Boolean> {
        brivivelTagManager.sendTagWithData("fav_added")
        return localRepository.addJourney(origin, destination)
    }

    /**
     * Either end may be null and is passed on unchanged.
     */
    override fun setLastSearchedJourney(origin: SCLocation?, destination: SCLocation?) {
        localRepository.setLastSearchedJourney(origin, destination)
    }

    /**
     * Only the local repository is updated; no remote favourite is created here.
     */
    override fun addFavouriteLocation(geocode: GeoCode, name: String, stopLabel: String) : v_2<Boolean> {

        brivivelTagManager.sendTagWithData("fav_added")

        return localRepository.addBusStop(geocode, name, stopLabel)
    }

    override fun syncFavourites() : v_2<Boolean> {
        return localRepository.deleteFavouriteHome().w {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.customerUUID, it.second!!).J(i6.a_2.c())
                    .x(X5.a_2.a()).E()
            }
            it.first
        }
    }

    /**
     * This only logs when a fetch is still present and not disposed. It does not cancel that fetch
     * or touch either repository.
     */
    override fun clearCache(){
        if(currentFetch!=null && !currentFetch!!.isDisposed){
            n7.a_2.a.a("Fetching favourites and storing locally called while in progress")
        }
    }

    /**
     * Each interaction is sent as a single "favourite_interaction" event, with both enums' value
     * fields as bundle entries.
     */
    private fun trackFavouriteInteraction(
        type: BrivivelTagManager.Companion.FavouriteInteractionType,
        favouriteType: BrivivelTagManager.Companion.FavouriteType
    ) {
        brivivelTagManager.logEventWithData(
            "favourite_interaction",
            bundleOf(
                "interaction_type" to type.value,
                "favourite_type" to favouriteType.value
            )
        )
    }
}
