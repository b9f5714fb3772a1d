/*
 * Hand-written schema steps that Room runs when it opens an older Tickets.db. From version 2 it
 * adds fail_activated_tickets; from version 3 it goes straight to 5 by adding
 * oxford_tube_bus_stops. The JvmName exposes these top-level values to Java as statics of
 * TicketsDatabaseKt.
 */
@file:JvmName("TicketsDatabaseKt")

package com.brivivel.stagecoachbus.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column types, NOT NULL flags and primary key must match what Room expects for the
        // entity, because Room checks the schema after migrating and throws on any mismatch.
        database.execSQL("CREATE TABLE `fail_activated_tickets`(" +
                "`secret` TEXT, " +
                "`uuid` TEXT, " +
                "`expiryDate` INTEGER, " +
                "`status` TEXT, " +
                "`field3` TEXT, " +
                "`field4` TEXT, " +
                "`field5` TEXT, " +
                "`field6` TEXT, " +
                "`field7` TEXT, " +
                "`field8` TEXT, " +
                "`field11` TEXT, " +
                "`field14` TEXT, " +
                "`validFromUTC` INTEGER, " +
                "`validToUTC` INTEGER, " +
                "`remainingActivations` INTEGER NOT NULL, " +
                "`canBeDeactivated` INTEGER NOT NULL, " +
                "`pickUpStatus` TEXT NOT NULL, " +
                "`activationUuid` TEXT, " +
                "`uniqueId` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))")
    }
}

val MIGRATION_3_5 = object : Migration(3, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key lets one stop_name appear once for each direction.
        database.execSQL("CREATE TABLE `oxford_tube_bus_stops`(" +
                "`stop_name` TEXT NOT NULL, " +
                "`stop_label` TEXT NOT NULL, " +
                "`direction` TEXT NOT NULL, PRIMARY KEY (`stop_name`, `direction`))")
    }
}
