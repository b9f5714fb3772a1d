/*
 * Implements MerchantReferenceDao against the merchantReference table of a Room database. Writes
 * go through a reusable insert adapter and a shared delete statement, each inside its own
 * transaction. The three reads each bind a query, walk the cursor and map every row to a
 * MerchantReference with the same column-by-column code. Dates pass through one Converters
 * instance as Long timestamps in both directions, so the expiry filter compares numbers. The
 * reactive read runs its query again whenever Room reports that merchantReference changed.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.brivivel.stagecoachbus.model.MerchantReference;
import com.brivivel.stagecoachbus.persistence.converter.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MerchantReferenceDao_Impl implements MerchantReferenceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MerchantReference> insertionAdapter;

  // One Converters instance serves both binding and reading, so Date to Long and back follow the
  // same rules.
  private final Converters converters = new Converters();

  // Reusable compiled DELETE; every acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement deleteStatement;

  public MerchantReferenceDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MerchantReference>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces the old row instead of
        // failing, so saving the same reference again overwrites it.
        return "INSERT OR REPLACE INTO `merchantReference` (`customerUuid`,`purchaseTime`,`expirationDate`,`merchantReference`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MerchantReference value) {
        bindMerchantReference(stmt, value);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merchantReference WHERE customerUuid = ? AND merchantReference = ?";
        return _query;
      }
    };
  }

  // Binds one entity to the four placeholders in the order customerUuid, purchaseTime,
  // expirationDate, merchantReference. The uuid is bound with no null check, while a null date or
  // reference is bound as SQL NULL.
  protected void bindMerchantReference(final SupportSQLiteStatement statement, final MerchantReference value) {
    statement.bindString(1, value.getCustomerUuid());
    final Long _tmp;
    // The null check is needed because bindLong takes a primitive, and unboxing a null Long would
    // throw.
    _tmp = converters.dateToTimestamp(value.getPurchaseTime());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = converters.dateToTimestamp(value.getExpirationDate());
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp_1);
    }
    if (value.getMerchantReference() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getMerchantReference());
    }
  }

  @Override
  public void insertMerchantReference(final MerchantReference merchantReference) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on the
    // same thread.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the insert back.
      this.insertionAdapter.insert(merchantReference);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteMerchantReference(final String uuid, final String merchantReference) {
    this.database.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens, and the outer finally releases the shared
    // statement even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    _argIndex = 2;
    _stmt.bindString(_argIndex, merchantReference);
    try {
      this.database.beginTransaction();
      try {
        // Removes the rows matching both uuid and reference; zero matches is not an error.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MerchantReference>> getMerchantReferenceReactive(final String uuid,
      final Date expirationFilterDate) {
    // The >= test keeps references expiring at or after the filter: with filter 1000, expiry 1000
    // and 1500 stay and 999 is dropped. A NULL expiry never matches, and a null filter binds NULL,
    // so then no row matches.
    final String _sql = "SELECT * FROM merchantReference WHERE customerUuid = ? AND expirationDate >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex = 2;
    final Long _tmp;
    _tmp = converters.dateToTimestamp(expirationFilterDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Room runs the callable again each time merchantReference is reported changed and emits a
    // fresh list; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(this.database, false, new String[] {"merchantReference"}, new Callable<List<MerchantReference>>() {
      
      @Override
      public List<MerchantReference> call() {
        // The same bound statement serves every run of the query, which is why it is released only
        // in finalize and not here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order; a missing column
          // throws.
          final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfMerchantReference = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantReference");
          // Sizing the list to the row count avoids growing it during the loop.
          final List<MerchantReference> _result = new ArrayList<MerchantReference>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MerchantReference _item;
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            // customerUuid goes to the constructor with no NULL check; the other three fields are
            // set afterwards and may each end up null.
            _item = new MerchantReference(_tmpCustomerUuid);
            final Long _tmpPurchaseTime;
            // Checked for NULL first because getLong would return a number rather than null,
            // turning a missing date into a real timestamp.
            if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
              _tmpPurchaseTime = null;
            } else {
              _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            }
            final Date _tmpPurchaseTime_1;
            _tmpPurchaseTime_1 = converters.timestampToDate(_tmpPurchaseTime);
            _item.setPurchaseTime(_tmpPurchaseTime_1);
            final Long _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            final Date _tmpExpirationDate_1;
            _tmpExpirationDate_1 = converters.timestampToDate(_tmpExpirationDate);
            _item.setExpirationDate(_tmpExpirationDate_1);
            final String _tmpMerchantReference;
            if (_cursor.isNull(_cursorIndexOfMerchantReference)) {
              _tmpMerchantReference = null;
            } else {
              _tmpMerchantReference = _cursor.getString(_cursorIndexOfMerchantReference);
            }
            _item.setMerchantReference(_tmpMerchantReference);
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

  @Override
  public List<MerchantReference> getMerchantReferencesSync(final String uuid,
      final Date expirationFilterDate) {
    final String _sql = "SELECT * FROM merchantReference WHERE customerUuid = ? AND expirationDate >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex = 2;
    final Long _tmp;
    _tmp = converters.dateToTimestamp(expirationFilterDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Binding happens before this guard, and the query then runs on the calling thread, blocking
    // it.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfMerchantReference = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantReference");
      final List<MerchantReference> _result = new ArrayList<MerchantReference>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerchantReference _item;
        final String _tmpCustomerUuid;
        _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        _item = new MerchantReference(_tmpCustomerUuid);
        final Long _tmpPurchaseTime;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmpPurchaseTime = null;
        } else {
          _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime_1;
        _tmpPurchaseTime_1 = this.converters.timestampToDate(_tmpPurchaseTime);
        _item.setPurchaseTime(_tmpPurchaseTime_1);
        final Long _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        final Date _tmpExpirationDate_1;
        _tmpExpirationDate_1 = this.converters.timestampToDate(_tmpExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate_1);
        final String _tmpMerchantReference;
        if (_cursor.isNull(_cursorIndexOfMerchantReference)) {
          _tmpMerchantReference = null;
        } else {
          _tmpMerchantReference = _cursor.getString(_cursorIndexOfMerchantReference);
        }
        _item.setMerchantReference(_tmpMerchantReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the reactive read, this statement is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  @Override
  public List<MerchantReference> getAllMerchantReference() {
    // Same row mapping as the filtered reads but with no WHERE clause, so expired references and
    // ones with NULL dates are included; an empty table gives an empty list.
    final String _sql = "SELECT * FROM merchantReference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfMerchantReference = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantReference");
      final List<MerchantReference> _result = new ArrayList<MerchantReference>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MerchantReference _item;
        final String _tmpCustomerUuid;
        _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        _item = new MerchantReference(_tmpCustomerUuid);
        final Long _tmpPurchaseTime;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmpPurchaseTime = null;
        } else {
          _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime_1;
        _tmpPurchaseTime_1 = this.converters.timestampToDate(_tmpPurchaseTime);
        _item.setPurchaseTime(_tmpPurchaseTime_1);
        final Long _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        final Date _tmpExpirationDate_1;
        _tmpExpirationDate_1 = this.converters.timestampToDate(_tmpExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate_1);
        final String _tmpMerchantReference;
        if (_cursor.isNull(_cursorIndexOfMerchantReference)) {
          _tmpMerchantReference = null;
        } else {
          _tmpMerchantReference = _cursor.getString(_cursorIndexOfMerchantReference);
        }
        _item.setMerchantReference(_tmpMerchantReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
