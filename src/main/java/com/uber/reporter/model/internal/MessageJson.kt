/*
 * One message as Gson trees: required data, optional meta, type and identifier.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement

internal data class MessageJson(
        val identifier: String?,
        val type: MessageType,
        val data: JsonElement,
        val meta: JsonElement?
)
