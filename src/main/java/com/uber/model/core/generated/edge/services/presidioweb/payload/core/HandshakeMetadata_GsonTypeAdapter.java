/*
 * Converts HandshakeMetadata to and from a JSON object with the keys "app", "device" and "bridge".
 * Each field goes to an adapter that the Gson instance supplies. The adapter is fetched the first
 * time write or read needs it and is then kept in a volatile field for later calls. write emits
 * all three keys in that order, while read accepts them in any order, fills a builder and builds
 * after the closing brace. A JSON null for the whole object reads as null.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes HandshakeMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HandshakeMetadata_GsonTypeAdapter extends TypeAdapter<HandshakeMetadata> {
    private final Gson gson;
    /**
     * These start null. write and read share these caches, so whichever runs first for a field
     * does the lookup.
     */
    private volatile TypeAdapter<AppMetadata> app_adapter;
    private volatile TypeAdapter<DeviceMetadata> device_adapter;
    private volatile TypeAdapter<PresidioBridgeLibraryMetadata> bridge_adapter;

    public HandshakeMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HandshakeMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("app");
        if (value.app() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when a non-null app is present, so a payload whose
            // fields are all null never asks Gson for these types.
            if (app_adapter == null) {
                app_adapter = gson.getAdapter(AppMetadata.class);
            }
            app_adapter.write(jsonWriter, value.app());
        }
        jsonWriter.name("device");
        if (value.device() == null) {
            jsonWriter.nullValue();
        } else {
            if (device_adapter == null) {
                device_adapter = gson.getAdapter(DeviceMetadata.class);
            }
            device_adapter.write(jsonWriter, value.device());
        }
        jsonWriter.name("bridge");
        if (value.bridge() == null) {
            jsonWriter.nullValue();
        } else {
            // PresidioBridgeLibraryMetadata comes from the Gson instance like the other two, so
            // its JSON form is whatever that adapter defines.
            if (bridge_adapter == null) {
                bridge_adapter = gson.getAdapter(PresidioBridgeLibraryMetadata.class);
            }
            bridge_adapter.write(jsonWriter, value.bridge());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HandshakeMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject runs before the builder is made, so a non-object token throws before any
        // builder exists.
        jsonReader.beginObject();
        HandshakeMetadata.Builder builder = HandshakeMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the setter is skipped, leaving that field at the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "app":
                    // This is the same lazy lookup as in write, so a read that never meets this
                    // key never fetches its adapter.
                    if (app_adapter == null) {
                        app_adapter = gson.getAdapter(AppMetadata.class);
                    }
                    builder.app(app_adapter.read(jsonReader));
                    break;
                case "device":
                    if (device_adapter == null) {
                        device_adapter = gson.getAdapter(DeviceMetadata.class);
                    }
                    builder.device(device_adapter.read(jsonReader));
                    break;
                case "bridge":
                    if (bridge_adapter == null) {
                        bridge_adapter = gson.getAdapter(PresidioBridgeLibraryMetadata.class);
                    }
                    builder.bridge(bridge_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key has its value skipped whole, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the enclosing reader can continue past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
