/*
 * Carries Gson-serialized objects inside a Moshi stream as single JSON string values, with JSON
 * null handled directly. The functions are inline with reified T so that T::class.java names the
 * concrete type at each call site.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Interopability bridge from using Moshi [JsonAdapter] to use Gson [TypeAdapter].
 */
internal object MoshiGsonBridgeAdapter {

  inline fun <reified T> toJson(writer: JsonWriter, o: T?) {
    if (o != null) {
      createGson().getAdapter(T::class.java).let { adapter ->
        writer.value(adapter.toJson(o))
      }
    } else writer.nullValue()
  }

  inline fun <reified T> fromJson(reader: JsonReader): T? {
    return if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull()
    } else {
      createGson().getAdapter(T::class.java).let { adapter ->
        adapter.fromJson(reader.nextString())
      }
    }
  }

  /**
   * Builds a new Gson on every call. The immutable-collections and GsonSerializable factories are
   * registered so those types get their adapters.
   */
  fun createGson() = GsonBuilder()
      .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
      .registerTypeAdapterFactory(GsonSerializable.FACTORY)
      .create()

}
