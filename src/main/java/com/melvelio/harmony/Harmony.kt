package com.melvelio.harmony

import android.content.Context
import android.content.SharedPreferences
import com.frybits.harmony.getHarmonySharedPreferences as harmonySharedPreferences

/**
 * Preferences that the UI process and the VPN process share: the named file is kept by Harmony,
 * which sees writes made in either process.
 */
fun Context.getHarmonySharedPreferences(name: String): SharedPreferences =
    harmonySharedPreferences(name)
