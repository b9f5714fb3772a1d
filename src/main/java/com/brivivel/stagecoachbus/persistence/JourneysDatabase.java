/*
 * Abstract Room database whose one declared accessor returns the journey history DAO.
 */
package com.brivivel.stagecoachbus.persistence;

import androidx.room.RoomDatabase;

public abstract class JourneysDatabase extends RoomDatabase {
    public abstract JourneyHistoryDao journeyHistoryDao();
}
