/*
 * Stores and reads PurchasedTicket rows in the SQLite table ticketItems through Room. Writes share
 * one INSERT OR REPLACE adapter that binds 35 columns in a fixed order. Deletes use either a
 * shared compiled statement for one qrItemUuid or SQL built per call with one placeholder per list
 * entry. Every read selects all columns, looks up each column index by name, builds a
 * PurchasedTicket from purchasedTicketUuid and fills the rest through setters, mapping NULL to
 * null, timestamps to Date through the shared Converters and integer flags to booleans. Reads
 * differ in their filters, their use of transactions and their result shape: list, one row or
 * null, Single, or Flowable.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Flowable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket;
import com.brivivel.stagecoachbus.persistence.converter.Converters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All four fields are final and set at construction, so one instance serves every call for its
 * database. The adapter and the shared delete statement keep their compiled SQL between calls and
 * hand it out through Room's own acquire and release, so no method here compiles the fixed INSERT
 * or the single-row DELETE more than needed. The list deletes are the exception: their SQL text
 * depends on the list length, so they compile a new statement on each call.
 */
public final class TicketsDao_Impl implements TicketsDao {
  /**
   * Every method routes transactions, raw queries and statement compiles through this one
   * database. It is also handed to the insertion adapter and the shared delete statement in the
   * constructor, so writes, deletes and reads all work against the same connection pool and see
   * each other's committed changes.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the insert binder and by all eleven read methods. dateToTimestamp turns each Date
   * field into a nullable Long before binding, and timestampToDate turns the stored Long back into
   * a Date on the way out. A Date comes back equal after a write and a read only if the two
   * methods undo each other. A null Long from dateToTimestamp is stored as SQL NULL, and a NULL
   * column reaches timestampToDate as null rather than as 0.
   */
  private final Converters __converters = new Converters();

  /**
   * Built once here and reused by both updateTicket and updateTickets.
   */
  private final EntityInsertionAdapter<PurchasedTicket> __insertionAdapterOfPurchasedTicket;

  /**
   * Holds the compiled DELETE for one qrItemUuid. Being a SharedSQLiteStatement, its compiled form
   * is cached and handed back out when no other call holds it, which is why deleteByQrItemUuid
   * pairs each acquire with a release in a finally block. Without the release the next caller
   * would get a newly compiled statement each time instead of the cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTicketId;

  /**
   * Only wires up the adapter and the shared statement. No SQL is compiled here, because both
   * objects compile their query lazily on their first acquire, so constructing the DAO does not
   * touch the database and cannot fail on a missing table.
   */
  public TicketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter supplying the INSERT text and the per-object binder. Each insert call
    // binds the fields of one ticket into the same compiled statement and executes it, so a list
    // of tickets reuses one compiled INSERT rather than preparing one per ticket.
    this.__insertionAdapterOfPurchasedTicket = new EntityInsertionAdapter<PurchasedTicket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the placeholder list must stay the same length and order, because
        // the Nth name receives bind index N: customerUuid is 2, isExpired is 14, qrItemUuid is 29
        // and carnetDesc is 35. OR REPLACE means a row clashing on a uniqueness constraint is
        // deleted and the new row written whole, so no old value survives. For example, a stored
        // corporateName is lost if the new object has corporateName null.
        return "INSERT OR REPLACE INTO `ticketItems` (`purchasedTicketUuid`,`customerUuid`,`serializedOrderItem`,`purchaseTime`,`activationTime`,`expirationTime`,`activeDurationTime`,`confirmedActivationTime`,`confirmedExpirationTime`,`validTillTime`,`currentMillisOffsetToEnd`,`lastUptimeMillis`,`lastElapsedRealTime`,`isExpired`,`orderItemUuid`,`field3`,`field4`,`field5`,`field6`,`field7`,`field8`,`field11`,`field14`,`validFromUTC`,`validToUTC`,`remainingActivations`,`activationUuid`,`serializedQrItem`,`qrItemUuid`,`isQrTicket`,`isCorporate`,`corporateLogo`,`corporateName`,`isCarnetTicket`,`carnetDesc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PurchasedTicket value) {
        // purchasedTicketUuid is the one text column bound without a null branch. The readers
        // below also read it with no isNull check before handing it to the PurchasedTicket
        // constructor, so this column is treated as always present on both sides.
        statement.bindString(1, value.getPurchasedTicketUuid());
        // Nullable text follows this pattern throughout: a null getter result becomes SQL NULL,
        // otherwise the string is bound as it is. Readers reverse it with isNull checks, so a null
        // field survives a round trip as null instead of becoming some other string.
        if (value.getCustomerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerUuid());
        }
        if (value.getSerializedOrderItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSerializedOrderItem());
        }
        // Date fields go through the converter first, and the converter's result, not the Date
        // itself, decides between NULL and a number. activationTime at index 5 and expirationTime
        // at index 6 matter most, because several queries below test them with IS NULL and IS NOT
        // NULL to tell unused tickets from active ones.
        final Long _tmp = __converters.dateToTimestamp(value.getPurchaseTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getActivationTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getExpirationTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        // activeDurationTime, confirmedActivationTime and confirmedExpirationTime are primitive
        // longs, so they are bound directly and are never NULL. getActiveTicketsAt compares
        // confirmedExpirationTime with its since argument, so the exact number written here
        // decides whether an expired ticket still shows up there.
        statement.bindLong(7, value.getActiveDurationTime());
        statement.bindLong(8, value.getConfirmedActivationTime());
        statement.bindLong(9, value.getConfirmedExpirationTime());
        final Long _tmp_3 = __converters.dateToTimestamp(value.getValidTillTime());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        // Indexes 11 to 13 are primitive longs too, bound without a null branch and read back with
        // a plain getLong in every reader.
        statement.bindLong(11, value.getCurrentMillisOffsetToEnd());
        statement.bindLong(12, value.getLastUptimeMillis());
        statement.bindLong(13, value.getLastElapsedRealTime());
        // Booleans are stored as 1 for true and 0 for false. The read filters test isExpired = 0,
        // so only a ticket written with isExpired false passes them; writing true moves it out of
        // getTicketsToUse, getActiveTickets and the Flowable at once.
        final int _tmp_4 = value.isExpired() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (value.getOrderItemUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getOrderItemUuid());
        }
        // field3 to field8, field11 and field14 fill indexes 16 to 23 in that order, each as
        // nullable text with the same null branch as customerUuid. No query in this DAO filters on
        // any of them, so they only travel with the row.
        if (value.getField3() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getField3());
        }
        if (value.getField4() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getField4());
        }
        if (value.getField5() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getField5());
        }
        if (value.getField6() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getField6());
        }
        if (value.getField7() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getField7());
        }
        if (value.getField8() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getField8());
        }
        if (value.getField11() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getField11());
        }
        if (value.getField14() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getField14());
        }
        // validFromUTC at index 24 and validToUTC at index 25 are Dates converted like the earlier
        // ones. No query here filters on them; they are stored and read back only.
        final Long _tmp_5 = __converters.dateToTimestamp(value.getValidFromUTC());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(value.getValidToUTC());
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_6);
        }
        // remainingActivations is an int widened to long for binding. Readers narrow it back with
        // getInt, so any value in int range round-trips unchanged; for example 3 is stored as 3
        // and read back as 3.
        statement.bindLong(26, value.getRemainingActivations());
        // activationUuid at 27, serializedQrItem at 28 and qrItemUuid at 29 are nullable text.
        // qrItemUuid is the column every delete method matches on, and NULL never compares equal
        // to a bound value in SQL, so a ticket stored with qrItemUuid null is not removed by any
        // of those deletes.
        if (value.getActivationUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getActivationUuid());
        }
        if (value.getSerializedQrItem() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSerializedQrItem());
        }
        if (value.getQrItemUuid() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getQrItemUuid());
        }
        // isQrTicket and isCorporate, at 30 and 31, are stored as 1 or 0. getTicketByQrItemUuid and
        // getCustomerTicketsSync filter on isQrTicket = 1, so only true matches there.
        final int _tmp_7 = value.isQrTicket() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        final int _tmp_8 = value.isCorporate() ? 1 : 0;
        statement.bindLong(31, _tmp_8);
        if (value.getCorporateLogo() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getCorporateLogo());
        }
        if (value.getCorporateName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getCorporateName());
        }
        // isCarnetTicket at index 34 is stored as 1 or 0 like the other flags. No query in this
        // DAO filters on it; it only comes back through the readers.
        final int _tmp_9 = value.isCarnetTicket() ? 1 : 0;
        statement.bindLong(34, _tmp_9);
        // carnetDesc fills the last placeholder, 35. A new column would need its name and a
        // placeholder added to the SQL above, a bind here at index 36, and a read in each of the
        // eleven read methods below; a column left out of the SQL or the binder is never stored,
        // and one left out of a reader is never read back there.
        if (value.getCarnetDesc() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getCarnetDesc());
        }
      }
    };
    // One compiled DELETE reused across calls; its single placeholder takes the qrItemUuid whose
    // rows are removed.
    this.__preparedStmtOfDeleteByTicketId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by equality on qrItemUuid with no other filter, so activated and unactivated
        // rows alike are deleted, and every row sharing the value goes, not just the first one
        // found.
        final String _query = "DELETE FROM ticketItems WHERE qrItemUuid = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: this DAO names no type converters that must be supplied from outside,
   * since the Converters it uses is created directly in the field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one ticket through the INSERT OR REPLACE adapter, so despite the name it also adds a
   * ticket that is not stored yet. Two calls with tickets sharing a key leave a single row holding
   * the second call's values, with nothing merged from the first.
   */
  @Override
  public void updateTicket(final PurchasedTicket ticket) {
    // Room's guard that throws if this blocking call is made on a thread inside a suspending
    // transaction; it is checked before any transaction is opened, so a misuse fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction form the usual Room pattern:
    // if insert throws, the success flag is never set, and endTransaction in the finally rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchasedTicket.insert(ticket);
      // Set only after insert returns; any exception thrown before this line leaves the
      // transaction unmarked, so the finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing when the flag was set and rolling back
      // otherwise. Without it the transaction would stay open on this thread and block later
      // writes.
      __db.endTransaction();
    }
  }

  /**
   * Under INSERT OR REPLACE, each ticket either overwrites the
   * stored row with the same key or is added as new. Rows not in the list are left in place. All
   * tickets share one transaction, so a failure on any one leaves none of them written.
   */
  @Override
  public void updateTickets(final List<PurchasedTicket> persistingTickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert on a list binds and executes the shared statement once per element in list order.
      // If two elements share a key, the later one is what remains in the table. An empty list
      // executes nothing, though the transaction still opens and commits.
      __insertionAdapterOfPurchasedTicket.insert(persistingTickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose qrItemUuid equals the argument, whatever its activation or expiry
   * state. The parameter is called ticketUuid, but it is compared with qrItemUuid only, never with
   * purchasedTicketUuid.
   */
  @Override
  public void deleteByQrItemUuid(final String ticketUuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled DELETE if no other call holds it, else a new one; each
    // acquire here is paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTicketId.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder, so this one bind fully prepares the statement; it happens
    // before the transaction opens.
    _stmt.bindString(_argIndex, ticketUuid);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows returned here is dropped; a value that matches no row deletes
        // nothing and still commits without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits outside the transaction's try, so the statement goes back to its shared
      // slot after endTransaction has run, even when the delete throws.
      __preparedStmtOfDeleteByTicketId.release(_stmt);
    }
  }

  /**
   * Deletes listed rows only while they are unactivated. With the list [A, B], where A has an
   * activationTime and B has none, only B is removed and A stays. Ids that match no row are
   * ignored.
   */
  @Override
  public void deleteTicketsByUuids(final List<String> qrItemUuids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is sized to the input: three ids give IN (?,?,?) followed by the activation
    // filter, and the bound values fill the placeholders in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticketItems WHERE qrItemUuid IN (");
    final int _inputSize = qrItemUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This clause keeps any row whose activationTime is set, so callers can pass ids of activated
    // tickets without losing them.
    _stringBuilder.append(") AND activationTime IS NULL");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call because the SQL text changes with the list length, so the cached
    // shared statement used for the single delete cannot serve here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order from index 1, matching the placeholders one to one; a duplicate id just
    // binds the same value twice and still matches the same rows once.
    for (String _item : qrItemUuids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The single DELETE runs inside its own transaction, so all matching rows are removed together
    // or, if it fails, none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like deleteTicketsByUuids but without the activation filter: every listed row
   * is removed, activated or not.
   */
  @Override
  public void deleteByQrItemUuids(final List<String> qrItemUuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticketItems WHERE qrItemUuid IN (");
    // The placeholder count comes from the list size here too: two ids give IN (?,?).
    final int _inputSize = qrItemUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike deleteTicketsByUuids, nothing follows the closing parenthesis, so activation state
    // plays no part in what is deleted.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement per call for the same reason as in deleteTicketsByUuids: the SQL text
    // depends on how many ids there are.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id takes the next index starting at 1, in list order, so the Nth id fills the Nth
    // placeholder.
    for (String _item : qrItemUuids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // As in the other deletes, the one DELETE commits as a whole or, on failure, not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored ticket for every customer, with no filter at all. An empty table gives an
   * empty list, never null. The mapping steps commented here are the same in every read method
   * below.
   */
  @Override
  public List<PurchasedTicket> getAllTickets() {
    final String _sql = "SELECT * FROM ticketItems";
    // acquire takes a pooled query object with zero argument slots, matching the SQL's lack of
    // placeholders; the inner finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so a write from another connection cannot change the
    // table between the first row and the last one read here; it is marked successful only after
    // mapping finishes.
    __db.beginTransaction();
    try {
      // false asks for no in-memory copy of the cursor and null means no cancellation signal, so
      // the cursor reads straight from the database while the loop runs.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once before the loop, and the loop then reads by
        // index. getColumnIndexOrThrow throws if any of the 35 names is absent, so a table missing
        // a column fails here before any row is built.
        final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
        final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
        final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
        final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
        final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
        final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
        final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
        final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
        final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
        final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
        final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
        final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
        final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
        final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
        final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
        final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
        final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
        final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
        final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
        final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
        final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
        final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
        final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
        final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
        final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
        final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
        final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
        final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
        // Sized to the row count up front; a table with no rows skips the loop and returns this
        // empty list.
        final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext both advances to the next row and
        // ends the loop after the last one.
        while (_cursor.moveToNext()) {
          final PurchasedTicket _item;
          final String _tmpPurchasedTicketUuid;
          // purchasedTicketUuid is read with no isNull check and passed to the constructor; every
          // other field is applied through a setter afterwards.
          _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
          _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
          final String _tmpCustomerUuid;
          // A NULL column becomes null explicitly, mirroring the null branch used when binding, so
          // a missing customer id stays missing in the object.
          if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
          }
          _item.setCustomerUuid(_tmpCustomerUuid);
          final String _tmpSerializedOrderItem;
          if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
            _tmpSerializedOrderItem = null;
          } else {
            _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
          }
          _item.setSerializedOrderItem(_tmpSerializedOrderItem);
          // Dates are read as a nullable Long first, so a NULL column reaches timestampToDate as
          // null instead of 0, and the converter alone decides what Date, if any, results.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
          }
          final Date _tmpPurchaseTime;
          _tmpPurchaseTime = __converters.timestampToDate(_tmp);
          _item.setPurchaseTime(_tmpPurchaseTime);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
          }
          final Date _tmpActivationTime;
          _tmpActivationTime = __converters.timestampToDate(_tmp_1);
          _item.setActivationTime(_tmpActivationTime);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
          }
          final Date _tmpExpirationTime;
          _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
          _item.setExpirationTime(_tmpExpirationTime);
          // Primitive long columns are read with getLong and no isNull check, matching the binder,
          // which never writes NULL to them.
          final long _tmpActiveDurationTime;
          _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
          _item.setActiveDurationTime(_tmpActiveDurationTime);
          final long _tmpConfirmedActivationTime;
          _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
          _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
          final long _tmpConfirmedExpirationTime;
          _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
          _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
          }
          final Date _tmpValidTillTime;
          _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
          _item.setValidTillTime(_tmpValidTillTime);
          final long _tmpCurrentMillisOffsetToEnd;
          _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
          _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
          final long _tmpLastUptimeMillis;
          _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
          _item.setLastUptimeMillis(_tmpLastUptimeMillis);
          final long _tmpLastElapsedRealTime;
          _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
          _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
          // Flags are read as ints and any non-zero value counts as true: 1 gives true, 0 gives
          // false, and a 2 written by other SQL would also give true.
          final boolean _tmpExpired;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_4 != 0;
          _item.setExpired(_tmpExpired);
          final String _tmpOrderItemUuid;
          if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
            _tmpOrderItemUuid = null;
          } else {
            _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
          }
          _item.setOrderItemUuid(_tmpOrderItemUuid);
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
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
          }
          final Date _tmpValidFromUTC;
          _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
          _item.setValidFromUTC(_tmpValidFromUTC);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
          }
          final Date _tmpValidToUTC;
          _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
          _item.setValidToUTC(_tmpValidToUTC);
          // remainingActivations comes back through getInt, narrowing the long the binder wrote.
          final int _tmpRemainingActivations;
          _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
          _item.setRemainingActivations(_tmpRemainingActivations);
          final String _tmpActivationUuid;
          if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
            _tmpActivationUuid = null;
          } else {
            _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
          }
          _item.setActivationUuid(_tmpActivationUuid);
          final String _tmpSerializedQrItem;
          if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
            _tmpSerializedQrItem = null;
          } else {
            _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
          }
          _item.setSerializedQrItem(_tmpSerializedQrItem);
          final String _tmpQrItemUuid;
          if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
            _tmpQrItemUuid = null;
          } else {
            _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
          }
          _item.setQrItemUuid(_tmpQrItemUuid);
          // isQrTicket, isCorporate and isCarnetTicket use the same non-zero test as isExpired.
          final boolean _tmpIsQrTicket;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
          _tmpIsQrTicket = _tmp_7 != 0;
          _item.setQrTicket(_tmpIsQrTicket);
          final boolean _tmpIsCorporate;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
          _tmpIsCorporate = _tmp_8 != 0;
          _item.setCorporate(_tmpIsCorporate);
          final String _tmpCorporateLogo;
          if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
            _tmpCorporateLogo = null;
          } else {
            _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
          }
          _item.setCorporateLogo(_tmpCorporateLogo);
          final String _tmpCorporateName;
          if (_cursor.isNull(_cursorIndexOfCorporateName)) {
            _tmpCorporateName = null;
          } else {
            _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
          }
          _item.setCorporateName(_tmpCorporateName);
          final boolean _tmpIsCarnetTicket;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
          _tmpIsCarnetTicket = _tmp_9 != 0;
          _item.setCarnetTicket(_tmpIsCarnetTicket);
          final String _tmpCarnetDesc;
          if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
            _tmpCarnetDesc = null;
          } else {
            _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
          }
          _item.setCarnetDesc(_tmpCarnetDesc);
          // Rows are appended in cursor order; the SQL has no ORDER BY, so the list order is
          // whatever SQLite returns.
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; if a setter or converter throws, the
        // transaction ends unmarked and is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction; both run even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the customer's tickets that have both activationTime and expirationTime set and are
   * either not expired or have a confirmedExpirationTime at or after since. since is matched
   * as a range, so an expired row passes while its confirmed expiration is not before since.
   */
  @Override
  public List<PurchasedTicket> getActiveTicketsAt(final String uuid, final long since) {
    // The parentheses matter: without them AND binds tighter than OR, and an expired row with a
    // high enough confirmedExpirationTime would be returned for any customer. As written, the
    // customer test and both IS NOT NULL tests apply to every returned row.
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND (isExpired = 0 OR confirmedExpirationTime >= ?) AND activationTime IS NOT NULL AND expirationTime IS NOT NULL";
    // Two argument slots, one per placeholder: the customer id goes in as text and since as a
    // long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex = 2;
    // Worked case with since = 1000: an expired row with confirmedExpirationTime 1500 passes, one
    // with 900 is dropped, and a row with isExpired 0 passes whatever its confirmed expiration,
    // provided activationTime and expirationTime are both non-NULL.
    _statement.bindLong(_argIndex, since);
    __db.assertNotSuspendingTransaction();
    // Wrapped in a transaction like getAllTickets, so every row comes from one state of the table.
    __db.beginTransaction();
    try {
      // The cursor already holds only rows passing every filter; no filtering happens in Java.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // SELECT * returns all 35 columns whatever the WHERE clause, so the same by-name lookups
        // as in getAllTickets apply.
        final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
        final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
        final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
        final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
        final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
        final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
        final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
        final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
        final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
        final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
        final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
        final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
        final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
        final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
        final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
        final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
        final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
        final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
        final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
        final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
        final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
        final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
        final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
        final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
        final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
        final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
        final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
        final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
        final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedTicket _item;
          final String _tmpPurchasedTicketUuid;
          _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
          // Each row is mapped exactly as in getAllTickets; the filter only limits which rows
          // arrive, not how they are read.
          _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
          final String _tmpCustomerUuid;
          if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
          }
          _item.setCustomerUuid(_tmpCustomerUuid);
          final String _tmpSerializedOrderItem;
          if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
            _tmpSerializedOrderItem = null;
          } else {
            _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
          }
          _item.setSerializedOrderItem(_tmpSerializedOrderItem);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
          }
          final Date _tmpPurchaseTime;
          _tmpPurchaseTime = __converters.timestampToDate(_tmp);
          _item.setPurchaseTime(_tmpPurchaseTime);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
          }
          final Date _tmpActivationTime;
          _tmpActivationTime = __converters.timestampToDate(_tmp_1);
          // Rows reaching here have a non-NULL activationTime and expirationTime because of the
          // WHERE clause, so both converters receive a real timestamp.
          _item.setActivationTime(_tmpActivationTime);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
          }
          final Date _tmpExpirationTime;
          _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
          _item.setExpirationTime(_tmpExpirationTime);
          final long _tmpActiveDurationTime;
          _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
          _item.setActiveDurationTime(_tmpActiveDurationTime);
          final long _tmpConfirmedActivationTime;
          _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
          _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
          final long _tmpConfirmedExpirationTime;
          // This is the value the SQL compared with since, so every returned ticket with isExpired
          // true has it at or above since.
          _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
          _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
          }
          final Date _tmpValidTillTime;
          _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
          _item.setValidTillTime(_tmpValidTillTime);
          final long _tmpCurrentMillisOffsetToEnd;
          _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
          _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
          final long _tmpLastUptimeMillis;
          _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
          _item.setLastUptimeMillis(_tmpLastUptimeMillis);
          final long _tmpLastElapsedRealTime;
          _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
          _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
          final boolean _tmpExpired;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_4 != 0;
          // isExpired can be true in this result, unlike getActiveTickets, when the confirmed
          // expiration keeps the row in range.
          _item.setExpired(_tmpExpired);
          final String _tmpOrderItemUuid;
          if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
            _tmpOrderItemUuid = null;
          } else {
            _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
          }
          _item.setOrderItemUuid(_tmpOrderItemUuid);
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
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
          }
          final Date _tmpValidFromUTC;
          _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
          _item.setValidFromUTC(_tmpValidFromUTC);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
          }
          final Date _tmpValidToUTC;
          _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
          _item.setValidToUTC(_tmpValidToUTC);
          final int _tmpRemainingActivations;
          _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
          _item.setRemainingActivations(_tmpRemainingActivations);
          final String _tmpActivationUuid;
          if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
            _tmpActivationUuid = null;
          } else {
            _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
          }
          _item.setActivationUuid(_tmpActivationUuid);
          final String _tmpSerializedQrItem;
          if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
            _tmpSerializedQrItem = null;
          } else {
            _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
          }
          _item.setSerializedQrItem(_tmpSerializedQrItem);
          final String _tmpQrItemUuid;
          if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
            _tmpQrItemUuid = null;
          } else {
            _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
          }
          _item.setQrItemUuid(_tmpQrItemUuid);
          final boolean _tmpIsQrTicket;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
          _tmpIsQrTicket = _tmp_7 != 0;
          _item.setQrTicket(_tmpIsQrTicket);
          final boolean _tmpIsCorporate;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
          _tmpIsCorporate = _tmp_8 != 0;
          _item.setCorporate(_tmpIsCorporate);
          final String _tmpCorporateLogo;
          if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
            _tmpCorporateLogo = null;
          } else {
            _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
          }
          _item.setCorporateLogo(_tmpCorporateLogo);
          final String _tmpCorporateName;
          if (_cursor.isNull(_cursorIndexOfCorporateName)) {
            _tmpCorporateName = null;
          } else {
            _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
          }
          _item.setCorporateName(_tmpCorporateName);
          final boolean _tmpIsCarnetTicket;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
          _tmpIsCarnetTicket = _tmp_9 != 0;
          _item.setCarnetTicket(_tmpIsCarnetTicket);
          final String _tmpCarnetDesc;
          if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
            _tmpCarnetDesc = null;
          } else {
            _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
          }
          _item.setCarnetDesc(_tmpCarnetDesc);
          _result.add(_item);
        }
        // Marked successful only after all rows are mapped; an empty result still commits and
        // returns an empty list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing and releasing happen before the transaction ends, and run even if mapping
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only QR
   * tickets with no activationTime are returned.
   */
  @Override
  public List<PurchasedTicket> getCustomerTicketsSync(final String orderUuid) {
    // Selects a customer's unactivated QR tickets. The parameter is named orderUuid, but it is
    // bound to customerUuid and compared only with that column.
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND isQrTicket = 1 AND activationTime IS NULL";
    // One argument slot, for the customer id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderUuid);
    __db.assertNotSuspendingTransaction();
    // No transaction here: unlike getAllTickets, the cursor is walked outside any transaction, so
    // nothing is committed or rolled back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name lookups as the other reads; a missing column throws before any row is read.
      final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
      final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
      final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
      final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
      final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
      final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
      final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
      final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
      final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
      final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
      final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
      final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
      final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
      final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
      final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
      final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
      final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
      final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
      final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
      final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
      final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
      final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
      final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
      final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PurchasedTicket _item;
        final String _tmpPurchasedTicketUuid;
        _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
        _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
        final String _tmpCustomerUuid;
        if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
          _tmpCustomerUuid = null;
        } else {
          _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        }
        _item.setCustomerUuid(_tmpCustomerUuid);
        final String _tmpSerializedOrderItem;
        if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
          _tmpSerializedOrderItem = null;
        } else {
          _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
        }
        _item.setSerializedOrderItem(_tmpSerializedOrderItem);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime;
        _tmpPurchaseTime = __converters.timestampToDate(_tmp);
        _item.setPurchaseTime(_tmpPurchaseTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivationTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
        }
        final Date _tmpActivationTime;
        _tmpActivationTime = __converters.timestampToDate(_tmp_1);
        // The activationTime column is NULL for every row here, given the query, so
        // timestampToDate receives null each time.
        _item.setActivationTime(_tmpActivationTime);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        final Date _tmpExpirationTime;
        _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
        _item.setExpirationTime(_tmpExpirationTime);
        final long _tmpActiveDurationTime;
        _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
        _item.setActiveDurationTime(_tmpActiveDurationTime);
        final long _tmpConfirmedActivationTime;
        _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
        _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
        final long _tmpConfirmedExpirationTime;
        _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
        _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
        }
        final Date _tmpValidTillTime;
        _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
        _item.setValidTillTime(_tmpValidTillTime);
        final long _tmpCurrentMillisOffsetToEnd;
        _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
        _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
        final long _tmpLastUptimeMillis;
        _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
        _item.setLastUptimeMillis(_tmpLastUptimeMillis);
        final long _tmpLastElapsedRealTime;
        _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
        _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
        final boolean _tmpExpired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_4 != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpOrderItemUuid;
        if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
          _tmpOrderItemUuid = null;
        } else {
          _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
        }
        _item.setOrderItemUuid(_tmpOrderItemUuid);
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
        }
        final Date _tmpValidFromUTC;
        _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
        _item.setValidFromUTC(_tmpValidFromUTC);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
        }
        final Date _tmpValidToUTC;
        _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
        _item.setValidToUTC(_tmpValidToUTC);
        final int _tmpRemainingActivations;
        _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
        _item.setRemainingActivations(_tmpRemainingActivations);
        final String _tmpActivationUuid;
        if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
          _tmpActivationUuid = null;
        } else {
          _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
        }
        _item.setActivationUuid(_tmpActivationUuid);
        final String _tmpSerializedQrItem;
        if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
          _tmpSerializedQrItem = null;
        } else {
          _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
        }
        _item.setSerializedQrItem(_tmpSerializedQrItem);
        final String _tmpQrItemUuid;
        if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
          _tmpQrItemUuid = null;
        } else {
          _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
        }
        _item.setQrItemUuid(_tmpQrItemUuid);
        final boolean _tmpIsQrTicket;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
        _tmpIsQrTicket = _tmp_7 != 0;
        // Always true in this result, since the SQL requires isQrTicket = 1.
        _item.setQrTicket(_tmpIsQrTicket);
        final boolean _tmpIsCorporate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
        _tmpIsCorporate = _tmp_8 != 0;
        _item.setCorporate(_tmpIsCorporate);
        final String _tmpCorporateLogo;
        if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
          _tmpCorporateLogo = null;
        } else {
          _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
        }
        _item.setCorporateLogo(_tmpCorporateLogo);
        final String _tmpCorporateName;
        if (_cursor.isNull(_cursorIndexOfCorporateName)) {
          _tmpCorporateName = null;
        } else {
          _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
        }
        _item.setCorporateName(_tmpCorporateName);
        final boolean _tmpIsCarnetTicket;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
        _tmpIsCarnetTicket = _tmp_9 != 0;
        _item.setCarnetTicket(_tmpIsCarnetTicket);
        final String _tmpCarnetDesc;
        if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
          _tmpCarnetDesc = null;
        } else {
          _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
        }
        _item.setCarnetDesc(_tmpCarnetDesc);
        _result.add(_item);
      }
      // No match gives an empty list, never null.
      return _result;
    } finally {
      // Closing and releasing run even if mapping throws, since they sit in the finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the customer's tickets that are neither expired nor started: isExpired 0 and both
   * activationTime and expirationTime NULL. A ticket with only one of the two times set appears
   * neither here nor in the active queries, which require both to be non-NULL.
   */
  @Override
  public List<PurchasedTicket> getTicketsToUse(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND isExpired = 0 AND activationTime IS NULL AND expirationTime IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // Read inside a transaction, like getAllTickets, so the rows come from one state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
        final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
        final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
        final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
        final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
        final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
        final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
        final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
        final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
        final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
        final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
        final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
        final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
        final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
        final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
        final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
        final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
        final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
        final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
        final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
        final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
        final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
        final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
        final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
        final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
        final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
        final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
        final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
        final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedTicket _item;
          final String _tmpPurchasedTicketUuid;
          _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
          _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
          final String _tmpCustomerUuid;
          if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
          }
          _item.setCustomerUuid(_tmpCustomerUuid);
          final String _tmpSerializedOrderItem;
          if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
            _tmpSerializedOrderItem = null;
          } else {
            _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
          }
          _item.setSerializedOrderItem(_tmpSerializedOrderItem);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
          }
          final Date _tmpPurchaseTime;
          _tmpPurchaseTime = __converters.timestampToDate(_tmp);
          _item.setPurchaseTime(_tmpPurchaseTime);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
          }
          final Date _tmpActivationTime;
          _tmpActivationTime = __converters.timestampToDate(_tmp_1);
          // Both time columns are NULL for every row here, so the converter gets null for each.
          _item.setActivationTime(_tmpActivationTime);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
          }
          final Date _tmpExpirationTime;
          _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
          _item.setExpirationTime(_tmpExpirationTime);
          final long _tmpActiveDurationTime;
          _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
          _item.setActiveDurationTime(_tmpActiveDurationTime);
          final long _tmpConfirmedActivationTime;
          _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
          _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
          final long _tmpConfirmedExpirationTime;
          _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
          _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
          }
          final Date _tmpValidTillTime;
          _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
          _item.setValidTillTime(_tmpValidTillTime);
          final long _tmpCurrentMillisOffsetToEnd;
          _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
          _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
          final long _tmpLastUptimeMillis;
          _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
          _item.setLastUptimeMillis(_tmpLastUptimeMillis);
          final long _tmpLastElapsedRealTime;
          _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
          _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
          final boolean _tmpExpired;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_4 != 0;
          // Always false in this result because of isExpired = 0.
          _item.setExpired(_tmpExpired);
          final String _tmpOrderItemUuid;
          if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
            _tmpOrderItemUuid = null;
          } else {
            _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
          }
          _item.setOrderItemUuid(_tmpOrderItemUuid);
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
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
          }
          final Date _tmpValidFromUTC;
          _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
          _item.setValidFromUTC(_tmpValidFromUTC);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
          }
          final Date _tmpValidToUTC;
          _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
          _item.setValidToUTC(_tmpValidToUTC);
          final int _tmpRemainingActivations;
          _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
          _item.setRemainingActivations(_tmpRemainingActivations);
          final String _tmpActivationUuid;
          if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
            _tmpActivationUuid = null;
          } else {
            _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
          }
          _item.setActivationUuid(_tmpActivationUuid);
          final String _tmpSerializedQrItem;
          if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
            _tmpSerializedQrItem = null;
          } else {
            _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
          }
          _item.setSerializedQrItem(_tmpSerializedQrItem);
          final String _tmpQrItemUuid;
          if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
            _tmpQrItemUuid = null;
          } else {
            _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
          }
          _item.setQrItemUuid(_tmpQrItemUuid);
          final boolean _tmpIsQrTicket;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
          _tmpIsQrTicket = _tmp_7 != 0;
          _item.setQrTicket(_tmpIsQrTicket);
          final boolean _tmpIsCorporate;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
          _tmpIsCorporate = _tmp_8 != 0;
          _item.setCorporate(_tmpIsCorporate);
          final String _tmpCorporateLogo;
          if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
            _tmpCorporateLogo = null;
          } else {
            _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
          }
          _item.setCorporateLogo(_tmpCorporateLogo);
          final String _tmpCorporateName;
          if (_cursor.isNull(_cursorIndexOfCorporateName)) {
            _tmpCorporateName = null;
          } else {
            _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
          }
          _item.setCorporateName(_tmpCorporateName);
          final boolean _tmpIsCarnetTicket;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
          _tmpIsCarnetTicket = _tmp_9 != 0;
          _item.setCarnetTicket(_tmpIsCarnetTicket);
          final String _tmpCarnetDesc;
          if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
            _tmpCarnetDesc = null;
          } else {
            _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
          }
          _item.setCarnetDesc(_tmpCarnetDesc);
          _result.add(_item);
        }
        // Marked successful after mapping; an empty result still commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Released before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every ticket of one customer, whatever its activation, expiry or QR state, read
   * without a transaction. The same SQL is used by getCustomerTicketsSingle.
   */
  @Override
  public List<PurchasedTicket> getTicketsForCustomer(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, like getCustomerTicketsSync; the finally closes the cursor and
    // releases the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
      final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
      final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
      final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
      final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
      final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
      final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
      final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
      final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
      final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
      final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
      final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
      final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
      final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
      final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
      final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
      final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
      final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
      final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
      final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
      final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
      final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
      final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
      // Empty if the customer has no rows.
      final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PurchasedTicket _item;
        final String _tmpPurchasedTicketUuid;
        _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
        _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
        final String _tmpCustomerUuid;
        if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
          _tmpCustomerUuid = null;
        } else {
          _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        }
        _item.setCustomerUuid(_tmpCustomerUuid);
        final String _tmpSerializedOrderItem;
        if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
          _tmpSerializedOrderItem = null;
        } else {
          _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
        }
        _item.setSerializedOrderItem(_tmpSerializedOrderItem);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime;
        _tmpPurchaseTime = __converters.timestampToDate(_tmp);
        _item.setPurchaseTime(_tmpPurchaseTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivationTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
        }
        final Date _tmpActivationTime;
        _tmpActivationTime = __converters.timestampToDate(_tmp_1);
        _item.setActivationTime(_tmpActivationTime);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        final Date _tmpExpirationTime;
        _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
        _item.setExpirationTime(_tmpExpirationTime);
        final long _tmpActiveDurationTime;
        _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
        _item.setActiveDurationTime(_tmpActiveDurationTime);
        final long _tmpConfirmedActivationTime;
        _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
        _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
        final long _tmpConfirmedExpirationTime;
        _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
        _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
        }
        final Date _tmpValidTillTime;
        _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
        _item.setValidTillTime(_tmpValidTillTime);
        final long _tmpCurrentMillisOffsetToEnd;
        _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
        _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
        final long _tmpLastUptimeMillis;
        _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
        _item.setLastUptimeMillis(_tmpLastUptimeMillis);
        final long _tmpLastElapsedRealTime;
        _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
        _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
        final boolean _tmpExpired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_4 != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpOrderItemUuid;
        if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
          _tmpOrderItemUuid = null;
        } else {
          _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
        }
        _item.setOrderItemUuid(_tmpOrderItemUuid);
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
        }
        final Date _tmpValidFromUTC;
        _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
        _item.setValidFromUTC(_tmpValidFromUTC);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
        }
        final Date _tmpValidToUTC;
        _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
        _item.setValidToUTC(_tmpValidToUTC);
        final int _tmpRemainingActivations;
        _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
        _item.setRemainingActivations(_tmpRemainingActivations);
        final String _tmpActivationUuid;
        if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
          _tmpActivationUuid = null;
        } else {
          _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
        }
        _item.setActivationUuid(_tmpActivationUuid);
        final String _tmpSerializedQrItem;
        if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
          _tmpSerializedQrItem = null;
        } else {
          _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
        }
        _item.setSerializedQrItem(_tmpSerializedQrItem);
        final String _tmpQrItemUuid;
        if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
          _tmpQrItemUuid = null;
        } else {
          _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
        }
        _item.setQrItemUuid(_tmpQrItemUuid);
        final boolean _tmpIsQrTicket;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
        _tmpIsQrTicket = _tmp_7 != 0;
        _item.setQrTicket(_tmpIsQrTicket);
        final boolean _tmpIsCorporate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
        _tmpIsCorporate = _tmp_8 != 0;
        _item.setCorporate(_tmpIsCorporate);
        final String _tmpCorporateLogo;
        if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
          _tmpCorporateLogo = null;
        } else {
          _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
        }
        _item.setCorporateLogo(_tmpCorporateLogo);
        final String _tmpCorporateName;
        if (_cursor.isNull(_cursorIndexOfCorporateName)) {
          _tmpCorporateName = null;
        } else {
          _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
        }
        _item.setCorporateName(_tmpCorporateName);
        final boolean _tmpIsCarnetTicket;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
        _tmpIsCarnetTicket = _tmp_9 != 0;
        _item.setCarnetTicket(_tmpIsCarnetTicket);
        final String _tmpCarnetDesc;
        if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
          _tmpCarnetDesc = null;
        } else {
          _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
        }
        _item.setCarnetDesc(_tmpCarnetDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getTicketsForCustomer, but the read is deferred into the callable given to
   * RxRoom.createSingle, so nothing touches the database until subscription. The argument is bound
   * now, once.
   */
  @Override
  public Single<List<PurchasedTicket>> getCustomerTicketsSingle(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ?";
    // Acquired and bound at call time, before any subscription, so the bound id is fixed for the
    // life of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    // RxRoom.createSingle runs the callable when a subscriber subscribes; a later subscription
    // runs it again against the same bound query object.
    return RxRoom.createSingle(new Callable<List<PurchasedTicket>>() {
      @Override
      @NonNull
      public List<PurchasedTicket> call() throws Exception {
        // No assertNotSuspendingTransaction inside the callable; it opens its own transaction on
        // whatever thread the subscription runs on.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
            final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
            final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
            final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
            final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
            final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
            final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
            final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
            final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
            final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
            final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
            final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
            final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
            final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
            final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
            final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
            final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
            final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
            final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
            final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
            final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
            final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
            final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
            final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
            final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
            final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
            final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
            final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
            final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
            final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
            final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
            final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
            final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
            final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
            // An empty result still yields an empty list.
            final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PurchasedTicket _item;
              final String _tmpPurchasedTicketUuid;
              _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
              _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
              final String _tmpCustomerUuid;
              if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
                _tmpCustomerUuid = null;
              } else {
                _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
              }
              _item.setCustomerUuid(_tmpCustomerUuid);
              final String _tmpSerializedOrderItem;
              if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
                _tmpSerializedOrderItem = null;
              } else {
                _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
              }
              _item.setSerializedOrderItem(_tmpSerializedOrderItem);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
              }
              final Date _tmpPurchaseTime;
              _tmpPurchaseTime = __converters.timestampToDate(_tmp);
              _item.setPurchaseTime(_tmpPurchaseTime);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfActivationTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
              }
              final Date _tmpActivationTime;
              _tmpActivationTime = __converters.timestampToDate(_tmp_1);
              _item.setActivationTime(_tmpActivationTime);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
              }
              final Date _tmpExpirationTime;
              _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
              _item.setExpirationTime(_tmpExpirationTime);
              final long _tmpActiveDurationTime;
              _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
              _item.setActiveDurationTime(_tmpActiveDurationTime);
              final long _tmpConfirmedActivationTime;
              _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
              _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
              final long _tmpConfirmedExpirationTime;
              _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
              _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
              }
              final Date _tmpValidTillTime;
              _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
              _item.setValidTillTime(_tmpValidTillTime);
              final long _tmpCurrentMillisOffsetToEnd;
              _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
              _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
              final long _tmpLastUptimeMillis;
              _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
              _item.setLastUptimeMillis(_tmpLastUptimeMillis);
              final long _tmpLastElapsedRealTime;
              _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
              _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
              final boolean _tmpExpired;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
              _tmpExpired = _tmp_4 != 0;
              _item.setExpired(_tmpExpired);
              final String _tmpOrderItemUuid;
              if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
                _tmpOrderItemUuid = null;
              } else {
                _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
              }
              _item.setOrderItemUuid(_tmpOrderItemUuid);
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
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
              }
              final Date _tmpValidFromUTC;
              _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
              _item.setValidFromUTC(_tmpValidFromUTC);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
              }
              final Date _tmpValidToUTC;
              _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
              _item.setValidToUTC(_tmpValidToUTC);
              final int _tmpRemainingActivations;
              _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
              _item.setRemainingActivations(_tmpRemainingActivations);
              final String _tmpActivationUuid;
              if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
                _tmpActivationUuid = null;
              } else {
                _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
              }
              _item.setActivationUuid(_tmpActivationUuid);
              final String _tmpSerializedQrItem;
              if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
                _tmpSerializedQrItem = null;
              } else {
                _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
              }
              _item.setSerializedQrItem(_tmpSerializedQrItem);
              final String _tmpQrItemUuid;
              if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
                _tmpQrItemUuid = null;
              } else {
                _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
              }
              _item.setQrItemUuid(_tmpQrItemUuid);
              final boolean _tmpIsQrTicket;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
              _tmpIsQrTicket = _tmp_7 != 0;
              _item.setQrTicket(_tmpIsQrTicket);
              final boolean _tmpIsCorporate;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
              _tmpIsCorporate = _tmp_8 != 0;
              _item.setCorporate(_tmpIsCorporate);
              final String _tmpCorporateLogo;
              if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
                _tmpCorporateLogo = null;
              } else {
                _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
              }
              _item.setCorporateLogo(_tmpCorporateLogo);
              final String _tmpCorporateName;
              if (_cursor.isNull(_cursorIndexOfCorporateName)) {
                _tmpCorporateName = null;
              } else {
                _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
              }
              _item.setCorporateName(_tmpCorporateName);
              final boolean _tmpIsCarnetTicket;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
              _tmpIsCarnetTicket = _tmp_9 != 0;
              _item.setCarnetTicket(_tmpIsCarnetTicket);
              final String _tmpCarnetDesc;
              if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
                _tmpCarnetDesc = null;
              } else {
                _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
              }
              _item.setCarnetDesc(_tmpCarnetDesc);
              _result.add(_item);
            }
            // Marked successful after mapping, as in the blocking reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query object stays bound so a later subscription
            // can run the callable again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is released only when the callable itself is garbage collected, since no
      // single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches the ticketItems table: RxRoom re-runs the callable and emits a fresh list after
   * changes to that table. The filter matches getActiveTickets: not expired, with activationTime
   * and expirationTime both set.
   */
  @Override
  public Flowable<List<PurchasedTicket>> getActiveTicketsFlowable(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND isExpired = 0 AND activationTime IS NOT NULL AND expirationTime IS NOT NULL";
    // Bound once with uuid; every emission re-runs this same statement, so the stream always
    // reflects that customer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    // The true flag tells RxRoom the callable runs in a transaction. The table list names only
    // ticketItems, so changes to other tables do not trigger a new query.
    return RxRoom.createFlowable(__db, true, new String[]{"ticketItems"}, new Callable<List<PurchasedTicket>>() {
      @Override
      @NonNull
      public List<PurchasedTicket> call() throws Exception {
        // Each run opens its own transaction, so each emitted list is read from one state of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
            final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
            final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
            final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
            final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
            final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
            final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
            final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
            final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
            final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
            final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
            final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
            final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
            final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
            final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
            final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
            final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
            final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
            final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
            final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
            final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
            final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
            final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
            final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
            final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
            final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
            final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
            final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
            final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
            final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
            final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
            final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
            final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
            final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
            // An empty result still emits an empty list.
            final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PurchasedTicket _item;
              final String _tmpPurchasedTicketUuid;
              _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
              _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
              final String _tmpCustomerUuid;
              if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
                _tmpCustomerUuid = null;
              } else {
                _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
              }
              _item.setCustomerUuid(_tmpCustomerUuid);
              final String _tmpSerializedOrderItem;
              if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
                _tmpSerializedOrderItem = null;
              } else {
                _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
              }
              _item.setSerializedOrderItem(_tmpSerializedOrderItem);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
              }
              final Date _tmpPurchaseTime;
              _tmpPurchaseTime = __converters.timestampToDate(_tmp);
              _item.setPurchaseTime(_tmpPurchaseTime);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfActivationTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
              }
              final Date _tmpActivationTime;
              _tmpActivationTime = __converters.timestampToDate(_tmp_1);
              _item.setActivationTime(_tmpActivationTime);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
              }
              final Date _tmpExpirationTime;
              _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
              _item.setExpirationTime(_tmpExpirationTime);
              final long _tmpActiveDurationTime;
              _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
              _item.setActiveDurationTime(_tmpActiveDurationTime);
              final long _tmpConfirmedActivationTime;
              _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
              _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
              final long _tmpConfirmedExpirationTime;
              _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
              _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
              }
              final Date _tmpValidTillTime;
              _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
              _item.setValidTillTime(_tmpValidTillTime);
              final long _tmpCurrentMillisOffsetToEnd;
              _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
              _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
              final long _tmpLastUptimeMillis;
              _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
              _item.setLastUptimeMillis(_tmpLastUptimeMillis);
              final long _tmpLastElapsedRealTime;
              _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
              _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
              final boolean _tmpExpired;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
              // Always false in this stream, because the SQL requires isExpired = 0.
              _tmpExpired = _tmp_4 != 0;
              _item.setExpired(_tmpExpired);
              final String _tmpOrderItemUuid;
              if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
                _tmpOrderItemUuid = null;
              } else {
                _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
              }
              _item.setOrderItemUuid(_tmpOrderItemUuid);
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
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
              }
              final Date _tmpValidFromUTC;
              _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
              _item.setValidFromUTC(_tmpValidFromUTC);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
              }
              final Date _tmpValidToUTC;
              _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
              _item.setValidToUTC(_tmpValidToUTC);
              final int _tmpRemainingActivations;
              _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
              _item.setRemainingActivations(_tmpRemainingActivations);
              final String _tmpActivationUuid;
              if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
                _tmpActivationUuid = null;
              } else {
                _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
              }
              _item.setActivationUuid(_tmpActivationUuid);
              final String _tmpSerializedQrItem;
              if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
                _tmpSerializedQrItem = null;
              } else {
                _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
              }
              _item.setSerializedQrItem(_tmpSerializedQrItem);
              final String _tmpQrItemUuid;
              if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
                _tmpQrItemUuid = null;
              } else {
                _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
              }
              _item.setQrItemUuid(_tmpQrItemUuid);
              final boolean _tmpIsQrTicket;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
              _tmpIsQrTicket = _tmp_7 != 0;
              _item.setQrTicket(_tmpIsQrTicket);
              final boolean _tmpIsCorporate;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
              _tmpIsCorporate = _tmp_8 != 0;
              _item.setCorporate(_tmpIsCorporate);
              final String _tmpCorporateLogo;
              if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
                _tmpCorporateLogo = null;
              } else {
                _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
              }
              _item.setCorporateLogo(_tmpCorporateLogo);
              final String _tmpCorporateName;
              if (_cursor.isNull(_cursorIndexOfCorporateName)) {
                _tmpCorporateName = null;
              } else {
                _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
              }
              _item.setCorporateName(_tmpCorporateName);
              final boolean _tmpIsCarnetTicket;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
              _tmpIsCarnetTicket = _tmp_9 != 0;
              _item.setCarnetTicket(_tmpIsCarnetTicket);
              final String _tmpCarnetDesc;
              if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
                _tmpCarnetDesc = null;
              } else {
                _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
              }
              _item.setCarnetDesc(_tmpCarnetDesc);
              _result.add(_item);
            }
            // Marked successful before the list is returned for emission.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the statement is kept for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Follows the same release rule as getCustomerTicketsSingle.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot version of getActiveTicketsFlowable with the same SQL, run in a transaction.
   */
  @Override
  public List<PurchasedTicket> getActiveTickets(final String uuid) {
    // Same filter as the Flowable: not expired, with both times set. Unlike getActiveTicketsAt, an
    // expired row never appears here, whatever its confirmedExpirationTime.
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND isExpired = 0 AND activationTime IS NOT NULL AND expirationTime IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // Read inside a transaction, so the rows come from one state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
        final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
        final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
        final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
        final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
        final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
        final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
        final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
        final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
        final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
        final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
        final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
        final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
        final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
        final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
        final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
        final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
        final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
        final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
        final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
        final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
        final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
        final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
        final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
        final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
        final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
        final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
        final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
        final List<PurchasedTicket> _result = new ArrayList<PurchasedTicket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedTicket _item;
          final String _tmpPurchasedTicketUuid;
          _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
          _item = new PurchasedTicket(_tmpPurchasedTicketUuid);
          final String _tmpCustomerUuid;
          if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
          }
          _item.setCustomerUuid(_tmpCustomerUuid);
          final String _tmpSerializedOrderItem;
          if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
            _tmpSerializedOrderItem = null;
          } else {
            _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
          }
          _item.setSerializedOrderItem(_tmpSerializedOrderItem);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
          }
          final Date _tmpPurchaseTime;
          _tmpPurchaseTime = __converters.timestampToDate(_tmp);
          _item.setPurchaseTime(_tmpPurchaseTime);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
          }
          final Date _tmpActivationTime;
          _tmpActivationTime = __converters.timestampToDate(_tmp_1);
          // The expirationTime column is never NULL here, given the filter.
          _item.setActivationTime(_tmpActivationTime);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
          }
          final Date _tmpExpirationTime;
          _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
          _item.setExpirationTime(_tmpExpirationTime);
          final long _tmpActiveDurationTime;
          _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
          _item.setActiveDurationTime(_tmpActiveDurationTime);
          final long _tmpConfirmedActivationTime;
          _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
          _item.setConfirmedActivationTime(_tmpConfirmedActivationTime);
          final long _tmpConfirmedExpirationTime;
          _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
          _item.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
          }
          final Date _tmpValidTillTime;
          _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
          _item.setValidTillTime(_tmpValidTillTime);
          final long _tmpCurrentMillisOffsetToEnd;
          _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
          _item.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
          final long _tmpLastUptimeMillis;
          _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
          _item.setLastUptimeMillis(_tmpLastUptimeMillis);
          final long _tmpLastElapsedRealTime;
          _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
          _item.setLastElapsedRealTime(_tmpLastElapsedRealTime);
          final boolean _tmpExpired;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_4 != 0;
          _item.setExpired(_tmpExpired);
          final String _tmpOrderItemUuid;
          if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
            _tmpOrderItemUuid = null;
          } else {
            _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
          }
          _item.setOrderItemUuid(_tmpOrderItemUuid);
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
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
          }
          final Date _tmpValidFromUTC;
          _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
          _item.setValidFromUTC(_tmpValidFromUTC);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
          }
          final Date _tmpValidToUTC;
          _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
          _item.setValidToUTC(_tmpValidToUTC);
          final int _tmpRemainingActivations;
          _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
          _item.setRemainingActivations(_tmpRemainingActivations);
          final String _tmpActivationUuid;
          if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
            _tmpActivationUuid = null;
          } else {
            _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
          }
          _item.setActivationUuid(_tmpActivationUuid);
          final String _tmpSerializedQrItem;
          if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
            _tmpSerializedQrItem = null;
          } else {
            _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
          }
          _item.setSerializedQrItem(_tmpSerializedQrItem);
          final String _tmpQrItemUuid;
          if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
            _tmpQrItemUuid = null;
          } else {
            _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
          }
          _item.setQrItemUuid(_tmpQrItemUuid);
          final boolean _tmpIsQrTicket;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
          _tmpIsQrTicket = _tmp_7 != 0;
          _item.setQrTicket(_tmpIsQrTicket);
          final boolean _tmpIsCorporate;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
          _tmpIsCorporate = _tmp_8 != 0;
          _item.setCorporate(_tmpIsCorporate);
          final String _tmpCorporateLogo;
          if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
            _tmpCorporateLogo = null;
          } else {
            _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
          }
          _item.setCorporateLogo(_tmpCorporateLogo);
          final String _tmpCorporateName;
          if (_cursor.isNull(_cursorIndexOfCorporateName)) {
            _tmpCorporateName = null;
          } else {
            _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
          }
          _item.setCorporateName(_tmpCorporateName);
          final boolean _tmpIsCarnetTicket;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
          _tmpIsCarnetTicket = _tmp_9 != 0;
          _item.setCarnetTicket(_tmpIsCarnetTicket);
          final String _tmpCarnetDesc;
          if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
            _tmpCarnetDesc = null;
          } else {
            _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
          }
          _item.setCarnetDesc(_tmpCarnetDesc);
          _result.add(_item);
        }
        // Marked successful after mapping.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Released before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first QR ticket whose qrItemUuid matches, or null when none does. Unlike
   * deleteByQrItemUuid, rows with isQrTicket 0 are ignored even when the value matches.
   */
  @Override
  public PurchasedTicket getTicketByQrItemUuid(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE qrItemUuid = ? AND isQrTicket = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // No transaction; the cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
      final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
      final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
      final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
      final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
      final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
      final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
      final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
      final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
      final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
      final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
      final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
      final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
      final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
      final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
      final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
      final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
      final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
      final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
      final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
      final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
      final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
      final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
      // Declared final without a value, so each branch below must assign it exactly once: a built
      // ticket or null.
      final PurchasedTicket _result;
      // moveToFirst is false on an empty cursor, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpPurchasedTicketUuid;
        _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
        _result = new PurchasedTicket(_tmpPurchasedTicketUuid);
        final String _tmpCustomerUuid;
        if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
          _tmpCustomerUuid = null;
        } else {
          _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        }
        _result.setCustomerUuid(_tmpCustomerUuid);
        final String _tmpSerializedOrderItem;
        if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
          _tmpSerializedOrderItem = null;
        } else {
          _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
        }
        _result.setSerializedOrderItem(_tmpSerializedOrderItem);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime;
        _tmpPurchaseTime = __converters.timestampToDate(_tmp);
        _result.setPurchaseTime(_tmpPurchaseTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivationTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
        }
        final Date _tmpActivationTime;
        _tmpActivationTime = __converters.timestampToDate(_tmp_1);
        _result.setActivationTime(_tmpActivationTime);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        final Date _tmpExpirationTime;
        _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
        _result.setExpirationTime(_tmpExpirationTime);
        final long _tmpActiveDurationTime;
        _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
        _result.setActiveDurationTime(_tmpActiveDurationTime);
        final long _tmpConfirmedActivationTime;
        _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
        _result.setConfirmedActivationTime(_tmpConfirmedActivationTime);
        final long _tmpConfirmedExpirationTime;
        _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
        _result.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
        }
        final Date _tmpValidTillTime;
        _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
        _result.setValidTillTime(_tmpValidTillTime);
        final long _tmpCurrentMillisOffsetToEnd;
        _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
        _result.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
        final long _tmpLastUptimeMillis;
        _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
        _result.setLastUptimeMillis(_tmpLastUptimeMillis);
        final long _tmpLastElapsedRealTime;
        _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
        _result.setLastElapsedRealTime(_tmpLastElapsedRealTime);
        final boolean _tmpExpired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_4 != 0;
        _result.setExpired(_tmpExpired);
        final String _tmpOrderItemUuid;
        if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
          _tmpOrderItemUuid = null;
        } else {
          _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
        }
        _result.setOrderItemUuid(_tmpOrderItemUuid);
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
        }
        final Date _tmpValidFromUTC;
        _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
        _result.setValidFromUTC(_tmpValidFromUTC);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
        }
        final Date _tmpValidToUTC;
        _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
        _result.setValidToUTC(_tmpValidToUTC);
        final int _tmpRemainingActivations;
        _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
        _result.setRemainingActivations(_tmpRemainingActivations);
        final String _tmpActivationUuid;
        if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
          _tmpActivationUuid = null;
        } else {
          _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
        }
        _result.setActivationUuid(_tmpActivationUuid);
        final String _tmpSerializedQrItem;
        if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
          _tmpSerializedQrItem = null;
        } else {
          _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
        }
        _result.setSerializedQrItem(_tmpSerializedQrItem);
        final String _tmpQrItemUuid;
        if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
          _tmpQrItemUuid = null;
        } else {
          _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
        }
        _result.setQrItemUuid(_tmpQrItemUuid);
        final boolean _tmpIsQrTicket;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
        _tmpIsQrTicket = _tmp_7 != 0;
        // Always true here because of the isQrTicket = 1 filter.
        _result.setQrTicket(_tmpIsQrTicket);
        final boolean _tmpIsCorporate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
        _tmpIsCorporate = _tmp_8 != 0;
        _result.setCorporate(_tmpIsCorporate);
        final String _tmpCorporateLogo;
        if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
          _tmpCorporateLogo = null;
        } else {
          _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
        }
        _result.setCorporateLogo(_tmpCorporateLogo);
        final String _tmpCorporateName;
        if (_cursor.isNull(_cursorIndexOfCorporateName)) {
          _tmpCorporateName = null;
        } else {
          _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
        }
        _result.setCorporateName(_tmpCorporateName);
        final boolean _tmpIsCarnetTicket;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
        _tmpIsCarnetTicket = _tmp_9 != 0;
        _result.setCarnetTicket(_tmpIsCarnetTicket);
        final String _tmpCarnetDesc;
        if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
          _tmpCarnetDesc = null;
        } else {
          _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
        }
        _result.setCarnetDesc(_tmpCarnetDesc);
      } else {
        // No match returns null rather than throwing, so callers must check.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both branches and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this orderItemUuid, regardless of customer, activation or expiry,
   * or null if there is none. As in getTicketByQrItemUuid, LIMIT 1 has no ORDER BY, so the pick among
   * duplicates is not fixed.
   */
  @Override
  public PurchasedTicket getTicketByOrderItemUuid(final String uuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE orderItemUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // No transaction; the cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
      final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
      final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
      final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
      final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
      final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
      final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
      final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
      final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
      final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
      final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
      final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
      final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
      final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
      final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
      final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
      final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
      final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
      final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
      final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
      final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
      final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
      final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
      final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
      final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
      final PurchasedTicket _result;
      // false when nothing matches, which leads to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpPurchasedTicketUuid;
        _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
        _result = new PurchasedTicket(_tmpPurchasedTicketUuid);
        final String _tmpCustomerUuid;
        if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
          _tmpCustomerUuid = null;
        } else {
          _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
        }
        _result.setCustomerUuid(_tmpCustomerUuid);
        final String _tmpSerializedOrderItem;
        if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
          _tmpSerializedOrderItem = null;
        } else {
          _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
        }
        _result.setSerializedOrderItem(_tmpSerializedOrderItem);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
        }
        final Date _tmpPurchaseTime;
        _tmpPurchaseTime = __converters.timestampToDate(_tmp);
        _result.setPurchaseTime(_tmpPurchaseTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivationTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
        }
        final Date _tmpActivationTime;
        _tmpActivationTime = __converters.timestampToDate(_tmp_1);
        _result.setActivationTime(_tmpActivationTime);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
        }
        final Date _tmpExpirationTime;
        _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
        _result.setExpirationTime(_tmpExpirationTime);
        final long _tmpActiveDurationTime;
        _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
        _result.setActiveDurationTime(_tmpActiveDurationTime);
        final long _tmpConfirmedActivationTime;
        _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
        _result.setConfirmedActivationTime(_tmpConfirmedActivationTime);
        final long _tmpConfirmedExpirationTime;
        _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
        _result.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
        }
        final Date _tmpValidTillTime;
        _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
        _result.setValidTillTime(_tmpValidTillTime);
        final long _tmpCurrentMillisOffsetToEnd;
        _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
        _result.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
        final long _tmpLastUptimeMillis;
        _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
        _result.setLastUptimeMillis(_tmpLastUptimeMillis);
        final long _tmpLastElapsedRealTime;
        _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
        _result.setLastElapsedRealTime(_tmpLastElapsedRealTime);
        final boolean _tmpExpired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_4 != 0;
        _result.setExpired(_tmpExpired);
        final String _tmpOrderItemUuid;
        if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
          _tmpOrderItemUuid = null;
        } else {
          _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
        }
        _result.setOrderItemUuid(_tmpOrderItemUuid);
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
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
        }
        final Date _tmpValidFromUTC;
        _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
        _result.setValidFromUTC(_tmpValidFromUTC);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
        }
        final Date _tmpValidToUTC;
        _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
        _result.setValidToUTC(_tmpValidToUTC);
        final int _tmpRemainingActivations;
        _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
        _result.setRemainingActivations(_tmpRemainingActivations);
        final String _tmpActivationUuid;
        if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
          _tmpActivationUuid = null;
        } else {
          _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
        }
        _result.setActivationUuid(_tmpActivationUuid);
        final String _tmpSerializedQrItem;
        if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
          _tmpSerializedQrItem = null;
        } else {
          _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
        }
        _result.setSerializedQrItem(_tmpSerializedQrItem);
        final String _tmpQrItemUuid;
        if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
          _tmpQrItemUuid = null;
        } else {
          _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
        }
        _result.setQrItemUuid(_tmpQrItemUuid);
        final boolean _tmpIsQrTicket;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
        _tmpIsQrTicket = _tmp_7 != 0;
        _result.setQrTicket(_tmpIsQrTicket);
        final boolean _tmpIsCorporate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
        _tmpIsCorporate = _tmp_8 != 0;
        _result.setCorporate(_tmpIsCorporate);
        final String _tmpCorporateLogo;
        if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
          _tmpCorporateLogo = null;
        } else {
          _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
        }
        _result.setCorporateLogo(_tmpCorporateLogo);
        final String _tmpCorporateName;
        if (_cursor.isNull(_cursorIndexOfCorporateName)) {
          _tmpCorporateName = null;
        } else {
          _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
        }
        _result.setCorporateName(_tmpCorporateName);
        final boolean _tmpIsCarnetTicket;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
        _tmpIsCarnetTicket = _tmp_9 != 0;
        _result.setCarnetTicket(_tmpIsCarnetTicket);
        final String _tmpCarnetDesc;
        if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
          _tmpCarnetDesc = null;
        } else {
          _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
        }
        _result.setCarnetDesc(_tmpCarnetDesc);
      } else {
        // A miss gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both branches.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one unused ticket of a customer for a given orderItemUuid: not expired, both times NULL,
   * and a matching orderItemUuid. It returns null when none qualifies. The filter is
   * getTicketsToUse's plus the order item, so any row returned is one that method would list.
   */
  @Override
  public PurchasedTicket getPurchasedTicketByOrder(final String uuid, final String orderItemUuid) {
    final String _sql = "SELECT * FROM ticketItems WHERE customerUuid = ? AND isExpired = 0 AND activationTime IS NULL AND expirationTime IS NULL AND orderItemUuid = ? LIMIT 1";
    // Index 1 takes the customer id and index 2 the orderItemUuid, following the placeholder order
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, orderItemUuid);
    __db.assertNotSuspendingTransaction();
    // Read inside a transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPurchasedTicketUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedTicketUuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfSerializedOrderItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrderItem");
        final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
        final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activationTime");
        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
        final int _cursorIndexOfActiveDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDurationTime");
        final int _cursorIndexOfConfirmedActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedActivationTime");
        final int _cursorIndexOfConfirmedExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedExpirationTime");
        final int _cursorIndexOfValidTillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTillTime");
        final int _cursorIndexOfCurrentMillisOffsetToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillisOffsetToEnd");
        final int _cursorIndexOfLastUptimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUptimeMillis");
        final int _cursorIndexOfLastElapsedRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastElapsedRealTime");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
        final int _cursorIndexOfOrderItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemUuid");
        final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
        final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
        final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
        final int _cursorIndexOfField6 = CursorUtil.getColumnIndexOrThrow(_cursor, "field6");
        final int _cursorIndexOfField7 = CursorUtil.getColumnIndexOrThrow(_cursor, "field7");
        final int _cursorIndexOfField8 = CursorUtil.getColumnIndexOrThrow(_cursor, "field8");
        final int _cursorIndexOfField11 = CursorUtil.getColumnIndexOrThrow(_cursor, "field11");
        final int _cursorIndexOfField14 = CursorUtil.getColumnIndexOrThrow(_cursor, "field14");
        final int _cursorIndexOfValidFromUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromUTC");
        final int _cursorIndexOfValidToUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "validToUTC");
        final int _cursorIndexOfRemainingActivations = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingActivations");
        final int _cursorIndexOfActivationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activationUuid");
        final int _cursorIndexOfSerializedQrItem = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedQrItem");
        final int _cursorIndexOfQrItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "qrItemUuid");
        final int _cursorIndexOfIsQrTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrTicket");
        final int _cursorIndexOfIsCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
        final int _cursorIndexOfCorporateLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateLogo");
        final int _cursorIndexOfCorporateName = CursorUtil.getColumnIndexOrThrow(_cursor, "corporateName");
        final int _cursorIndexOfCarnetTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarnetTicket");
        final int _cursorIndexOfCarnetDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "carnetDesc");
        final PurchasedTicket _result;
        // false when nothing matches, which leads to the null branch.
        if (_cursor.moveToFirst()) {
          final String _tmpPurchasedTicketUuid;
          _tmpPurchasedTicketUuid = _cursor.getString(_cursorIndexOfPurchasedTicketUuid);
          _result = new PurchasedTicket(_tmpPurchasedTicketUuid);
          final String _tmpCustomerUuid;
          if (_cursor.isNull(_cursorIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
          }
          _result.setCustomerUuid(_tmpCustomerUuid);
          final String _tmpSerializedOrderItem;
          if (_cursor.isNull(_cursorIndexOfSerializedOrderItem)) {
            _tmpSerializedOrderItem = null;
          } else {
            _tmpSerializedOrderItem = _cursor.getString(_cursorIndexOfSerializedOrderItem);
          }
          _result.setSerializedOrderItem(_tmpSerializedOrderItem);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPurchaseTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPurchaseTime);
          }
          final Date _tmpPurchaseTime;
          _tmpPurchaseTime = __converters.timestampToDate(_tmp);
          _result.setPurchaseTime(_tmpPurchaseTime);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfActivationTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfActivationTime);
          }
          final Date _tmpActivationTime;
          _tmpActivationTime = __converters.timestampToDate(_tmp_1);
          _result.setActivationTime(_tmpActivationTime);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationTime);
          }
          final Date _tmpExpirationTime;
          _tmpExpirationTime = __converters.timestampToDate(_tmp_2);
          _result.setExpirationTime(_tmpExpirationTime);
          final long _tmpActiveDurationTime;
          _tmpActiveDurationTime = _cursor.getLong(_cursorIndexOfActiveDurationTime);
          _result.setActiveDurationTime(_tmpActiveDurationTime);
          final long _tmpConfirmedActivationTime;
          _tmpConfirmedActivationTime = _cursor.getLong(_cursorIndexOfConfirmedActivationTime);
          _result.setConfirmedActivationTime(_tmpConfirmedActivationTime);
          final long _tmpConfirmedExpirationTime;
          _tmpConfirmedExpirationTime = _cursor.getLong(_cursorIndexOfConfirmedExpirationTime);
          _result.setConfirmedExpirationTime(_tmpConfirmedExpirationTime);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfValidTillTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfValidTillTime);
          }
          final Date _tmpValidTillTime;
          _tmpValidTillTime = __converters.timestampToDate(_tmp_3);
          _result.setValidTillTime(_tmpValidTillTime);
          final long _tmpCurrentMillisOffsetToEnd;
          _tmpCurrentMillisOffsetToEnd = _cursor.getLong(_cursorIndexOfCurrentMillisOffsetToEnd);
          _result.setCurrentMillisOffsetToEnd(_tmpCurrentMillisOffsetToEnd);
          final long _tmpLastUptimeMillis;
          _tmpLastUptimeMillis = _cursor.getLong(_cursorIndexOfLastUptimeMillis);
          _result.setLastUptimeMillis(_tmpLastUptimeMillis);
          final long _tmpLastElapsedRealTime;
          _tmpLastElapsedRealTime = _cursor.getLong(_cursorIndexOfLastElapsedRealTime);
          _result.setLastElapsedRealTime(_tmpLastElapsedRealTime);
          final boolean _tmpExpired;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_4 != 0;
          _result.setExpired(_tmpExpired);
          final String _tmpOrderItemUuid;
          if (_cursor.isNull(_cursorIndexOfOrderItemUuid)) {
            _tmpOrderItemUuid = null;
          } else {
            _tmpOrderItemUuid = _cursor.getString(_cursorIndexOfOrderItemUuid);
          }
          _result.setOrderItemUuid(_tmpOrderItemUuid);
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
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfValidFromUTC)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfValidFromUTC);
          }
          final Date _tmpValidFromUTC;
          _tmpValidFromUTC = __converters.timestampToDate(_tmp_5);
          _result.setValidFromUTC(_tmpValidFromUTC);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfValidToUTC)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfValidToUTC);
          }
          final Date _tmpValidToUTC;
          _tmpValidToUTC = __converters.timestampToDate(_tmp_6);
          _result.setValidToUTC(_tmpValidToUTC);
          final int _tmpRemainingActivations;
          _tmpRemainingActivations = _cursor.getInt(_cursorIndexOfRemainingActivations);
          _result.setRemainingActivations(_tmpRemainingActivations);
          final String _tmpActivationUuid;
          if (_cursor.isNull(_cursorIndexOfActivationUuid)) {
            _tmpActivationUuid = null;
          } else {
            _tmpActivationUuid = _cursor.getString(_cursorIndexOfActivationUuid);
          }
          _result.setActivationUuid(_tmpActivationUuid);
          final String _tmpSerializedQrItem;
          if (_cursor.isNull(_cursorIndexOfSerializedQrItem)) {
            _tmpSerializedQrItem = null;
          } else {
            _tmpSerializedQrItem = _cursor.getString(_cursorIndexOfSerializedQrItem);
          }
          _result.setSerializedQrItem(_tmpSerializedQrItem);
          final String _tmpQrItemUuid;
          if (_cursor.isNull(_cursorIndexOfQrItemUuid)) {
            _tmpQrItemUuid = null;
          } else {
            _tmpQrItemUuid = _cursor.getString(_cursorIndexOfQrItemUuid);
          }
          _result.setQrItemUuid(_tmpQrItemUuid);
          final boolean _tmpIsQrTicket;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsQrTicket);
          _tmpIsQrTicket = _tmp_7 != 0;
          _result.setQrTicket(_tmpIsQrTicket);
          final boolean _tmpIsCorporate;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCorporate);
          _tmpIsCorporate = _tmp_8 != 0;
          _result.setCorporate(_tmpIsCorporate);
          final String _tmpCorporateLogo;
          if (_cursor.isNull(_cursorIndexOfCorporateLogo)) {
            _tmpCorporateLogo = null;
          } else {
            _tmpCorporateLogo = _cursor.getString(_cursorIndexOfCorporateLogo);
          }
          _result.setCorporateLogo(_tmpCorporateLogo);
          final String _tmpCorporateName;
          if (_cursor.isNull(_cursorIndexOfCorporateName)) {
            _tmpCorporateName = null;
          } else {
            _tmpCorporateName = _cursor.getString(_cursorIndexOfCorporateName);
          }
          _result.setCorporateName(_tmpCorporateName);
          final boolean _tmpIsCarnetTicket;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCarnetTicket);
          _tmpIsCarnetTicket = _tmp_9 != 0;
          _result.setCarnetTicket(_tmpIsCarnetTicket);
          final String _tmpCarnetDesc;
          if (_cursor.isNull(_cursorIndexOfCarnetDesc)) {
            _tmpCarnetDesc = null;
          } else {
            _tmpCarnetDesc = _cursor.getString(_cursorIndexOfCarnetDesc);
          }
          _result.setCarnetDesc(_tmpCarnetDesc);
        } else {
          _result = null;
        }
        // Marked successful in both branches, so a miss commits just like a hit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
