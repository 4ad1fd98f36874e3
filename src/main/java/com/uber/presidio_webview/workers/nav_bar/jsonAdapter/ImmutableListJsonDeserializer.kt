/*
 * Gson deserializer that produces a Guava ImmutableList for the requested type and leaves the
 * parsing of the list and its elements to the Gson context.
 */
package com.uber.presidio_webview.workers.nav_bar.jsonAdapter

import com.google.common.collect.ImmutableList
import com.google.common.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ImmutableListJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Any {
        return deserializeImmutableList(json, type, context)
    }

    @Throws(JsonParseException::class)
    fun deserializeImmutableList(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ImmutableList<*> {
        val typeToken = TypeToken.of(type) as TypeToken<ImmutableList<*>>
        // Obtains a List type from the requested type through TypeToken.getSubtype, so the
        // context's own collection handling parses the JSON before ImmutableList.copyOf copies the
        // result.
        val deserializedList =
            context.deserialize<List<*>>(json, typeToken.getSubtype(List::class.java).type)
        return ImmutableList.copyOf(deserializedList)
    }
}
