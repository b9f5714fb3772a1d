/*
 * Finds which areas serve the operator codes listed in a bundled file and passes the resulting map
 * to the view. loadOpcoCodes reads the code map, keeps its distinct values and queries the
 * database cache on the io scheduler. A non-empty result goes to showAreas on the main thread.
 * Otherwise the operator feed is fetched from the server and, if that reports success, the whole
 * load runs again. Both subscriptions join the shared composite disposable, and failures are only
 * logged.
 */
package com.brivivel.stagecoachbus.views.picker.area

import io.reactivex.Single
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the OPCO codes and shows the areas that offer them.
 */
class AreaPickerPresenter(private val application: SCApplication)
    : BasePresenter<AreaPickerView, EmptyViewState>() {

    /**
     * Injection fills the two lateinit fields below; touching either before it runs would throw.
     */
    init {
        application.appComponents.inject(this)
    }

    lateinit var databaseManager: DatabaseProvider
    lateinit var apiService: SecureApiServiceRepository

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    private fun getOpcoFromCache(opcoList: Set<String>) {
        compositeDisposable.add(
            Single.fromCallable { databaseManager.getOpcoAreaMap(opcoList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.size > 0) {
                        view.showAreas(result)
                    } else {
                        // too few areas cached, refresh the OPCO feed from the server
                        getOpcoFromServer()
                    }

                }, {
                    CrashlyticsLogger.logThrowable(it)
                }))
    }

    private fun getOpcoCodes() {
        // This read runs on the caller's thread, unlike the cache and server calls; a null map
        // ends the load silently.
        val opcoCodesDictionary: Map<String, String>? = databaseManager.opcoFromJsonFile
        opcoCodesDictionary?.let { opcoCodesDictionaryMap ->

            val opcoCodesSet: Set<String> = opcoCodesDictionaryMap.values.toSet()

            if (opcoCodesSet.isNotEmpty()) {
                getOpcoFromCache(opcoCodesSet)

            } else {
                // The empty case is reported through trackScreen rather than as an error, and the
                // view is never given areas.
                view.trackScreen("no opco codes for list !")
            }
        }
    }

    private fun getOpcoFromServer() {
        compositeDisposable.add(
            Single.fromCallable { apiService.opcofeed }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result) {
                        // A successful refresh restarts from reading the code file, which queries
                        // the cache again; a false result ends the load with no areas shown.
                        loadOpcoCodes()
                    }
                }, {
                    CrashlyticsLogger.logThrowable(it)
                })
        )
    }

    fun loadOpcoCodes() {
        getOpcoCodes()
    }
}
