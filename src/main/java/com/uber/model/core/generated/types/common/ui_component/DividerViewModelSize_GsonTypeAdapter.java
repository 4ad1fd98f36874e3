/*
 * Converts DividerViewModelSize to and from a JSON object with the keys "definedSize",
 * "customSize" and "type". Member adapters are fetched lazily from the injected Gson and cached in
 * volatile fields that write and read share. read feeds each recognised key into a
 * DividerViewModelSize builder. Unlike the proto decode, it takes type only from the "type" key
 * and never infers it from which member is present.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DividerViewModelSize as a JSON object keyed by its member names and "type". A null or missing field is
 * left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DividerViewModelSize_GsonTypeAdapter extends TypeAdapter<DividerViewModelSize> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled on first need. A race may fetch an adapter twice and
     * store either result.
     */
    private volatile TypeAdapter<DividerViewModelSizeType> definedSize_adapter;
    private volatile TypeAdapter<DividerViewModelCustomSizeData> customSize_adapter;
    private volatile TypeAdapter<DividerViewModelSizeUnionType> type_adapter;

    public DividerViewModelSize_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModelSize value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even for a null member. Whether those null pairs reach the output
        // depends on the writer's serializeNulls setting.
        jsonWriter.name("definedSize");
        if (value.definedSize() == null) {
            jsonWriter.nullValue();
        } else {
            if (definedSize_adapter == null) {
                definedSize_adapter = gson.getAdapter(DividerViewModelSizeType.class);
            }
            definedSize_adapter.write(jsonWriter, value.definedSize());
        }
        jsonWriter.name("customSize");
        if (value.customSize() == null) {
            jsonWriter.nullValue();
        } else {
            if (customSize_adapter == null) {
                customSize_adapter = gson.getAdapter(DividerViewModelCustomSizeData.class);
            }
            customSize_adapter.write(jsonWriter, value.customSize());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(DividerViewModelSizeUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerViewModelSize read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // builder() starts with type UNKNOWN, so an object without a "type" key reads as UNKNOWN
        // even when a member is present; e.g. {"definedSize":"CELL"} gives type UNKNOWN with
        // definedSize CELL.
        DividerViewModelSize.Builder builder = DividerViewModelSize.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, leaving that builder field at its starting
            // value; e.g. "type":null keeps UNKNOWN.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "definedSize":
                    if (definedSize_adapter == null) {
                        definedSize_adapter = gson.getAdapter(DividerViewModelSizeType.class);
                    }
                    builder.definedSize(definedSize_adapter.read(jsonReader));
                    break;
                case "customSize":
                    if (customSize_adapter == null) {
                        customSize_adapter = gson.getAdapter(DividerViewModelCustomSizeData.class);
                    }
                    builder.customSize(customSize_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(DividerViewModelSizeUnionType.class);
                    }
                    // Null tokens were already skipped above. A repeated key overwrites the value
                    // set earlier.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped with their whole value, nested content
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
