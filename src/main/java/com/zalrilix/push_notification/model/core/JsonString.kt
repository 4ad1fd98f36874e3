/*
 * Defines a Moshi qualifier for fields whose JSON value is a string containing encoded JSON. The
 * factory's adapter reads that string and parses it as the declared type. It only reads; writing
 * throws.
 */
package com.zalrilix.push_notification.model.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString {
    object AdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returning null lets Moshi try other factories for unannotated types.
            if (!annotations.any { it is JsonString }) return null
            return UnwrappingAdapter<Any?>(type, moshi)
        }

        private class UnwrappingAdapter<T>(type: Type, moshi: Moshi) : JsonAdapter<T>() {
            /**
             * Looked up without the qualifier, so this is the plain adapter for the type and the
             * factory is not reentered.
             */
            private val typeAdapter: JsonAdapter<T> = moshi.adapter(type)

            override fun fromJson(reader: JsonReader): T? {
                val string = reader.nextString()
                // For example, the string "[{\"a\":1}]" is parsed as a JSON array.
                return typeAdapter.fromJson(string)
            }

            override fun toJson(writer: JsonWriter, value: T?) {
                throw UnsupportedOperationException()
            }
        }
    }
}
