/*
 * Serialises a PositionEvent as a JSON object with latitude and longitude keys, delegating each
 * value to the Gson adapter for Degrees; reading collects keys into a PositionEvent.Builder and
 * builds once the object closes.
 */
package com.uber.model.core.generated.data.schemas.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PositionEvent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PositionEvent_GsonTypeAdapter extends TypeAdapter<PositionEvent> {
    private final Gson gson;
    /**
     * Both fields hold the adapter for the same Degrees type but are cached separately, each
     * fetched from gson on first use; volatile makes a stored adapter visible across threads.
     */
    private volatile TypeAdapter<Degrees> latitude_adapter;
    private volatile TypeAdapter<Degrees> longitude_adapter;

    public PositionEvent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PositionEvent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // If the writer has serializeNulls off, Gson omits this key along with its null.
        if (value.latitude() == null) {
            jsonWriter.nullValue();
        } else {
            if (latitude_adapter == null) {
                latitude_adapter = gson.getAdapter(Degrees.class);
            }
            latitude_adapter.write(jsonWriter, value.latitude());
        }
        jsonWriter.name("longitude");
        if (value.longitude() == null) {
            jsonWriter.nullValue();
        } else {
            if (longitude_adapter == null) {
                longitude_adapter = gson.getAdapter(Degrees.class);
            }
            longitude_adapter.write(jsonWriter, value.longitude());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PositionEvent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws if the next token is not an object, for example an array.
        jsonReader.beginObject();
        PositionEvent.Builder builder = PositionEvent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is passed over, so the field keeps the builder's default of null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Repeated keys are each read, so the last one wins.
            switch (name) {
                case "latitude":
                    if (latitude_adapter == null) {
                        latitude_adapter = gson.getAdapter(Degrees.class);
                    }
                    builder.latitude(latitude_adapter.read(jsonReader));
                    break;
                case "longitude":
                    if (longitude_adapter == null) {
                        longitude_adapter = gson.getAdapter(Degrees.class);
                    }
                    builder.longitude(longitude_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, nested parts included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A missing or null coordinate leaves null in the built PositionEvent; {} gives both null.
        return builder.build();
    }
}
