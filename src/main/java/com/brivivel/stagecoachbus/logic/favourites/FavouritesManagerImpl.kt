/*
 * Keeps the user's favourites in the local repository and mirrors changes to the customer account
 * through the remote repository, sending analytics tags and events along the way. Reads come
 * straight from local storage. Deletes remove the local copy first. When the local result carries
 * an account uuid, they then start a remote delete whose errors are only logged, so callers see
 * only the local outcome. Alert changes go the other way: the account is updated first, and local
 * storage only after that succeeds. clearCache runs the account sync, and currentFetch keeps two
 * syncs from overlapping.
 */
package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.Single
import io.reactivex.disposables.Disposable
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
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * remoteRepository and localRepository are internal so the sync classes in this package can reach
 * them through impl.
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
     * Holds the subscription of the last sync. Once that sync completes or fails, the disposable
     * reports disposed, so the next clearCache can start a new one.
     */
    private var currentFetch: Disposable? = null

    /**
     * Home is stored as a list; only its first entry is returned, or null when none is saved.
     */
    override fun getFavouriteHome(): FavouriteLocation? = localRepository.getFavouriteHome().firstOrNull()

    override fun getFavouriteWork(): FavouriteLocation? = localRepository.getFavouriteWork().firstOrNull()

    override fun getFavouriteJourneys(): ArrayList<FavouriteJourney> = localRepository.getFavouriteJourneys()

    override fun getFavouriteRoutes(): ArrayList<FavouriteRoutes> = localRepository.getFavouriteRoutes()

    override fun getFavouriteStops(): ArrayList<FavouriteStops> = localRepository.getFavouriteStops()

    /**
     * The tag and the interaction event are sent before the delete runs, whatever its outcome.
     */
    override fun deleteFavouriteStop(stopLabel: String): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        trackFavouriteInteraction(
            BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_FAVOURITE,
            BrivivelTagManager.Companion.FavouriteType.STOP
        )
        // The local delete emits a pair: first tells whether it succeeded, second is the account
        // uuid passed to the remote delete. The remote call starts inside map, so it runs once per
        // subscription of the returned Single, and the caller never waits for it. For example, a
        // pair of (true, null) deletes locally only and emits true.
        return localRepository.deleteFavouriteStop(stopLabel).map {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            }
            it.first
        }
    }

    override fun saveFavouriteStop(
        favouriteStop: FavouriteStops,
        isEnabled: Boolean
    ): Single<Boolean> {
        trackFavouriteInteraction(
            if (isEnabled) {
                BrivivelTagManager.Companion.FavouriteInteractionType.ADD_ALERT
            } else {
                BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_ALERT
            },
            BrivivelTagManager.Companion.FavouriteType.STOP
        )
        // A stop without an account uuid fails at once with a bare Throwable and sends no request,
        // though the interaction event has already been logged.
        return if (favouriteStop.uuid != null) {
            remoteRepository.setFavouriteAlert(favouriteStop.uuid!!, isEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.success()) {
                        // Local alerts change only after the account accepts the change, so a
                        // failed request leaves local state as it was.
                        localRepository.updateStopAlerts(favouriteStop, isEnabled)
                    } else {
                        // "CAB15" is reported when the account's e-mail address is not verified
                        if (it.errorInfo?.id == "CAB15") {
                            Single.error(EmailNotVerifiedException())
                        } else {
                            // Any other failure becomes a bare Throwable with no message.
                            Single.error(Throwable())
                        }
                    }
                }
        } else {
            Single.error(Throwable())
        }
    }

    /**
     * Same flow as deleteFavouriteStop, keyed by serviceId and tracked as a SERVICE favourite.
     */
    override fun deleteFavouriteRoute(serviceId: String): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        trackFavouriteInteraction(
            BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_FAVOURITE,
            BrivivelTagManager.Companion.FavouriteType.SERVICE
        )

        return localRepository.deleteFavouriteRoute(serviceId).map {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            }
            it.first
        }
    }


    /**
     * Sends no tags of its own; setFavouriteWork calls it to clear the old Work before saving a
     * new one.
     */
    override fun deleteFavouriteWork(): Single<Boolean> {
        return localRepository.deleteFavouriteWork().map {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.getCustomerUUID(), it.second!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            }
            it.first
        }
    }


    /**
     * Work is saved locally. Signed in, the Work it replaces is first removed as Remove does, from
     * the account too by its uuid, so the next sync sends the new one; signed out, nothing else
     * changes.
     */
    override fun setFavouriteWork(location: SCLocation): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_shortcut_added_or_updated")
        brivivelTagManager.sendTagWithData("save_work")
        // flatMap ignores the delete's Boolean, so the new Work is saved even when there was none
        // to remove. Only an error from the delete stops the save.
        return (if (secureUserInfoManager.isLoggedIn) deleteFavouriteWork() else Single.just(true))
            .flatMap { localRepository.saveWorkLocation(location) }
    }

    override fun saveFavouriteRoute(
        favouriteRoutes: FavouriteRoutes,
        isEnabled: Boolean
    ): Single<Boolean> {
        trackFavouriteInteraction(
            if (isEnabled) {
                BrivivelTagManager.Companion.FavouriteInteractionType.ADD_ALERT
            } else {
                BrivivelTagManager.Companion.FavouriteInteractionType.REMOVE_ALERT
            },
            BrivivelTagManager.Companion.FavouriteType.SERVICE
        )
        // Same rule as saveFavouriteStop: without an account uuid no alert request is made and the
        // Single fails.
        return if (favouriteRoutes.uuid != null) {
            remoteRepository.setFavouriteAlert(favouriteRoutes.uuid!!, isEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.success()) {
                        localRepository.updateRouteAlerts(favouriteRoutes, isEnabled)
                    } else {
                        // "CAB15" is reported when the account's e-mail address is not verified
                        if (it.errorInfo?.id == "CAB15") {
                            Single.error(EmailNotVerifiedException())
                        } else {
                            Single.error(Throwable())
                        }
                    }
                }
        } else {
            Single.error(Throwable())
        }
    }


    /**
     * Matches the journey by origin and destination. Sends the fav_removed tag but no interaction
     * event.
     */
    override fun deleteFavouriteJourney(
        origin: SCLocation,
        destination: SCLocation
    ): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_removed")
        return localRepository.deleteFavouriteJourney(origin, destination).map {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.customerUUID, it.second!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            }
            it.first
        }
    }

    /**
     * Home is saved locally. Signed in, the Home it replaces is first removed as Remove does, from
     * the account too by its uuid, so the next sync sends the new one; signed out, nothing else
     * changes.
     */
    override fun setFavouriteHome(location: SCLocation): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_shortcut_added_or_updated")
        brivivelTagManager.sendTagWithData("save_home")
        // As in setFavouriteWork, the save runs whatever Boolean the delete emits.
        return (if (secureUserInfoManager.isLoggedIn) deleteFavouriteHome() else Single.just(true))
            .flatMap { localRepository.saveHomeLocation(location) }
    }

    /**
     * Saved locally only. The journey reaches the account on a later sync, which sends the local
     * favourites the account lacks.
     */
    override fun addFavouriteJourney(
        origin: SCLocation,
        destination: SCLocation
    ): Single<Boolean> {
        brivivelTagManager.sendTagWithData("fav_added")
        return localRepository.addJourney(origin, destination)
    }

    override fun setLastSearchedJourney(origin: SCLocation?, destination: SCLocation?) {
        localRepository.setLastSearchedJourney(origin, destination)
    }

    override fun addFavouriteLocation(geocode: GeoCode, name: String, stopLabel: String) : Single<Boolean> {

        brivivelTagManager.sendTagWithData("fav_added")

        // Stores a bus stop locally; as with addFavouriteJourney, nothing is sent to the account
        // here.
        return localRepository.addBusStop(geocode, name, stopLabel)
    }

    /**
     * Sends the local favourites the account lacks, then stores the account's list locally, so
     * each favourite carries its account uuid.
     */
    private fun syncWithCustomerAccount(customerUuid: String): Single<Boolean> =
        remoteRepository.getFavourites(customerUuid)
            .map { ExtractFavouriteData(it).orEmpty() }
            .flatMap(AddMissingFavouritesToAccount(customerUuid,
                arrayListOf(getFavouriteRoutes(), getFavouriteStops(), getFavouriteJourneys(),
                    localRepository.getFavouriteHome(), localRepository.getFavouriteWork()), this))
            .map { true }
            .flatMap(FetchAccountFavourites(customerUuid, this))
            .flatMap(SaveAccountFavouritesLocally(this))

    /**
     * Same local-then-remote flow as deleteFavouriteWork; setFavouriteHome calls it before saving
     * a new Home.
     */
    override fun deleteFavouriteHome() : Single<Boolean> {
        return localRepository.deleteFavouriteHome().map {
            if (it.first && it.second != null) {
                remoteRepository.deleteFavourite(secureUserInfoManager.customerUUID, it.second!!).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            }
            it.first
        }
    }

    /**
     * Syncs the favourites with the customer account. A sync still in progress is not restarted;
     * that is only logged.
     */
    override fun clearCache(){
        if(currentFetch!=null && !currentFetch!!.isDisposed){
            Timber.d("Fetching favourites and storing locally called while in progress")
        } else {
            // CompleteIfFavouritesSaved turns a false result into an error. Errors from any step,
            // such as the account fetch, are only logged. Keeping the disposable makes a second
            // call during this run only log a message.
            currentFetch = syncWithCustomerAccount(secureUserInfoManager.customerUUID)
                .flatMapCompletable(CompleteIfFavouritesSaved)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it) })
        }
    }

    /**
     * Logs one favourite_interaction event whose bundle carries the interaction type and favourite
     * type values.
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
