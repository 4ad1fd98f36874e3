/*
 * Streams RatingViewModel through Gson as an object with the keys "starsValue", "trailingContent",
 * "size" and "type". starsValue is handled directly as a JSON number. The other three go through
 * the adapters Gson supplies for RichText, RatingViewModelVisualSize and RatingViewModelType,
 * looked up on first use and kept in fields that read and write share. read collects values into
 * the RatingViewModel builder in whatever order the keys arrive and builds once the object closes.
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
 * Reads and writes RatingViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RatingViewModel_GsonTypeAdapter extends TypeAdapter<RatingViewModel> {
    private final Gson gson;
    /**
     * Volatile caches: on a concurrent first use, two threads may both call getAdapter, which only
     * repeats the lookup before one result stays.
     */
    private volatile TypeAdapter<RichText> trailingContent_adapter;
    private volatile TypeAdapter<RatingViewModelVisualSize> size_adapter;
    private volatile TypeAdapter<RatingViewModelType> type_adapter;

    public RatingViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RatingViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // starsValue has no null branch: its value goes straight to JsonWriter.value, unlike the
        // three object-typed keys after it.
        jsonWriter.name("starsValue");
        jsonWriter.value(value.starsValue());
        jsonWriter.name("trailingContent");
        if (value.trailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingContent_adapter == null) {
                trailingContent_adapter = gson.getAdapter(RichText.class);
            }
            trailingContent_adapter.write(jsonWriter, value.trailingContent());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(RatingViewModelVisualSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RatingViewModelType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RatingViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null RatingViewModel instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RatingViewModel.Builder builder = RatingViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before dispatch, so "starsValue": null never
            // reaches nextDouble and leaves the builder as a missing key would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "starsValue":
                    // nextDouble reads a number, or a string holding one, as a double; any other
                    // token throws, which ends the whole read.
                    builder.starsValue(jsonReader.nextDouble());
                    break;
                case "trailingContent":
                    if (trailingContent_adapter == null) {
                        trailingContent_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.trailingContent(trailingContent_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(RatingViewModelVisualSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RatingViewModelType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed whole, with any nested content, so parsing stays
                    // aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
