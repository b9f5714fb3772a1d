/*
 * Defines the SQLite schema for seven tables and hands out one data-access object for each table
 * group. Room's open helper drives the lifecycle. A new database file gets createAllTables and
 * then onCreate, and every open runs onOpen. After a migration, onValidateSchema compares the live
 * schema with the expected one, table by table. The volatile DAO fields hold lazily built single
 * instances guarded by this object's monitor. The same seven table names recur in creating,
 * dropping, clearing and invalidation tracking, so a table that is added or renamed must be
 * changed in all of those places.
 */
package com.brivivel.stagecoachbus.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the schema callbacks and the concrete DAO getters that the abstract TicketsDatabase
 * declares. Room's builder instantiates it and calls createOpenHelper and
 * createInvalidationTracker during initialization.
 */
public final class TicketsDatabase_Impl extends TicketsDatabase {
  /**
   * Each DAO field starts null and is assigned once by its getter. Volatile makes an instance
   * published under the lock visible to the getter's unlocked first check on other threads.
   */
  private volatile TicketsDao _ticketsDao;

  private volatile MerchantReferenceDao _merchantReferenceDao;

  private volatile OpcoDao _opcoDao;

  private volatile StringKeyValueDao _stringKeyValueDao;

  private volatile DurationCategoriesDao _durationCategoriesDao;

  private volatile FailActivatedTicketsDao _failActivatedTicketsDao;

  private volatile OTBusStopsDao _oTBusStopsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version. The first hash string after the delegate
    // must equal the identity hash that createAllTables writes into room_master_table. On open,
    // Room compares the stored hash with it, so a schema edit without a new hash and version makes
    // opening an existing file fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is purchasedTicketUuid, so saving a second row with the same uuid
        // conflicts with the first. Columns declared without NOT NULL accept nulls.
        // onValidateSchema expects exactly this nullability and these types, so changing a column
        // here also means changing the matching Column entry and the version.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticketItems` (`purchasedTicketUuid` TEXT NOT NULL, `customerUuid` TEXT, `serializedOrderItem` TEXT, `purchaseTime` INTEGER, `activationTime` INTEGER, `expirationTime` INTEGER, `activeDurationTime` INTEGER NOT NULL, `confirmedActivationTime` INTEGER NOT NULL, `confirmedExpirationTime` INTEGER NOT NULL, `validTillTime` INTEGER, `currentMillisOffsetToEnd` INTEGER NOT NULL, `lastUptimeMillis` INTEGER NOT NULL, `lastElapsedRealTime` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `orderItemUuid` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `field6` TEXT, `field7` TEXT, `field8` TEXT, `field11` TEXT, `field14` TEXT, `validFromUTC` INTEGER, `validToUTC` INTEGER, `remainingActivations` INTEGER NOT NULL, `activationUuid` TEXT, `serializedQrItem` TEXT, `qrItemUuid` TEXT, `isQrTicket` INTEGER NOT NULL, `isCorporate` INTEGER NOT NULL, `corporateLogo` TEXT, `corporateName` TEXT, `isCarnetTicket` INTEGER NOT NULL, `carnetDesc` TEXT, PRIMARY KEY(`purchasedTicketUuid`))");
        // There is one row per customerUuid, because that column alone is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchantReference` (`customerUuid` TEXT NOT NULL, `purchaseTime` INTEGER, `expirationDate` INTEGER, `merchantReference` TEXT, PRIMARY KEY(`customerUuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `opcoItem` (`name` TEXT NOT NULL, `tisCodes` TEXT, `extraTISCodes` TEXT, `avlCodes` TEXT, `opcoCode` TEXT, `contentAreas` TEXT, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stringKeyValue` (`keyValue` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`keyValue`))");
        // The key is the pair (name, label). One name may therefore appear several times with
        // different labels, and only an identical pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_duration_categories` (`name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`name`, `label`))");
        // The key is uniqueId alone. pickUpStatus, remainingActivations and canBeDeactivated are
        // NOT NULL, so inserting a row with no value for them fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fail_activated_tickets` (`uniqueId` TEXT NOT NULL, `secret` TEXT, `uuid` TEXT, `expiryDateWrapper` TEXT, `expiryDate` INTEGER, `status` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `field6` TEXT, `field7` TEXT, `field8` TEXT, `field11` TEXT, `field14` TEXT, `validFromUTCWrapper` TEXT, `validFromUTC` INTEGER, `validToUTCWrapper` TEXT, `validToUTC` INTEGER, `remainingActivations` INTEGER NOT NULL, `canBeDeactivated` INTEGER NOT NULL, `pickUpStatus` TEXT NOT NULL, `activationUuid` TEXT, PRIMARY KEY(`uniqueId`))");
        // The key is (stop_name, direction), and stop_label is not part of it. The same stop name
        // can therefore be stored once per direction, for example once for each of two directions,
        // but not twice for the same one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `oxford_tube_bus_stops` (`stop_name` TEXT NOT NULL, `stop_label` TEXT NOT NULL, `direction` TEXT NOT NULL, PRIMARY KEY(`stop_name`, `direction`))");
        // Room keeps its bookkeeping table outside the entity tables, so dropAllTables never
        // removes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed at 42, and INSERT OR REPLACE overwrites that single row instead of
        // adding another. Running creation again after a destructive drop still leaves exactly one
        // stored hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fe4659ca27b8145f6f8462802441080')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares foreign keys, so the drop order does not matter. Each statement uses
        // IF EXISTS, so a partly built file does not make the drop fail.
        db.execSQL("DROP TABLE IF EXISTS `ticketItems`");
        db.execSQL("DROP TABLE IF EXISTS `merchantReference`");
        db.execSQL("DROP TABLE IF EXISTS `opcoItem`");
        db.execSQL("DROP TABLE IF EXISTS `stringKeyValue`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_duration_categories`");
        db.execSQL("DROP TABLE IF EXISTS `fail_activated_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `oxford_tube_bus_stops`");
        // Callbacks are told about the destructive migration only after every table is gone.
        // mCallbacks is null when the builder registered none, and the null check covers that
        // case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Tables already exist at this point because createAllTables ran first. This method only
        // forwards the event to callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized because the tracker
        // works on that connection. The user callbacks run last, so they can already rely on
        // change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is needed before migrations because nothing here depends on pre-migration state.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // This removes Room's full-text-search sync triggers after a migration. None of the tables
        // declared here is a full-text-search table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column lists, in order: the name, the SQLite type, whether it is NOT NULL, its
        // position in the primary key (0 means it is not part of the key), the default value and
        // how the column was created. The map capacity of 35 matches the number of ticketItems
        // columns.
        final HashMap<String, TableInfo.Column> _columnsTicketItems = new HashMap<String, TableInfo.Column>(35);
        _columnsTicketItems.put("purchasedTicketUuid", new TableInfo.Column("purchasedTicketUuid", "TEXT", true, 1, null, 1));
        _columnsTicketItems.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("serializedOrderItem", new TableInfo.Column("serializedOrderItem", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("activationTime", new TableInfo.Column("activationTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("activeDurationTime", new TableInfo.Column("activeDurationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("confirmedActivationTime", new TableInfo.Column("confirmedActivationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("confirmedExpirationTime", new TableInfo.Column("confirmedExpirationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("validTillTime", new TableInfo.Column("validTillTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("currentMillisOffsetToEnd", new TableInfo.Column("currentMillisOffsetToEnd", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("lastUptimeMillis", new TableInfo.Column("lastUptimeMillis", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("lastElapsedRealTime", new TableInfo.Column("lastElapsedRealTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("orderItemUuid", new TableInfo.Column("orderItemUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field5", new TableInfo.Column("field5", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field6", new TableInfo.Column("field6", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field7", new TableInfo.Column("field7", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field8", new TableInfo.Column("field8", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field11", new TableInfo.Column("field11", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field14", new TableInfo.Column("field14", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("validFromUTC", new TableInfo.Column("validFromUTC", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("validToUTC", new TableInfo.Column("validToUTC", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("remainingActivations", new TableInfo.Column("remainingActivations", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("activationUuid", new TableInfo.Column("activationUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("serializedQrItem", new TableInfo.Column("serializedQrItem", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("qrItemUuid", new TableInfo.Column("qrItemUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("isQrTicket", new TableInfo.Column("isQrTicket", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("isCorporate", new TableInfo.Column("isCorporate", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("corporateLogo", new TableInfo.Column("corporateLogo", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("corporateName", new TableInfo.Column("corporateName", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("isCarnetTicket", new TableInfo.Column("isCarnetTicket", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("carnetDesc", new TableInfo.Column("carnetDesc", "TEXT", false, 0, null, 1));
        // Empty sets declare that this table has no foreign keys and no indices. An index added on
        // disk by a migration would therefore make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketItems = new TableInfo("ticketItems", _columnsTicketItems, _foreignKeysTicketItems, _indicesTicketItems);
        // TableInfo.read builds the same structure from the live database so that the two can be
        // compared with equals.
        final TableInfo _existingTicketItems = TableInfo.read(db, "ticketItems");
        // The method returns at the first mismatch, so later tables are not checked and only one
        // difference is reported. Room treats a false result as a failed migration.
        if (! _infoTicketItems.equals(_existingTicketItems)) {
          // The message names the table and its entity class, followed by the expected and found
          // descriptions, so a failure shows the exact column difference.
          return new RoomOpenHelper.ValidationResult(false, "ticketItems(com.brivivel.stagecoachbus.model.ticket.PurchasedTicket).\n"
                  + " Expected:\n" + _infoTicketItems + "\n"
                  + " Found:\n" + _existingTicketItems);
        }
        // The capacity of 4 matches the four merchantReference columns. customerUuid is the only
        // key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsMerchantReference = new HashMap<String, TableInfo.Column>(4);
        _columnsMerchantReference.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 1, null, 1));
        _columnsMerchantReference.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", false, 0, null, 1));
        _columnsMerchantReference.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsMerchantReference.put("merchantReference", new TableInfo.Column("merchantReference", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchantReference = new TableInfo("merchantReference", _columnsMerchantReference, _foreignKeysMerchantReference, _indicesMerchantReference);
        final TableInfo _existingMerchantReference = TableInfo.read(db, "merchantReference");
        if (! _infoMerchantReference.equals(_existingMerchantReference)) {
          return new RoomOpenHelper.ValidationResult(false, "merchantReference(com.brivivel.stagecoachbus.model.MerchantReference).\n"
                  + " Expected:\n" + _infoMerchantReference + "\n"
                  + " Found:\n" + _existingMerchantReference);
        }
        // name is the single key column of opcoItem. The other five columns are nullable text.
        final HashMap<String, TableInfo.Column> _columnsOpcoItem = new HashMap<String, TableInfo.Column>(6);
        _columnsOpcoItem.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsOpcoItem.put("tisCodes", new TableInfo.Column("tisCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("extraTISCodes", new TableInfo.Column("extraTISCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("avlCodes", new TableInfo.Column("avlCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("opcoCode", new TableInfo.Column("opcoCode", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("contentAreas", new TableInfo.Column("contentAreas", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpcoItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpcoItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpcoItem = new TableInfo("opcoItem", _columnsOpcoItem, _foreignKeysOpcoItem, _indicesOpcoItem);
        final TableInfo _existingOpcoItem = TableInfo.read(db, "opcoItem");
        if (! _infoOpcoItem.equals(_existingOpcoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "opcoItem(com.brivivel.stagecoachbus.model.opco.OpcoItem).\n"
                  + " Expected:\n" + _infoOpcoItem + "\n"
                  + " Found:\n" + _existingOpcoItem);
        }
        // This mirrors the two-column key/value table: keyValue is the NOT NULL key, and value may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsStringKeyValue = new HashMap<String, TableInfo.Column>(2);
        _columnsStringKeyValue.put("keyValue", new TableInfo.Column("keyValue", "TEXT", true, 1, null, 1));
        _columnsStringKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStringKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStringKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStringKeyValue = new TableInfo("stringKeyValue", _columnsStringKeyValue, _foreignKeysStringKeyValue, _indicesStringKeyValue);
        final TableInfo _existingStringKeyValue = TableInfo.read(db, "stringKeyValue");
        if (! _infoStringKeyValue.equals(_existingStringKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "stringKeyValue(com.brivivel.stagecoachbus.model.StringKeyValue).\n"
                  + " Expected:\n" + _infoStringKeyValue + "\n"
                  + " Found:\n" + _existingStringKeyValue);
        }
        // The composite key is checked through the key positions. name has position 1 and label
        // has position 2, matching PRIMARY KEY(`name`, `label`). Swapping those numbers would
        // describe a different key and fail validation.
        final HashMap<String, TableInfo.Column> _columnsTicketDurationCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsTicketDurationCategories.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsTicketDurationCategories.put("label", new TableInfo.Column("label", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketDurationCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketDurationCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketDurationCategories = new TableInfo("ticket_duration_categories", _columnsTicketDurationCategories, _foreignKeysTicketDurationCategories, _indicesTicketDurationCategories);
        final TableInfo _existingTicketDurationCategories = TableInfo.read(db, "ticket_duration_categories");
        if (! _infoTicketDurationCategories.equals(_existingTicketDurationCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_duration_categories(com.brivivel.stagecoachbus.model.ticket.DurationCategory).\n"
                  + " Expected:\n" + _infoTicketDurationCategories + "\n"
                  + " Found:\n" + _existingTicketDurationCategories);
        }
        // The capacity of 22 matches the column count of fail_activated_tickets. Each nullable
        // time column is paired with a separate TEXT wrapper column, and both must be present on
        // disk.
        final HashMap<String, TableInfo.Column> _columnsFailActivatedTickets = new HashMap<String, TableInfo.Column>(22);
        _columnsFailActivatedTickets.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, 1));
        _columnsFailActivatedTickets.put("secret", new TableInfo.Column("secret", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("expiryDateWrapper", new TableInfo.Column("expiryDateWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field5", new TableInfo.Column("field5", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field6", new TableInfo.Column("field6", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field7", new TableInfo.Column("field7", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field8", new TableInfo.Column("field8", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field11", new TableInfo.Column("field11", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field14", new TableInfo.Column("field14", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validFromUTCWrapper", new TableInfo.Column("validFromUTCWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validFromUTC", new TableInfo.Column("validFromUTC", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validToUTCWrapper", new TableInfo.Column("validToUTCWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validToUTC", new TableInfo.Column("validToUTC", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("remainingActivations", new TableInfo.Column("remainingActivations", "INTEGER", true, 0, null, 1));
        _columnsFailActivatedTickets.put("canBeDeactivated", new TableInfo.Column("canBeDeactivated", "INTEGER", true, 0, null, 1));
        // pickUpStatus is the only TEXT column in this table that is marked NOT NULL. Its notNull
        // flag must stay true to match the CREATE statement.
        _columnsFailActivatedTickets.put("pickUpStatus", new TableInfo.Column("pickUpStatus", "TEXT", true, 0, null, 1));
        _columnsFailActivatedTickets.put("activationUuid", new TableInfo.Column("activationUuid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailActivatedTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailActivatedTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailActivatedTickets = new TableInfo("fail_activated_tickets", _columnsFailActivatedTickets, _foreignKeysFailActivatedTickets, _indicesFailActivatedTickets);
        final TableInfo _existingFailActivatedTickets = TableInfo.read(db, "fail_activated_tickets");
        if (! _infoFailActivatedTickets.equals(_existingFailActivatedTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "fail_activated_tickets(com.brivivel.stagecoachbus.model.ticket.QrTicketItem).\n"
                  + " Expected:\n" + _infoFailActivatedTickets + "\n"
                  + " Found:\n" + _existingFailActivatedTickets);
        }
        // There are three columns, and two of them form the key.
        final HashMap<String, TableInfo.Column> _columnsOxfordTubeBusStops = new HashMap<String, TableInfo.Column>(3);
        // stop_name has key position 1, stop_label has 0 and direction has 2. Traced against the
        // CREATE statement, this gives PRIMARY KEY(`stop_name`, `direction`), with stop_label kept
        // NOT NULL but outside the key.
        _columnsOxfordTubeBusStops.put("stop_name", new TableInfo.Column("stop_name", "TEXT", true, 1, null, 1));
        _columnsOxfordTubeBusStops.put("stop_label", new TableInfo.Column("stop_label", "TEXT", true, 0, null, 1));
        _columnsOxfordTubeBusStops.put("direction", new TableInfo.Column("direction", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOxfordTubeBusStops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOxfordTubeBusStops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOxfordTubeBusStops = new TableInfo("oxford_tube_bus_stops", _columnsOxfordTubeBusStops, _foreignKeysOxfordTubeBusStops, _indicesOxfordTubeBusStops);
        final TableInfo _existingOxfordTubeBusStops = TableInfo.read(db, "oxford_tube_bus_stops");
        if (! _infoOxfordTubeBusStops.equals(_existingOxfordTubeBusStops)) {
          return new RoomOpenHelper.ValidationResult(false, "oxford_tube_bus_stops(com.brivivel.stagecoachbus.model.OTBusStop).\n"
                  + " Expected:\n" + _infoOxfordTubeBusStops + "\n"
                  + " Found:\n" + _existingOxfordTubeBusStops);
        }
        // The method reaches this point only when all seven tables matched. A null message
        // accompanies a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9fe4659ca27b8145f6f8462802441080", "78799a3684b2ecd6745d3d7bab370262");
    // The database name comes from the builder configuration. With Room's usual factory, a null
    // name yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite implementation is whatever factory the builder configured. This method only wires
    // the open callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // This deletes every row from the seven tables but keeps their schema. The first argument is
    // false because no table declares foreign keys, so Room does not toggle foreign-key
    // enforcement around the delete.
    super.performClear(false, "ticketItems","merchantReference","opcoItem","stringKeyValue","ticket_duration_categories","fail_activated_tickets","oxford_tube_bus_stops");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because no table is a full-text-search table with shadow tables and no
    // views are defined.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these seven tables are watched. Writes to them notify observers registered through the
    // tracker, and a new table has to be added here to be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticketItems","merchantReference","opcoItem","stringKeyValue","ticket_duration_categories","fail_activated_tickets","oxford_tube_bus_stops");
  }

  @NonNull
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required because no auto migrations are declared.
    return new HashSet<>();
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // The empty list means that upgrades to version 6 depend only on migrations or fallback
    // settings supplied in the builder configuration.
    return new ArrayList<>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation declares. Room
    // checks these against the converters given to the builder before a DAO is used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TicketsDao.class, TicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerchantReferenceDao.class, MerchantReferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpcoDao.class, OpcoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StringKeyValueDao.class, StringKeyValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DurationCategoriesDao.class, DurationCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailActivatedTicketsDao.class, FailActivatedTicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OTBusStopsDao.class, OTBusStopsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TicketsDao getTicketsDao() {
    // This uses double-checked locking. The fast path returns an existing instance without
    // locking. Otherwise the null check is repeated inside the lock, so two threads that both saw
    // null construct only one TicketsDao_Impl.
    if (_ticketsDao != null) {
      return _ticketsDao;
    } else {
      // Every getter locks on this same object, so first-time creation of different DAOs is
      // serialized as well.
      synchronized(this) {
        if(_ticketsDao == null) {
          _ticketsDao = new TicketsDao_Impl(this);
        }
        return _ticketsDao;
      }
    }
  }

  @Override
  public MerchantReferenceDao getMerchantReferenceDao() {
    // This follows the same lazy pattern, so repeated calls return the identical
    // MerchantReferenceDao_Impl bound to this database.
    if (_merchantReferenceDao != null) {
      return _merchantReferenceDao;
    } else {
      synchronized(this) {
        if(_merchantReferenceDao == null) {
          _merchantReferenceDao = new MerchantReferenceDao_Impl(this);
        }
        return _merchantReferenceDao;
      }
    }
  }

  @Override
  public OpcoDao getOpcoDao() {
    // The opco DAO is built on first request and reused for the life of this database object.
    if (_opcoDao != null) {
      return _opcoDao;
    } else {
      synchronized(this) {
        if(_opcoDao == null) {
          _opcoDao = new OpcoDao_Impl(this);
        }
        return _opcoDao;
      }
    }
  }

  @Override
  public StringKeyValueDao getStringKeyValueDao() {
    // The key/value DAO uses the same single-instance rule, with the second null check made while
    // holding the lock.
    if (_stringKeyValueDao != null) {
      return _stringKeyValueDao;
    } else {
      synchronized(this) {
        if(_stringKeyValueDao == null) {
          _stringKeyValueDao = new StringKeyValueDao_Impl(this);
        }
        return _stringKeyValueDao;
      }
    }
  }

  @Override
  public DurationCategoriesDao getDurationCategoriesDao() {
    // Duration categories get one shared DAO, created lazily under the common monitor.
    if (_durationCategoriesDao != null) {
      return _durationCategoriesDao;
    } else {
      synchronized(this) {
        if(_durationCategoriesDao == null) {
          _durationCategoriesDao = new DurationCategoriesDao_Impl(this);
        }
        return _durationCategoriesDao;
      }
    }
  }

  @Override
  public FailActivatedTicketsDao getFailActivatedTicketsDao() {
    // The failed-activation DAO is created once and afterwards returned without locking.
    if (_failActivatedTicketsDao != null) {
      return _failActivatedTicketsDao;
    } else {
      synchronized(this) {
        if(_failActivatedTicketsDao == null) {
          _failActivatedTicketsDao = new FailActivatedTicketsDao_Impl(this);
        }
        return _failActivatedTicketsDao;
      }
    }
  }

  @Override
  public OTBusStopsDao getOtBusStopsDao() {
    // This is the last lazy getter. The field name differs in case from the method name, but it
    // follows the same check, lock and recheck sequence.
    if (_oTBusStopsDao != null) {
      return _oTBusStopsDao;
    } else {
      synchronized(this) {
        if(_oTBusStopsDao == null) {
          _oTBusStopsDao = new OTBusStopsDao_Impl(this);
        }
        return _oTBusStopsDao;
      }
    }
  }
}
