package com.brivivel.stagecoachbus.logic.usecase.planner

import X5.a_2
import com.brivivel.stagecoachbus.logic.KmlRepository

/**
 * kmlUrl goes to the repository unchanged; nothing here validates it.
 */
class GetKmlUseCase(private val kmlRepository: KmlRepository) {

    /**
     * Make the request to download kml and return a Single
     */
    fun fetchKml(kmlUrl: String) =
            kmlRepository.downloadKml(kmlUrl)
                    .J(i6.a_2.c())
                    .x(a_2.a())
}
