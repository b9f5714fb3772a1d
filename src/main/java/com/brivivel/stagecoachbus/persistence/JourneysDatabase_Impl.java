/*
 * Implements the Room database that holds one JourneyHistory table: it supplies the open helper
 * that creates and checks the schema, the invalidation tracker that watches the table, and the
 * journey history DAO, built on first use. Room calls createOpenHelper when the database is first
 * needed. The RoomOpenHelper it returns runs createAllTables on a fresh file, compares the stored
 * identity hash and runs onValidateSchema on an existing one, and runs onOpen on every open.
 * onOpen stores the live database in mDatabase and starts the invalidation tracker, so DAO queries
 * and change notifications depend on that step. No auto-migrations are declared, and the only type
 * converter entry is the one the DAO reports.
 */
package com.brivivel.stagecoachbus.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneysDatabase_Impl extends JourneysDatabase {
  // Cached DAO instance; volatile so the unlocked null check in journeyHistoryDao sees an instance
  // fully built by another thread.
  private volatile JourneyHistoryDao _journeyHistoryDao;

  @Override
  public void clearAllTables() {
    // Deletes every JourneyHistory row; false says the table has no foreign keys, which matches
    // the empty foreign key set checked in onValidateSchema.
    super.performClear(false, "JourneyHistory");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only JourneyHistory.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JourneyHistory");
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because the schema declares no auto-migration specs; getAutoMigrations
    // likewise returns an empty list.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it reports, which Room uses to match converters
    // supplied when the database is built.
    _typeConvertersMap.put(JourneyHistoryDao.class, JourneyHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version, and the two strings after the delegate
    // are the identity hash and legacy hash that an existing file is checked against.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The from_ and to_ prefixes lay the origin and destination stops out side by side in one
        // row; only the two stop labels may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyHistory` (`lastSearchDate` INTEGER NOT NULL, `wasRemovedByUser` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_stopLabel` TEXT, `from_localityId` TEXT NOT NULL, `from_name` TEXT NOT NULL, `from_geocodeLatitude` REAL NOT NULL, `from_geocodeLongitude` REAL NOT NULL, `from_category` TEXT NOT NULL, `to_stopLabel` TEXT, `to_localityId` TEXT NOT NULL, `to_name` TEXT NOT NULL, `to_geocodeLatitude` REAL NOT NULL, `to_geocodeLongitude` REAL NOT NULL, `to_category` TEXT NOT NULL)");
        // Unique index on (from_name, to_name): a second row with the same origin and destination
        // names conflicts, so the table holds at most one row per name pair.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_JourneyHistory_from_name_to_name` ON `JourneyHistory` (`from_name`, `to_name`)");
        // The master table stores the identity hash that RoomOpenHelper compares on later opens,
        // to catch a file whose schema differs from this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cebc3ba56bb98f1aa1feacb0cf1087d8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only JourneyHistory is dropped; each registered callback is then told that a destructive
        // migration removed its data.
        _db.execSQL("DROP TABLE IF EXISTS `JourneyHistory`");
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stored first so that later DAO queries run on this connection; the tracker then starts
        // watching JourneyHistory before any callback's onOpen runs.
        JourneysDatabase_Impl.this.mDatabase = _db;
        JourneysDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = JourneysDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected shape of JourneyHistory; each Column gives name, type affinity,
        // not-null flag and primary key position, where 0 means the column is not in the key and
        // only id has 1.
        final HashMap<String, TableInfo.Column> _columnsJourneyHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsJourneyHistory.put("lastSearchDate", new TableInfo.Column("lastSearchDate", "INTEGER", true, 0, null, 1));
        _columnsJourneyHistory.put("wasRemovedByUser", new TableInfo.Column("wasRemovedByUser", "INTEGER", true, 0, null, 1));
        _columnsJourneyHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyHistory.put("from_stopLabel", new TableInfo.Column("from_stopLabel", "TEXT", false, 0, null, 1));
        _columnsJourneyHistory.put("from_localityId", new TableInfo.Column("from_localityId", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("from_name", new TableInfo.Column("from_name", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("from_geocodeLatitude", new TableInfo.Column("from_geocodeLatitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("from_geocodeLongitude", new TableInfo.Column("from_geocodeLongitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("from_category", new TableInfo.Column("from_category", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_stopLabel", new TableInfo.Column("to_stopLabel", "TEXT", false, 0, null, 1));
        _columnsJourneyHistory.put("to_localityId", new TableInfo.Column("to_localityId", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_name", new TableInfo.Column("to_name", "TEXT", true, 0, null, 1));
        _columnsJourneyHistory.put("to_geocodeLatitude", new TableInfo.Column("to_geocodeLatitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("to_geocodeLongitude", new TableInfo.Column("to_geocodeLongitude", "REAL", true, 0, null, 1));
        _columnsJourneyHistory.put("to_category", new TableInfo.Column("to_category", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyHistory = new HashSet<TableInfo.Index>(1);
        // The index must match by name, uniqueness, column list and sort order, exactly as created
        // in createAllTables.
        _indicesJourneyHistory.add(new TableInfo.Index("index_JourneyHistory_from_name_to_name", true, Arrays.asList("from_name", "to_name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoJourneyHistory = new TableInfo("JourneyHistory", _columnsJourneyHistory, _foreignKeysJourneyHistory, _indicesJourneyHistory);
        // Reads the table as it exists on disk. Any difference in columns, keys or index fails
        // validation, and the message prints both the expected and the found shape.
        final TableInfo _existingJourneyHistory = TableInfo.read(_db, "JourneyHistory");
        if (! _infoJourneyHistory.equals(_existingJourneyHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyHistory(com.brivivel.stagecoachbus.model.JourneyHistory).\n"
                  + " Expected:\n" + _infoJourneyHistory + "\n"
                  + " Found:\n" + _existingJourneyHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cebc3ba56bb98f1aa1feacb0cf1087d8", "6b75c631fec48fb3152aa0c80d3aa81f");
    // Passes the RoomOpenHelper as callback to the SQLite helper, so its create, validate and open
    // steps run when the file opens; the factory from the Room configuration chooses the concrete
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public JourneyHistoryDao journeyHistoryDao() {
    // Double-checked lazy creation: once the DAO exists the fast path returns it without locking,
    // and the second check inside the lock stops two threads from each building one.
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
