package com.brivivel.stagecoachbus.persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the history entry with the given id inside a transaction.
 */
class JourneyHistoryDao_Impl$8 implements Callable<Void> {

  int id;

  JourneyHistoryDao_Impl daoImpl;

  JourneyHistoryDao_Impl$8(JourneyHistoryDao_Impl daoImpl2, int i) {
    super();
    this.daoImpl = daoImpl2;
    this.id = i;
  }

  @Override
  public Void call() {
    // The statement is taken and bound before the transaction block. The outer finally therefore
    // pairs it with this call on every path.
    SupportSQLiteStatement _stmt = JourneyHistoryDao_Impl.getDeleteByIdStatement(daoImpl).acquire();
    _stmt.bindLong(1, this.id);
    try {
      JourneyHistoryDao_Impl.getDatabase(daoImpl).beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only when the delete succeeds; a matching-free id still counts as success.
        JourneyHistoryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
        return null;
      } finally {
        JourneyHistoryDao_Impl.getDatabase(daoImpl).endTransaction();
      }
    } finally {
      JourneyHistoryDao_Impl.getDeleteByIdStatement(daoImpl).release(_stmt);
    }
  }
}
