/*
 * Stores and reads QrTicketItem rows in fail_activated_tickets through one shared RoomDatabase.
 * Writes use two adapters built once in the constructor: an INSERT OR REPLACE adapter that fills
 * all 22 columns, and a delete adapter keyed by uniqueId. The adapter turns three Date values into
 * longs through Converters and two enums into their names, and the readers undo the same steps.
 * insertQrTicket and delete return Completables and getQrTicketItemSingle returns a Single, and
 * none of these touch the database until subscribed. deleteQrTickets and
 * getFailActivatedTicketsSync run at once and first check that they are off the main thread.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.brivivel.stagecoachbus.model.ticket.QrTicketItem;
import com.brivivel.stagecoachbus.persistence.converter.Converters;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for the fail_activated_tickets table. Each row maps to a QrTicketItem through
 * 22 columns. Delete keys off uniqueId, while deleteQrTickets and getQrTicketItemSingle match on the
 * uuid column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailActivatedTicketsDao_Impl implements FailActivatedTicketsDao {
  // Shared by every method; it supplies the statements, the cursors and the transactions that wrap
  // each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertQrTicket for every insert.
  private final EntityInsertionAdapter<QrTicketItem> __insertionAdapterOfQrTicketItem;

  // One Converters instance serves both the binding and the reading of expiryDate, validFromUTC
  // and validToUTC, so writes and reads convert dates the same way.
  private final Converters __converters = new Converters();

  // Reused by delete; it binds only uniqueId, so no other property of the passed item affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<QrTicketItem> __deletionAdapterOfQrTicketItem;

  // Both adapters are tied to the database given here, so it must be the RoomDatabase that owns
  // fail_activated_tickets.
  public FailActivatedTicketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQrTicketItem = new EntityInsertionAdapter<QrTicketItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes what each placeholder means, so bind must fill index 1 with
        // uniqueId through index 22 with activationUuid in exactly this order. With OR REPLACE, a
        // row that clashes on a key of the table is overwritten instead of making the insert fail.
        return "INSERT OR REPLACE INTO `fail_activated_tickets` (`uniqueId`,`secret`,`uuid`,`expiryDateWrapper`,`expiryDate`,`status`,`field3`,`field4`,`field5`,`field6`,`field7`,`field8`,`field11`,`field14`,`validFromUTCWrapper`,`validFromUTC`,`validToUTCWrapper`,`validToUTC`,`remainingActivations`,`canBeDeactivated`,`pickUpStatus`,`activationUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each insert. It fills placeholders 1 to 22 from the item's
      // getters, so a new column needs a matching change here, in the query text and in both
      // readers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final QrTicketItem value) {
        // uniqueId has no NULL branch, unlike the text columns after it, so getUniqueId must
        // return a value here.
        stmt.bindString(1, value.getUniqueId());
        // Each nullable column follows the same pattern: a null property becomes SQL NULL,
        // otherwise the value is bound. Reads can therefore tell a missing value from an empty
        // one.
        if (value.getSecret() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSecret());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getExpiryDateWrapper() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiryDateWrapper());
        }
        // The date goes through the shared converter. If the converter returns null the column is
        // NULL, otherwise the long it returns is stored. validFromUTC at 16 and validToUTC at 18
        // are handled the same way.
        final Long _tmp = __converters.dateToTimestamp(value.getExpiryDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          // Stored as the exact constant name through the helper, so ACTIVATED is written as
          // "ACTIVATED".
          stmt.bindString(6, __QRTicketTypeStatus_enumToString(value.getStatus()));
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getField4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField4());
        }
        if (value.getField5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField5());
        }
        if (value.getField6() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getField6());
        }
        if (value.getField7() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getField7());
        }
        if (value.getField8() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getField8());
        }
        if (value.getField11() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getField11());
        }
        if (value.getField14() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getField14());
        }
        if (value.getValidFromUTCWrapper() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidFromUTCWrapper());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getValidFromUTC());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getValidToUTCWrapper() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidToUTCWrapper());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getValidToUTC());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // Stored as a plain int with no null case.
        stmt.bindLong(19, value.getRemainingActivations());
        // Stored as 1 or 0; the readers turn any nonzero value back into true.
        final int _tmp_3 = value.getCanBeDeactivated() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // There is no null check here, so getPickUpStatus must be non-null: a null would make the
        // helper's switch throw.
        stmt.bindString(21, __PickUpStatus_enumToString(value.getPickUpStatus()));
        if (value.getActivationUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getActivationUuid());
        }
      }
    };
    this.__deletionAdapterOfQrTicketItem = new EntityDeletionOrUpdateAdapter<QrTicketItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only uniqueId decides which row matches.
        return "DELETE FROM `fail_activated_tickets` WHERE `uniqueId` = ?";
      }

      // Binds the one key placeholder from the item passed to handle.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final QrTicketItem value) {
        stmt.bindString(1, value.getUniqueId());
      }
    };
  }

  // Deletes every row whose uuid column equals one of the given strings, synchronously and in one
  // transaction. The list must hold only non-null Strings.
  @Override
  public void deleteQrTickets(final List<String> activationUuids) {
    // Room throws here when this runs on the main thread, unless the database was built to allow
    // main-thread queries, so nothing is compiled in that case.
    __db.assertNotMainThread();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM fail_activated_tickets WHERE uuid IN (");
    final int _inputSize = activationUuids.size();
    // Adds one placeholder per uuid, so three uuids give "uuid IN (?,?,?)"; the SQL text changes
    // with the size of the list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the SQL depends on how many uuids there are.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based and are bound in list order from 1 to size; a duplicate uuid just
    // binds the same value twice.
    for (String _item : activationUuids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens, and only the execution
    // runs inside it. If executeUpdateDelete throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final QrTicketItem ticket) {
    // Nothing runs until the Completable is subscribed, and each subscription deletes again on
    // whatever thread the subscription uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A ticket whose uniqueId matches no row deletes nothing, and the Completable still
          // completes.
          __deletionAdapterOfQrTicketItem.handle(ticket);
          // Reached only when handle returns normally; otherwise endTransaction rolls back and the
          // exception reaches the subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertQrTicket(final QrTicketItem ticket) {
    // Deferred like delete: the insert runs once per subscription, and each run replaces any row
    // that has the same key.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Fills all 22 columns through the adapter's bind.
          __insertionAdapterOfQrTicketItem.insert(ticket);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<QrTicketItem> getFailActivatedTicketsSync() {
    // Reads the whole table with no ORDER BY, so the list keeps whatever order SQLite returns.
    final String _sql = "SELECT * FROM fail_activated_tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfExpiryDateWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDateWrapper");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
      final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
      final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
      final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
      final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
      final int _cursorIndexOfValidFromUTCWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTCWrapper");
      final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
      final int _cursorIndexOfValidToUTCWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTCWrapper");
      final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
      final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
      final int _cursorIndexOfCanBeDeactivated = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeDeactivated");
      final int _cursorIndexOfPickUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStatus");
      final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<QrTicketItem> _result = new ArrayList<QrTicketItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QrTicketItem _item;
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        // The item is built from uniqueId first, then every other column is set through its setter
        // in column order.
        _item = new QrTicketItem(_tmpUniqueId);
        final String _tmpSecret;
        if (_cursor.isNull(_cursorIndexOfSecret)) {
          _tmpSecret = null;
        } else {
          _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
        }
        _item.setSecret(_tmpSecret);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpExpiryDateWrapper;
        if (_cursor.isNull(_cursorIndexOfExpiryDateWrapper)) {
          _tmpExpiryDateWrapper = null;
        } else {
          _tmpExpiryDateWrapper = _cursor.getString(_cursorIndexOfExpiryDateWrapper);
        }
        _item.setExpiryDateWrapper(_tmpExpiryDateWrapper);
        final Date _tmpExpiryDate;
        final Long _tmp;
        // Dates reverse the insert path. A NULL column passes null to timestampToDate, and
        // otherwise the stored long is passed.
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = __converters.timestampToDate(_tmp);
        _item.setExpiryDate(_tmpExpiryDate);
        final QrTicketItem.QRTicketTypeStatus _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          // The text must match a QRTicketTypeStatus name exactly; anything else makes the helper
          // throw IllegalArgumentException.
          _tmpStatus = __QRTicketTypeStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        }
        _item.setStatus(_tmpStatus);
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _item.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(_cursorIndexOfField4)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(_cursorIndexOfField4);
        }
        _item.setField4(_tmpField4);
        final String _tmpField5;
        if (_cursor.isNull(_cursorIndexOfField5)) {
          _tmpField5 = null;
        } else {
          _tmpField5 = _cursor.getString(_cursorIndexOfField5);
        }
        _item.setField5(_tmpField5);
        final String _tmpField6;
        if (_cursor.isNull(_cursorIndexOfField6)) {
          _tmpField6 = null;
        } else {
          _tmpField6 = _cursor.getString(_cursorIndexOfField6);
        }
        _item.setField6(_tmpField6);
        final String _tmpField7;
        if (_cursor.isNull(_cursorIndexOfField7)) {
          _tmpField7 = null;
        } else {
          _tmpField7 = _cursor.getString(_cursorIndexOfField7);
        }
        _item.setField7(_tmpField7);
        final String _tmpField8;
        if (_cursor.isNull(_cursorIndexOfField8)) {
          _tmpField8 = null;
        } else {
          _tmpField8 = _cursor.getString(_cursorIndexOfField8);
        }
        _item.setField8(_tmpField8);
        final String _tmpField11;
        if (_cursor.isNull(_cursorIndexOfField11)) {
          _tmpField11 = null;
        } else {
          _tmpField11 = _cursor.getString(_cursorIndexOfField11);
        }
        _item.setField11(_tmpField11);
        final String _tmpField14;
        if (_cursor.isNull(_cursorIndexOfField14)) {
          _tmpField14 = null;
        } else {
          _tmpField14 = _cursor.getString(_cursorIndexOfField14);
        }
        _item.setField14(_tmpField14);
        final String _tmpValidFromUTCWrapper;
        if (_cursor.isNull(_cursorIndexOfValidFromUTCWrapper)) {
          _tmpValidFromUTCWrapper = null;
        } else {
          _tmpValidFromUTCWrapper = _cursor.getString(_cursorIndexOfValidFromUTCWrapper);
        }
        _item.setValidFromUTCWrapper(_tmpValidFromUTCWrapper);
        final Date _tmpValidFromUTC;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfValidFromUTC);
        }
        _tmpValidFromUTC = __converters.timestampToDate(_tmp_2);
        _item.setValidFromUTC(_tmpValidFromUTC);
        final String _tmpValidToUTCWrapper;
        if (_cursor.isNull(_cursorIndexOfValidToUTCWrapper)) {
          _tmpValidToUTCWrapper = null;
        } else {
          _tmpValidToUTCWrapper = _cursor.getString(_cursorIndexOfValidToUTCWrapper);
        }
        _item.setValidToUTCWrapper(_tmpValidToUTCWrapper);
        final Date _tmpValidToUTC;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidToUTC);
        }
        _tmpValidToUTC = __converters.timestampToDate(_tmp_3);
        _item.setValidToUTC(_tmpValidToUTC);
        final int _tmpRemainingActivations;
        _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
        _item.setRemainingActivations(_tmpRemainingActivations);
        final boolean _tmpCanBeDeactivated;
        final int _tmp_4;
        // For example, a stored 1 gives true and 0 gives false; any other nonzero number would
        // also read as true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeDeactivated);
        _tmpCanBeDeactivated = _tmp_4 != 0;
        _item.setCanBeDeactivated(_tmpCanBeDeactivated);
        final QrTicketItem.PickUpStatus _tmpPickUpStatus;
        final String _tmp_5;
        // Read with no NULL check, so the column must hold "AVAILABLE" or "PENDING". Other text
        // makes the helper throw, and a NULL would make its switch throw.
        _tmp_5 = _cursor.getString(_cursorIndexOfPickUpStatus);
        _tmpPickUpStatus = __PickUpStatus_stringToEnum(_tmp_5);
        _item.setPickUpStatus(_tmpPickUpStatus);
        final String _tmpActivationUuid;
        if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
          _tmpActivationUuid = null;
        } else {
          _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
        }
        _item.setActivationUuid(_tmpActivationUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after success and after a throw from any converter or helper, so the cursor is closed
      // and the pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<QrTicketItem> getQrTicketItemSingle(final String activationUuid) {
    // Matches the argument against the uuid column; if several rows share it, only the first row
    // the cursor returns is used.
    final String _sql = "SELECT * FROM fail_activated_tickets WHERE uuid = ?";
    // The statement is acquired and bound when this method is called, not at subscription, and it
    // is held until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindString and no null branch.
    _statement.bindString(_argIndex, activationUuid);
    return RxRoom.createSingle(new Callable<QrTicketItem>() {
      @Override
      public QrTicketItem call() throws Exception {
        // Runs once per subscription, reusing the statement bound above, so resubscribing repeats
        // the same query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfExpiryDateWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDateWrapper");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
          final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
          final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
          final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
          final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
          final int _cursorIndexOfValidFromUTCWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTCWrapper");
          final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
          final int _cursorIndexOfValidToUTCWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTCWrapper");
          final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
          final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
          final int _cursorIndexOfCanBeDeactivated = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeDeactivated");
          final int _cursorIndexOfPickUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStatus");
          final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
          final QrTicketItem _result;
          // Maps only the first row, using the same per-column steps as
          // getFailActivatedTicketsSync.
          if(_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            _result = new QrTicketItem(_tmpUniqueId);
            final String _tmpSecret;
            if (_cursor.isNull(_cursorIndexOfSecret)) {
              _tmpSecret = null;
            } else {
              _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            }
            _result.setSecret(_tmpSecret);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpExpiryDateWrapper;
            if (_cursor.isNull(_cursorIndexOfExpiryDateWrapper)) {
              _tmpExpiryDateWrapper = null;
            } else {
              _tmpExpiryDateWrapper = _cursor.getString(_cursorIndexOfExpiryDateWrapper);
            }
            _result.setExpiryDateWrapper(_tmpExpiryDateWrapper);
            final Date _tmpExpiryDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = __converters.timestampToDate(_tmp);
            _result.setExpiryDate(_tmpExpiryDate);
            final QrTicketItem.QRTicketTypeStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __QRTicketTypeStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setStatus(_tmpStatus);
            final String _tmpField3;
            if (_cursor.isNull(_cursorIndexOfField3)) {
              _tmpField3 = null;
            } else {
              _tmpField3 = _cursor.getString(_cursorIndexOfField3);
            }
            _result.setField3(_tmpField3);
            final String _tmpField4;
            if (_cursor.isNull(_cursorIndexOfField4)) {
              _tmpField4 = null;
            } else {
              _tmpField4 = _cursor.getString(_cursorIndexOfField4);
            }
            _result.setField4(_tmpField4);
            final String _tmpField5;
            if (_cursor.isNull(_cursorIndexOfField5)) {
              _tmpField5 = null;
            } else {
              _tmpField5 = _cursor.getString(_cursorIndexOfField5);
            }
            _result.setField5(_tmpField5);
            final String _tmpField6;
            if (_cursor.isNull(_cursorIndexOfField6)) {
              _tmpField6 = null;
            } else {
              _tmpField6 = _cursor.getString(_cursorIndexOfField6);
            }
            _result.setField6(_tmpField6);
            final String _tmpField7;
            if (_cursor.isNull(_cursorIndexOfField7)) {
              _tmpField7 = null;
            } else {
              _tmpField7 = _cursor.getString(_cursorIndexOfField7);
            }
            _result.setField7(_tmpField7);
            final String _tmpField8;
            if (_cursor.isNull(_cursorIndexOfField8)) {
              _tmpField8 = null;
            } else {
              _tmpField8 = _cursor.getString(_cursorIndexOfField8);
            }
            _result.setField8(_tmpField8);
            final String _tmpField11;
            if (_cursor.isNull(_cursorIndexOfField11)) {
              _tmpField11 = null;
            } else {
              _tmpField11 = _cursor.getString(_cursorIndexOfField11);
            }
            _result.setField11(_tmpField11);
            final String _tmpField14;
            if (_cursor.isNull(_cursorIndexOfField14)) {
              _tmpField14 = null;
            } else {
              _tmpField14 = _cursor.getString(_cursorIndexOfField14);
            }
            _result.setField14(_tmpField14);
            final String _tmpValidFromUTCWrapper;
            if (_cursor.isNull(_cursorIndexOfValidFromUTCWrapper)) {
              _tmpValidFromUTCWrapper = null;
            } else {
              _tmpValidFromUTCWrapper = _cursor.getString(_cursorIndexOfValidFromUTCWrapper);
            }
            _result.setValidFromUTCWrapper(_tmpValidFromUTCWrapper);
            final Date _tmpValidFromUTC;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidFromUTC);
            }
            _tmpValidFromUTC = __converters.timestampToDate(_tmp_2);
            _result.setValidFromUTC(_tmpValidFromUTC);
            final String _tmpValidToUTCWrapper;
            if (_cursor.isNull(_cursorIndexOfValidToUTCWrapper)) {
              _tmpValidToUTCWrapper = null;
            } else {
              _tmpValidToUTCWrapper = _cursor.getString(_cursorIndexOfValidToUTCWrapper);
            }
            _result.setValidToUTCWrapper(_tmpValidToUTCWrapper);
            final Date _tmpValidToUTC;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfValidToUTC);
            }
            _tmpValidToUTC = __converters.timestampToDate(_tmp_3);
            _result.setValidToUTC(_tmpValidToUTC);
            final int _tmpRemainingActivations;
            _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
            _result.setRemainingActivations(_tmpRemainingActivations);
            final boolean _tmpCanBeDeactivated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeDeactivated);
            _tmpCanBeDeactivated = _tmp_4 != 0;
            _result.setCanBeDeactivated(_tmpCanBeDeactivated);
            final QrTicketItem.PickUpStatus _tmpPickUpStatus;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPickUpStatus);
            _tmpPickUpStatus = __PickUpStatus_stringToEnum(_tmp_5);
            _result.setPickUpStatus(_tmpPickUpStatus);
            final String _tmpActivationUuid;
            if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
              _tmpActivationUuid = null;
            } else {
              _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
            }
            _result.setActivationUuid(_tmpActivationUuid);
          } else {
            _result = null;
          }
          // An empty result ends the Single with EmptyResultSetException instead of a null value,
          // so an unknown uuid reaches subscribers as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the callable is garbage collected, which
        // can be long after the Single finishes.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because Converters is created inside this class itself.
    return Collections.<Class<?>>emptyList();
  }

  private String __PickUpStatus_enumToString(@NonNull final QrTicketItem.PickUpStatus _value) {
    // Maps each pickup status to its exact name; any value outside the two cases throws
    // IllegalArgumentException.
    switch (_value) {
      case AVAILABLE: return "AVAILABLE";
      case PENDING: return "PENDING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private QrTicketItem.PickUpStatus __PickUpStatus_stringToEnum(@NonNull final String _value) {
    // The match is case-sensitive: "PENDING" maps back to its constant, but "pending" throws.
    switch (_value) {
      case "AVAILABLE": return QrTicketItem.PickUpStatus.AVAILABLE;
      case "PENDING": return QrTicketItem.PickUpStatus.PENDING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __QRTicketTypeStatus_enumToString(
      @NonNull final QrTicketItem.QRTicketTypeStatus _value) {
    // Mirrors the string-to-enum helper below, so a new status needs a case in both; otherwise
    // writing it or reading it back throws.
    switch (_value) {
      case UNACTIVATED: return "UNACTIVATED";
      case EXPIRED: return "EXPIRED";
      case CANCELLED: return "CANCELLED";
      case ACTIVATED: return "ACTIVATED";
      case ACTIVATED_ON_ANOTHER_APP: return "ACTIVATED_ON_ANOTHER_APP";
      case DEACTIVATED: return "DEACTIVATED";
      case REFUNDED: return "REFUNDED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private QrTicketItem.QRTicketTypeStatus __QRTicketTypeStatus_stringToEnum(
      @NonNull final String _value) {
    // Exact, case-sensitive names: "ACTIVATED_ON_ANOTHER_APP" returns that constant, while any
    // other spelling throws.
    switch (_value) {
      case "UNACTIVATED": return QrTicketItem.QRTicketTypeStatus.UNACTIVATED;
      case "EXPIRED": return QrTicketItem.QRTicketTypeStatus.EXPIRED;
      case "CANCELLED": return QrTicketItem.QRTicketTypeStatus.CANCELLED;
      case "ACTIVATED": return QrTicketItem.QRTicketTypeStatus.ACTIVATED;
      case "ACTIVATED_ON_ANOTHER_APP": return QrTicketItem.QRTicketTypeStatus.ACTIVATED_ON_ANOTHER_APP;
      case "DEACTIVATED": return QrTicketItem.QRTicketTypeStatus.DEACTIVATED;
      case "REFUNDED": return QrTicketItem.QRTicketTypeStatus.REFUNDED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
