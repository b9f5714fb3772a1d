package com.brivivel.stagecoachbus.persistence

import V5.a_2
import V5.g_2
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DurationCategoriesDao {

    @Query("SELECT * FROM ticket_duration_categories")
    fun getTicketDurationCategories(): g_2

    /**
     * REPLACE makes a category whose primary key is already stored overwrite that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDurationCategories(durationCategories: List<TicketDurationCategoriesDto>)

    fun insertDurationCategoriesRx(durationCategories: List<TicketDurationCategoriesDto>) = a_2.l {
        insertDurationCategories(durationCategories)
    }
}
