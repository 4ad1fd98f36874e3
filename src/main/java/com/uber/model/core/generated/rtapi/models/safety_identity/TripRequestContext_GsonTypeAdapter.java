/*
 * Converts TripRequestContext between JSON and its builder. tripUUID is a plain string.
 * additionalFeatures is a string-to-string map handed to the adapter Gson supplies for an
 * ImmutableMap of String to String, which is fetched once and then cached in a volatile field.
 * write always emits both keys, tripUUID first and then additionalFeatures, while read takes them
 * in any order.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TripRequestContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripRequestContext_GsonTypeAdapter extends TypeAdapter<TripRequestContext> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public TripRequestContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // Both type arguments go into the token, so Gson resolves an adapter for String keys
            // and String values. The cast restores the generic type, because getAdapter on a
            // runtime token returns a wildcard-typed adapter.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripRequestContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUUID");
        // A null tripUUID is written as JSON null through JsonWriter.value, so it needs no branch.
        // The map needs one so that its adapter is not fetched when there is no map.
        jsonWriter.value(value.tripUUID());
        jsonWriter.name("additionalFeatures");
        if (value.additionalFeatures() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.additionalFeatures());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripRequestContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TripRequestContext.Builder builder = TripRequestContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before the switch means "additionalFeatures": null leaves the
            // builder's map unset, rather than passing a null token to the map adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tripUUID":
                    // tripUUID is read as text. A numeric value comes back as its digits from
                    // nextString, and any other token type throws.
                    builder.tripUUID(jsonReader.nextString());
                    break;
                case "additionalFeatures":
                    builder.additionalFeatures(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
