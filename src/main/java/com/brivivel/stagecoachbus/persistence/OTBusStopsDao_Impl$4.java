package com.brivivel.stagecoachbus.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Clears every row of oxford_tube_bus_stops. The shared statement is always handed back through
 * the outer finally.
 */
class OTBusStopsDao_Impl$4 implements Callable<Void> {
  OTBusStopsDao_Impl dao;

  @Override
  public Void call() {
    final SupportSQLiteStatement _stmt = OTBusStopsDao_Impl.getDeleteStatement(dao).acquire();
    try {
      OTBusStopsDao_Impl.getDatabase(dao).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        OTBusStopsDao_Impl.getDatabase(dao).setTransactionSuccessful();
        return null;
      } finally {
        OTBusStopsDao_Impl.getDatabase(dao).endTransaction();
      }
    } finally {
      OTBusStopsDao_Impl.getDeleteStatement(dao).release(_stmt);
    }
  }
}
