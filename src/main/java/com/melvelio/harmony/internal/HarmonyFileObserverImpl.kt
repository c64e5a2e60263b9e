/*
 * Adapts Android's FileObserver to a Kotlin lambda, forwarding every reported event code and
 * possibly-null path unchanged to block.
 */
package com.melvelio.harmony.internal

import android.os.FileObserver
import java.io.File

internal class HarmonyFileObserverImpl(file: File,
                                       mask: Int,
                                       @JvmField val block: (Int, String?) -> Unit) : FileObserver(file.path, mask) {
    override fun onEvent(event: Int, path: String?) {
        block(event, path)
    }
}
