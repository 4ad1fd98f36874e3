/*
 * Converts ContentProgressTrackerCard values to and from a JSON object whose one member, "steps",
 * is a list of ProgressStep. A single adapter for ImmutableList of ProgressStep, fetched from the
 * shared Gson on first use and cached, serves both directions. A null list is written as JSON
 * null. Reading skips null values and unknown names before building the card.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ContentProgressTrackerCard_GsonTypeAdapter extends TypeAdapter<ContentProgressTrackerCard> {
    /**
     * Lazily created list adapter cache used by both methods. It is volatile for visibility across
     * threads.
     */
    private volatile TypeAdapter<ImmutableList<ProgressStep>> immutableList__progressStep_adapter;
    private final Gson gson;

    public ContentProgressTrackerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentProgressTrackerCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("steps");
        // "steps" is always written. Its value is JSON null when no list is present.
        if (card.steps() == null) {
            writer.nullValue();
        } else {
            if (immutableList__progressStep_adapter == null) {
                // The parameterized token asks Gson for an adapter of ImmutableList<ProgressStep>.
                // The raw cast fits its wildcard type to the field.
                immutableList__progressStep_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProgressStep.class));
            }
            immutableList__progressStep_adapter.write(writer, card.steps());
        }
        writer.endObject();
    }

    @Override
    public ContentProgressTrackerCard read(JsonReader reader) throws IOException {
        ContentProgressTrackerCard.Builder builder = ContentProgressTrackerCard.builder();
        // JSON null for the whole card is consumed and returned as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A null "steps" value is consumed and ignored, so the builder never receives a list
            // for it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // i is set to 0 only when both the hash and equals match "steps".
            if (s.hashCode() == 109761319 && s.equals("steps")) {
                i = 0;
            }
            if (i != 0) {
                // Other names have their full values skipped, so extra members do not cause
                // errors.
                reader.skipValue();
                continue;
            }
            if (immutableList__progressStep_adapter == null) {
                immutableList__progressStep_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProgressStep.class));
            }
            builder.steps(immutableList__progressStep_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
