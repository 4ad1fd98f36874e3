/*
 * Converts ParamsError values to and from JSON objects for Gson. write emits message, stack,
 * cause, causes, data and shouldRetry in that order. It uses Gson adapters for the string list and
 * string map and writes the rest directly. read dispatches each key to a ParamsError.Builder
 * setter and builds once the object closes. Both collection adapters are looked up from the shared
 * Gson on first need and cached in fields used by both directions.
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
final class ParamsError_GsonTypeAdapter extends TypeAdapter<ParamsError> {
    /**
     * Passed in by the constructor and consulted only for the two lazily fetched collection
     * adapters.
     */
    private final Gson gson;
    /**
     * Null until a non-null causes or data value first passes through; volatile so another thread
     * sees the stored adapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public ParamsError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ParamsError paramsError) throws IOException {
        // A null error becomes a JSON null instead of an object.
        if (paramsError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(paramsError.message());
        jsonWriter.name("stack");
        jsonWriter.value(paramsError.stack());
        // The JSON key cause carries the detail property, not the causes list; read applies the
        // same mapping in reverse.
        jsonWriter.name("cause");
        jsonWriter.value(paramsError.detail());
        jsonWriter.name("causes");
        // A null list or map is written as JSON null without looking up an adapter; a writer with
        // null serialization off drops the key too.
        if (paramsError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // A getParameterized token makes getAdapter return a wildcard-typed adapter, hence
                // the raw cast into the typed field.
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, paramsError.causes());
        }
        jsonWriter.name("data");
        if (paramsError.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, paramsError.data());
        }
        jsonWriter.name("shouldRetry");
        jsonWriter.value(paramsError.shouldRetry());
        jsonWriter.endObject();
    }

    @Override
    public ParamsError read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and dropped unused when the token is null.
        ParamsError.Builder builder = ParamsError.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the property keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no case matched and leads to skipValue. For example,
                // {"shouldRetry":true,"code":7} sets shouldRetry and skips code.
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
                    // nextBoolean throws if shouldRetry holds anything other than a JSON boolean.
                    builder.shouldRetry(jsonReader.nextBoolean());
                }
            }
        }
        // Consuming the closing brace positions the reader after this object for any enclosing
        // adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
