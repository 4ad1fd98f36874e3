/*
 * Converts a DineInMetadataPayload to and from a JSON object with one key, dineInPresentationType,
 * whose value goes through the adapter Gson supplies for DineInPresentationType. That adapter is
 * looked up on first use and cached in a volatile field, so later writes and reads reuse it.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DineInMetadataPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DineInMetadataPayload_GsonTypeAdapter extends TypeAdapter<DineInMetadataPayload> {
    private final Gson gson;
    /**
     * Stays null until dineInPresentationType_adapter() first runs. volatile lets an adapter
     * stored by one thread be seen by the others.
     */
    private volatile TypeAdapter<DineInPresentationType> dineInPresentationType_adapter;

    public DineInMetadataPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DineInPresentationType> dineInPresentationType_adapter() {
        // A single volatile read into a local. Concurrent first calls may each look up an adapter,
        // and either one may end up stored.
        TypeAdapter<DineInPresentationType> adapter = this.dineInPresentationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DineInPresentationType.class);
            this.dineInPresentationType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DineInMetadataPayload value) throws IOException {
        // A null payload is written as a bare JSON null, not as an object with a null field.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dineInPresentationType");
        if (value.dineInPresentationType() == null) {
            jsonWriter.nullValue();
        } else {
            dineInPresentationType_adapter().write(jsonWriter, value.dineInPresentationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public DineInMetadataPayload read(JsonReader jsonReader) throws IOException {
        // Consumes a null that stands for the whole payload, so the caller's reader moves past it,
        // and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DineInMetadataPayload.Builder builder = DineInMetadataPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key, known or unknown, is consumed here and leaves the builder
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "dineInPresentationType":
                    builder.dineInPresentationType(dineInPresentationType_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping consumes the value of a key this model does not list, so the loop's
                    // next nextName call lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject has consumed the closing brace, so the builder holds every
        // value read from the object.
        return builder.build();
    }
}
