/*
 * Wraps the callback-based Braintree DataCollector in an RxJava Single. getDeviceData starts
 * nothing until a subscription. collectDeviceData then runs collection, using the app name from
 * resources. onDeviceDataCollected turns the callback's result into one success or one error on
 * the emitter.
 */
package com.brivivel.stagecoachbus.logic.braintree

import io.reactivex.Single
import io.reactivex.SingleEmitter

import android.content.Context

import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.BraintreeClient
import com.brivivel.stagecoachbus.R

class BraintreeDeviceDataInteractor(private val context: Context) {

    fun getDeviceData(braintreeClient: BraintreeClient): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            collectDeviceData(braintreeClient, this, emitter)
        }
    }

    companion object {
        private fun collectDeviceData(
            braintreeClient: BraintreeClient,
            interactor: BraintreeDeviceDataInteractor,
            emitter: SingleEmitter<String>
        ) {
            // Single.create runs this block for each subscriber, so every subscription starts a
            // fresh DataCollector run.
            DataCollector(braintreeClient).collectDeviceData(
                interactor.context,
                interactor.context.getString(R.string.app_name)
            ) { deviceData: String?, error: Exception? ->
                onDeviceDataCollected(
                    emitter, interactor, deviceData, error
                )
            }
        }

        private fun onDeviceDataCollected(
            emitter: SingleEmitter<String>,
            interactor: BraintreeDeviceDataInteractor,
            deviceData: String?,
            error: Exception?
        ) {
            // Device data wins if both values arrive. If neither arrives, a localized fallback
            // error is emitted, so the Single still terminates.
            if (deviceData != null) {
                emitter.onSuccess(deviceData)
            } else if (error != null) {
                emitter.onError(error)
            } else {
                emitter.onError(Exception(interactor.context.getString(R.string.cant_collect_device_data)))
            }
        }
    }
}
