/*
 * Converts an element whose single member, tripUUID, is handled by Gson's adapter for
 * StringBinding. That adapter is fetched lazily, the first time a non-null tripUUID is written or
 * read, and cached in a volatile field that both directions share. Reading sets the parsed value
 * on a builder and returns build() once the object has closed.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

/**
 * Reads and writes TripMatchingSignalPickupEtaInSecBindingElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripMatchingSignalPickupEtaInSecBindingElement_GsonTypeAdapter extends TypeAdapter<TripMatchingSignalPickupEtaInSecBindingElement> {
    private final Gson gson;
    /**
     * Null until first needed; once set, it serves every subsequent write and read on this
     * instance.
     */
    private volatile TypeAdapter<StringBinding> tripUUID_adapter;

    public TripMatchingSignalPickupEtaInSecBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TripMatchingSignalPickupEtaInSecBindingElement value) throws IOException {
        // A null element writes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUUID");
        // The key is written even when empty, producing {"tripUUID":null} with no adapter lookup.
        if (value.tripUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripUUID_adapter == null) {
                tripUUID_adapter = gson.getAdapter(StringBinding.class);
            }
            tripUUID_adapter.write(jsonWriter, value.tripUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TripMatchingSignalPickupEtaInSecBindingElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripMatchingSignalPickupEtaInSecBindingElement.Builder builder = TripMatchingSignalPickupEtaInSecBindingElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and never set, so {"tripUUID":null} and {} produce the
            // same element.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tripUUID":
                    if (tripUUID_adapter == null) {
                        tripUUID_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.tripUUID(tripUUID_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped with its full nested value, so unexpected fields do
                    // not abort the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
