/*
 * Creates, checks and clears the SQLite schema for one FavoriteVpnServer table and hands out its
 * DAO. Room calls createOpenHelper, whose RoomOpenHelper delegate creates the table and its unique
 * address index on a new database, drops it on destructive migration, and on each open compares
 * the live table with the expected columns and index. The open hook keeps the database handle and
 * sets up the invalidation tracker, which watches the same table. The DAO is created lazily once
 * and shared by all callers.
 */
package com.obdazo.vpnapp.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdazo.vpnapp.data.db.converters.StringListConverter;
import com.obdazo.vpnapp.data.db.dao.FavoriteVpnServerDao;
import com.obdazo.vpnapp.data.db.dao.FavoriteVpnServerDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in getFavoriteVpnServerDao sees a fully built DAO
  // published by another thread.
  public volatile FavoriteVpnServerDao _favoriteVpnServerDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version; RoomOpenHelper uses it with the two strings after the delegate
    // to choose between creating, migrating or validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table that onValidateSchema expects; RoomOpenHelper records the identity hash after.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteVpnServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `note` TEXT NOT NULL, `supported_protocols` TEXT NOT NULL, `address` TEXT NOT NULL, `servers` TEXT NOT NULL, `tP2P` TEXT NOT NULL, `smartvpn` TEXT NOT NULL, `dns` TEXT NOT NULL, `openvpn_ports` TEXT NOT NULL, `description` TEXT NOT NULL, `serverFlag` TEXT NOT NULL, `serverMap` TEXT NOT NULL)");
        // Unique index: a second row whose address is already stored is rejected unless the
        // insert's conflict strategy says otherwise.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FavoriteVpnServer_address` ON `FavoriteVpnServer` (`address`)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table is dropped before callbacks hear onDestructiveMigration, so they see the
        // database without it.
        db.execSQL("DROP TABLE IF EXISTS `FavoriteVpnServer`");
        // Read into a local so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened handle on this instance, then attaches the tracker to it so writes to
        // FavoriteVpnServer can notify observers before any callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape: 14 columns, all NOT NULL (the true flag) with no default; id alone has
        // primary-key position 1, the others 0.
        final HashMap<String, TableInfo.Column> _columnsFavoriteVpnServer = new HashMap<String, TableInfo.Column>(14);
        _columnsFavoriteVpnServer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("supported_protocols", new TableInfo.Column("supported_protocols", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("servers", new TableInfo.Column("servers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("tP2P", new TableInfo.Column("tP2P", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("smartvpn", new TableInfo.Column("smartvpn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("dns", new TableInfo.Column("dns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("openvpn_ports", new TableInfo.Column("openvpn_ports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("serverFlag", new TableInfo.Column("serverFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVpnServer.put("serverMap", new TableInfo.Column("serverMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteVpnServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteVpnServer = new HashSet<TableInfo.Index>(1);
        // Mirrors the CREATE UNIQUE INDEX in createAllTables: unique, address only, ascending; a
        // missing or non-unique index in the file fails validation.
        _indicesFavoriteVpnServer.add(new TableInfo.Index("index_FavoriteVpnServer_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteVpnServer = new TableInfo("FavoriteVpnServer", _columnsFavoriteVpnServer, _foreignKeysFavoriteVpnServer, _indicesFavoriteVpnServer);

        // Columns, foreign keys and indices as the database has them
        final TableInfo _existingFavoriteVpnServer = TableInfo.read(db, "FavoriteVpnServer");
        // Any difference in type, nullability, key position, foreign keys or indices fails here,
        // and RoomOpenHelper reports this expected-versus-found text instead of opening the
        // database.
        if (!_infoFavoriteVpnServer.equals(_existingFavoriteVpnServer)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteVpnServer(com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer).\n"
                  + " Expected:\n" + _infoFavoriteVpnServer + "\n"
                  + " Found:\n" + _existingFavoriteVpnServer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df54c15650e0de6bb7eebed8cc1a8068", "7a479265b164fccf45c8613def7abc44");
    final Context _context = config.context;
    // Passed through unchanged; with the standard framework factory a null name opens an in-memory
    // database instead of a file.
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The builder's helper factory keeps the database file in the normal database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so FavoriteVpnServer is the only table whose writes invalidate
    // observed queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteVpnServer");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the delete, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteVpnServer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete throws: the full WAL checkpoint moves logged pages
      // into the main file so VACUUM can shrink it, and VACUUM is skipped while an outer
      // transaction is still open because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Ties StringListConverter to the DAO so Room can match converter instances given to the
    // builder with the DAO that needs them.
    _typeConvertersMap.put(FavoriteVpnServerDao.class, Arrays.<Class<?>>asList(StringListConverter.class));
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations and no specs, so reaching version 2 from an older file depends on
    // migrations or destructive fallback set on the builder.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FavoriteVpnServerDao getFavoriteVpnServerDao() {
    // Double-checked creation: once set, callers skip the lock, and the second check under the
    // lock stops two threads from each building a DAO, so every caller gets one instance.
    if (_favoriteVpnServerDao != null) {
      return _favoriteVpnServerDao;
    } else {
      synchronized(this) {
        if(_favoriteVpnServerDao == null) {
          _favoriteVpnServerDao = new FavoriteVpnServerDao_Impl(this);
        }
        return _favoriteVpnServerDao;
      }
    }
  }
}
