/*
 * Tracks whether the device has internet access. The starting state comes from the active
 * network's INTERNET capability at construction. After that, default-network callbacks update it:
 * onAvailable emits true and onLost emits false. Callers can read the state synchronously or
 * observe it as a Flowable.
 */
package com.brivivel.stagecoachbus.logic

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

@ApplicationScope
class NetworkStateRepository(
    connectivityManager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    /**
     * If there is no active network, capabilities is null and the initial state is false.
     */
    private val activeNetwork = connectivityManager.activeNetwork
    private val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    private val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    private val connectedSubject = BehaviorSubject.createDefault(connected)

    /**
     * If registration fails, no callbacks arrive and the subject keeps its initial value.
     */
    init {
        try {
            connectivityManager.registerDefaultNetworkCallback(this)
        } catch (_: Exception) {
            // Registration failures are ignored
        }
    }

    /**
     * LATEST keeps only the newest state when a subscriber falls behind, dropping intermediate
     * changes.
     */
    fun getNetworkConnectedFlowable() = connectedSubject.toFlowable(BackpressureStrategy.LATEST)

    fun isConnected(): Boolean = connectedSubject.value == true

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        connectedSubject.onNext(true)
        Timber.d("Network is available")
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        connectedSubject.onNext(false)
        Timber.d("Network lost")
    }
}
