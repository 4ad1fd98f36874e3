/*
 * Serializes VerticalsGridPayload as an object with tiles, bottomButton and gridVariant, and
 * rebuilds it from JSON through its builder. tiles goes through a parameterized ImmutableList
 * adapter of VerticalsTilePayload, and the button and variant go through the adapters Gson
 * supplies for their classes. Each adapter is fetched from the shared Gson on first use and cached
 * in a volatile field.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes VerticalsGridPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VerticalsGridPayload_GsonTypeAdapter extends TypeAdapter<VerticalsGridPayload> {
    private final Gson gson;
    /**
     * These caches start null and are filled by their accessors; volatile publishes the stored
     * adapter to other threads.
     */
    private volatile TypeAdapter<ImmutableList<VerticalsTilePayload>> immutableList__verticalsTilePayload_adapter;
    private volatile TypeAdapter<VerticalsGridButton> verticalsGridButton_adapter;
    private volatile TypeAdapter<VerticalsGridVariant> verticalsGridVariant_adapter;

    public VerticalsGridPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VerticalsTilePayload>> immutableList__verticalsTilePayload_adapter() {
        TypeAdapter<ImmutableList<VerticalsTilePayload>> adapter = this.immutableList__verticalsTilePayload_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized builds the ImmutableList-of-VerticalsTilePayload type,
            // since a class literal cannot express the element type. The cast narrows the wildcard
            // TypeToken result and is unchecked.
            adapter = (TypeAdapter<ImmutableList<VerticalsTilePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VerticalsTilePayload.class));
            this.immutableList__verticalsTilePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VerticalsGridButton> verticalsGridButton_adapter() {
        TypeAdapter<VerticalsGridButton> adapter = this.verticalsGridButton_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VerticalsGridButton.class);
            this.verticalsGridButton_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VerticalsGridVariant> verticalsGridVariant_adapter() {
        TypeAdapter<VerticalsGridVariant> adapter = this.verticalsGridVariant_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VerticalsGridVariant.class);
            this.verticalsGridVariant_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerticalsGridPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tiles");
        // Each of the three fields writes JSON null when absent. With serializeNulls off on the
        // writer the key is dropped too, so a payload with all three null can come out as {}.
        if (value.tiles() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty tiles list is passed to the list adapter like any other list, so it is
            // written by that adapter rather than as JSON null.
            immutableList__verticalsTilePayload_adapter().write(jsonWriter, value.tiles());
        }
        jsonWriter.name("bottomButton");
        if (value.bottomButton() == null) {
            jsonWriter.nullValue();
        } else {
            verticalsGridButton_adapter().write(jsonWriter, value.bottomButton());
        }
        jsonWriter.name("gridVariant");
        if (value.gridVariant() == null) {
            jsonWriter.nullValue();
        } else {
            verticalsGridVariant_adapter().write(jsonWriter, value.gridVariant());
        }
        jsonWriter.endObject();
    }

    @Override
    public VerticalsGridPayload read(JsonReader jsonReader) throws IOException {
        // A whole-payload JSON null returns null before any builder is made.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VerticalsGridPayload.Builder builder = VerticalsGridPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed and ignored, so {"tiles":null} and {} both leave tiles
            // unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tiles":
                    builder.tiles(immutableList__verticalsTilePayload_adapter().read(jsonReader));
                    break;
                case "bottomButton":
                    builder.bottomButton(verticalsGridButton_adapter().read(jsonReader));
                    break;
                case "gridVariant":
                    builder.gridVariant(verticalsGridVariant_adapter().read(jsonReader));
                    break;
                default:
                    // Skips an unknown key's value in full, whatever its nesting, and leaves the
                    // reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder is built after endObject, so the whole object has been consumed before any
        // check that build may perform.
        return builder.build();
    }
}
