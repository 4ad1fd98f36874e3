/*
 * Converts SmartCartMetadata to and from a JSON object whose only handled key is
 * originalStoreUUID. The UUID itself goes to an adapter fetched from the shared Gson instance on
 * first use. write always emits the key, with null when the UUID is absent. read ignores other
 * keys and treats a JSON null as absent.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


/**
 * The one-argument constructor below takes the shared Gson instance, matching the parameter count
 * declared here.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SmartCartMetadata_GsonTypeAdapter extends TypeAdapter<SmartCartMetadata> {
    private final Gson gson;
    /**
     * Cached after the first getAdapter call made by either write or read; volatile so other
     * threads see the stored reference.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public SmartCartMetadata_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, SmartCartMetadata smartCartMetadata) throws IOException {
        if (smartCartMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("originalStoreUUID");
        if (smartCartMetadata.originalStoreUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, smartCartMetadata.originalStoreUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public SmartCartMetadata read(JsonReader jsonReader) throws IOException {
        SmartCartMetadata.Builder builder = SmartCartMetadata.builder();
        // A JSON null instead of an object returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // For a null value the builder is not called, so originalStoreUUID keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows and equals confirms, so only the exact key
                // "originalStoreUUID" sets c to 0.
                if (nextName.hashCode() == -1613193909 && nextName.equals("originalStoreUUID")) {
                    c = 0;
                }
                // Any other key, for example "storeUUID", is skipped with its whole value.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.originalStoreUUID(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
