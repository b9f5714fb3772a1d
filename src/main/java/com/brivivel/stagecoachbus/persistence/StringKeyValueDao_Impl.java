/*
 * Persists key-value string pairs in the stringKeyValue table through Room. The constructor
 * prepares an INSERT OR REPLACE adapter, which insertStringKeyValue runs inside a transaction. Two
 * lookups query by keyValue: one is blocking, and the other is a Flowable that re-runs when the
 * table changes. Both build a StringKeyValue from the first matching row at most, and produce null
 * when no row matches.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.brivivel.stagecoachbus.model.StringKeyValue;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StringKeyValueDao_Impl implements StringKeyValueDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  public StringKeyValueDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row is replaced instead of raising a constraint error, so writing an
        // existing key overwrites its value.
        return "INSERT OR REPLACE INTO `stringKeyValue` (`keyValue`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Object entity) {
        bindValues(statement, (StringKeyValue) entity);
      }

      protected void bindValues(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StringKeyValue entity) {
        // The key is always bound as text, while the value may be stored as SQL NULL.
        statement.bindString(1, entity.getKeyValue());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }
    };
  }

  @Override
  public void insertStringKeyValue(final StringKeyValue text) {
    this.database.assertNotSuspendingTransaction();
    // Even a single-row insert is wrapped in a transaction; it commits only if
    // setTransactionSuccessful runs before endTransaction.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(text);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public StringKeyValue getStringKeyValue(final String key) {
    final String _sql = "SELECT * FROM stringKeyValue WHERE keyValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The key is bound once, before the query runs; a key with no stored row leaves the cursor
    // empty.
    _statement.bindString(1, key);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keyValue");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final StringKeyValue _result;
      // Only the first row is read; when there is no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new StringKeyValue(_tmpKeyValue,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<StringKeyValue> getStringKeyValueFlowable(final String key) {
    final String _sql = "SELECT * FROM stringKeyValue WHERE keyValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding happens when the Flowable is built, so every re-run after a table change uses this
    // same key.
    _statement.bindString(1, key);
    // Room re-queries after any write to stringKeyValue, not only writes to this key, so
    // subscribers can receive repeated equal values; RxRoom turns a null result into no emission.
    return RxRoom.createFlowable(this.database, false, new String[]{"stringKeyValue"}, new Callable<StringKeyValue>() {
      @Override
      public StringKeyValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(StringKeyValueDao_Impl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keyValue");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final StringKeyValue _result;
          if(_cursor.moveToFirst()) {
            final String _tmpKeyValue;
            _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new StringKeyValue(_tmpKeyValue,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because the Flowable may run the
        // query many times.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The two string columns need no type converters.
    return Collections.emptyList();
  }
}
