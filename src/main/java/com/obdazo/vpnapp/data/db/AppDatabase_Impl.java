package com.obdazo.vpnapp.data.db;

import android.content.Context;
import android.database.Cursor;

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
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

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
  // Volatile so the unlocked read in getFavoriteVpnServerDao never sees a DAO reference published
  // before its construction finished.
  public volatile FavoriteVpnServerDao _favoriteVpnServerDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2; the two hash strings passed after the delegate let RoomOpenHelper tell
    // whether the stored database matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored first, so anything the callbacks reach through this RoomDatabase
        // already sees the open database.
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
        // Expected shape: 14 columns, all NOT NULL with no defaults; id is the only primary-key
        // column, at position 1.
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
        // Unique index on address, so no two rows share an address.
        _indicesFavoriteVpnServer.add(new TableInfo.Index("index_FavoriteVpnServer_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteVpnServer = new TableInfo("FavoriteVpnServer", _columnsFavoriteVpnServer, _foreignKeysFavoriteVpnServer, _indicesFavoriteVpnServer);

        // Read the existing columns
        final Cursor _columnCursor = db.query("PRAGMA table_info(`FavoriteVpnServer`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          // If the table is missing, nothing is read, and the empty column map makes the
          // comparison below fail.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _columnName = _columnCursor.getString(_nameIndex);
              final String _columnType = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_columnName, new TableInfo.Column(_columnName, _columnType, _notNull, _primaryKeyPosition, _defaultValue, TableInfo.CREATED_FROM_DATABASE));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Read the existing foreign keys
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = db.query("PRAGMA foreign_key_list(`FavoriteVpnServer`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // All column mappings are read once; each key's from and to lists are then gathered by
          // matching its id.
          final List<TableInfo.ForeignKeyWithSequence> _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // Each foreign key is described once, at its first sequence row
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _foreignKeyId = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                if (_mapping.mId == _foreignKeyId) {
                  _fromColumns.add(_mapping.mFrom);
                  _toColumns.add(_mapping.mTo);
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                  _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Read the existing indices; null when they cannot be read
        final Cursor _indexCursor = db.query("PRAGMA index_list(`FavoriteVpnServer`)");
        HashSet<TableInfo.Index> _existingIndices;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          // If any needed column is absent, the indices become null rather than an empty set, so
          // unreadable indices are not reported as missing the expected address index.
          if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
            _existingIndices = null;
          } else {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indexCursor.moveToNext()) {
              // Only indices created with CREATE INDEX are compared
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = TableInfo.readIndex(db, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be read drops the whole set to null, for the same reason.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final TableInfo _existingFavoriteVpnServer = new TableInfo("FavoriteVpnServer", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference in columns, keys or indices fails validation and opening the database
        // fails; the message prints the expected and found layouts side by side.
        if (!_infoFavoriteVpnServer.equals(_existingFavoriteVpnServer)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteVpnServer(com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer).\n"
                  + " Expected:\n" + _infoFavoriteVpnServer + "\n"
                  + " Found:\n" + _existingFavoriteVpnServer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df54c15650e0de6bb7eebed8cc1a8068", "7a479265b164fccf45c8613def7abc44");
    final Context _context = config.context;
    final String _name = config.name;
    // Checked before anything is opened; a null name gives an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // false keeps the database file in the normal database directory rather than the no-backup
    // one.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // FavoriteVpnServer is the only observed table; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteVpnServer");
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteVpnServer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, so the deletion is checkpointed out of the write-ahead log
      // before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when a caller still holds an outer one, the file
      // is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares that FavoriteVpnServerDao depends on StringListConverter, so Room can match it
    // against converters passed to the database builder.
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
    // No auto-migrations and no migration specs are declared.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FavoriteVpnServerDao getFavoriteVpnServerDao() {
    // Double-checked: once set, the fast path skips the lock, and the recheck under the lock
    // ensures only one DAO is built per database instance.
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
