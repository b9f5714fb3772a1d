package com.brivivel.stagecoachbus.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.brivivel.stagecoachbus.model.OTBusStop;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Maps at most one row. An empty result throws an EmptyResultSetException that quotes the query,
 * instead of returning null.
 */
class OTBusStopsDao_Impl$5 implements Callable<OTBusStop> {
  RoomSQLiteQuery statement;
  OTBusStopsDao_Impl dao;

  @Override
  public OTBusStop call() {
    final Cursor _cursor = DBUtil.query(OTBusStopsDao_Impl.getDatabase(dao), statement, false, null);
    try {
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_label");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final OTBusStop _result;
      // Only the first row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpStopName;
        _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        final String _tmpStopLabel;
        _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _result = new OTBusStop(_tmpStopName,_tmpStopLabel,_tmpDirection);
      } else {
        _result = null;
      }
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement lives as long as this callable and is released only at finalization.
   */
  @Override
  protected void finalize() {
    statement.release();
  }
}
