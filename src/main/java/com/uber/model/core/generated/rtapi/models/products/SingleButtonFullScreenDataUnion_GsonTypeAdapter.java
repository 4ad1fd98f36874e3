/*
 * Turns the union into a two-key JSON object, "fullScreenCapacityData" and "type", and rebuilds it
 * through the class's builder on read. Both nested values go through adapters taken from the
 * injected Gson on first use and cached in volatile fields that write and read share. Read accepts
 * the keys in any order, and each recognized key sets one builder property.
 */
package com.uber.model.core.generated.rtapi.models.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes SingleButtonFullScreenDataUnion as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SingleButtonFullScreenDataUnion_GsonTypeAdapter extends TypeAdapter<SingleButtonFullScreenDataUnion> {
    /**
     * This Gson supplies the nested adapters, so the lookup can wait until a field actually holds
     * a value.
     */
    private final Gson gson;
    /**
     * These adapters stay null until first needed. The fields are volatile so other threads see a
     * stored adapter. Two racing threads may each fetch one, and the later store replaces the
     * earlier.
     */
    private volatile TypeAdapter<SingleButtonFullScreenCapacityData> fullScreenCapacityData_adapter;
    private volatile TypeAdapter<SingleButtonFullScreenDataUnionUnionType> type_adapter;

    public SingleButtonFullScreenDataUnion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SingleButtonFullScreenDataUnion value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fullScreenCapacityData");
        // The key is written before this check, so it appears in the output with JSON null even
        // when the member is unset.
        if (value.fullScreenCapacityData() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched from Gson only on the first non-null value, then reused by
            // later writes and reads.
            if (fullScreenCapacityData_adapter == null) {
                fullScreenCapacityData_adapter = gson.getAdapter(SingleButtonFullScreenCapacityData.class);
            }
            fullScreenCapacityData_adapter.write(jsonWriter, value.fullScreenCapacityData());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(SingleButtonFullScreenDataUnionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleButtonFullScreenDataUnion read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SingleButtonFullScreenDataUnion.Builder builder = SingleButtonFullScreenDataUnion.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the key ignored, so {"type": null} leaves type unset
            // just as a missing key would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fullScreenCapacityData":
                    if (fullScreenCapacityData_adapter == null) {
                        fullScreenCapacityData_adapter = gson.getAdapter(SingleButtonFullScreenCapacityData.class);
                    }
                    builder.fullScreenCapacityData(fullScreenCapacityData_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(SingleButtonFullScreenDataUnionUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                // skipValue discards the whole value, nested objects included, so an extra key
                // does not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace before building, which leaves the reader just after
        // this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
