/*
 * Converts AuthorizationError to and from JSON: three strings, a list of strings, a
 * string-to-string map and a boolean. The list and the map go through Gson adapters built for
 * those exact generic types. Either write or read looks these up on first use and caches them in
 * volatile fields that both methods share. The detail value travels under the JSON name "cause",
 * separate from the list named "causes", and read maps it back to detail. Null and unknown members
 * are skipped when reading.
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
final class AuthorizationError_GsonTypeAdapter extends TypeAdapter<AuthorizationError> {
    /**
     * Both caches start null and are filled lazily. A race can look an adapter up twice, and
     * either stored result is then used.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private final Gson gson;

    public AuthorizationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthorizationError authorizationError) throws IOException {
        if (authorizationError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(authorizationError.message());
        jsonWriter.name("stack");
        jsonWriter.value(authorizationError.stack());
        jsonWriter.name("cause");
        // detail() is written under the name "cause", and read maps that same name back to detail,
        // so the value survives a round trip.
        jsonWriter.value(authorizationError.detail());
        jsonWriter.name("causes");
        if (authorizationError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<String>> listAdapter = this.immutableList__string_adapter;
            if (listAdapter == null) {
                // getParameterized keeps the String element type, which a plain
                // ImmutableList.class lookup would not carry. The cast is needed because the
                // token's type is only known at run time.
                listAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.immutableList__string_adapter = listAdapter;
            }
            listAdapter.write(jsonWriter, authorizationError.causes());
        }
        jsonWriter.name("data");
        if (authorizationError.data() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, String>> mapAdapter = this.immutableMap__string_string_adapter;
            if (mapAdapter == null) {
                // The map adapter is built the same way for String keys and values and is shared
                // with read.
                mapAdapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                this.immutableMap__string_string_adapter = mapAdapter;
            }
            mapAdapter.write(jsonWriter, authorizationError.data());
        }
        jsonWriter.name("shouldRetry");
        // Members are written in a fixed order ending with shouldRetry; read accepts them in any
        // order.
        jsonWriter.value(authorizationError.shouldRetry());
        jsonWriter.endObject();
    }

    @Override
    public AuthorizationError read(JsonReader jsonReader) throws IOException {
        AuthorizationError.Builder builder = AuthorizationError.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // Each name picks an index. Only the mapping matters, not the case order: "cause"
                // gives 2 and "causes" gives 3, so the two are never confused.
                switch (nextName) {
                    case "stack":
                        fieldIndex = 1;
                        break;
                    case "shouldRetry":
                        fieldIndex = 5;
                        break;
                    case "causes":
                        fieldIndex = 3;
                        break;
                    case "cause":
                        fieldIndex = 2;
                        break;
                    case "data":
                        fieldIndex = 4;
                        break;
                    case "message":
                        fieldIndex = 0;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.message(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    // Index 2, the JSON name "cause", goes to detail, mirroring write.
                    builder.detail(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    TypeAdapter<ImmutableList<String>> listAdapter = this.immutableList__string_adapter;
                    if (listAdapter == null) {
                        listAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        this.immutableList__string_adapter = listAdapter;
                    }
                    // The list adapter consumes the whole array, leaving the reader at the next
                    // member name.
                    builder.causes(listAdapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    TypeAdapter<ImmutableMap<String, String>> mapAdapter = this.immutableMap__string_string_adapter;
                    if (mapAdapter == null) {
                        mapAdapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                        this.immutableMap__string_string_adapter = mapAdapter;
                    }
                    builder.data(mapAdapter.read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean throws IllegalStateException if the value is not a JSON boolean,
                    // for example the string "true". A JSON null never gets here because it was
                    // consumed above.
                    builder.shouldRetry(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
