/*
 * Converts URLImage to and from a JSON object for Gson. The two URL strings are handled inline.
 * Size, backgroundColor and dimensions are delegated to adapters taken from the supplied Gson on
 * first use and cached in volatile fields that read and write share. Reading goes through
 * URLImage.Builder, so unrecognised keys and any protobuf unknownItems never reach the result.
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
import com.uber.model.core.generated.types.common.ui.PlatformSize;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes URLImage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class URLImage_GsonTypeAdapter extends TypeAdapter<URLImage> {
    private final Gson gson;
    /**
     * Stays null until the first non-null value of that type is written or read. The field is
     * volatile so a reference stored by one thread is seen by others; two threads racing may both
     * call getAdapter, and each simply stores an adapter for the same class.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> size_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<PlatformSize> dimensions_adapter;

    /**
     * Only gson is kept here; nested adapters are resolved lazily on first use.
     */
    public URLImage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, URLImage value) throws IOException {
        // A null URLImage becomes a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is emitted in a fixed order even when its value is null. With a JsonWriter
        // whose serializeNulls is false, Gson drops each name that is followed by a null value.
        jsonWriter.name("dayImageUrl");
        // JsonWriter.value with a null String writes JSON null.
        jsonWriter.value(value.dayImageUrl());
        jsonWriter.name("nightImageUrl");
        jsonWriter.value(value.nightImageUrl());
        jsonWriter.name("size");
        // The null check comes first, so the delegate adapter is never asked to write null and is
        // not resolved for a null field.
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(PlatformSpacingUnit.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("dimensions");
        if (value.dimensions() == null) {
            jsonWriter.nullValue();
        } else {
            if (dimensions_adapter == null) {
                dimensions_adapter = gson.getAdapter(PlatformSize.class);
            }
            dimensions_adapter.write(jsonWriter, value.dimensions());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public URLImage read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null. Any token other than null or an object
        // makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        URLImage.Builder builder = URLImage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, leaving the builder's null default, so
            // {"size":null} and a missing size read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key overwrites the earlier value. Example:
            // {"dayImageUrl":"a","extra":[1,2]} sets dayImageUrl to "a" and skips the whole array
            // under extra.
            switch (name) {
                case "dayImageUrl":
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object or array.
                    builder.dayImageUrl(jsonReader.nextString());
                    break;
                case "nightImageUrl":
                    builder.nightImageUrl(jsonReader.nextString());
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(PlatformSpacingUnit.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "dimensions":
                    if (dimensions_adapter == null) {
                        dimensions_adapter = gson.getAdapter(PlatformSize.class);
                    }
                    builder.dimensions(dimensions_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder has no unknownItems slot, so the result always has empty unknownItems.
        return builder.build();
    }
}
