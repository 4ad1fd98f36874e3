/*
 * Converts a tag between its model and a JSON object. Its "name" key holds a Badge, and its text,
 * key, pictureUrl and animationUrl keys hold strings. The Badge adapter is fetched from the given
 * Gson instance on first use and cached in a volatile field; the reader and writer handle every
 * other key directly. write always emits all five keys in the same order, and read accepts them in
 * any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes Tag as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Tag_GsonTypeAdapter extends TypeAdapter<Tag> {
    private final Gson gson;
    /**
     * Stays null until badge_adapter() first runs. Threads racing here can each fetch it from
     * Gson, and the last store is kept.
     */
    private volatile TypeAdapter<Badge> badge_adapter;

    public Tag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Tag value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        if (value.name() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.name());
        }
        jsonWriter.name("text");
        // These keys need no explicit null check like name's, because JsonWriter.value writes JSON
        // null itself when handed null.
        jsonWriter.value(value.text());
        jsonWriter.name("key");
        jsonWriter.value(value.key());
        jsonWriter.name("pictureUrl");
        jsonWriter.value(value.pictureUrl());
        jsonWriter.name("animationUrl");
        jsonWriter.value(value.animationUrl());
        jsonWriter.endObject();
    }

    @Override
    public Tag read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Tag.Builder builder = Tag.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped before dispatch, so "text": null leaves any text already
            // given to the builder for this object in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "name":
                    builder.name(badge_adapter().read(jsonReader));
                    break;
                case "text":
                    // nextString also returns a numeric token as its text. A boolean, object or
                    // array here throws IllegalStateException, and the whole read fails.
                    builder.text(jsonReader.nextString());
                    break;
                case "key":
                    builder.key(jsonReader.nextString());
                    break;
                case "pictureUrl":
                    builder.pictureUrl(jsonReader.nextString());
                    break;
                case "animationUrl":
                    builder.animationUrl(jsonReader.nextString());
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
