/*
 * Converts StylizedCollectionItem to and from JSON. uuid goes through Gson's adapter for the
 * common UUID type, which is fetched inline at first use in either write or read and kept in one
 * field that both share. imageUrl is a plain value on the stream. Write emits the two names in a
 * fixed order; read takes them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;

import java.io.IOException;

/**
 * Reads and writes StylizedCollectionItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StylizedCollectionItem_GsonTypeAdapter extends TypeAdapter<StylizedCollectionItem> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuid_adapter;

    public StylizedCollectionItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StylizedCollectionItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // Filled on the first non-null uuid. Another thread can only replace null with an
            // adapter, so the field is non-null when write is called on it.
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("imageUrl");
        jsonWriter.value(value.imageUrl());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StylizedCollectionItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StylizedCollectionItem.Builder builder = StylizedCollectionItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field is left unset. For example, {"uuid": null}
            // never reaches the UUID adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "imageUrl":
                    // nextString returns a JSON number as text and throws on an object or an
                    // array, which ends the read.
                    builder.imageUrl(jsonReader.nextString());
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
