/*
 * Converts LinkElement to and from a JSON object with the keys text and url. text is delegated to
 * the adapter gson returns for StyledText, which is fetched once and cached. url is a plain
 * string, written and read directly. Reading builds through LinkElement.builder(), so a
 * LinkElement read from JSON always has empty unknownItems, and write never emits them.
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
 * Reads and writes LinkElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LinkElement_GsonTypeAdapter extends TypeAdapter<LinkElement> {
    private final Gson gson;
    private volatile TypeAdapter<StyledText> text_adapter;

    public LinkElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LinkElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(StyledText.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("url");
        // JsonWriter.value with a null string writes JSON null, so url follows the same
        // key-always-present rule as text.
        jsonWriter.value(value.url());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LinkElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        LinkElement.Builder builder = LinkElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch, so nextString below never sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "url":
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42"; an object or array here throws.
                    builder.url(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
