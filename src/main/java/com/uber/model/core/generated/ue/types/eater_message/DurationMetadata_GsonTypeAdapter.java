/*
 * Turns DurationMetadata into a JSON object with the keys duration and durationUnits, and back.
 * Writing emits both keys in a fixed order. Reading accepts keys in any order, feeds recognised
 * ones into a builder and builds once the object closes. The nested DurationUnits value goes
 * through an adapter fetched lazily from the Gson instance given at construction.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes DurationMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DurationMetadata_GsonTypeAdapter extends TypeAdapter<DurationMetadata> {
    private final Gson gson;
    /**
     * Volatile so a lookup done on one thread is visible to others. If two threads race, each may
     * call getAdapter and store an adapter for the same class.
     */
    private volatile TypeAdapter<DurationUnits> durationUnits_adapter;

    public DurationMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DurationMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("duration");
        // Written directly rather than through an adapter, so the JsonWriter.value overload
        // matching duration()'s type decides its JSON form.
        jsonWriter.value(value.duration());
        jsonWriter.name("durationUnits");
        if (value.durationUnits() == null) {
            jsonWriter.nullValue();
        } else {
            if (durationUnits_adapter == null) {
                durationUnits_adapter = gson.getAdapter(DurationUnits.class);
            }
            durationUnits_adapter.write(jsonWriter, value.durationUnits());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DurationMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DurationMetadata.Builder builder = DurationMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null and moving on leaves the builder's field unset; without this,
            // nextInt would throw on a null duration.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "duration":
                    // nextInt also parses a quoted number, so "30" and 30 both give 30, while 1.5
                    // throws NumberFormatException.
                    builder.duration(jsonReader.nextInt());
                    break;
                case "durationUnits":
                    if (durationUnits_adapter == null) {
                        durationUnits_adapter = gson.getAdapter(DurationUnits.class);
                    }
                    builder.durationUnits(durationUnits_adapter.read(jsonReader));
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
