package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.db.dao.FavoriteVpnServerDao

class FavoriteVpnServerRepository(val favoriteVpnServerDao: FavoriteVpnServerDao) {

    /**
     * Forgets every favorite, as on logout or account deletion.
     */
    suspend fun removeAll() = favoriteVpnServerDao.deleteAll()
}
