/*
 * Turns one SegmentedProgressBarViewModelCustomStyle into a JSON object with a single segmentColor
 * key, and parses it back through the model's builder. The nested color is handed to whatever
 * adapter the shared Gson instance returns for SemanticColor. That adapter is fetched on first use
 * by either direction and then kept in a field for both. Reading tolerates keys in any order,
 * extra keys and explicit nulls.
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
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SegmentedProgressBarViewModelCustomStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SegmentedProgressBarViewModelCustomStyle_GsonTypeAdapter extends TypeAdapter<SegmentedProgressBarViewModelCustomStyle> {
    /**
     * Supplies adapters for nested types; the single constructor argument matches the count of one
     * in the class annotation.
     */
    private final Gson gson;
    /**
     * Null until the first write or read that meets a non-null segmentColor; volatile so a thread
     * that sees it set also sees the adapter it refers to.
     */
    private volatile TypeAdapter<SemanticColor> segmentColor_adapter;

    public SegmentedProgressBarViewModelCustomStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SegmentedProgressBarViewModelCustomStyle value) throws IOException {
        // A null model becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, so a style without a color serializes as
        // {"segmentColor":null}.
        jsonWriter.name("segmentColor");
        if (value.segmentColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (segmentColor_adapter == null) {
                segmentColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            segmentColor_adapter.write(jsonWriter, value.segmentColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SegmentedProgressBarViewModelCustomStyle read(JsonReader jsonReader) throws IOException {
        // Matches the write side: a bare JSON null reads back as a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SegmentedProgressBarViewModelCustomStyle.Builder builder = SegmentedProgressBarViewModelCustomStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here keeps the builder's own default, so the {"segmentColor":null}
            // that write produces reads back with the color unset rather than set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order; if segmentColor appears twice, the builder setter is
            // called twice and the second value is the one passed last.
            switch (name) {
                case "segmentColor":
                    if (segmentColor_adapter == null) {
                        segmentColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.segmentColor(segmentColor_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire nested object or array, so an unknown key with
                    // a structured value leaves the reader at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder receives only the fields that were present and non-null in the JSON.
        return builder.build();
    }
}
