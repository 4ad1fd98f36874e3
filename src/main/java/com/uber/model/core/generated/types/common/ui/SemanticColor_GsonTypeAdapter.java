/*
 * Converts SemanticColor to and from a JSON object whose keys are the three members plus type.
 * Each key's value goes to the Gson adapter for its enum class, looked up lazily and cached in
 * volatile fields. Unlike the protobuf path, type travels as its own key, and read takes it from
 * there rather than from which member is present. Read results come from SemanticColor.builder(),
 * so unknownItems is empty and a missing type stays UNKNOWN.
 */
package com.uber.model.core.generated.types.common.ui;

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
 * Reads and writes SemanticColor as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SemanticColor_GsonTypeAdapter extends TypeAdapter<SemanticColor> {
    private final Gson gson;
    /**
     * Each cached adapter is fetched from gson on its first non-null use by write or read.
     * Concurrent first uses may each call getAdapter, and volatile makes whichever reference is
     * stored visible to other threads.
     */
    private volatile TypeAdapter<SemanticTextColor> textColor_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<SemanticBorderColor> borderColor_adapter;
    private volatile TypeAdapter<SemanticColorUnionType> type_adapter;

    public SemanticColor_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SemanticColor value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All four keys are written in a fixed order. A text colour therefore comes out with
        // backgroundColor and borderColor as JSON null beside type, unless the writer's
        // serializeNulls is off, in which case Gson drops those null pairs.
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (textColor_adapter == null) {
                textColor_adapter = gson.getAdapter(SemanticTextColor.class);
            }
            textColor_adapter.write(jsonWriter, value.textColor());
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
        jsonWriter.name("borderColor");
        if (value.borderColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (borderColor_adapter == null) {
                borderColor_adapter = gson.getAdapter(SemanticBorderColor.class);
            }
            borderColor_adapter.write(jsonWriter, value.borderColor());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(SemanticColorUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SemanticColor read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SemanticColor.Builder builder = SemanticColor.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping JSON null before the switch keeps builder.type() from receiving null, which
            // Kotlin's non-null parameter check would reject. It also leaves the builder default,
            // so "type": null reads as UNKNOWN.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "textColor":
                    if (textColor_adapter == null) {
                        textColor_adapter = gson.getAdapter(SemanticTextColor.class);
                    }
                    builder.textColor(textColor_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "borderColor":
                    if (borderColor_adapter == null) {
                        borderColor_adapter = gson.getAdapter(SemanticBorderColor.class);
                    }
                    builder.borderColor(borderColor_adapter.read(jsonReader));
                    break;
                // The type key is taken as given and not matched against the members. An object
                // whose type reads as TEXT_COLOR but which holds only borderColor gives
                // isTextColor() true with textColor null. One holding borderColor and no type key
                // gives isUnknown() true.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(SemanticColorUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Any key besides these four, nested object or not, is consumed whole by
                    // skipValue, so it is neither kept nor treated as an error.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
