/*
 * Keeps two separate instances, distinct by identity, each exposed as a static Java field.
 */
package com.melvelio.harmony

internal class SingletonLockObj {
    companion object {
        @JvmField
        val INSTANCE = SingletonLockObj()
        @JvmField
        val SECONDARY_INSTANCE = SingletonLockObj()
    }
}
