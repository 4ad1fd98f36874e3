package com.uber.reporter.model.internal

import com.google.gson.JsonElement

/**
 * Wraps one [JsonElement]. Data class equality compares the wrapped event.
 */
data class RawJsonElement(val value: JsonElement)
