/*
 * Converts RewardsGamePendingCelebrations to and from Gson's streaming JSON. write puts the single
 * "celebrations" key inside an object. read walks the object's keys, passes a recognised value to
 * the builder and returns build() once the closing brace is consumed. The list adapter is fetched
 * from the shared Gson instance the first time either method needs it, and is then kept in a
 * volatile field.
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
 * Reads and writes RewardsGamePendingCelebrations as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsGamePendingCelebrations_GsonTypeAdapter extends TypeAdapter<RewardsGamePendingCelebrations> {
    private final Gson gson;
    /**
     * Null until first use; volatile so that a reference stored by one thread is seen fully formed
     * by other threads.
     */
    private volatile TypeAdapter<ImmutableList<RewardsGameCelebration>> immutableList__rewardsGameCelebration_adapter;

    public RewardsGamePendingCelebrations_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RewardsGameCelebration>> immutableList__rewardsGameCelebration_adapter() {
        TypeAdapter<ImmutableList<RewardsGameCelebration>> adapter = this.immutableList__rewardsGameCelebration_adapter;
        if (adapter == null) {
            // getParameterized rebuilds the generic type ImmutableList<RewardsGameCelebration>,
            // which a class literal can't express. The cast is needed because getAdapter yields a
            // wildcard-typed adapter for such a token.
            adapter = (TypeAdapter<ImmutableList<RewardsGameCelebration>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsGameCelebration.class));
            this.immutableList__rewardsGameCelebration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsGamePendingCelebrations value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("celebrations");
        if (value.celebrations() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it takes this branch and is written by the list
            // adapter rather than as JSON null.
            immutableList__rewardsGameCelebration_adapter().write(jsonWriter, value.celebrations());
        }
        jsonWriter.endObject();
    }

    @Override
    public RewardsGamePendingCelebrations read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsGamePendingCelebrations.Builder builder = RewardsGamePendingCelebrations.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed before continuing, or the next nextName would meet a value
            // where it expects a name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "celebrations":
                    builder.celebrations(immutableList__rewardsGameCelebration_adapter().read(jsonReader));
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
