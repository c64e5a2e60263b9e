package com.melvelio.harmony

import com.google.android.gms.internal.gtm.zzes

/**
 * Holds no state; each instance has its own monitor, so locking one never blocks the other.
 */
internal class SingletonLockObj : zzes {
    companion object {
        @JvmField
        val INSTANCE = SingletonLockObj()
        @JvmField
        val SECONDARY_INSTANCE = SingletonLockObj()
    }
}
