// Stand-in for the converter the app imports from com.jakewharton.retrofit2 (retrofit2-kotlinx-
// serialization-converter), which no registry here serves: it hands on to Retrofit's own
// converter-kotlinx-serialization, which does the same work.
package com.jakewharton.retrofit2.converter.kotlinx.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory as retrofitConverterFactory

/**
 * A Retrofit converter factory that reads and writes bodies of [contentType] with this format.
 */
fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    retrofitConverterFactory(contentType)
