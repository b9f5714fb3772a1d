package com.brivivel.stagecoachbus.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import d0.e_2;
import f0.g_2;
import f0.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind TicketsDatabase. It declares seven tables at schema version 6 and hands
 * out one lazily created DAO per table. A table change has to be made in createAllTables,
 * dropAllTables, onValidateSchema and createInvalidationTracker together, or opening or change
 * tracking drifts out of step.
 */
public final class TicketsDatabase_Impl extends TicketsDatabase {
  /**
   * The DAO fields are volatile because each getter reads them outside the lock. Without volatile,
   * a thread could see a non-null reference to a DAO that is not yet fully constructed.
   */
  private volatile TicketsDao _ticketsDao;

  private volatile MerchantReferenceDao _merchantReferenceDao;

  private volatile OpcoDao _opcoDao;

  private volatile StringKeyValueDao _stringKeyValueDao;

  private volatile DurationCategoriesDao _durationCategoriesDao;

  private volatile FailActivatedTicketsDao _failActivatedTicketsDao;

  private volatile OTBusStopsDao _oTBusStopsDao;

  @Override
  protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version RoomOpenHelper checks against the stored database. Changing any
    // table definition below needs a new version and new hash strings, or stored databases will
    // not match what this class expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(g_2 db) {
        // CREATE TABLE IF NOT EXISTS makes this safe to run when a table already exists. Every NOT
        // NULL column here must get a value on insert, or SQLite rejects the row.
        db.B("CREATE TABLE IF NOT EXISTS `ticketItems` (`purchasedTicketUuid` TEXT NOT NULL, `customerUuid` TEXT, `serializedOrderItem` TEXT, `purchaseTime` INTEGER, `activationTime` INTEGER, `expirationTime` INTEGER, `activeDurationTime` INTEGER NOT NULL, `confirmedActivationTime` INTEGER NOT NULL, `confirmedExpirationTime` INTEGER NOT NULL, `validTillTime` INTEGER, `currentMillisOffsetToEnd` INTEGER NOT NULL, `lastUptimeMillis` INTEGER NOT NULL, `lastElapsedRealTime` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `orderItemUuid` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `field6` TEXT, `field7` TEXT, `field8` TEXT, `field11` TEXT, `field14` TEXT, `validFromUTC` INTEGER, `validToUTC` INTEGER, `remainingActivations` INTEGER NOT NULL, `activationUuid` TEXT, `serializedQrItem` TEXT, `qrItemUuid` TEXT, `isQrTicket` INTEGER NOT NULL, `isCorporate` INTEGER NOT NULL, `corporateLogo` TEXT, `corporateName` TEXT, `isCarnetTicket` INTEGER NOT NULL, `carnetDesc` TEXT, PRIMARY KEY(`purchasedTicketUuid`))");
        db.B("CREATE TABLE IF NOT EXISTS `merchantReference` (`customerUuid` TEXT NOT NULL, `purchaseTime` INTEGER, `expirationDate` INTEGER, `merchantReference` TEXT, PRIMARY KEY(`customerUuid`))");
        db.B("CREATE TABLE IF NOT EXISTS `opcoItem` (`name` TEXT NOT NULL, `tisCodes` TEXT, `extraTISCodes` TEXT, `avlCodes` TEXT, `opcoCode` TEXT, `contentAreas` TEXT, PRIMARY KEY(`name`))");
        db.B("CREATE TABLE IF NOT EXISTS `stringKeyValue` (`keyValue` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`keyValue`))");
        // The key is the (name, label) pair, so the same name may repeat with different labels.
        // Only a repeated pair collides.
        db.B("CREATE TABLE IF NOT EXISTS `ticket_duration_categories` (`name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`name`, `label`))");
        db.B("CREATE TABLE IF NOT EXISTS `fail_activated_tickets` (`uniqueId` TEXT NOT NULL, `secret` TEXT, `uuid` TEXT, `expiryDateWrapper` TEXT, `expiryDate` INTEGER, `status` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `field6` TEXT, `field7` TEXT, `field8` TEXT, `field11` TEXT, `field14` TEXT, `validFromUTCWrapper` TEXT, `validFromUTC` INTEGER, `validToUTCWrapper` TEXT, `validToUTC` INTEGER, `remainingActivations` INTEGER NOT NULL, `canBeDeactivated` INTEGER NOT NULL, `pickUpStatus` TEXT NOT NULL, `activationUuid` TEXT, PRIMARY KEY(`uniqueId`))");
        // The key is (stop_name, direction), so a stop appears at most once per direction.
        // stop_label is outside the key, so two rows that differ only by label collide.
        db.B("CREATE TABLE IF NOT EXISTS `oxford_tube_bus_stops` (`stop_name` TEXT NOT NULL, `stop_label` TEXT NOT NULL, `direction` TEXT NOT NULL, PRIMARY KEY(`stop_name`, `direction`))");
        // room_master_table holds the schema identity hash. The value inserted below must stay
        // equal to the first hash string passed to RoomOpenHelper. If they differ, the stored
        // database no longer matches what this class expects and opening fails.
        db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fe4659ca27b8145f6f8462802441080')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        // IF EXISTS lets this run on a database where some tables were never created. The
        // registered callbacks run only after all seven drops.
        db.B("DROP TABLE IF EXISTS `ticketItems`");
        db.B("DROP TABLE IF EXISTS `merchantReference`");
        db.B("DROP TABLE IF EXISTS `opcoItem`");
        db.B("DROP TABLE IF EXISTS `stringKeyValue`");
        db.B("DROP TABLE IF EXISTS `ticket_duration_categories`");
        db.B("DROP TABLE IF EXISTS `fail_activated_tickets`");
        db.B("DROP TABLE IF EXISTS `oxford_tube_bus_stops`");
        // mCallbacks is null when no callbacks were registered. In that case this step is skipped,
        // and the loops in onCreate and onOpen are skipped too.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both already
        // work against the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
      }

      @Override
      public void onPostMigrate(g_2 db) {
        d0.b_2.a(db);
      }

      // Rebuilds the expected shape of each table and compares it with what the stored database
      // holds. It stops at the first table that differs, so later tables are not checked in that
      // pass.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
        // Each entry's TEXT/INTEGER type and true/false flag follow the column list and NOT NULL
        // markers in createAllTables. For example, purchasedTicketUuid is NOT NULL there and true
        // here, while customerUuid is nullable there and false here. An edit to one side alone
        // makes validation fail.
        final HashMap<String, e_2.a_2> _columnsTicketItems = new HashMap<String, e_2.a_2>(35);
        _columnsTicketItems.put("purchasedTicketUuid", new e_2.a_2("purchasedTicketUuid", "TEXT", true, 1, null, 1));
        _columnsTicketItems.put("customerUuid", new e_2.a_2("customerUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("serializedOrderItem", new e_2.a_2("serializedOrderItem", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("purchaseTime", new e_2.a_2("purchaseTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("activationTime", new e_2.a_2("activationTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("expirationTime", new e_2.a_2("expirationTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("activeDurationTime", new e_2.a_2("activeDurationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("confirmedActivationTime", new e_2.a_2("confirmedActivationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("confirmedExpirationTime", new e_2.a_2("confirmedExpirationTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("validTillTime", new e_2.a_2("validTillTime", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("currentMillisOffsetToEnd", new e_2.a_2("currentMillisOffsetToEnd", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("lastUptimeMillis", new e_2.a_2("lastUptimeMillis", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("lastElapsedRealTime", new e_2.a_2("lastElapsedRealTime", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("isExpired", new e_2.a_2("isExpired", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("orderItemUuid", new e_2.a_2("orderItemUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field3", new e_2.a_2("field3", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field4", new e_2.a_2("field4", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field5", new e_2.a_2("field5", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field6", new e_2.a_2("field6", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field7", new e_2.a_2("field7", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field8", new e_2.a_2("field8", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field11", new e_2.a_2("field11", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("field14", new e_2.a_2("field14", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("validFromUTC", new e_2.a_2("validFromUTC", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("validToUTC", new e_2.a_2("validToUTC", "INTEGER", false, 0, null, 1));
        _columnsTicketItems.put("remainingActivations", new e_2.a_2("remainingActivations", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("activationUuid", new e_2.a_2("activationUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("serializedQrItem", new e_2.a_2("serializedQrItem", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("qrItemUuid", new e_2.a_2("qrItemUuid", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("isQrTicket", new e_2.a_2("isQrTicket", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("isCorporate", new e_2.a_2("isCorporate", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("corporateLogo", new e_2.a_2("corporateLogo", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("corporateName", new e_2.a_2("corporateName", "TEXT", false, 0, null, 1));
        _columnsTicketItems.put("isCarnetTicket", new e_2.a_2("isCarnetTicket", "INTEGER", true, 0, null, 1));
        _columnsTicketItems.put("carnetDesc", new e_2.a_2("carnetDesc", "TEXT", false, 0, null, 1));
        // These sets are empty, matching createAllTables, which declares no foreign keys or
        // indices for this table.
        final HashSet<e_2.c_2> _foreignKeysTicketItems = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesTicketItems = new HashSet<e_2.e_3>(0);
        final e_2 _infoTicketItems = new e_2("ticketItems", _columnsTicketItems, _foreignKeysTicketItems, _indicesTicketItems);
        final e_2 _existingTicketItems = e_2.a(db, "ticketItems");
        // On a mismatch the result carries both shapes. The message names the table, then the
        // model class in parentheses, then the Expected and Found dumps, so the differing column
        // can be read straight off it.
        if (! _infoTicketItems.equals(_existingTicketItems)) {
          return new RoomOpenHelper.ValidationResult(false, "ticketItems(com.brivivel.stagecoachbus.model.ticket.PurchasedTicket).\n"
                  + " Expected:\n" + _infoTicketItems + "\n"
                  + " Found:\n" + _existingTicketItems);
        }
        final HashMap<String, e_2.a_2> _columnsMerchantReference = new HashMap<String, e_2.a_2>(4);
        _columnsMerchantReference.put("customerUuid", new e_2.a_2("customerUuid", "TEXT", true, 1, null, 1));
        _columnsMerchantReference.put("purchaseTime", new e_2.a_2("purchaseTime", "INTEGER", false, 0, null, 1));
        _columnsMerchantReference.put("expirationDate", new e_2.a_2("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsMerchantReference.put("merchantReference", new e_2.a_2("merchantReference", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysMerchantReference = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMerchantReference = new HashSet<e_2.e_3>(0);
        final e_2 _infoMerchantReference = new e_2("merchantReference", _columnsMerchantReference, _foreignKeysMerchantReference, _indicesMerchantReference);
        final e_2 _existingMerchantReference = e_2.a(db, "merchantReference");
        if (! _infoMerchantReference.equals(_existingMerchantReference)) {
          return new RoomOpenHelper.ValidationResult(false, "merchantReference(com.brivivel.stagecoachbus.model.MerchantReference).\n"
                  + " Expected:\n" + _infoMerchantReference + "\n"
                  + " Found:\n" + _existingMerchantReference);
        }
        final HashMap<String, e_2.a_2> _columnsOpcoItem = new HashMap<String, e_2.a_2>(6);
        _columnsOpcoItem.put("name", new e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsOpcoItem.put("tisCodes", new e_2.a_2("tisCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("extraTISCodes", new e_2.a_2("extraTISCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("avlCodes", new e_2.a_2("avlCodes", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("opcoCode", new e_2.a_2("opcoCode", "TEXT", false, 0, null, 1));
        _columnsOpcoItem.put("contentAreas", new e_2.a_2("contentAreas", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysOpcoItem = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesOpcoItem = new HashSet<e_2.e_3>(0);
        final e_2 _infoOpcoItem = new e_2("opcoItem", _columnsOpcoItem, _foreignKeysOpcoItem, _indicesOpcoItem);
        final e_2 _existingOpcoItem = e_2.a(db, "opcoItem");
        if (! _infoOpcoItem.equals(_existingOpcoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "opcoItem(com.brivivel.stagecoachbus.model.opco.OpcoItem).\n"
                  + " Expected:\n" + _infoOpcoItem + "\n"
                  + " Found:\n" + _existingOpcoItem);
        }
        final HashMap<String, e_2.a_2> _columnsStringKeyValue = new HashMap<String, e_2.a_2>(2);
        _columnsStringKeyValue.put("keyValue", new e_2.a_2("keyValue", "TEXT", true, 1, null, 1));
        _columnsStringKeyValue.put("value", new e_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStringKeyValue = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStringKeyValue = new HashSet<e_2.e_3>(0);
        final e_2 _infoStringKeyValue = new e_2("stringKeyValue", _columnsStringKeyValue, _foreignKeysStringKeyValue, _indicesStringKeyValue);
        final e_2 _existingStringKeyValue = e_2.a(db, "stringKeyValue");
        if (! _infoStringKeyValue.equals(_existingStringKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "stringKeyValue(com.brivivel.stagecoachbus.model.StringKeyValue).\n"
                  + " Expected:\n" + _infoStringKeyValue + "\n"
                  + " Found:\n" + _existingStringKeyValue);
        }
        final HashMap<String, e_2.a_2> _columnsTicketDurationCategories = new HashMap<String, e_2.a_2>(2);
        // The 1 and 2 here line up with the order in PRIMARY KEY(`name`, `label`). Swapping them
        // would no longer match the declared key.
        _columnsTicketDurationCategories.put("name", new e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsTicketDurationCategories.put("label", new e_2.a_2("label", "TEXT", true, 2, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTicketDurationCategories = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesTicketDurationCategories = new HashSet<e_2.e_3>(0);
        final e_2 _infoTicketDurationCategories = new e_2("ticket_duration_categories", _columnsTicketDurationCategories, _foreignKeysTicketDurationCategories, _indicesTicketDurationCategories);
        final e_2 _existingTicketDurationCategories = e_2.a(db, "ticket_duration_categories");
        if (! _infoTicketDurationCategories.equals(_existingTicketDurationCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_duration_categories(com.brivivel.stagecoachbus.model.ticket.DurationCategory).\n"
                  + " Expected:\n" + _infoTicketDurationCategories + "\n"
                  + " Found:\n" + _existingTicketDurationCategories);
        }
        final HashMap<String, e_2.a_2> _columnsFailActivatedTickets = new HashMap<String, e_2.a_2>(22);
        _columnsFailActivatedTickets.put("uniqueId", new e_2.a_2("uniqueId", "TEXT", true, 1, null, 1));
        _columnsFailActivatedTickets.put("secret", new e_2.a_2("secret", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("uuid", new e_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("expiryDateWrapper", new e_2.a_2("expiryDateWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("expiryDate", new e_2.a_2("expiryDate", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("status", new e_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field3", new e_2.a_2("field3", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field4", new e_2.a_2("field4", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field5", new e_2.a_2("field5", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field6", new e_2.a_2("field6", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field7", new e_2.a_2("field7", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field8", new e_2.a_2("field8", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field11", new e_2.a_2("field11", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("field14", new e_2.a_2("field14", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validFromUTCWrapper", new e_2.a_2("validFromUTCWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validFromUTC", new e_2.a_2("validFromUTC", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validToUTCWrapper", new e_2.a_2("validToUTCWrapper", "TEXT", false, 0, null, 1));
        _columnsFailActivatedTickets.put("validToUTC", new e_2.a_2("validToUTC", "INTEGER", false, 0, null, 1));
        _columnsFailActivatedTickets.put("remainingActivations", new e_2.a_2("remainingActivations", "INTEGER", true, 0, null, 1));
        _columnsFailActivatedTickets.put("canBeDeactivated", new e_2.a_2("canBeDeactivated", "INTEGER", true, 0, null, 1));
        _columnsFailActivatedTickets.put("pickUpStatus", new e_2.a_2("pickUpStatus", "TEXT", true, 0, null, 1));
        _columnsFailActivatedTickets.put("activationUuid", new e_2.a_2("activationUuid", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFailActivatedTickets = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFailActivatedTickets = new HashSet<e_2.e_3>(0);
        final e_2 _infoFailActivatedTickets = new e_2("fail_activated_tickets", _columnsFailActivatedTickets, _foreignKeysFailActivatedTickets, _indicesFailActivatedTickets);
        final e_2 _existingFailActivatedTickets = e_2.a(db, "fail_activated_tickets");
        if (! _infoFailActivatedTickets.equals(_existingFailActivatedTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "fail_activated_tickets(com.brivivel.stagecoachbus.model.ticket.QrTicketItem).\n"
                  + " Expected:\n" + _infoFailActivatedTickets + "\n"
                  + " Found:\n" + _existingFailActivatedTickets);
        }
        final HashMap<String, e_2.a_2> _columnsOxfordTubeBusStops = new HashMap<String, e_2.a_2>(3);
        // stop_name and direction take 1 and 2 in the order of the composite key, and stop_label,
        // outside the key, takes 0. This mirrors the CREATE statement for oxford_tube_bus_stops.
        _columnsOxfordTubeBusStops.put("stop_name", new e_2.a_2("stop_name", "TEXT", true, 1, null, 1));
        _columnsOxfordTubeBusStops.put("stop_label", new e_2.a_2("stop_label", "TEXT", true, 0, null, 1));
        _columnsOxfordTubeBusStops.put("direction", new e_2.a_2("direction", "TEXT", true, 2, null, 1));
        final HashSet<e_2.c_2> _foreignKeysOxfordTubeBusStops = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesOxfordTubeBusStops = new HashSet<e_2.e_3>(0);
        final e_2 _infoOxfordTubeBusStops = new e_2("oxford_tube_bus_stops", _columnsOxfordTubeBusStops, _foreignKeysOxfordTubeBusStops, _indicesOxfordTubeBusStops);
        final e_2 _existingOxfordTubeBusStops = e_2.a(db, "oxford_tube_bus_stops");
        if (! _infoOxfordTubeBusStops.equals(_existingOxfordTubeBusStops)) {
          return new RoomOpenHelper.ValidationResult(false, "oxford_tube_bus_stops(com.brivivel.stagecoachbus.model.OTBusStop).\n"
                  + " Expected:\n" + _infoOxfordTubeBusStops + "\n"
                  + " Found:\n" + _existingOxfordTubeBusStops);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9fe4659ca27b8145f6f8462802441080", "78799a3684b2ecd6745d3d7bab370262");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.context)
        .d(configuration.name)
        .c(_openCallback)
        .b();
    // The helper comes from the factory held in the configuration, so the configuration chooses
    // the concrete open helper, not this class.
    final h_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are tracked for change notifications. A table left off this list
    // would never notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticketItems","merchantReference","opcoItem","stringKeyValue","ticket_duration_categories","fail_activated_tickets","oxford_tube_bus_stops");
  }

  @NonNull
  @Override
  public Set<Class<? extends c0.a_2>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are required.
    return new HashSet<>();
  }

  @Override
  public List j(Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO. A DAO added later needs its own entry here so its converters are
    // registered.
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

  /**
   * Double-checked locking. The first read skips the lock once the DAO exists. The second check
   * inside the lock stops two threads that both saw null from creating two instances. Each getter
   * returns the same instance for the life of this database object.
   */
  @Override
  public TicketsDao getTicketsDao() {
    if (_ticketsDao != null) {
      return _ticketsDao;
    } else {
      // The lock is this database object, so all seven getters share one lock. Creating one DAO
      // briefly blocks creation of the others.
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
