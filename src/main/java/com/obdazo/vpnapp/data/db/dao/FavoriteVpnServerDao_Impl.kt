/*
 * Implements FavoriteVpnServerDao on a Room database, storing favorite VPN servers as rows of the
 * FavoriteVpnServer table. Writes go through one insertion adapter and two shared delete
 * statements, all built in init. Each write is a suspend call that Room's coroutine support runs
 * off the caller, inside its own transaction. Four list-valued fields are flattened to single
 * strings by StringListConverter when written and parsed back when read. queryAll returns a Flow
 * that runs the SELECT again each time the FavoriteVpnServer table is invalidated, and maps every
 * cursor row to an entity.
 */
package com.obdazo.vpnapp.data.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.obdazo.vpnapp.data.db.converters.StringListConverter
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FavoriteVpnServerDao_Impl(
  __db: RoomDatabase,
) : FavoriteVpnServerDao {
  /**
   * The database that every statement, transaction and query below runs on. It is assigned in init
   * from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and binds the 14 values of one entity by position. Only insert uses it.
   */
  private val __insertionAdapterOfFavoriteVpnServer: EntityInsertionAdapter<FavoriteVpnServer>

  /**
   * One compiled statement, reused across calls. Each use must acquire it and then release it so
   * that later calls can take it again.
   */
  private val __preparedStmtOfDeleteByAddress: SharedSQLiteStatement

  /**
   * Shared the same way as the delete-by-address statement, but it binds no arguments.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  // Resolved once from the database's registered type converters
  private val __stringListConverter: StringListConverter by lazy {
    // The !! throws NullPointerException if the lookup returns null. Because the lookup is lazy,
    // that happens the first time a list field is bound or read, not at construction.
    __db.getTypeConverter(StringListConverter::class.java)!!
  }

  /**
   * The three statement objects are only created here. Their SQL is taken from createQuery later,
   * when they are first used.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfFavoriteVpnServer = object :
        EntityInsertionAdapter<FavoriteVpnServer>(__db) {
      // INSERT OR REPLACE overwrites a row that breaks a uniqueness constraint, so inserting an
      // existing favorite stores its new data. nullif(?, 0) turns an id of 0 into NULL so SQLite
      // assigns a new rowid; any other id is stored as given.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `FavoriteVpnServer` (`id`,`country`,`city`,`note`,`supported_protocols`,`address`,`servers`,`tP2P`,`smartvpn`,`dns`,`openvpn_ports`,`description`,`serverFlag`,`serverMap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes must match the column order in createQuery. For example, an entity with
      // id 0 and note null binds 0 at index 1, which nullif turns into a fresh rowid, and binds
      // NULL at index 4.
      public override fun bind(statement: SupportSQLiteStatement, entity: FavoriteVpnServer) {
        statement.bindLong(1, entity.id)
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpCountry)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCity)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpNote)
        }
        // Each list is serialized into one string column. If the converter returns null, the
        // column gets NULL instead.
        val _tmp: String? = __stringListConverter.stringListToString(entity.supportedProtocols)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpAddress)
        }
        val _tmp_1: String? = __stringListConverter.stringListToString(entity.servers)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        val _tmpTP2P: String? = entity.tP2P
        if (_tmpTP2P == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpTP2P)
        }
        val _tmpSmartvpn: String? = entity.smartvpn
        if (_tmpSmartvpn == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpSmartvpn)
        }
        val _tmp_2: String? = __stringListConverter.stringListToString(entity.dns)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_2)
        }
        val _tmp_3: String? = __stringListConverter.stringListToString(entity.openvpnPorts)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_3)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpDescription)
        }
        val _tmpServerFlag: String? = entity.serverFlag
        if (_tmpServerFlag == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpServerFlag)
        }
        val _tmpServerMap: String? = entity.serverMap
        if (_tmpServerMap == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpServerMap)
        }
      }
    }
    this.__preparedStmtOfDeleteByAddress = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM FavoriteVpnServer WHERE address = ?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM FavoriteVpnServer"
    }
  }

  /**
   * The adapter's insert runs between beginTransaction and endTransaction. If it throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls back the write.
   */
  public override suspend fun insert(favoriteVpnServer: FavoriteVpnServer): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfFavoriteVpnServer.insert(favoriteVpnServer)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByAddress(address: String): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is bound before the transaction begins. The outer finally releases it
      // even if the delete or the transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByAddress.acquire()
      var _argIndex: Int = 1
      if (address == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, address)
      }
      __db.beginTransaction()
      try {
        try {
          // The number of affected rows is discarded, so deleting an address that has no row is
          // not an error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByAddress.release(_stmt)
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The same acquire, transaction and release pattern as deleteByAddress, with no arguments to
      // bind.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override fun queryAll(): Flow<List<FavoriteVpnServer>> {
    // Sorting uses only country, so SQLite returns rows that share a country in no guaranteed
    // order.
    val _sql: String = "SELECT * FROM FavoriteVpnServer ORDER BY country ASC"
    // A pooled query with zero bind arguments. It is not released after each run, because the Flow
    // may call the Callable many times; finalize releases it instead.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag runs the read outside a transaction. The table-name array is what makes the
    // Flow run again whenever FavoriteVpnServer changes.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FavoriteVpnServer"), object :
        Callable<List<FavoriteVpnServer>> {
      public override fun call(): List<FavoriteVpnServer> {
        // No cancellation signal is passed, so a query that has started runs to completion.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are resolved by name once, before the row loop. getColumnIndexOrThrow
          // throws if a column is missing, so the table must have all 14 named columns.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCountry: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "country")
          val _cursorIndexOfCity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "city")
          val _cursorIndexOfNote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSupportedProtocols: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "supported_protocols")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfServers: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "servers")
          val _cursorIndexOfPeerToPeer: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tP2P")
          val _cursorIndexOfSmartVpnMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "smartvpn")
          val _cursorIndexOfDns: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dns")
          val _cursorIndexOfOpenvpnPorts: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "openvpn_ports")
          val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfServerFlag: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "serverFlag")
          val _cursorIndexOfServerMap: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "serverMap")
          // The list is sized to the cursor's row count, so adding rows never grows it.
          val _result: MutableList<FavoriteVpnServer> = ArrayList<FavoriteVpnServer>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FavoriteVpnServer
            val _tmpId: Long
            // id is read as a long with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpCountry: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
            }
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfSupportedProtocols)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSupportedProtocols)
            }
            // The stored string, or null, is parsed back into a list. The same step is repeated
            // for servers, dns and openvpn_ports.
            val _tmpSupportedProtocols = __stringListConverter.stringToListString(_tmp)
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfServers)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServers)
            }
            val _tmpServers = __stringListConverter.stringToListString(_tmp_1)
            val _tmpPeerToPeer: String?
            if (_cursor.isNull(_cursorIndexOfPeerToPeer)) {
              _tmpPeerToPeer = null
            } else {
              _tmpPeerToPeer = _cursor.getString(_cursorIndexOfPeerToPeer)
            }
            val _tmpSmartVpnMode: String?
            if (_cursor.isNull(_cursorIndexOfSmartVpnMode)) {
              _tmpSmartVpnMode = null
            } else {
              _tmpSmartVpnMode = _cursor.getString(_cursorIndexOfSmartVpnMode)
            }
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfDns)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDns)
            }
            val _tmpDns = __stringListConverter.stringToListString(_tmp_2)
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfOpenvpnPorts)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOpenvpnPorts)
            }
            val _tmpOpenvpnPorts = __stringListConverter.stringToListString(_tmp_3)
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpServerFlag: String?
            if (_cursor.isNull(_cursorIndexOfServerFlag)) {
              _tmpServerFlag = null
            } else {
              _tmpServerFlag = _cursor.getString(_cursorIndexOfServerFlag)
            }
            val _tmpServerMap: String?
            if (_cursor.isNull(_cursorIndexOfServerMap)) {
              _tmpServerMap = null
            } else {
              _tmpServerMap = _cursor.getString(_cursorIndexOfServerMap)
            }
            // Arguments are positional and must follow the constructor's parameter order; two
            // adjacent String fields swapped here would still compile. Every column is NOT NULL.
            _item = FavoriteVpnServer(_tmpId,_tmpCountry!!,_tmpCity!!,_tmpNote!!,_tmpSupportedProtocols!!,_tmpAddress!!,_tmpServers!!,_tmpPeerToPeer!!,_tmpSmartVpnMode!!,_tmpDns!!,_tmpOpenvpnPorts!!,_tmpDescription!!,_tmpServerFlag!!,_tmpServerMap!!)
            _result.add(_item)
          }
          // An empty table gives an empty list rather than null, and the Flow emits that list.
          return _result
        } finally {
          // The cursor is closed even when mapping throws, for example when a !! meets a NULL
          // column.
          _cursor.close()
        }
      }

      // This returns the pooled query when the Callable is garbage collected, which only happens
      // once the Flow no longer references it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
