/*
 * Room converter that stores a List<String> column as JSON text using the supplied Json instance
 * and reads it back, passing null through unchanged in both directions.
 */
package com.obdazo.vpnapp.data.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Room does not construct a provided converter, so an instance has to be passed to the database
 * builder.
 */
@ProvidedTypeConverter
class StringListConverter(
    val json: Json,
) {

    @TypeConverter
    fun stringListToString(list: List<String>?): String? {
        // For example, listOf("a", "b") is stored as ["a","b"].
        return list?.let { json.encodeToString<List<String>>(it) }
    }

    @TypeConverter
    fun stringToListString(data: String?): List<String>? {
        return data?.let { json.decodeFromString<List<String>?>(it) }
    }
}
