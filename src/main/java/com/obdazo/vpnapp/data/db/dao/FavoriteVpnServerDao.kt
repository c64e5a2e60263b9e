/*
 * Room DAO for favorite servers that offers a live query of all rows, sorted by display name, plus
 * insert and delete operations that the query's Flow picks up once they commit.
 */
package com.obdazo.vpnapp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteVpnServerDao {

    @Query("""SELECT * FROM favorite_vpn_servers ORDER BY display_name ASC""")
    fun queryAll(): Flow<List<FavoriteVpnServer>>

    @Query("""DELETE FROM favorite_vpn_servers""")
    suspend fun deleteAll()

    /**
     * A row whose key conflicts with an existing one overwrites it, so re-adding a favorite
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favoriteVpnServer: FavoriteVpnServer)

    /**
     * Rows are matched by address, and when none match the call does nothing.
     */
    @Query("""DELETE FROM favorite_vpn_servers WHERE address = :address""")
    suspend fun deleteByAddress(address: String)


}
