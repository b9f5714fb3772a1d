/*
 * Implements OTBusStopsDao over the bus stop table, using RxJava types that defer all database
 * work until subscription. insertBusStops writes the whole list in one transaction, replacing rows
 * that clash, and getOtBusStops maps every row to an OTBusStop through its three-argument
 * constructor. Two nested callables reach the DAO's database and shared delete statement through
 * static accessors. One clears the table inside a transaction; the other maps the first row of a
 * bound query and throws EmptyResultSetException when there is none.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.brivivel.stagecoachbus.model.OTBusStop;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OTBusStopsDao_Impl implements OTBusStopsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<OTBusStop> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public OTBusStopsDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<OTBusStop>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a stop that clashes on the table's key overwrite the stored row rather
        // than abort the whole batch.
        return "INSERT OR REPLACE INTO `oxford_tube_bus_stops` (`stop_name`,`stop_label`,`direction`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OTBusStop value) {
        bindOTBusStop(stmt, value);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: executing this statement deletes every stop.
        final String _query = "DELETE FROM oxford_tube_bus_stops";
        return _query;
      }
    };
  }

  // Accessors for the nested query callables DeleteAllBusStopsCallable and ReadOneBusStopCallable.
  static RoomDatabase getDatabase(final OTBusStopsDao_Impl dao) {
    return dao.database;
  }

  static SharedSQLiteStatement getDeleteStatement(final OTBusStopsDao_Impl dao) {
    return dao.deleteStatement;
  }

  // Binds name, label and direction to placeholders 1 to 3 with bindString, with no NULL path for
  // any field.
  protected void bindOTBusStop(final SupportSQLiteStatement statement, final OTBusStop value) {
    statement.bindString(1, value.getStopName());
    statement.bindString(2, value.getStopLabel());
    statement.bindString(3, value.getDirection());
  }

  @Override
  public Completable insertBusStops(final List<OTBusStop> otBusStops) {
    // Nothing runs until subscription. The whole list is then written in one transaction, so a
    // failure part way rolls all of it back and reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(otBusStops);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<OTBusStop>> getOtBusStops() {
    final String _sql = "SELECT * FROM oxford_tube_bus_stops";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription and emits the list; the statement is kept for later
    // subscriptions and released only in finalize.
    return RxRoom.createSingle(new Callable<List<OTBusStop>>() {
      
      @Override
      public List<OTBusStop> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStopName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
          final int _cursorIndexOfStopLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stop_label");
          final int _cursorIndexOfDirection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          // An empty table yields an empty list, not an error.
          final List<OTBusStop> _result = new ArrayList<OTBusStop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OTBusStop _item;
            final String _tmpStopName;
            _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
            final String _tmpStopLabel;
            _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            // Values go to the constructor in the order name, label, direction.
            _item = new OTBusStop(_tmpStopName,_tmpStopLabel,_tmpDirection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Clears the table in a transaction; the dao field must be set before call, since nothing in
  // this class assigns it.
  private static class DeleteAllBusStopsCallable implements Callable<Void> {
    OTBusStopsDao_Impl dao;

    @Override
    public Void call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // is returned even when the delete throws.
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

  // Both fields must be set before call; statement is released in finalize, so each instance owns
  // exactly one statement.
  private static class ReadOneBusStopCallable implements Callable<OTBusStop> {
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
        // Only the first row is mapped; any later rows are ignored.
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
        // An empty result becomes EmptyResultSetException, and the message carries the SQL text of
        // the query that found nothing.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      statement.release();
    }
  }
}
