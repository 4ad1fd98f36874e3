/*
 * Converts RichText to and from a JSON object holding a list of rich text elements and an
 * accessibility string. The list goes through a Gson adapter for ImmutableList of RichTextElement,
 * fetched once on first use, which relies on the adapter Gson has for each element. The string is
 * handled directly by JsonWriter and JsonReader. read fills RichText.Builder key by key and
 * returns its build().
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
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
 * Reads and writes RichText as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichText_GsonTypeAdapter extends TypeAdapter<RichText> {
    private final Gson gson;
    /**
     * Resolved through TypeToken.getParameterized because a class literal cannot express
     * ImmutableList<RichTextElement>. The adapter it returns needs the unchecked cast below.
     */
    private volatile TypeAdapter<ImmutableList<RichTextElement>> richTextElements_adapter;

    public RichText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichText value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richTextElements");
        if (value.richTextElements() == null) {
            jsonWriter.nullValue();
        } else {
            if (richTextElements_adapter == null) {
                richTextElements_adapter = (TypeAdapter<ImmutableList<RichTextElement>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextElement.class));
            }
            richTextElements_adapter.write(jsonWriter, value.richTextElements());
        }
        jsonWriter.name("accessibilityText");
        // JsonWriter.value with a null String writes JSON null, so this field needs no separate
        // null branch.
        jsonWriter.value(value.accessibilityText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichText read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichText.Builder builder = RichText.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either key is skipped, leaving that builder field untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "richTextElements":
                    if (richTextElements_adapter == null) {
                        richTextElements_adapter = (TypeAdapter<ImmutableList<RichTextElement>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextElement.class));
                    }
                    builder.richTextElements(richTextElements_adapter.read(jsonReader));
                    break;
                case "accessibilityText":
                    // nextString accepts a string or a number token, so 42 is stored as "42". A
                    // nested object or array here throws instead.
                    builder.accessibilityText(jsonReader.nextString());
                    break;
                default:
                    // Any other key is skipped together with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
