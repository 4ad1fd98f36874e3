/*
 * Converts NotFoundError values to and from JSON objects for Gson. write emits six keys in a fixed
 * order. It passes plain values straight to the JsonWriter and hands the string list and string
 * map to Gson adapters. read walks the object key by key, feeds each recognized value into a
 * NotFoundError.Builder, and builds the result once the closing brace is consumed. The two
 * collection adapters are fetched lazily from the shared Gson instance and cached in fields that
 * both directions use, so whichever of read or write runs first does the lookup.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class NotFoundError_GsonTypeAdapter extends TypeAdapter<NotFoundError> {
    /**
     * Supplied by the constructor; here it serves only to look up the nested collection adapters.
     */
    private final Gson gson;
    /**
     * Stays null until the first non-null causes or data value is written or read; volatile, so an
     * adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public NotFoundError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotFoundError notFoundError) throws IOException {
        // A null error becomes a JSON null instead of an object.
        if (notFoundError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(notFoundError.message());
        jsonWriter.name("stack");
        jsonWriter.value(notFoundError.stack());
        // The detail property travels under the JSON key cause, which is separate from the causes
        // list below; read maps cause back to detail.
        jsonWriter.name("cause");
        jsonWriter.value(notFoundError.detail());
        jsonWriter.name("causes");
        // A null collection is written as JSON null without touching its adapter; if the writer
        // has null serialization off, JsonWriter also drops the pending key.
        if (notFoundError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // The raw cast is needed because getAdapter with a TypeToken from getParameterized
                // returns a wildcard-typed adapter that cannot be assigned to the parameterized
                // field directly.
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, notFoundError.causes());
        }
        jsonWriter.name("data");
        if (notFoundError.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, notFoundError.data());
        }
        jsonWriter.name("shouldRetry");
        jsonWriter.value(notFoundError.shouldRetry());
        jsonWriter.endObject();
    }

    @Override
    public NotFoundError read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check; on a null token it is just discarded.
        NotFoundError.Builder builder = NotFoundError.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and its key ignored, so the builder keeps its own default
            // for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a key that matched no case; it falls through every branch below to
                // skipValue. For example, {"cause":"x","extra":1} sets detail to x and skips
                // extra.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "message":
                        fieldIndex = 0;
                        break;
                    case "stack":
                        fieldIndex = 1;
                        break;
                    case "cause":
                        fieldIndex = 2;
                        break;
                    case "causes":
                        fieldIndex = 3;
                        break;
                    case "data":
                        fieldIndex = 4;
                        break;
                    case "shouldRetry":
                        fieldIndex = 5;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.message(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableList__string_adapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.data(this.immutableMap__string_string_adapter.read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean throws if shouldRetry holds a non-boolean token, such as the
                    // string "true".
                    builder.shouldRetry(jsonReader.nextBoolean());
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which an enclosing
        // adapter relies on.
        jsonReader.endObject();
        return builder.build();
    }
}
