/*
 * Converts RewardsTileBoardGame, a board of rows plus content and style, to and from Gson's
 * streaming JSON. write emits "rows", "content" and "style" in that order, each through its own
 * nested adapter. read accepts the keys in any order, collects the values in a builder and returns
 * build() after the closing brace. Rows go through a list adapter for
 * ImmutableList<RewardsTileBoardGameRow>, and all three adapters are fetched from the shared Gson
 * instance on first use and cached in volatile fields.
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
 * Reads and writes RewardsTileBoardGame as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsTileBoardGame_GsonTypeAdapter extends TypeAdapter<RewardsTileBoardGame> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor the first time a read or write needs
     * it.
     */
    private volatile TypeAdapter<ImmutableList<RewardsTileBoardGameRow>> immutableList__rewardsTileBoardGameRow_adapter;
    private volatile TypeAdapter<RewardsGameContent> rewardsGameContent_adapter;
    private volatile TypeAdapter<RewardsGameContentStyle> rewardsGameContentStyle_adapter;

    public RewardsTileBoardGame_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RewardsTileBoardGameRow>> immutableList__rewardsTileBoardGameRow_adapter() {
        TypeAdapter<ImmutableList<RewardsTileBoardGameRow>> adapter = this.immutableList__rewardsTileBoardGameRow_adapter;
        if (adapter == null) {
            // getParameterized keeps the RewardsTileBoardGameRow element type that a plain class
            // literal would lose; the unchecked cast narrows the wildcard-typed adapter that
            // getAdapter returns.
            adapter = (TypeAdapter<ImmutableList<RewardsTileBoardGameRow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsTileBoardGameRow.class));
            this.immutableList__rewardsTileBoardGameRow_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsGameContent> rewardsGameContent_adapter() {
        TypeAdapter<RewardsGameContent> adapter = this.rewardsGameContent_adapter;
        // Two threads finding null at once may both call getAdapter; the later store replaces the
        // earlier one, and each caller uses the adapter it received.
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
    public void write(JsonWriter jsonWriter, RewardsTileBoardGame value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, so a board with only rows set writes
        // {"rows":...,"content":null,"style":null}.
        jsonWriter.name("rows");
        if (value.rows() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__rewardsTileBoardGameRow_adapter().write(jsonWriter, value.rows());
        }
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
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
    public RewardsTileBoardGame read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole board is consumed and returned as null; any other non-object
        // token makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsTileBoardGame.Builder builder = RewardsTileBoardGame.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed and dropped before dispatch, so an explicit null and a missing
            // key leave the builder in the same state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "rows":
                    // The list adapter consumes the full rows array, leaving the reader at the
                    // next name.
                    builder.rows(immutableList__rewardsTileBoardGameRow_adapter().read(jsonReader));
                    break;
                case "content":
                    builder.content(rewardsGameContent_adapter().read(jsonReader));
                    break;
                case "style":
                    builder.style(rewardsGameContentStyle_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown value whole, nested objects and arrays
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
