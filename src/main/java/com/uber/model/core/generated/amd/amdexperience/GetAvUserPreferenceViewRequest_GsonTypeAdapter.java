/*
 * Converts a GetAvUserPreferenceViewRequest to a JSON object with the single key surface, and
 * parses it back through the request's builder. The Surface adapter comes from the shared Gson on
 * first use and is cached in a volatile field that write and read both use. write always emits the
 * surface key, as null when the request has none. read ignores null values and unknown keys, so
 * only a non-null surface ever reaches the builder.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GetAvUserPreferenceViewRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetAvUserPreferenceViewRequest_GsonTypeAdapter extends TypeAdapter<GetAvUserPreferenceViewRequest> {
    private final Gson gson;
    private volatile TypeAdapter<Surface> surface_adapter;

    public GetAvUserPreferenceViewRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetAvUserPreferenceViewRequest value) throws IOException {
        // A null request produces a single JSON null token, not an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("surface");
        if (value.surface() == null) {
            jsonWriter.nullValue();
        } else {
            if (surface_adapter == null) {
                surface_adapter = gson.getAdapter(Surface.class);
            }
            surface_adapter.write(jsonWriter, value.surface());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetAvUserPreferenceViewRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetAvUserPreferenceViewRequest.Builder builder = GetAvUserPreferenceViewRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checking for a null token before dispatching means this loop never hands a JSON null
            // to the Surface adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "surface":
                    if (surface_adapter == null) {
                        surface_adapter = gson.getAdapter(Surface.class);
                    }
                    builder.surface(surface_adapter.read(jsonReader));
                    break;
                default:
                    // Example: {"surface": ..., "extra": [1, 2]} sets surface and skips the whole
                    // extra array.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
