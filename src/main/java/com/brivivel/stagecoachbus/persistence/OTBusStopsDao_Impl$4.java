package com.brivivel.stagecoachbus.persistence;

import f0.k_2;

import java.util.concurrent.Callable;

/**
 * Clears every row of oxford_tube_bus_stops. The shared statement is always handed back through
 * the outer finally.
 */
class OTBusStopsDao_Impl$4 implements Callable<Void> {
  OTBusStopsDao_Impl dao;

  @Override
  public Void call() {
    final k_2 _stmt = OTBusStopsDao_Impl.getDeleteStatement(dao).b();
    try {
      OTBusStopsDao_Impl.getDatabase(dao).e();
      try {
        _stmt.F();
        OTBusStopsDao_Impl.getDatabase(dao).setTransactionSuccessful();
        return null;
      } finally {
        OTBusStopsDao_Impl.getDatabase(dao).i();
      }
    } finally {
      OTBusStopsDao_Impl.getDeleteStatement(dao).h(_stmt);
    }
  }
}
