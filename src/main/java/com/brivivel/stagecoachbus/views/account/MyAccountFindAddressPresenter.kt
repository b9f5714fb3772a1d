/*
 * Looks up addresses for a postcode or a container through the Loqate repository, off the main
 * thread, and passes results to the view on the main thread. searchByAddress finds a UK postcode
 * in the address text: with a match it goes to searchAddressesByPostCode, which can expand a
 * single non-final result into its children; without one it fetches the container's children
 * directly. Both lookups keep their subscription in disposables, and both send empty lists and
 * errors to showNoResults.
 */
package com.brivivel.stagecoachbus.views.account

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.LoqateRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyAccountFindAddressPresenter constructor(application: SCApplication) : BasePresenter<MyAccountFindAddressView, EmptyViewState>() {

    companion object

    @Inject
    lateinit var loqateRepository: LoqateRepository

    init {
        // Injection runs in the constructor, so loqateRepository is set before any search; reading
        // the lateinit field earlier would throw.
        application.appComponents.inject(this)
    }

    private fun findAddressesFromContainer(postCode: String, addressContainer: LoqateAddress) {
        // Unlike searchAddressesByPostCode, the returned list is not expanded again, even when it
        // holds a single non-final container.
        val fetchAddressObservable = Observable.fromCallable { loqateRepository.findAddressesByPostcode(postCode, addressContainer.id) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // The subscription is kept in disposables with the presenter's other requests.
        disposables.add(fetchAddressObservable.subscribe(
                { addresses ->
                    showAddresses(addresses)
                },
                { error ->
                    CrashlyticsLogger.logThrowable(error)
                    // Errors are logged and then shown to the user the same way as an empty
                    // result.
                    view.showNoResults()
                }))
    }

    private fun showAddresses(addresses: List<LoqateAddress>) {
        // An empty list is reported through the same showNoResults as a failed request.
        if (addresses.isNotEmpty()) {
            view.showAddresses(addresses)
        } else {
            view.showNoResults()
        }
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    /**
     * Makes at most two repository calls: the first by address?.id, and a second only when exactly
     * one non-final container comes back.
     */
    fun searchAddressesByPostCode(postCode: String, address: LoqateAddress?) {
        // A single non-final result is a container whose addresses are fetched in turn
        val transformFunction: (List<LoqateAddress>) -> List<LoqateAddress> = { addresses ->
            if (addresses.size == 1 && addresses[0].isAddressIsNotFinal())
                loqateRepository.findAddressesByPostcode(postCode, addresses.first().id)
            else
                addresses
        }

        // address may be null, in which case a null id is passed to the repository.
        val observable = Observable.fromCallable { loqateRepository.findAddressesByPostcode(postCode, address?.id) }
                .map(transformFunction)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(observable.subscribe(
                { addresses ->
                    showAddresses(addresses)
                },
                { error ->
                    CrashlyticsLogger.logThrowable(error)
                    view.showNoResults()
                }))
    }

    fun searchByAddress(address: LoqateAddress) {
        // UK postcode pattern
        val postCode = Regex("([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2})")
                .find(address.getFullAddress())?.value
        when {
            // For example, a full address containing "SW1A 1AA" matches and is searched by that
            // postcode; with no match, the address is treated as a container and looked up with an
            // empty postcode.
            postCode != null -> searchAddressesByPostCode(postCode, address)
            else -> findAddressesFromContainer("", address)
        }
    }
}
