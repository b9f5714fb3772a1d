/*
 * Room database behind Tickets.db at schema version 5, holding seven entity types. Callers obtain
 * one process-wide instance through getDatabase and reach each table through the abstract DAO
 * properties, which Room implements. Date and ContentArea-list columns go through Converters.
 * Opening an older file runs the matching migration from TicketsDatabaseMigrations.
 */
package com.brivivel.stagecoachbus.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brivivel.stagecoachbus.model.MerchantReference
import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.model.StringKeyValue
import com.brivivel.stagecoachbus.model.opco.OpcoItem
import com.brivivel.stagecoachbus.model.ticket.DurationCategory
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket
import com.brivivel.stagecoachbus.model.ticket.QrTicketItem
import com.brivivel.stagecoachbus.persistence.converter.Converters

/**
 * Raising version needs a Migration from each shipped version, or the destructive fallback wipes
 * the stored tickets; exportSchema makes Room write the schema JSON, which needs
 * room.schemaLocation set for the annotation processor.
 */
@Database(entities = [
    PurchasedTicket::class,
    StringKeyValue::class,
    DurationCategory::class,
    QrTicketItem::class,
    MerchantReference::class,
    OpcoItem::class,
    OTBusStop::class
], version = 5, exportSchema = true)
@TypeConverters(Converters::class)
abstract class TicketsDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: TicketsDatabase? = null

        /**
         * Double-checked locking: the unlocked read returns at once after the first build, and the
         * second check inside synchronized stops two threads that both saw null from each building
         * a database.
         */
        fun getDatabase(context: Context): TicketsDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * The application context keeps the singleton from holding an Activity. Only the 2→3 and
         * 3→5 paths keep data. Any other upgrade to version 5 drops and recreates the tables.
         * The *Sync reads (the splash's dynamic-settings check among them) run on the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                TicketsDatabase::class.java, "Tickets.db"
            ).addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_5)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

    }

    abstract val ticketsDao: TicketsDao

    abstract val stringKeyValueDao: StringKeyValueDao

    abstract val durationCategoriesDao: DurationCategoriesDao

    abstract val failActivatedTicketsDao: FailActivatedTicketsDao

    abstract val merchantReferenceDao: MerchantReferenceDao

    abstract val opcoDao: OpcoDao

    abstract val otBusStopsDao: OTBusStopsDao
}
