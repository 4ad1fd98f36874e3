/*
 * Pairs a Gson JsonElement with a plain source string.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement

data class DiffJsonData(
        val jsonElement: JsonElement,
        val source: String
)
