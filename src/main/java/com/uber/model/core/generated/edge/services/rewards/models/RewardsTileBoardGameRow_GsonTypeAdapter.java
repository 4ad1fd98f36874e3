/*
 * Converts RewardsTileBoardGameRow, a row holding a list of tiles, to and from Gson's streaming
 * JSON as an object with one "tiles" key. read loops over the keys so that unknown ones can be
 * skipped, and returns the builder's build() after the closing brace. The list adapter comes from
 * the shared Gson instance on first use and is then reused.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RewardsTileBoardGameRow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsTileBoardGameRow_GsonTypeAdapter extends TypeAdapter<RewardsTileBoardGameRow> {
    private final Gson gson;
    /**
     * Lazy cache for the ImmutableList<RewardsGameTile> adapter; volatile so that a stored
     * reference is visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<RewardsGameTile>> immutableList__rewardsGameTile_adapter;

    public RewardsTileBoardGameRow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RewardsGameTile>> immutableList__rewardsGameTile_adapter() {
        TypeAdapter<ImmutableList<RewardsGameTile>> adapter = this.immutableList__rewardsGameTile_adapter;
        if (adapter == null) {
            // getParameterized carries the element type that ImmutableList.class alone would drop;
            // the cast narrows the wildcard-typed adapter that getAdapter returns.
            adapter = (TypeAdapter<ImmutableList<RewardsGameTile>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsGameTile.class));
            this.immutableList__rewardsGameTile_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsTileBoardGameRow value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tiles");
        // A row whose tiles are null is written as {"tiles":null}; an empty list is non-null and
        // goes to the list adapter.
        if (value.tiles() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__rewardsGameTile_adapter().write(jsonWriter, value.tiles());
        }
        jsonWriter.endObject();
    }

    @Override
    public RewardsTileBoardGameRow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsTileBoardGameRow.Builder builder = RewardsTileBoardGameRow.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null has to be consumed before continue, or the next nextName would find a
            // pending value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tiles":
                    // The list adapter reads the whole array, leaving the reader at the next key
                    // or at the closing brace.
                    builder.tiles(immutableList__rewardsGameTile_adapter().read(jsonReader));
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
