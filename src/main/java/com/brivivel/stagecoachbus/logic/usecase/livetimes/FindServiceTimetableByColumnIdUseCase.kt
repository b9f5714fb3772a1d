/*
 * Loads a service timetable for one column through the repository and turns each outcome into a
 * ServiceTimetableFindingResults. On success the result holds the route model with result type 2.
 * On error the result carries the throwable with type 4 for NoResultsException and 3 for anything
 * else, and both cases are logged first. Because onErrorReturn folds errors into a result,
 * subscribers receive a result object instead of an error signal.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.logic.TisRepository
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult

class FindServiceTimetableByColumnIdUseCase constructor(
    private val tisRepository: TisRepository, 
    private val timetableServiceMapper: TimetableServiceMapper) {

    
    fun findTimetableByColumnId(
        serviceId: String,
        columnId: String,
        timetableRequestType: TisRepository.TimetableRequestType
    ) = tisRepository.findServiceTimetableByColumnId(serviceId,
                columnId, timetableRequestType)
                .map(
                        { timetableResult: TimetableResult ->
            val busRouteUIModel =
                timetableServiceMapper.buildRouteModel(timetableResult)
            // Result type 2 marks a successful lookup that carries a route model.
            val serviceTimetableFindingResults: ServiceTimetableFindingResults =
                ServiceTimetableFindingResults.builder()
                    .resultType(2)
                    .busRouteUIModel(busRouteUIModel)
                    .build()
            serviceTimetableFindingResults
        }

                        )
                .onErrorReturn {  this.toErrorResults(it) }

    
    private fun toErrorResults(throwable: Throwable): ServiceTimetableFindingResults {
        // A NoResultsException gets type 4, so callers can tell an empty timetable from a failed
        // request.
        if (throwable is NoResultsException) {
            CrashlyticsLogger.logThrowable(throwable)
            return ServiceTimetableFindingResults.builder()
                    .resultType(4)
                    .error(throwable)
                    .build()
        }
        CrashlyticsLogger.logThrowable(throwable)
        return ServiceTimetableFindingResults.builder()
                .resultType(3)
                .error(throwable)
                .build()
    }
}
