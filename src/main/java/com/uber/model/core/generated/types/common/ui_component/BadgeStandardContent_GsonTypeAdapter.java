/*
 * Converts BadgeStandardContent to a JSON object with a title and an iconContent value, written in
 * that order, and back through BadgeStandardContent.builder(). The iconContent adapter is fetched
 * from the constructor's Gson the first time write or read needs it. It is kept in a volatile
 * field that both methods share. The read loop matches keys by name, so their order in the input
 * does not matter.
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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes BadgeStandardContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BadgeStandardContent_GsonTypeAdapter extends TypeAdapter<BadgeStandardContent> {
    private final Gson gson;
    private volatile TypeAdapter<BadgeIconContent> iconContent_adapter;

    public BadgeStandardContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BadgeStandardContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // title is written directly rather than through an adapter, and read takes it back with
        // nextString.
        jsonWriter.value(value.title());
        jsonWriter.name("iconContent");
        if (value.iconContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconContent_adapter == null) {
                iconContent_adapter = gson.getAdapter(BadgeIconContent.class);
            }
            iconContent_adapter.write(jsonWriter, value.iconContent());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BadgeStandardContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BadgeStandardContent.Builder builder = BadgeStandardContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a JSON number and returns its text, so "title": 5
                    // sets the title "5"; a boolean or object makes it throw.
                    builder.title(jsonReader.nextString());
                    break;
                case "iconContent":
                    if (iconContent_adapter == null) {
                        iconContent_adapter = gson.getAdapter(BadgeIconContent.class);
                    }
                    builder.iconContent(iconContent_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace before build(), leaving the reader at the token
        // after this object.
        return builder.build();
    }
}
