/*
 * Converts RewardBadge to and from JSON for Gson, using RewardBadge's builder on read and its
 * accessors on write. Gson passes itself to the constructor. The adapters for the nested UUID and
 * Content types are fetched from that Gson only the first time a non-null value of that type is
 * met, then cached in two fields that read and write share. The identifier string is handled
 * directly by the reader and writer.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content;

import java.io.IOException;

/**
 * Reads and writes RewardBadge as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardBadge_GsonTypeAdapter extends TypeAdapter<RewardBadge> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is seen by other threads. If two threads race
     * past the null check, each fetches one from gson and the last store stays.
     */
    private volatile TypeAdapter<UUID> UUID_adapter;
    private volatile TypeAdapter<Content> display_adapter;

    public RewardBadge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RewardBadge value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three names are written on every call, even when a value is null, so the output
        // always carries the keys UUID, identifier and display.
        jsonWriter.beginObject();
        jsonWriter.name("UUID");
        if (value.UUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (UUID_adapter == null) {
                UUID_adapter = gson.getAdapter(UUID.class);
            }
            UUID_adapter.write(jsonWriter, value.UUID());
        }
        jsonWriter.name("identifier");
        // Given a null string, JsonWriter.value writes JSON null, so identifier needs no null
        // branch of its own.
        jsonWriter.value(value.identifier());
        jsonWriter.name("display");
        if (value.display() == null) {
            jsonWriter.nullValue();
        } else {
            if (display_adapter == null) {
                display_adapter = gson.getAdapter(Content.class);
            }
            display_adapter.write(jsonWriter, value.display());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RewardBadge read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RewardBadge.Builder builder = RewardBadge.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check comes before the switch, so an explicit null for any key, known or
            // not, is consumed here and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "UUID":
                    if (UUID_adapter == null) {
                        UUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.UUID(UUID_adapter.read(jsonReader));
                    break;
                case "identifier":
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42". An object or array here throws IllegalStateException.
                    builder.identifier(jsonReader.nextString());
                    break;
                case "display":
                    if (display_adapter == null) {
                        display_adapter = gson.getAdapter(Content.class);
                    }
                    builder.display(display_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is reached only after endObject has consumed the closing brace. Whatever a
        // never-seen field becomes is left to the builder.
        return builder.build();
    }
}
