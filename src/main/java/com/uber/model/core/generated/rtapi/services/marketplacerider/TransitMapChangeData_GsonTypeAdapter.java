/*
 * Converts TransitMapChangeData to and from a JSON object with Gson's streaming reader and writer,
 * building the result through the type's builder. The only shared state is the adapter for the
 * zoomLevels list. It is fetched from the Gson instance on first use and cached, and write and
 * read both reach it through one accessor. The two scalar fields go straight to the JsonWriter and
 * JsonReader.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.nemo.transit.ZoomLevel;
import java.io.IOException;

/**
 * Reads and writes TransitMapChangeData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TransitMapChangeData_GsonTypeAdapter extends TypeAdapter<TransitMapChangeData> {
    private final Gson gson;
    /**
     * Null until a write or read first touches zoomLevels. It is volatile so other threads see a
     * stored adapter, and a race only costs an extra lookup.
     */
    private volatile TypeAdapter<ImmutableList<ZoomLevel>> immutableList__zoomLevel_adapter;

    public TransitMapChangeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ZoomLevel>> immutableList__zoomLevel_adapter() {
        // The field is read once into a local so the null test and the return use the same
        // reference.
        TypeAdapter<ImmutableList<ZoomLevel>> adapter = this.immutableList__zoomLevel_adapter;
        if (adapter == null) {
            // ImmutableList<ZoomLevel> has no class literal, so the type is built with
            // TypeToken.getParameterized; the cast restores the generic type the token names.
            adapter = (TypeAdapter<ImmutableList<ZoomLevel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ZoomLevel.class));
            this.immutableList__zoomLevel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransitMapChangeData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sessionUUID");
        jsonWriter.value(value.sessionUUID());
        jsonWriter.name("shouldPushNearbyStops");
        jsonWriter.value(value.shouldPushNearbyStops());
        jsonWriter.name("zoomLevels");
        // A null list becomes JSON null without fetching the list adapter, so the key is still
        // written.
        if (value.zoomLevels() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__zoomLevel_adapter().write(jsonWriter, value.zoomLevels());
        }
        jsonWriter.endObject();
    }

    @Override
    public TransitMapChangeData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TransitMapChangeData.Builder builder = TransitMapChangeData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed here and never reaches a setter, so it cannot clear a
            // value that an earlier duplicate key set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sessionUUID":
                    // nextString also takes a JSON number and returns its text, so 42 arrives as
                    // "42"; an object or array here throws.
                    builder.sessionUUID(jsonReader.nextString());
                    break;
                case "shouldPushNearbyStops":
                    // Only a JSON true or false is accepted; a string such as "true" makes
                    // nextBoolean throw, and the whole read fails.
                    builder.shouldPushNearbyStops(jsonReader.nextBoolean());
                    break;
                case "zoomLevels":
                    builder.zoomLevels(immutableList__zoomLevel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the unknown key's whole value, so the loop resumes at the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
