/*
 * Stores and reads operating-company items in the opcoItem table through Room. The constructor
 * builds a reusable insert adapter and a shared delete statement, and the two write methods run
 * these inside explicit transactions. Two readers map every row back into OpcoItem objects: one
 * returns a Flowable that re-queries whenever the table changes, the other is a blocking call.
 * Five columns are plain strings, while content areas pass through the converters field, which
 * serializes them into one text column on write and parses them back on read.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.brivivel.stagecoachbus.model.opco.OpcoItem;
import com.brivivel.stagecoachbus.persistence.converter.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OpcoDao_Impl implements OpcoDao {
  /**
   * Database that every statement runs on; the write methods open and close their transactions on
   * it.
   */
  private final RoomDatabase database;

  /**
   * Compiled INSERT statement, held as a raw type; bind casts each entity to OpcoItem before
   * binding its fields.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Created here instead of being supplied by the database, which is why getRequiredConverters
   * returns an empty list.
   */
  private final Converters converters = new Converters();

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement deleteStatement;

  public OpcoDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one overwrite it instead of
        // failing; the six placeholders are filled in this column order by bindValues.
        return "INSERT OR REPLACE INTO `opcoItem` (`name`,`tisCodes`,`extraTISCodes`,`avlCodes`,`opcoCode`,`contentAreas`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Object entity) {
        bindValues(statement, (OpcoItem) entity);
      }

      // Placeholder indexes are 1-based and must match the column list in createQuery; each
      // nullable field is bound with bindNull instead of being passed as null.
      protected void bindValues(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OpcoItem entity) {
        statement.bindString(1, entity.getName());
        if (entity.getTisCodes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTisCodes());
        }
        if (entity.getExtraTISCodes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExtraTISCodes());
        }
        if (entity.getAvlCodes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvlCodes());
        }
        if (entity.getOpcoCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOpcoCode());
        }
        final String _tmp;
        // Null content areas skip the converter and are stored as SQL NULL; any other value is
        // turned into one string for column 6.
        _tmp = entity.getContentAreas() == null ? null : OpcoDao_Impl.this.converters.fromContentAreas(entity.getContentAreas());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM opcoItem";
        return _query;
      }
    };
  }

  @Override
  public void insertOpcoItems(final List<OpcoItem> opcoItems) {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any item rolls back the earlier
    // inserts from the same call.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(opcoItems);
      this.database.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls it back.
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllOpcoItems() {
    this.database.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared pool even if the
    // delete or the transaction throws.
    final SupportSQLiteStatement statement = this.deleteStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteStatement.release(statement);
    }
  }

  @Override
  public Flowable<List<OpcoItem>> getOpcoItems() {
    final String _sql = "SELECT * FROM opcoItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscription and again whenever Room invalidates the opcoItem
    // table, for example after insertOpcoItems or deleteAllOpcoItems; the same query object serves
    // every run.
    return RxRoom.createFlowable(this.database, false, new String[]{"opcoItem"}, new Callable<List<OpcoItem>>() {
      @Override
      public List<OpcoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(OpcoDao_Impl.this.database, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their order; a missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTisCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "tisCodes");
          final int _cursorIndexOfExtraTISCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTISCodes");
          final int _cursorIndexOfAvlCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "avlCodes");
          final int _cursorIndexOfOpcoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "opcoCode");
          final int _cursorIndexOfContentAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAreas");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<OpcoItem> _result = new ArrayList<OpcoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OpcoItem _item;
            _item = new OpcoItem();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpTisCodes;
            if (_cursor.isNull(_cursorIndexOfTisCodes)) {
              _tmpTisCodes = null;
            } else {
              _tmpTisCodes = _cursor.getString(_cursorIndexOfTisCodes);
            }
            _item.setTisCodes(_tmpTisCodes);
            final String _tmpExtraTISCodes;
            if (_cursor.isNull(_cursorIndexOfExtraTISCodes)) {
              _tmpExtraTISCodes = null;
            } else {
              _tmpExtraTISCodes = _cursor.getString(_cursorIndexOfExtraTISCodes);
            }
            _item.setExtraTISCodes(_tmpExtraTISCodes);
            final String _tmpAvlCodes;
            if (_cursor.isNull(_cursorIndexOfAvlCodes)) {
              _tmpAvlCodes = null;
            } else {
              _tmpAvlCodes = _cursor.getString(_cursorIndexOfAvlCodes);
            }
            _item.setAvlCodes(_tmpAvlCodes);
            final String _tmpOpcoCode;
            if (_cursor.isNull(_cursorIndexOfOpcoCode)) {
              _tmpOpcoCode = null;
            } else {
              _tmpOpcoCode = _cursor.getString(_cursorIndexOfOpcoCode);
            }
            _item.setOpcoCode(_tmpOpcoCode);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentAreas)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentAreas);
            }
            // Mirrors the write path: NULL stays null, and any text is parsed back by the
            // converter.
            _item.setContentAreas(_tmp == null ? null : OpcoDao_Impl.this.converters.toContentAreas(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query has to outlive each call because the Flowable may re-run it, so it is released
        // only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<OpcoItem> getOpcoItemsSync() {
    final String _sql = "SELECT * FROM opcoItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Same mapping as the Flowable reader, run once on the calling thread.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTisCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "tisCodes");
      final int _cursorIndexOfExtraTISCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTISCodes");
      final int _cursorIndexOfAvlCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "avlCodes");
      final int _cursorIndexOfOpcoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "opcoCode");
      final int _cursorIndexOfContentAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAreas");
      final List<OpcoItem> _result = new ArrayList<OpcoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OpcoItem _item;
        _item = new OpcoItem();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTisCodes;
        if (_cursor.isNull(_cursorIndexOfTisCodes)) {
          _tmpTisCodes = null;
        } else {
          _tmpTisCodes = _cursor.getString(_cursorIndexOfTisCodes);
        }
        _item.setTisCodes(_tmpTisCodes);
        final String _tmpExtraTISCodes;
        if (_cursor.isNull(_cursorIndexOfExtraTISCodes)) {
          _tmpExtraTISCodes = null;
        } else {
          _tmpExtraTISCodes = _cursor.getString(_cursorIndexOfExtraTISCodes);
        }
        _item.setExtraTISCodes(_tmpExtraTISCodes);
        final String _tmpAvlCodes;
        if (_cursor.isNull(_cursorIndexOfAvlCodes)) {
          _tmpAvlCodes = null;
        } else {
          _tmpAvlCodes = _cursor.getString(_cursorIndexOfAvlCodes);
        }
        _item.setAvlCodes(_tmpAvlCodes);
        final String _tmpOpcoCode;
        if (_cursor.isNull(_cursorIndexOfOpcoCode)) {
          _tmpOpcoCode = null;
        } else {
          _tmpOpcoCode = _cursor.getString(_cursorIndexOfOpcoCode);
        }
        _item.setOpcoCode(_tmpOpcoCode);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentAreas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentAreas);
        }
        _item.setContentAreas(_tmp == null ? null : converters.toContentAreas(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight after the single read, unlike the Flowable reader, which keeps its query
      // alive.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because converters is instantiated directly in this class.
    return Collections.emptyList();
  }
}
