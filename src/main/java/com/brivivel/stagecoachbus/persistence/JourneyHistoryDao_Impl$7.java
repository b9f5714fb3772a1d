package com.brivivel.stagecoachbus.persistence;

import com.brivivel.stagecoachbus.model.JourneyHistory;

import java.util.concurrent.Callable;

/**
 * Deletes the given history entry inside a transaction.
 */
class JourneyHistoryDao_Impl$7 implements Callable<Void> {

  JourneyHistory history;

  JourneyHistoryDao_Impl daoImpl;

  JourneyHistoryDao_Impl$7(JourneyHistoryDao_Impl daoImpl2, JourneyHistory journeyHistory) {
    super();
    this.daoImpl = daoImpl2;
    this.history = journeyHistory;
  }

  @Override
  public Void call() {
    JourneyHistoryDao_Impl.getDatabase(daoImpl).beginTransaction();
    try {
      JourneyHistoryDao_Impl.getDeletionAdapter(daoImpl).handle(history);
      // Skipped if the delete throws; the finally block runs either way.
      JourneyHistoryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
      return null;
    } finally {
      JourneyHistoryDao_Impl.getDatabase(daoImpl).endTransaction();
    }
  }
}
