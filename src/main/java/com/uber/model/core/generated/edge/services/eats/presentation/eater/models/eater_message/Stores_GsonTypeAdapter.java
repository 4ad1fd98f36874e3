/*
 * Converts Stores, whose only field is storeUUIDs, to and from JSON. The list is handled by Gson's
 * adapter for ImmutableList<String>, which is looked up on first use and cached in the one adapter
 * field. Both write and read hand the whole list to that adapter in a single call, so element
 * handling is entirely up to it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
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
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Stores_GsonTypeAdapter extends TypeAdapter<Stores> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public Stores_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<String>. getAdapter returns a
            // wildcard-typed adapter, so the cast is unchecked, which the SuppressWarnings above
            // covers.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Stores value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUUIDs");
        if (value.storeUUIDs() == null) {
            // Only a null list becomes JSON null here. An empty list is not null, so it goes to
            // the list adapter instead.
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.storeUUIDs());
        }
        jsonWriter.endObject();
    }

    @Override
    public Stores read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Stores.Builder builder = Stores.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // {"storeUUIDs": null} is consumed and leaves the field unset. By contrast, [] reaches
            // the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "storeUUIDs":
                    builder.storeUUIDs(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
