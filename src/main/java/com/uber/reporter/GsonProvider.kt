/*
 * Holds one shared `Gson` instance, built lazily and synchronized on first access. Untyped JSON
 * numbers parse as `Long` when integral and `Double` otherwise, and field names map to
 * lower_case_with_underscores.
 */
package com.uber.reporter

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

object GsonProvider {

    val gson: Gson by lazy {
        GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
    }
}
