/*
 * Converts Message to and from a JSON object with five keys. messageType and titleColor go through
 * adapters taken from the Gson instance on first use and cached in fields. title and description
 * are written as plain strings and hideInListing as a boolean, directly on the JsonWriter. write
 * emits the keys in the order messageType, title, description, titleColor, hideInListing; read
 * accepts them in any order and collects them in a Message builder.
 */
package com.uber.model.core.generated.rtapi.models.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes Message as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Message_GsonTypeAdapter extends TypeAdapter<Message> {
    private final Gson gson;
    private volatile TypeAdapter<MessageType> messageType_adapter;
    private volatile TypeAdapter<SemanticTextColor> titleColor_adapter;

    public Message_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Message value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageType");
        if (value.messageType() == null) {
            jsonWriter.nullValue();
        } else {
            // The cache is checked and filled inline rather than through a getter. A thread racing
            // on the first call may also call getAdapter, and either result is kept.
            if (messageType_adapter == null) {
                messageType_adapter = gson.getAdapter(MessageType.class);
            }
            messageType_adapter.write(jsonWriter, value.messageType());
        }
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null title, so no explicit null check is
        // needed here.
        jsonWriter.value(value.title());
        jsonWriter.name("description");
        jsonWriter.value(value.description());
        jsonWriter.name("titleColor");
        if (value.titleColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleColor_adapter == null) {
                titleColor_adapter = gson.getAdapter(SemanticTextColor.class);
            }
            titleColor_adapter.write(jsonWriter, value.titleColor());
        }
        jsonWriter.name("hideInListing");
        jsonWriter.value(value.hideInListing());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Message read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Message.Builder builder = Message.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "messageType":
                    if (messageType_adapter == null) {
                        messageType_adapter = gson.getAdapter(MessageType.class);
                    }
                    builder.messageType(messageType_adapter.read(jsonReader));
                    break;
                case "title":
                    // nextString also takes a JSON number and returns its text, so "title": 5
                    // becomes "5". An object or array throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "description":
                    builder.description(jsonReader.nextString());
                    break;
                case "titleColor":
                    if (titleColor_adapter == null) {
                        titleColor_adapter = gson.getAdapter(SemanticTextColor.class);
                    }
                    builder.titleColor(titleColor_adapter.read(jsonReader));
                    break;
                case "hideInListing":
                    // Only a JSON true or false is accepted here; a quoted "true" makes
                    // nextBoolean throw IllegalStateException.
                    builder.hideInListing(jsonReader.nextBoolean());
                    break;
                default:
                    // An unknown key's value is skipped whole, nested objects included, which
                    // keeps the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
