/*
 * Serializes SegmentedProgressBarViewModel as a JSON object holding two counts, an animation flag,
 * a style and a size, and parses such an object back through the model's builder. The two counts
 * and the flag go straight through JsonReader and JsonWriter. style and size are handed to
 * adapters looked up from the shared Gson on first use and then cached in fields. Reading accepts
 * keys in any order, skips explicit nulls and ignores unrecognised keys.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SegmentedProgressBarViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SegmentedProgressBarViewModel_GsonTypeAdapter extends TypeAdapter<SegmentedProgressBarViewModel> {
    /**
     * Source of the style and size adapters; the constructor's one argument matches the count of
     * one in the class annotation.
     */
    private final Gson gson;
    /**
     * Null until the first non-null style or size is written or read; volatile so a thread that
     * sees the field set also sees the adapter it refers to.
     */
    private volatile TypeAdapter<SegmentedProgressBarViewModelStyle> style_adapter;
    private volatile TypeAdapter<SegmentedBarLoadingViewModelSize> size_adapter;

    public SegmentedProgressBarViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SegmentedProgressBarViewModel value) throws IOException {
        // A null model is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The two counts and the flag are written with no null check, unlike style and size, so
        // these three keys always carry a value.
        jsonWriter.name("numberOfSegments");
        jsonWriter.value(value.numberOfSegments());
        jsonWriter.name("numberOfCompletedSegments");
        jsonWriter.value(value.numberOfCompletedSegments());
        jsonWriter.name("isNextSegmentAnimating");
        jsonWriter.value(value.isNextSegmentAnimating());
        jsonWriter.name("style");
        // style and size always get a key; when unset they are written as explicit nulls, which
        // read turns back into unset fields.
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(SegmentedProgressBarViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(SegmentedBarLoadingViewModelSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SegmentedProgressBarViewModel read(JsonReader jsonReader) throws IOException {
        // A bare JSON null becomes a null model, matching write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SegmentedProgressBarViewModel.Builder builder = SegmentedProgressBarViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null and continuing keeps the builder's default for that field, so a
            // written "style":null reads back as unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "numberOfSegments":
                    // nextInt accepts 4, 4.0 and the quoted "4" alike, but throws
                    // NumberFormatException for 4.5 or anything beyond int range.
                    builder.numberOfSegments(jsonReader.nextInt());
                    break;
                case "numberOfCompletedSegments":
                    builder.numberOfCompletedSegments(jsonReader.nextInt());
                    break;
                case "isNextSegmentAnimating":
                    // nextBoolean accepts only the literals true and false; a quoted "true" makes
                    // it throw.
                    builder.isNextSegmentAnimating(jsonReader.nextBoolean());
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(SegmentedProgressBarViewModelStyle.class);
                    }
                    // The nested style object is parsed entirely by the cached style adapter, so
                    // the reader is past it when control returns to this loop.
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(SegmentedBarLoadingViewModelSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key's value is skipped whole, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder gets only the keys that were present and non-null; anything absent keeps its
        // builder default.
        return builder.build();
    }
}
