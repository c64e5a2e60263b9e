/*
 * Room database whose only entity is FavoriteVpnServer, reached through a single DAO getter that
 * Room implements.
 */
package com.obdazo.vpnapp.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obdazo.vpnapp.data.db.dao.FavoriteVpnServerDao
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer

@Database(
    entities = [FavoriteVpnServer::class],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getFavoriteVpnServerDao(): FavoriteVpnServerDao
}
