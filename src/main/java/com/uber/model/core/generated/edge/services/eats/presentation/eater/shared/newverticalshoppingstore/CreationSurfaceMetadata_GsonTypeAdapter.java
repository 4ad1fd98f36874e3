/*
 * Maps CreationSurfaceMetadata to a JSON object with a single smartCartMetadata key and back
 * again. The nested value goes to a SmartCartMetadata adapter, which is fetched from the shared
 * Gson instance the first time either write or read needs it. On read, other keys are skipped and
 * JSON nulls count as absent.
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
final class CreationSurfaceMetadata_GsonTypeAdapter extends TypeAdapter<CreationSurfaceMetadata> {
    /**
     * Volatile so an adapter cached by one thread is visible to others; two threads may still both
     * fetch it on first use.
     */
    private volatile TypeAdapter<SmartCartMetadata> smartCartMetadataAdapter;
    private final Gson gson;

    public CreationSurfaceMetadata_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreationSurfaceMetadata creationSurfaceMetadata) throws IOException {
        if (creationSurfaceMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("smartCartMetadata");
        // A null nested value writes {"smartCartMetadata": null} rather than an empty object.
        if (creationSurfaceMetadata.smartCartMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.smartCartMetadataAdapter == null) {
                this.smartCartMetadataAdapter = this.gson.getAdapter(SmartCartMetadata.class);
            }
            this.smartCartMetadataAdapter.write(jsonWriter, creationSurfaceMetadata.smartCartMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreationSurfaceMetadata read(JsonReader jsonReader) throws IOException {
        CreationSurfaceMetadata.Builder builder = CreationSurfaceMetadata.builder();
        // A top-level JSON null returns null instead of a built object.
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
                char c = 65535;
                // The hash check is only a quick filter; equals makes the match exact.
                if (nextName.hashCode() == 1251262168 && nextName.equals("smartCartMetadata")) {
                    c = 0;
                }
                // Any key other than smartCartMetadata leaves c at 65535, and its value is
                // skipped.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.smartCartMetadataAdapter == null) {
                        this.smartCartMetadataAdapter = this.gson.getAdapter(SmartCartMetadata.class);
                    }
                    builder.smartCartMetadata(this.smartCartMetadataAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
