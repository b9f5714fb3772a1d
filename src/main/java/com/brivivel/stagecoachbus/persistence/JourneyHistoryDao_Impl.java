/*
 * Stores and reads saved journey searches in the JourneyHistory table of a Room database, mapping
 * each JourneyHistory and its from and to locations onto fifteen flat columns. The constructor
 * builds each SQL statement once against the shared RoomDatabase: two insert adapters that differ
 * only in their conflict clause, a delete-by-entity adapter, and two reusable single-id
 * statements, one that flags a row as removed and one that deletes it. Writes run inside begin,
 * setTransactionSuccessful and end blocks, so a thrown exception rolls them back. Reads turn each
 * cursor row back into a JourneyHistory using the same column names. Removal has two levels:
 * clearJourneyHistoryAt only sets wasRemovedByUser, which hides the row from the observable
 * loadJourneyHistoryAt, but getJourneyHistory and getJourneyHistoryList still return it.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Observable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.brivivel.stagecoachbus.model.JourneyHistory;
import com.brivivel.stagecoachbus.persistence.converter.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Completable;

/**
 * All fields are final and set once, either inline or in the constructor, so every method of an
 * instance works against the same database and the same prepared statements.
 */
public final class JourneyHistoryDao_Impl implements JourneyHistoryDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<JourneyHistory> __deletionAdapterOfJourneyHistory;

  /**
   * Used by insertJourneyHistory; INSERT OR REPLACE overwrites any stored row the new one
   * conflicts with instead of failing.
   */
  private final EntityInsertionAdapter<JourneyHistory> __insertionAdapterOfJourneyHistory;

  /**
   * Used by insertJourneyHistoryList; INSERT OR IGNORE skips an entity that conflicts with a
   * stored row and leaves that row unchanged.
   */
  private final EntityInsertionAdapter<JourneyHistory> __insertOrIgnoreAdapterOfJourneyHistory;

  /**
   * Shared UPDATE statement behind clearJourneyHistoryAt, handed out through acquire and returned
   * through release so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsRemoved;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Converts a Date into a Long timestamp for binding and turns the stored Long back into a Date
   * when reading; the callers below decide what a null means in each direction.
   */
  private final Converters __converters = new Converters();

  /**
   * All five statements are tied to the RoomDatabase passed in, so they share its connection and
   * its transactions.
   */
  public JourneyHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourneyHistory = new EntityInsertionAdapter<JourneyHistory>(__db) {
      @Override
      protected String createQuery() {
        // The id goes through nullif(?, 0): binding 0 sends NULL for id so the table can assign a
        // new key, while a nonzero id such as 7 is kept and, under OR REPLACE, overwrites the row
        // with id 7.
        return "INSERT OR REPLACE INTO `JourneyHistory` (`lastSearchDate`,`wasRemovedByUser`,`id`,`from_stopLabel`,`from_localityId`,`from_name`,`from_geocodeLatitude`,`from_geocodeLongitude`,`from_category`,`to_stopLabel`,`to_localityId`,`to_name`,`to_geocodeLatitude`,`to_geocodeLongitude`,`to_category`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          JourneyHistory value) {
        // A null date is stored as SQL NULL here, but every reader below throws on a NULL
        // lastSearchDate, so a row must carry a date to be read back.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getLastSearchDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers, with true as 1 and false as 0; the wasRemovedByUser = 0
        // filter in loadJourneyHistoryAt depends on this encoding.
        _tmp_1 = value.getWasRemovedByUser() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, value.getId());
        // Both locations are dereferenced without a null check, so a JourneyHistory needs a from
        // and a to location; only stopLabel is null-checked, and the other text fields are bound
        // with bindString directly.
        final JourneyHistory.Location _tmpLocationFrom = value.getLocationFrom();
        if (_tmpLocationFrom.getStopLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpLocationFrom.getStopLabel());
        }
        statement.bindString(5, _tmpLocationFrom.getLocalityId());
        statement.bindString(6, _tmpLocationFrom.getName());
        statement.bindDouble(7, _tmpLocationFrom.getGeocodeLatitude());
        statement.bindDouble(8, _tmpLocationFrom.getGeocodeLongitude());
        statement.bindString(9, _tmpLocationFrom.getCategory());
        // The to location fills parameters 10 to 15 in the same order that the from location fills
        // 4 to 9; these positions must match the column list in createQuery.
        final JourneyHistory.Location _tmpLocationTo = value.getLocationTo();
        if (_tmpLocationTo.getStopLabel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpLocationTo.getStopLabel());
        }
        statement.bindString(11, _tmpLocationTo.getLocalityId());
        statement.bindString(12, _tmpLocationTo.getName());
        statement.bindDouble(13, _tmpLocationTo.getGeocodeLatitude());
        statement.bindDouble(14, _tmpLocationTo.getGeocodeLongitude());
        statement.bindString(15, _tmpLocationTo.getCategory());
      }
    };
    // Binds exactly like the replacing adapter above, and only the conflict clause in its SQL
    // differs, so any change to one bind method must also be made to the other.
    this.__insertOrIgnoreAdapterOfJourneyHistory = new EntityInsertionAdapter<JourneyHistory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `JourneyHistory` (`lastSearchDate`,`wasRemovedByUser`,`id`,`from_stopLabel`,`from_localityId`,`from_name`,`from_geocodeLatitude`,`from_geocodeLongitude`,`from_category`,`to_stopLabel`,`to_localityId`,`to_name`,`to_geocodeLatitude`,`to_geocodeLongitude`,`to_category`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          JourneyHistory value) {
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getLastSearchDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getWasRemovedByUser() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, value.getId());
        final JourneyHistory.Location _tmpLocationFrom = value.getLocationFrom();
        if (_tmpLocationFrom.getStopLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpLocationFrom.getStopLabel());
        }
        statement.bindString(5, _tmpLocationFrom.getLocalityId());
        statement.bindString(6, _tmpLocationFrom.getName());
        statement.bindDouble(7, _tmpLocationFrom.getGeocodeLatitude());
        statement.bindDouble(8, _tmpLocationFrom.getGeocodeLongitude());
        statement.bindString(9, _tmpLocationFrom.getCategory());
        final JourneyHistory.Location _tmpLocationTo = value.getLocationTo();
        if (_tmpLocationTo.getStopLabel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpLocationTo.getStopLabel());
        }
        statement.bindString(11, _tmpLocationTo.getLocalityId());
        statement.bindString(12, _tmpLocationTo.getName());
        statement.bindDouble(13, _tmpLocationTo.getGeocodeLatitude());
        statement.bindDouble(14, _tmpLocationTo.getGeocodeLongitude());
        statement.bindString(15, _tmpLocationTo.getCategory());
      }
    };
    // Only getId() is bound, so the other fields of the entity play no part in choosing the row to
    // delete.
    this.__deletionAdapterOfJourneyHistory = new EntityDeletionOrUpdateAdapter<JourneyHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `JourneyHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          JourneyHistory value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Soft removal: the row stays in the table with wasRemovedByUser set to 1, and the WHERE
    // clause of loadJourneyHistoryAt filters it out.
    this.__preparedStmtOfMarkAsRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE journeyhistory SET wasRemovedByUser = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journeyHistory WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Package-level accessors through which the nested callables DeleteJourneyHistoryCallable and
   * DeleteJourneyHistoryByIdCallable reach these private fields.
   */
  static RoomDatabase getDatabase(JourneyHistoryDao_Impl impl) {
    return impl.__db;
  }

  static EntityDeletionOrUpdateAdapter<JourneyHistory> getDeletionAdapter(JourneyHistoryDao_Impl impl) {
    return impl.__deletionAdapterOfJourneyHistory;
  }

  static SharedSQLiteStatement getDeleteByIdStatement(JourneyHistoryDao_Impl impl) {
    return impl.__preparedStmtOfDeleteById;
  }

  @Override
  public void insertJourneyHistory(final JourneyHistory history) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back.
    try {
      __insertionAdapterOfJourneyHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertJourneyHistoryList(
      final List<JourneyHistory> entities) {
    // Nothing touches the database until the Completable is subscribed, and each subscription runs
    // the callable again, inserting the list again.
    final Callable<Void> _call = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so either every non-conflicting row is written
          // or, on an exception, none is; an empty list commits an empty transaction.
          __insertOrIgnoreAdapterOfJourneyHistory.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    };
    return Completable.fromCallable(_call);
  }

  @Override
  public void clearJourneyHistoryAt(final int index) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is acquired here and released in the outer finally, whether
    // or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRemoved.acquire();
    int _argIndex = 1;
    // The argument is bound as the row id in WHERE id = ?, so a value of 5 flags the row whose id
    // is 5, and an id with no row updates nothing.
    _stmt.bindLong(_argIndex, index);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAsRemoved.release(_stmt);
    }
  }

  @Override
  public void deleteJourneyHistoryAt(final int index) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The value is bound as the row id, as in clearJourneyHistoryAt, but here the row is removed
    // outright rather than flagged.
    _stmt.bindLong(_argIndex, index);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Observable<List<JourneyHistory>> loadJourneyHistoryAt(final int limit) {
    // Rows flagged by clearJourneyHistoryAt are excluded, the newest searches come first, and at
    // most limit rows are returned; for example, limit 3 over five visible rows yields the three
    // latest.
    final String _sql = "SELECT * FROM journeyHistory WHERE wasRemovedByUser = 0 ORDER BY lastSearchDate DESC LIMIT ?";
    // The query object is bound once here and reused on every re-run, so it is released only in
    // finalize below, not after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // RxRoom runs the callable on subscription and runs it again, emitting a fresh list, whenever
    // the journeyHistory table is reported as changed.
    return RxRoom.createObservable(__db, false, new String[]{"journeyHistory"}, new Callable<List<JourneyHistory>>() {
      @Override
      public List<JourneyHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here rather than letting the loop read the wrong field.
          final int _cursorIndexOfLastSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchDate");
          final int _cursorIndexOfWasRemovedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRemovedByUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "from_stopLabel");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_localityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
          final int _cursorIndexOfGeocodeLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLatitude");
          final int _cursorIndexOfGeocodeLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLongitude");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "from_category");
          final int _cursorIndexOfStopLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_stopLabel");
          final int _cursorIndexOfLocalityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_localityId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
          final int _cursorIndexOfGeocodeLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLatitude");
          final int _cursorIndexOfGeocodeLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLongitude");
          final int _cursorIndexOfCategory_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_category");
          // getCount presizes the list to the number of rows the query matched.
          final List<JourneyHistory> _result = new ArrayList<JourneyHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JourneyHistory _item;
            final Date _tmpLastSearchDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastSearchDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastSearchDate);
            }
            // A NULL lastSearchDate reaches the converter as null, and a null Date aborts the
            // whole read with IllegalStateException rather than skipping that row.
            final Date _tmp_1 = __converters.timestampToDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpLastSearchDate = _tmp_1;
            }
            final boolean _tmpWasRemovedByUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasRemovedByUser);
            // Any nonzero stored value reads back as true.
            _tmpWasRemovedByUser = _tmp_2 != 0;
            final JourneyHistory.Location _tmpLocationFrom;
            final String _tmpStopLabel;
            // Only the stop label is null-checked; the remaining from-location columns are read
            // straight into the Location constructor.
            if (_cursor.isNull(_cursorIndexOfStopLabel)) {
              _tmpStopLabel = null;
            } else {
              _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
            }
            final String _tmpLocalityId;
            _tmpLocalityId = _cursor.getString(_cursorIndexOfLocalityId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpGeocodeLatitude;
            _tmpGeocodeLatitude = _cursor.getDouble(_cursorIndexOfGeocodeLatitude);
            final double _tmpGeocodeLongitude;
            _tmpGeocodeLongitude = _cursor.getDouble(_cursorIndexOfGeocodeLongitude);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _tmpLocationFrom = new JourneyHistory.Location(_tmpStopLabel,_tmpLocalityId,_tmpName,_tmpGeocodeLatitude,_tmpGeocodeLongitude,_tmpCategory);
            final JourneyHistory.Location _tmpLocationTo;
            final String _tmpStopLabel_1;
            if (_cursor.isNull(_cursorIndexOfStopLabel_1)) {
              _tmpStopLabel_1 = null;
            } else {
              _tmpStopLabel_1 = _cursor.getString(_cursorIndexOfStopLabel_1);
            }
            final String _tmpLocalityId_1;
            _tmpLocalityId_1 = _cursor.getString(_cursorIndexOfLocalityId_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final double _tmpGeocodeLatitude_1;
            _tmpGeocodeLatitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLatitude_1);
            final double _tmpGeocodeLongitude_1;
            _tmpGeocodeLongitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLongitude_1);
            final String _tmpCategory_1;
            _tmpCategory_1 = _cursor.getString(_cursorIndexOfCategory_1);
            _tmpLocationTo = new JourneyHistory.Location(_tmpStopLabel_1,_tmpLocalityId_1,_tmpName_1,_tmpGeocodeLatitude_1,_tmpGeocodeLongitude_1,_tmpCategory_1);
            // The JourneyHistory constructor takes no id, so the key is read from the id column
            // and set afterwards.
            _item = new JourneyHistory(_tmpLocationFrom,_tmpLocationTo,_tmpLastSearchDate,_tmpWasRemovedByUser);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the query object to Room's pool
      // once nothing can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public JourneyHistory getJourneyHistory(final int id) {
    // LIMIT 1 stops after the first match on the id, which is the same key the delete and flag
    // statements bind.
    final String _sql = "SELECT * FROM journeyHistory WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchDate");
      final int _cursorIndexOfWasRemovedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRemovedByUser");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "from_stopLabel");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_localityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfGeocodeLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLatitude");
      final int _cursorIndexOfGeocodeLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLongitude");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "from_category");
      final int _cursorIndexOfStopLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_stopLabel");
      final int _cursorIndexOfLocalityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_localityId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfGeocodeLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLatitude");
      final int _cursorIndexOfGeocodeLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLongitude");
      final int _cursorIndexOfCategory_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_category");
      final JourneyHistory _result;
      // When no row has this id the cursor is empty and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final Date _tmpLastSearchDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastSearchDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastSearchDate);
        }
        final Date _tmp_1 = __converters.timestampToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpLastSearchDate = _tmp_1;
        }
        final boolean _tmpWasRemovedByUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasRemovedByUser);
        _tmpWasRemovedByUser = _tmp_2 != 0;
        final JourneyHistory.Location _tmpLocationFrom;
        final String _tmpStopLabel;
        if (_cursor.isNull(_cursorIndexOfStopLabel)) {
          _tmpStopLabel = null;
        } else {
          _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
        }
        final String _tmpLocalityId;
        _tmpLocalityId = _cursor.getString(_cursorIndexOfLocalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final double _tmpGeocodeLatitude;
        _tmpGeocodeLatitude = _cursor.getDouble(_cursorIndexOfGeocodeLatitude);
        final double _tmpGeocodeLongitude;
        _tmpGeocodeLongitude = _cursor.getDouble(_cursorIndexOfGeocodeLongitude);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _tmpLocationFrom = new JourneyHistory.Location(_tmpStopLabel,_tmpLocalityId,_tmpName,_tmpGeocodeLatitude,_tmpGeocodeLongitude,_tmpCategory);
        final JourneyHistory.Location _tmpLocationTo;
        final String _tmpStopLabel_1;
        if (_cursor.isNull(_cursorIndexOfStopLabel_1)) {
          _tmpStopLabel_1 = null;
        } else {
          _tmpStopLabel_1 = _cursor.getString(_cursorIndexOfStopLabel_1);
        }
        final String _tmpLocalityId_1;
        _tmpLocalityId_1 = _cursor.getString(_cursorIndexOfLocalityId_1);
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        final double _tmpGeocodeLatitude_1;
        _tmpGeocodeLatitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLatitude_1);
        final double _tmpGeocodeLongitude_1;
        _tmpGeocodeLongitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLongitude_1);
        final String _tmpCategory_1;
        _tmpCategory_1 = _cursor.getString(_cursorIndexOfCategory_1);
        _tmpLocationTo = new JourneyHistory.Location(_tmpStopLabel_1,_tmpLocalityId_1,_tmpName_1,_tmpGeocodeLatitude_1,_tmpGeocodeLongitude_1,_tmpCategory_1);
        _result = new JourneyHistory(_tmpLocationFrom,_tmpLocationTo,_tmpLastSearchDate,_tmpWasRemovedByUser);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observable query, this one-shot read releases its query object right after use.
      _statement.release();
    }
  }

  @Override
  public List<JourneyHistory> getJourneyHistoryList() {
    // There is no wasRemovedByUser filter here, so rows cleared by clearJourneyHistoryAt are
    // included, newest lastSearchDate first; an empty table yields an empty list.
    final String _sql = "SELECT * FROM journeyHistory ORDER BY lastSearchDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSearchDate");
      final int _cursorIndexOfWasRemovedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRemovedByUser");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "from_stopLabel");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_localityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfGeocodeLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLatitude");
      final int _cursorIndexOfGeocodeLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "from_geocodeLongitude");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "from_category");
      final int _cursorIndexOfStopLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_stopLabel");
      final int _cursorIndexOfLocalityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_localityId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfGeocodeLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLatitude");
      final int _cursorIndexOfGeocodeLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_geocodeLongitude");
      final int _cursorIndexOfCategory_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_category");
      final List<JourneyHistory> _result = new ArrayList<JourneyHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JourneyHistory _item;
        final Date _tmpLastSearchDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastSearchDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastSearchDate);
        }
        final Date _tmp_1 = __converters.timestampToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpLastSearchDate = _tmp_1;
        }
        final boolean _tmpWasRemovedByUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasRemovedByUser);
        _tmpWasRemovedByUser = _tmp_2 != 0;
        final JourneyHistory.Location _tmpLocationFrom;
        final String _tmpStopLabel;
        if (_cursor.isNull(_cursorIndexOfStopLabel)) {
          _tmpStopLabel = null;
        } else {
          _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
        }
        final String _tmpLocalityId;
        _tmpLocalityId = _cursor.getString(_cursorIndexOfLocalityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final double _tmpGeocodeLatitude;
        _tmpGeocodeLatitude = _cursor.getDouble(_cursorIndexOfGeocodeLatitude);
        final double _tmpGeocodeLongitude;
        _tmpGeocodeLongitude = _cursor.getDouble(_cursorIndexOfGeocodeLongitude);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _tmpLocationFrom = new JourneyHistory.Location(_tmpStopLabel,_tmpLocalityId,_tmpName,_tmpGeocodeLatitude,_tmpGeocodeLongitude,_tmpCategory);
        final JourneyHistory.Location _tmpLocationTo;
        final String _tmpStopLabel_1;
        if (_cursor.isNull(_cursorIndexOfStopLabel_1)) {
          _tmpStopLabel_1 = null;
        } else {
          _tmpStopLabel_1 = _cursor.getString(_cursorIndexOfStopLabel_1);
        }
        final String _tmpLocalityId_1;
        _tmpLocalityId_1 = _cursor.getString(_cursorIndexOfLocalityId_1);
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        final double _tmpGeocodeLatitude_1;
        _tmpGeocodeLatitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLatitude_1);
        final double _tmpGeocodeLongitude_1;
        _tmpGeocodeLongitude_1 = _cursor.getDouble(_cursorIndexOfGeocodeLongitude_1);
        final String _tmpCategory_1;
        _tmpCategory_1 = _cursor.getString(_cursorIndexOfCategory_1);
        _tmpLocationTo = new JourneyHistory.Location(_tmpStopLabel_1,_tmpLocalityId_1,_tmpName_1,_tmpGeocodeLatitude_1,_tmpGeocodeLongitude_1,_tmpCategory_1);
        _item = new JourneyHistory(_tmpLocationFrom,_tmpLocationTo,_tmpLastSearchDate,_tmpWasRemovedByUser);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter classes are declared as required; the Converters this
   * class uses comes from its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the given history entry inside a transaction.
   */
  private static class DeleteJourneyHistoryCallable implements Callable<Void> {

    JourneyHistory history;

    JourneyHistoryDao_Impl daoImpl;

    DeleteJourneyHistoryCallable(JourneyHistoryDao_Impl daoImpl, JourneyHistory journeyHistory) {
      super();
      this.daoImpl = daoImpl;
      this.history = journeyHistory;
    }

    @Override
    public Void call() {
      // Uses the same commit-or-roll-back pattern as the public write methods, reaching the
      // private fields through the static accessors.
      JourneyHistoryDao_Impl.getDatabase(daoImpl).beginTransaction();
      try {
        // handle() binds only the entity's id into DELETE ... WHERE id = ?, so an outdated copy of
        // an entry still removes the stored row with that id.
        JourneyHistoryDao_Impl.getDeletionAdapter(daoImpl).handle(history);
        JourneyHistoryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
        return null;
      } finally {
        JourneyHistoryDao_Impl.getDatabase(daoImpl).endTransaction();
      }
    }
  }

  /**
   * Deletes the history entry with the given id inside a transaction.
   */
  private static class DeleteJourneyHistoryByIdCallable implements Callable<Void> {

    int id;

    JourneyHistoryDao_Impl daoImpl;

    DeleteJourneyHistoryByIdCallable(JourneyHistoryDao_Impl daoImpl, int id) {
      super();
      this.daoImpl = daoImpl;
      this.id = id;
    }

    @Override
    public Void call() {
      // Borrows the shared delete-by-id statement, the same instance deleteJourneyHistoryAt uses,
      // and returns it in the outer finally.
      SupportSQLiteStatement _stmt = JourneyHistoryDao_Impl.getDeleteByIdStatement(daoImpl).acquire();
      _stmt.bindLong(1, this.id);
      try {
        JourneyHistoryDao_Impl.getDatabase(daoImpl).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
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
}
