/*
 * Stores ticket duration categories in the Room table ticket_duration_categories. Inserts bind
 * each item's name and label to a replace-on-conflict statement inside one transaction. Reads
 * return a Flowable that runs the select again whenever Room reports the table changed, mapping
 * every row into a DurationCategory.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.brivivel.stagecoachbus.model.ticket.DurationCategory;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DurationCategoriesDao_Impl implements DurationCategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DurationCategory> __insertionAdapterOfDurationCategory;

  public DurationCategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDurationCategory = new EntityInsertionAdapter<DurationCategory>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key overwrites the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ticket_duration_categories` (`name`,`label`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DurationCategory value) {
        // The bind positions follow the column order in the statement: 1 is name and 2 is label.
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getLabel());
      }
    };
  }

  // Delegates to the interface's default implementation.
  @Override
  public Completable saveDurationCategories(final List<DurationCategory> durationCategories) {
    return DurationCategoriesDao.DefaultImpls.saveDurationCategories(this, durationCategories);
  }

  @Override
  public void insertDurationCategories(final List<DurationCategory> durationCategories) {
    // The method blocks the calling thread and does all of its work synchronously inside the
    // transaction below.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any item throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDurationCategory.insert(durationCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DurationCategory>> getTicketDurationCategories() {
    final String _sql = "SELECT * FROM ticket_duration_categories";
    // The statement takes 0 bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a new emission. Each emission runs
    // call() again with the same statement.
    return RxRoom.createFlowable(__db, false, new String[]{"ticket_duration_categories"}, new Callable<List<DurationCategory>>() {
      @Override
      public List<DurationCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This throws if a column is missing, rather than reading from the wrong index.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<DurationCategory> _result = new ArrayList<DurationCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DurationCategory _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item = new DurationCategory(_tmpName,_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because the Flowable may
        // rerun the query many times.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
