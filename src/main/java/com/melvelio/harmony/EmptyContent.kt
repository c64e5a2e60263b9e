/*
 * Holds two distinct, memberless instances, published as static Java fields through @JvmField.
 */
package com.melvelio.harmony

internal class EmptyContent {
    companion object {
        @JvmField
        val INSTANCE = EmptyContent()
        @JvmField
        val SECONDARY_INSTANCE = EmptyContent()
    }
}
