/*
 * Keeps a timetable repository and mapper as private fields and declares no members that use them.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes

import com.brivivel.stagecoachbus.logic.TisRepository

class FindServiceTimetableWithoutRealTimeUseCase constructor(
    private val tisRepository: TisRepository, 
    private val timetableServiceMapper: TimetableServiceMapper) 
    {
}
