/*
 * Converts a DeliveryLocation, made of two MapEntity members and a radius, to and from JSON. The
 * MapEntity members go through adapters looked up from the Gson instance given to the constructor.
 * write emits all three keys in one fixed order. read takes the keys in any order, feeds each
 * value to a DeliveryLocation builder, and builds only after the closing brace. Each nested
 * adapter is looked up on first use by either method and kept in a field that both methods then
 * share.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes DeliveryLocation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryLocation_GsonTypeAdapter extends TypeAdapter<DeliveryLocation> {
    private final Gson gson;
    /**
     * Starts null and is set the first time a non-null member needs it, then reused. It is
     * volatile, so a reference stored by one thread is seen by others; two threads racing on first
     * use may each do the lookup.
     */
    private volatile TypeAdapter<MapEntity> original_adapter;
    /**
     * A separate cache for the same MapEntity type, filled on its own schedule, independent of
     * original_adapter.
     */
    private volatile TypeAdapter<MapEntity> current_adapter;

    public DeliveryLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeliveryLocation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("original");
        if (value.original() == null) {
            jsonWriter.nullValue();
        } else {
            if (original_adapter == null) {
                original_adapter = gson.getAdapter(MapEntity.class);
            }
            original_adapter.write(jsonWriter, value.original());
        }
        jsonWriter.name("current");
        if (value.current() == null) {
            jsonWriter.nullValue();
        } else {
            if (current_adapter == null) {
                current_adapter = gson.getAdapter(MapEntity.class);
            }
            current_adapter.write(jsonWriter, value.current());
        }
        jsonWriter.name("maxRadius");
        // Unlike the object members, maxRadius has no null branch here; its value goes straight to
        // the writer.
        jsonWriter.value(value.maxRadius());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeliveryLocation read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and gives a null DeliveryLocation, mirroring how write
        // emits a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryLocation.Builder builder = DeliveryLocation.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before the switch, so "maxRadius": null leaves the radius unset
            // in the builder instead of reaching nextDouble, which throws on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "original":
                    if (original_adapter == null) {
                        original_adapter = gson.getAdapter(MapEntity.class);
                    }
                    builder.original(original_adapter.read(jsonReader));
                    break;
                case "current":
                    if (current_adapter == null) {
                        current_adapter = gson.getAdapter(MapEntity.class);
                    }
                    builder.current(current_adapter.read(jsonReader));
                    break;
                case "maxRadius":
                    // nextDouble also parses a quoted number, so both "2.5" and 2.5 give 2.5.
                    builder.maxRadius(jsonReader.nextDouble());
                    break;
                default:
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
