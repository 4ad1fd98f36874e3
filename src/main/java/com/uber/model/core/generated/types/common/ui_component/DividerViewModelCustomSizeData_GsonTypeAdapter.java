/*
 * Converts DividerViewModelCustomSizeData to and from a JSON object holding one height key. The
 * PlatformDimension value goes to an adapter taken from the shared Gson on first use and then
 * kept. read builds through the builder, so a value read from JSON has empty unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import java.io.IOException;

/**
 * Reads and writes DividerViewModelCustomSizeData as a JSON object keyed by its field names. A null or missing field is left unset and
 * an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DividerViewModelCustomSizeData_GsonTypeAdapter extends TypeAdapter<DividerViewModelCustomSizeData> {
    private final Gson gson;
    /**
     * Volatile, so an adapter assigned by one thread is seen by others. It stays null until the
     * first non-null height is written or read.
     */
    private volatile TypeAdapter<PlatformDimension> height_adapter;

    public DividerViewModelCustomSizeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModelCustomSizeData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("height");
        // A null height is still written as a key, giving {"height":null}, which read turns back
        // into an unset height.
        if (value.height() == null) {
            jsonWriter.nullValue();
        } else {
            if (height_adapter == null) {
                height_adapter = gson.getAdapter(PlatformDimension.class);
            }
            height_adapter.write(jsonWriter, value.height());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerViewModelCustomSizeData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DividerViewModelCustomSizeData.Builder builder = DividerViewModelCustomSizeData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping a null here keeps the nested adapter from ever seeing a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "height":
                    if (height_adapter == null) {
                        height_adapter = gson.getAdapter(PlatformDimension.class);
                    }
                    builder.height(height_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped whole, so {"other":[1,2],"height":null} reads
                    // without error and leaves height unset.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
