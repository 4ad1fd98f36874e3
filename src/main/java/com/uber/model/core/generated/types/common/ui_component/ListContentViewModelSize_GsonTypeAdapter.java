/*
 * Converts ListContentViewModelSize to and from a JSON object with the keys fixed, customHeight
 * and type. Each member is handed to the adapter Gson supplies for that member's type. Those
 * adapters are looked up on first use and cached in fields that write and read share. read feeds
 * the Builder from builder() and calls build() once the object closes, so nothing ties type to the
 * member that is set.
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
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes ListContentViewModelSize as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelSize_GsonTypeAdapter extends TypeAdapter<ListContentViewModelSize> {
    private final Gson gson;
    /**
     * These are lazily filled caches. volatile makes a stored adapter visible to other threads; if
     * two threads race, each simply stores the result of its own getAdapter call.
     */
    private volatile TypeAdapter<ListContentViewModeSizeType> fixed_adapter;
    private volatile TypeAdapter<PlatformDimension> customHeight_adapter;
    private volatile TypeAdapter<ListContentViewModelSizeUnionType> type_adapter;

    public ListContentViewModelSize_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListContentViewModelSize value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All three keys are always written, with JSON null for an absent member, so
        // createFixed(x) writes {"fixed":<x>,"customHeight":null,"type":<FIXED>}.
        jsonWriter.name("fixed");
        if (value.fixed() == null) {
            jsonWriter.nullValue();
        } else {
            if (fixed_adapter == null) {
                fixed_adapter = gson.getAdapter(ListContentViewModeSizeType.class);
            }
            fixed_adapter.write(jsonWriter, value.fixed());
        }
        jsonWriter.name("customHeight");
        if (value.customHeight() == null) {
            jsonWriter.nullValue();
        } else {
            if (customHeight_adapter == null) {
                customHeight_adapter = gson.getAdapter(PlatformDimension.class);
            }
            customHeight_adapter.write(jsonWriter, value.customHeight());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ListContentViewModelSizeUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListContentViewModelSize read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // builder() starts type at UNKNOWN, and type is not inferred from the members, so
        // {"fixed":x} reads back with fixed set but type still UNKNOWN.
        ListContentViewModelSize.Builder builder = ListContentViewModelSize.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so "type":null keeps UNKNOWN instead of
            // passing null to the non-null type setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key replaces the earlier value, and unknown keys are skipped whole.
            switch (name) {
                case "fixed":
                    if (fixed_adapter == null) {
                        fixed_adapter = gson.getAdapter(ListContentViewModeSizeType.class);
                    }
                    builder.fixed(fixed_adapter.read(jsonReader));
                    break;
                case "customHeight":
                    if (customHeight_adapter == null) {
                        customHeight_adapter = gson.getAdapter(PlatformDimension.class);
                    }
                    builder.customHeight(customHeight_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListContentViewModelSizeUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() does not throw for a missing type here, because builder() always stores a
        // non-null type.
        return builder.build();
    }
}
