/*
 * Writes a SegmentedProgressBarViewModelStyle as a JSON object with defined, custom and type keys,
 * and reads one back into the model's builder. Each nested value is delegated to the adapter the
 * shared Gson returns for its type. For the enum-like types that is presumably one of the string
 * adapters in this package, though the shared Gson decides. Each adapter is fetched on its first
 * use in either direction and kept in its own field. The adapter passes on whatever combination of
 * defined, custom and type it finds, without checking them against each other.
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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SegmentedProgressBarViewModelStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SegmentedProgressBarViewModelStyle_GsonTypeAdapter extends TypeAdapter<SegmentedProgressBarViewModelStyle> {
    /**
     * Supplies adapters for the three nested types; one constructor argument, matching the count
     * of one in the class annotation.
     */
    private final Gson gson;
    /**
     * Each of these adapter fields stays null until the first non-null value of its field is
     * written or read; volatile makes a set field visible to other threads together with the
     * adapter it refers to.
     */
    private volatile TypeAdapter<SegmentedProgressBarViewModelDefinedStyle> defined_adapter;
    private volatile TypeAdapter<SegmentedProgressBarViewModelCustomStyle> custom_adapter;
    private volatile TypeAdapter<SegmentedProgressBarViewModelStyleUnionType> type_adapter;

    public SegmentedProgressBarViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SegmentedProgressBarViewModelStyle value) throws IOException {
        // A null model is written as JSON null rather than as an object with three null keys.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All three keys are always written, so a style with only custom and type set still emits
        // "defined":null.
        jsonWriter.name("defined");
        if (value.defined() == null) {
            jsonWriter.nullValue();
        } else {
            if (defined_adapter == null) {
                defined_adapter = gson.getAdapter(SegmentedProgressBarViewModelDefinedStyle.class);
            }
            defined_adapter.write(jsonWriter, value.defined());
        }
        jsonWriter.name("custom");
        if (value.custom() == null) {
            jsonWriter.nullValue();
        } else {
            if (custom_adapter == null) {
                custom_adapter = gson.getAdapter(SegmentedProgressBarViewModelCustomStyle.class);
            }
            custom_adapter.write(jsonWriter, value.custom());
        }
        // Passing a non-null type to the union-type adapter writes it as a JSON string.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(SegmentedProgressBarViewModelStyleUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SegmentedProgressBarViewModelStyle read(JsonReader jsonReader) throws IOException {
        // A bare JSON null reads back as a null model, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SegmentedProgressBarViewModelStyle.Builder builder = SegmentedProgressBarViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before the switch, so the "defined":null that
            // write emits leaves that builder field unset when read back.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key order does not matter; a repeated key calls the same builder setter again with
            // the later value.
            switch (name) {
                case "defined":
                    if (defined_adapter == null) {
                        defined_adapter = gson.getAdapter(SegmentedProgressBarViewModelDefinedStyle.class);
                    }
                    builder.defined(defined_adapter.read(jsonReader));
                    break;
                case "custom":
                    if (custom_adapter == null) {
                        custom_adapter = gson.getAdapter(SegmentedProgressBarViewModelCustomStyle.class);
                    }
                    builder.custom(custom_adapter.read(jsonReader));
                    break;
                // A type string with no matching constant comes back as UNKNOWN from the
                // union-type adapter, not as null.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(SegmentedProgressBarViewModelStyleUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped whole, including any nested object or array,
                    // so the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Only keys that were present and non-null reach the builder.
        return builder.build();
    }
}
