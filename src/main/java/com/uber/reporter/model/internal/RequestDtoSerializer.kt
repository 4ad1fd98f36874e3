/*
 * Converts a RequestDto to and from one flat JSON object with Gson. Serializing writes each
 * message list under its type's messageId and adds the app context under APP_CONTEXT when present.
 * Deserializing strips that key first, then reads what remains as the payload map. The injected
 * gson does all nested conversion of contexts and message lists.
 */
package com.uber.reporter.model.internal

import java.lang.reflect.Type

import com.google.common.collect.ImmutableMap

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

class RequestDtoSerializer(private val gson: Gson) : JsonDeserializer<RequestDto>,
    JsonSerializer<RequestDto> {

    override fun deserialize(json: JsonElement, type: Type, ctx: JsonDeserializationContext): RequestDto? {
        // Arrays, primitives and JsonNull are not objects, so they yield null instead of a
        // RequestDto.
        if (json !is JsonObject) return null

        return deserializeInternal(json)
    }

    private fun deserializeInternal(n: JsonObject): RequestDto {
        // remove both reads the context and mutates the incoming object, so the payload step sees
        // only message entries and never treats the app context key as a MessageType.
        val context = appContext(n.remove(RequestDto.APP_CONTEXT))
        val map = payload(n)
        return RequestDto.create(map, context)
    }

    private fun appContext(k: JsonElement?): MessageRemote.AppContext? = if (k == null) null else mapAppContext(k)

    private fun mapAppContext(k: JsonElement): MessageRemote.AppContext =
        gson.fromJson(k, MessageRemote.AppContext::class.java)

    private fun payload(k: JsonElement): Map<MessageType, List<MessageRemote>> {
        val type = MessageRemoteToken().type
        // Falls back to an empty immutable map when Gson yields null.
        return gson.fromJson(k, type) ?: ImmutableMap.of()
    }

    override fun serialize(src: RequestDto, type: Type, context: JsonSerializationContext): JsonElement {
        val n = JsonObject()
        // For example, a list [m1, m2] whose type has messageId x becomes "x": [m1, m2]; two types
        // sharing a messageId leave only the later list.
        src.payload.forEach { (key, value) ->
            addEntry(n, key, value)
        }
        val appContext = src.appContext
        // A null context writes no key, which deserialization reads back as null.
        if (appContext != null) {
            n.add(RequestDto.APP_CONTEXT, gson.toJsonTree(appContext))
        }
        return n
    }

    private fun addEntry(n: JsonObject, type: MessageType, list: List<MessageRemote>) {
        n.add(type.messageId, gson.toJsonTree(list))
    }
}
