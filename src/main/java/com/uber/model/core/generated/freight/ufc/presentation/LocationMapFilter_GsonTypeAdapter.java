/*
 * Serializes a LocationMapFilter as an object with boundingBox and context keys. The box goes to
 * the LocationBoundingBox adapter and the context to an adapter for the LocationFilterContext
 * enum, both fetched lazily from the shared Gson instance. write always emits both keys, using
 * null for a missing value. read matches keys, feeds decoded values into the builder, skips
 * unknown keys and JSON nulls, and returns null for a top-level JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationMapFilter_GsonTypeAdapter extends TypeAdapter<LocationMapFilter> {
    private final Gson gson;
    private volatile TypeAdapter<LocationBoundingBox> locationBoundingBox_adapter;
    /**
     * Cached after first use by either method; volatile makes the cached reference visible to
     * other threads.
     */
    private volatile TypeAdapter<LocationFilterContext> locationFilterContext_adapter;

    public LocationMapFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationMapFilter locationMapFilter) throws IOException {
        if (locationMapFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("boundingBox");
        if (locationMapFilter.boundingBox() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationBoundingBox_adapter == null) {
                this.locationBoundingBox_adapter = this.gson.getAdapter(LocationBoundingBox.class);
            }
            this.locationBoundingBox_adapter.write(jsonWriter, locationMapFilter.boundingBox());
        }
        jsonWriter.name("context");
        // The enum goes through Gson's adapter, so its JSON form is whatever that adapter produces
        // for the constant.
        if (locationMapFilter.context() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationFilterContext_adapter == null) {
                this.locationFilterContext_adapter = this.gson.getAdapter(LocationFilterContext.class);
            }
            this.locationFilterContext_adapter.write(jsonWriter, locationMapFilter.context());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocationMapFilter read(JsonReader jsonReader) throws IOException {
        LocationMapFilter.Builder builder = LocationMapFilter.builder();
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
                int i = -1;
                // The outer test is inverted. When the hash is not the one paired with
                // boundingBox, the key is tested against context; otherwise equals confirms
                // boundingBox. equals is still needed because strings can share a hash, and a key
                // matching neither name keeps i at -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1262064249) {
                    if (hashCode == 951530927 && nextName.equals("context")) {
                        i = 1;
                    }
                } else if (nextName.equals("boundingBox")) {
                    i = 0;
                }
                if (i == 0) {
                    if (this.locationBoundingBox_adapter == null) {
                        this.locationBoundingBox_adapter = this.gson.getAdapter(LocationBoundingBox.class);
                    }
                    builder.boundingBox(this.locationBoundingBox_adapter.read(jsonReader));
                } else if (i != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.locationFilterContext_adapter == null) {
                        this.locationFilterContext_adapter = this.gson.getAdapter(LocationFilterContext.class);
                    }
                    LocationFilterContext locationFilterContext = this.locationFilterContext_adapter.read(jsonReader);
                    // A null from the enum adapter is not forwarded, so the builder keeps its
                    // existing context instead of receiving null.
                    if (locationFilterContext != null) {
                        builder.context(locationFilterContext);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Keys that were missing or null reach build unset.
        return builder.build();
    }
}
