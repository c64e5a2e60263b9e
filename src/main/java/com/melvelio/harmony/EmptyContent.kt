package com.melvelio.harmony

import com.google.android.gms.internal.gtm.zzes

/**
 * Two distinct stateless instances, so only object identity tells INSTANCE and SECONDARY_INSTANCE
 * apart.
 */
internal class EmptyContent : zzes {
    companion object {
        @JvmField
        val INSTANCE = EmptyContent()
        @JvmField
        val SECONDARY_INSTANCE = EmptyContent()
    }
}
