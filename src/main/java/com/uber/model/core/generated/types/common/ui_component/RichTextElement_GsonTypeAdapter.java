/*
 * Converts RichTextElement to and from a JSON object keyed by its property names, handing each
 * value to the Gson adapter for its class. Those adapters are fetched from the injected Gson on
 * first use and cached in volatile fields that read and write share. Unlike the protobuf ADAPTER,
 * JSON carries type explicitly, and read hands it to RichTextElement.Builder instead of deducing
 * it from the member present. unknownItems is neither written nor restored.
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
 * Reads and writes RichTextElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextElement_GsonTypeAdapter extends TypeAdapter<RichTextElement> {
    /**
     * Used to resolve the per-field adapters lazily, the first time each field is met.
     */
    private final Gson gson;
    /**
     * Each cache is filled on first need. Two threads racing through the null check may both call
     * getAdapter, and the last stored result is kept.
     */
    private volatile TypeAdapter<TextElement> text_adapter;
    private volatile TypeAdapter<IconTextElement> icon_adapter;
    private volatile TypeAdapter<LinkElement> link_adapter;
    private volatile TypeAdapter<IndentedRichTextElement> indentedRichText_adapter;
    private volatile TypeAdapter<VectorDrawableElement> vector_adapter;
    private volatile TypeAdapter<RichTextElementUnionType> type_adapter;

    public RichTextElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextElement value) throws IOException {
        // A null element becomes JSON null, matching read, which returns null for a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its member is null, so a text element comes out as its
        // text object, then null for each of the other four members, then type.
        jsonWriter.beginObject();
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(TextElement.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(IconTextElement.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("link");
        if (value.link() == null) {
            jsonWriter.nullValue();
        } else {
            if (link_adapter == null) {
                link_adapter = gson.getAdapter(LinkElement.class);
            }
            link_adapter.write(jsonWriter, value.link());
        }
        jsonWriter.name("indentedRichText");
        if (value.indentedRichText() == null) {
            jsonWriter.nullValue();
        } else {
            if (indentedRichText_adapter == null) {
                indentedRichText_adapter = gson.getAdapter(IndentedRichTextElement.class);
            }
            indentedRichText_adapter.write(jsonWriter, value.indentedRichText());
        }
        jsonWriter.name("vector");
        if (value.vector() == null) {
            jsonWriter.nullValue();
        } else {
            if (vector_adapter == null) {
                vector_adapter = gson.getAdapter(VectorDrawableElement.class);
            }
            vector_adapter.write(jsonWriter, value.vector());
        }
        jsonWriter.name("type");
        // type is non-null in the Kotlin class, so this branch is not reached for an element made
        // by its constructor or Builder.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RichTextElementUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextElement read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object yields null instead of an element.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder starts with type UNKNOWN, so an object that has a text key but no type key
        // builds an element holding text whose isText() is false.
        RichTextElement.Builder builder = RichTextElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls leaves the builder's defaults in place. As a result, {"type": null}
            // ends as UNKNOWN and a null never reaches Builder.type, whose parameter is non-null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(TextElement.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(IconTextElement.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "link":
                    if (link_adapter == null) {
                        link_adapter = gson.getAdapter(LinkElement.class);
                    }
                    builder.link(link_adapter.read(jsonReader));
                    break;
                case "indentedRichText":
                    if (indentedRichText_adapter == null) {
                        indentedRichText_adapter = gson.getAdapter(IndentedRichTextElement.class);
                    }
                    builder.indentedRichText(indentedRichText_adapter.read(jsonReader));
                    break;
                case "vector":
                    if (vector_adapter == null) {
                        vector_adapter = gson.getAdapter(VectorDrawableElement.class);
                    }
                    builder.vector(vector_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RichTextElementUnionType.class);
                    }
                    // A repeated key overwrites the earlier value here, as with every other field.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are consumed whole with skipValue, so the loop stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() supplies empty unknownItems, so bytes kept from a protobuf decode are lost once
        // the element passes through JSON.
        return builder.build();
    }
}
