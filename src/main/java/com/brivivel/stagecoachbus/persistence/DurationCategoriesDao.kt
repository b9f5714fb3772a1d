/*
 * Room DAO for ticket duration categories: the query streams the whole table, the insert replaces
 * rows whose key already exists, and saveDurationCategories wraps that blocking insert in a
 * Completable so it runs only on subscription.
 */
package com.brivivel.stagecoachbus.persistence

import io.reactivex.Completable
import io.reactivex.Flowable
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brivivel.stagecoachbus.model.ticket.DurationCategory

@Dao
interface DurationCategoriesDao {

    /**
     * Room re-emits on this Flowable each time the table changes.
     */
    @Query("SELECT * FROM ticket_duration_categories")
    fun getTicketDurationCategories(): Flowable<List<DurationCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDurationCategories(durationCategories: List<DurationCategory>)

    fun saveDurationCategories(durationCategories: List<DurationCategory>): Completable = Completable.fromAction {
        insertDurationCategories(durationCategories)
    }
}
