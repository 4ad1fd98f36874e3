/*
 * Two enum-typed fields are handled by adapters fetched lazily from Gson and cached in volatile
 * fields that write and read share. Three scalar fields go straight through the streaming API.
 * Writing emits type, style, label, url and originalIndex in that order. Reading accepts them in
 * any order, sets each on a RingNativeActionConfig builder, and returns build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RingNativeActionConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RingNativeActionConfig_GsonTypeAdapter extends TypeAdapter<RingNativeActionConfig> {
    private final Gson gson;
    /**
     * Cached adapter for type, filled on the first non-null type written or read and then reused
     * in both directions.
     */
    private volatile TypeAdapter<RingNativeActionType> type_adapter;
    /**
     * Same lazy caching as type_adapter, for style.
     */
    private volatile TypeAdapter<RingNativeActionStyle> style_adapter;

    public RingNativeActionConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RingNativeActionConfig value) throws IOException {
        // A null config writes JSON null rather than an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null type is written as JSON null without fetching the adapter.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RingNativeActionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            // A null style never reaches this fetch, so the lookup happens only once a real style
            // is seen.
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(RingNativeActionStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("label");
        // JsonWriter.value writes JSON null for a null string, so label and url keys are always
        // emitted, like the enum keys.
        jsonWriter.value(value.label());
        jsonWriter.name("url");
        jsonWriter.value(value.url());
        jsonWriter.name("originalIndex");
        // Written as a JSON number; a null boxed value, if the accessor returns one, is written as
        // JSON null.
        jsonWriter.value(value.originalIndex());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RingNativeActionConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RingNativeActionConfig.Builder builder = RingNativeActionConfig.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped here, so a null originalIndex never reaches nextInt, which would
            // throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RingNativeActionType.class);
                    }
                    // The enum adapter only ever receives a non-null token, since nulls were
                    // consumed above.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(RingNativeActionStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "label":
                    // A number token is accepted and stored as its text, for example 7 becomes
                    // "7".
                    builder.label(jsonReader.nextString());
                    break;
                case "url":
                    builder.url(jsonReader.nextString());
                    break;
                case "originalIndex":
                    // nextInt accepts 3, 3.0 and the quoted "3", all giving 3; 3.5 or a value
                    // outside int range throws NumberFormatException and aborts the whole read.
                    builder.originalIndex(jsonReader.nextInt());
                    break;
                default:
                    // An unknown key is skipped with its full value, so unexpected fields do not
                    // fail the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON are simply never set on the builder before build().
        return builder.build();
    }
}
