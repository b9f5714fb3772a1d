package com.brivivel.stagecoachbus.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import d0.b_2;
import d0.e_2;

import f0.g_2;
import f0.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room schema holder for JourneysDatabase. It has one table, JourneyHistory, and one DAO, created
 * lazily.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneysDatabase_Impl extends JourneysDatabase {
  // This field is volatile so that the unlocked read in journeyHistoryDao sees an instance that
  // was fully built inside the synchronized block.
  private volatile JourneyHistoryDao _journeyHistoryDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so invalidation tracking covers only
    // JourneyHistory.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JourneyHistory");
  }

  @Override
  @NonNull
  public Set<Class<? extends c0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends c0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends c0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO class. JourneyHistoryDao_Impl supplies its own converter list.
    _typeConvertersMap.put(JourneyHistoryDao.class, JourneyHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected h_2 createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version this helper creates and validates. The first hash passed after
    // the delegate is the same literal written into room_master_table in createAllTables, and the
    // two must stay identical.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final g_2 _db) {
        // The columns and NOT NULL flags here must match the expectations built in
        // onValidateSchema. Only the two stop labels may hold NULL.
        _db.B("CREATE TABLE IF NOT EXISTS `JourneyHistory` (`lastSearchDate` INTEGER NOT NULL, `wasRemovedByUser` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_stopLabel` TEXT, `from_localityId` TEXT NOT NULL, `from_name` TEXT NOT NULL, `from_geocodeLatitude` REAL NOT NULL, `from_geocodeLongitude` REAL NOT NULL, `from_category` TEXT NOT NULL, `to_stopLabel` TEXT, `to_localityId` TEXT NOT NULL, `to_name` TEXT NOT NULL, `to_geocodeLatitude` REAL NOT NULL, `to_geocodeLongitude` REAL NOT NULL, `to_category` TEXT NOT NULL)");
        // The index is unique on the (from_name, to_name) pair, so a second row with the same
        // origin and destination names violates it. The validator expects this same index.
        _db.B("CREATE UNIQUE INDEX IF NOT EXISTS `index_JourneyHistory_from_name_to_name` ON `JourneyHistory` (`from_name`, `to_name`)");
        _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is compared with the hash given to RoomOpenHelper when an
        // existing database is opened.
        _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cebc3ba56bb98f1aa1feacb0cf1087d8')");
      }

      @Override
      public void dropAllTables(final g_2 _db) {
        // Callbacks run only after the table is dropped.
        _db.B("DROP TABLE IF EXISTS `JourneyHistory`");
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(_db);
          }
        }
      }

      @Override
      public void onCreate(final g_2 _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public void onOpen(final g_2 _db) {
        JourneysDatabase_Impl.this.a = _db;
        JourneysDatabase_Impl.this.o(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final g_2 _db) {
        b_2.a(_db);
      }

      @Override
      public void onPostMigrate(final g_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final g_2 _db) {
        // The capacity of 15 equals the number of columns in the CREATE TABLE statement. A column
        // whose type or NOT NULL flag differs from that statement makes validation fail.
        final HashMap<String, e_2.a_2> _columnsJourneyHistory = new HashMap<String, e_2.a_2>(15);
        _columnsJourneyHistory.put("lastSearchDate", new e_2.a_2("lastSearchDate", "INTEGER", true, 0, null, 1));
        _columnsJourneyHistory.put("wasRemovedByUser", new e_2.a_2("wasRemovedByUser", "INTEGER", true, 0, null, 1));
        _columnsJourneyHistory.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyHistory.put("from_stopLabel", new e_2.a_2("from_stopLabel", "TEXT", false, 0, null, 1));
        _columnsJourneyHistory.put("from_localityId", new e_2.a_2("from_localityId", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("from_name", new e_2.a_2("from_name", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("from_geocodeLatitude", new e_2.a_2("from_geocodeLatitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("from_geocodeLongitude", new e_2.a_2("from_geocodeLongitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("from_category", new e_2.a_2("from_category", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_stopLabel", new e_2.a_2("to_stopLabel", "TEXT", false, 0, null, 1));
        _columnsJourneyHistory.put("to_localityId", new e_2.a_2("to_localityId", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_name", new e_2.a_2("to_name", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_geocodeLatitude", new e_2.a_2("to_geocodeLatitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("to_geocodeLongitude", new e_2.a_2("to_geocodeLongitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("to_category", new e_2.a_2("to_category", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysJourneyHistory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesJourneyHistory = new HashSet<e_2.e_3>(1);
        // This must name the same index and the same column order as the CREATE UNIQUE INDEX
        // statement.
        _indicesJourneyHistory.add(new e_2.e_3("index_JourneyHistory_from_name_to_name", true, Arrays.asList("from_name", "to_name"), Arrays.asList("ASC", "ASC")));
        final e_2 _infoJourneyHistory = new e_2("JourneyHistory", _columnsJourneyHistory, _foreignKeysJourneyHistory, _indicesJourneyHistory);
        final e_2 _existingJourneyHistory = e_2.a(_db, "JourneyHistory");
        // Any difference in columns, foreign keys or indices returns an invalid result carrying
        // both descriptions, instead of accepting the table as found.
        if (! _infoJourneyHistory.equals(_existingJourneyHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyHistory(com.brivivel.stagecoachbus.model.JourneyHistory).\n"
                  + " Expected:\n" + _infoJourneyHistory + "\n"
                  + " Found:\n" + _existingJourneyHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cebc3ba56bb98f1aa1feacb0cf1087d8", "6b75c631fec48fb3152aa0c80d3aa81f");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public JourneyHistoryDao journeyHistoryDao() {
    // Once the DAO exists, this fast path returns it without locking. The re-check inside the lock
    // stops two threads from each building one.
    if (_journeyHistoryDao != null) {
      return _journeyHistoryDao;
    } else {
      synchronized(this) {
        if(_journeyHistoryDao == null) {
          _journeyHistoryDao = new JourneyHistoryDao_Impl(this);
        }
        return _journeyHistoryDao;
      }
    }
  }
}
