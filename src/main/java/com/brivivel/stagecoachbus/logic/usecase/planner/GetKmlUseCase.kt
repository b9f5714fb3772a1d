package com.brivivel.stagecoachbus.logic.usecase.planner

import io.reactivex.android.schedulers.AndroidSchedulers
import com.brivivel.stagecoachbus.logic.KmlRepository
import io.reactivex.schedulers.Schedulers

/**
 * kmlUrl goes to the repository unchanged; nothing here validates it.
 */
class GetKmlUseCase(private val kmlRepository: KmlRepository) {

    /**
     * Make the request to download kml and return a Single
     */
    fun fetchKml(kmlUrl: String) =
            kmlRepository.downloadKml(kmlUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
