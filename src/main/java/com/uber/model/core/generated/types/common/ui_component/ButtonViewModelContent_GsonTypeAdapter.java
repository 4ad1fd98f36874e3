/*
 * Converts ButtonViewModelContent to and from JSON, delegating each field to the adapter Gson
 * supplies for its type. write always emits textContent, iconContent and type, in that order and
 * nulls included. read fills a ButtonViewModelContent builder and builds at the end of the object.
 * Unlike the protobuf decode, read takes type only from the "type" key and never infers it from
 * which member is present.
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
 * Reads and writes ButtonViewModelContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonViewModelContent_GsonTypeAdapter extends TypeAdapter<ButtonViewModelContent> {
    private final Gson gson;
    /**
     * Adapters are fetched on first use and cached. volatile makes a cached reference visible to
     * other threads, and two threads racing on first use at worst repeat the lookup.
     */
    private volatile TypeAdapter<ButtonViewModelTextContentData> textContent_adapter;
    private volatile TypeAdapter<ButtonViewModelIconContentData> iconContent_adapter;
    private volatile TypeAdapter<ButtonViewModelContentUnionType> type_adapter;

    public ButtonViewModelContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonViewModelContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("textContent");
        if (value.textContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (textContent_adapter == null) {
                textContent_adapter = gson.getAdapter(ButtonViewModelTextContentData.class);
            }
            textContent_adapter.write(jsonWriter, value.textContent());
        }
        jsonWriter.name("iconContent");
        if (value.iconContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconContent_adapter == null) {
                iconContent_adapter = gson.getAdapter(ButtonViewModelIconContentData.class);
            }
            iconContent_adapter.write(jsonWriter, value.iconContent());
        }
        // type is written after both members; because the constants use their own names, a text
        // value writes "type":"TEXT_CONTENT".
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ButtonViewModelContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonViewModelContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonViewModelContent.Builder builder = ButtonViewModelContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls keeps the builder's defaults, so a null or missing "type" leaves
            // UNKNOWN. builder.type therefore never receives null, which its non-null Kotlin
            // parameter would reject with an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "textContent":
                    if (textContent_adapter == null) {
                        textContent_adapter = gson.getAdapter(ButtonViewModelTextContentData.class);
                    }
                    builder.textContent(textContent_adapter.read(jsonReader));
                    break;
                case "iconContent":
                    if (iconContent_adapter == null) {
                        iconContent_adapter = gson.getAdapter(ButtonViewModelIconContentData.class);
                    }
                    builder.iconContent(iconContent_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ButtonViewModelContentUnionType.class);
                    }
                    // An unrecognised type string reaches the builder as UNKNOWN through the enum
                    // adapter. For example, {"textContent":{...}} with no type key builds a value
                    // whose isTextContent is false.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build cannot throw here, since type is either the builder's default UNKNOWN or a value
        // read from a non-null token.
        return builder.build();
    }
}
