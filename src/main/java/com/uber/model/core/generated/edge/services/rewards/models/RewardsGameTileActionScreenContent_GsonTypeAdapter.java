/*
 * Converts RewardsGameTileActionScreenContent to and from Gson's streaming JSON as an object with
 * "content" and "style" keys. Writing follows that key order. Reading takes keys in any order,
 * hands each recognised value to the matching nested adapter and stores it on a builder, then
 * calls build(). Each nested adapter is obtained once from the Gson passed to the constructor, the
 * first time it is needed.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RewardsGameTileActionScreenContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsGameTileActionScreenContent_GsonTypeAdapter extends TypeAdapter<RewardsGameTileActionScreenContent> {
    /**
     * Shared source for the nested adapters; lookups are deferred until a read or write needs
     * them.
     */
    private final Gson gson;
    private volatile TypeAdapter<RewardsGameContent> rewardsGameContent_adapter;
    private volatile TypeAdapter<RewardsGameContentStyle> rewardsGameContentStyle_adapter;

    public RewardsGameTileActionScreenContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsGameContent> rewardsGameContent_adapter() {
        TypeAdapter<RewardsGameContent> adapter = this.rewardsGameContent_adapter;
        // On first call the adapter is looked up and stored; concurrent first calls may each look
        // it up, and the last store is kept.
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsGameContent.class);
            this.rewardsGameContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsGameContentStyle> rewardsGameContentStyle_adapter() {
        TypeAdapter<RewardsGameContentStyle> adapter = this.rewardsGameContentStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsGameContentStyle.class);
            this.rewardsGameContentStyle_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsGameTileActionScreenContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested value is written inline by its own adapter, inside this object, under the
            // "content" name just emitted.
            rewardsGameContent_adapter().write(jsonWriter, value.content());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsGameContentStyle_adapter().write(jsonWriter, value.style());
        }
        jsonWriter.endObject();
    }

    @Override
    public RewardsGameTileActionScreenContent read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null stand for the whole object; nextNull consumes it and the
        // method returns null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsGameTileActionScreenContent.Builder builder = RewardsGameTileActionScreenContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check comes before the switch, so a null for a known key and a null for an
            // unknown key are both dropped the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "content":
                    builder.content(rewardsGameContent_adapter().read(jsonReader));
                    break;
                case "style":
                    builder.style(rewardsGameContentStyle_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed here so the caller's reader resumes after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
