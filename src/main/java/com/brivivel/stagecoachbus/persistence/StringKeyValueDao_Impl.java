package com.brivivel.stagecoachbus.persistence;

import V5.g_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.h_2;
import androidx.room.u_2;
import androidx.room.v_2;

import com.brivivel.stagecoachbus.model.StringKeyValue;

import d0.a_2;
import d0.b_2;

import f0.k_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StringKeyValueDao_Impl implements StringKeyValueDao {
  private final RoomDatabase database;

  private final h_2 insertionAdapter;

  public StringKeyValueDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new h_2(database) {
      @Override
      @NonNull
      protected String e() {
        // INSERT OR REPLACE means a row that clashes with an existing key is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `stringKeyValue` (`keyValue`,`value`) VALUES (?,?)";
      }

      @Override
      protected void i(@NonNull final k_2 statement, @NonNull final Object entity) {
        bindValues(statement, (StringKeyValue) entity);
      }

      protected void bindValues(@NonNull final k_2 statement,
          @NonNull final StringKeyValue entity) {
        // keyValue is bound with no null branch, while value may be absent.
        statement.C(1, entity.getKeyValue());
        if (entity.getValue() == null) {
          statement.Z0(2);
        } else {
          statement.C(2, entity.getValue());
        }
      }
    };
  }

  @Override
  public void insert(final StringKeyValue text) {
    this.database.d();
    this.database.e();
    try {
      this.insertionAdapter.k(text);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.i();
    }
  }

  @Override
  public StringKeyValue findByKey(final String key) {
    final String _sql = "SELECT * FROM stringKeyValue WHERE keyValue = ?";
    final u_2 _statement = u_2.h(_sql, 1);
    _statement.C(1, key);
    this.database.d();
    final Cursor _cursor = b_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKeyValue = a_2.d(_cursor, "keyValue");
      final int _cursorIndexOfValue = a_2.d(_cursor, "value");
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
      // The cursor is closed before the statement is released, and both happen even if reading a
      // column throws.
      _cursor.close();
      _statement.y();
    }
  }

  @Override
  public g_2 observeByKey(final String key) {
    final String _sql = "SELECT * FROM stringKeyValue WHERE keyValue = ?";
    final u_2 _statement = u_2.h(_sql, 1);
    // The key is bound once, here. Every run of the returned query uses the key passed in this
    // call.
    _statement.C(1, key);
    return v_2.a(this.database, false, new String[]{"stringKeyValue"}, new Callable<StringKeyValue>() {
      @Override
      public StringKeyValue call() throws Exception {
        final Cursor _cursor = b_2.b(StringKeyValueDao_Impl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfKeyValue = a_2.d(_cursor, "keyValue");
          final int _cursorIndexOfValue = a_2.d(_cursor, "value");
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

      // The statement is released only on finalize, since each run of call reuses it with the same
      // bound key.
      @Override
      protected void finalize() {
        _statement.y();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
