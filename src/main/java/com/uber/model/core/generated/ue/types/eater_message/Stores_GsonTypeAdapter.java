/*
 * Converts Stores to and from a JSON object whose one key, storeUUIDs, holds a list of strings.
 * The list adapter is resolved from the shared Gson through a parameterized TypeToken on first
 * use, then cached and reused by both write and read.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Stores as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Stores_GsonTypeAdapter extends TypeAdapter<Stores> {
    private final Gson gson;
    /**
     * Generic type information is erased at runtime, so the adapter is requested with
     * TypeToken.getParameterized and then cast, which is why the methods suppress unchecked
     * warnings. volatile lets a slot filled on one thread be seen by others.
     */
    private volatile TypeAdapter<ImmutableList<String>> storeUUIDs_adapter;

    public Stores_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Stores value) throws IOException {
        // A null Stores becomes a bare JSON null, matching the first check in read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUUIDs");
        // A null list is written as null rather than as an empty array, so null and empty stay
        // distinct on the wire.
        if (value.storeUUIDs() == null) {
            jsonWriter.nullValue();
        } else {
            if (storeUUIDs_adapter == null) {
                storeUUIDs_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            storeUUIDs_adapter.write(jsonWriter, value.storeUUIDs());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Stores read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Stores.Builder builder = Stores.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null list is skipped, while [] is passed to the list adapter and its result to the
            // builder, so the two inputs can build different objects.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "storeUUIDs":
                    if (storeUUIDs_adapter == null) {
                        storeUUIDs_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    // A second storeUUIDs key calls the setter again, so the later list is the one
                    // passed last.
                    builder.storeUUIDs(storeUUIDs_adapter.read(jsonReader));
                    break;
                // An unknown key is consumed with its value so the loop resumes on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
