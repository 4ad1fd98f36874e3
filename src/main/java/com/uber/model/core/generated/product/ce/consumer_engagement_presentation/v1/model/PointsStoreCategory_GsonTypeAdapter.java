/*
 * Converts PointsStoreCategory to and from a JSON object with an upper-case UUID key, an
 * identifier string, a listDisplay Content and a rewards list. write emits the four keys in that
 * order; read accepts them in any order and fills a builder. The three nested fields use adapters
 * that Gson resolves on first use: one for the edge schema UUID type, one for Content and one for
 * the parameterized ImmutableList of Reward. Each is cached in a field that both methods share.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content;

import java.io.IOException;

/**
 * Reads and writes PointsStoreCategory as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PointsStoreCategory_GsonTypeAdapter extends TypeAdapter<PointsStoreCategory> {
    private final Gson gson;
    /**
     * The type is the edge schema UUID class, written fully qualified; the JSON key and the
     * accessor both use the upper-case name UUID.
     */
    private volatile TypeAdapter<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> UUID_adapter;
    private volatile TypeAdapter<Content> listDisplay_adapter;
    /**
     * Needs an unchecked cast when assigned, since getAdapter on a runtime TypeToken returns a
     * wildcard-typed adapter.
     */
    private volatile TypeAdapter<ImmutableList<Reward>> rewards_adapter;

    public PointsStoreCategory_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PointsStoreCategory value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("UUID");
        // A null UUID is written as JSON null without touching the lazy adapter field.
        if (value.UUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (UUID_adapter == null) {
                UUID_adapter = gson.getAdapter(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.class);
            }
            UUID_adapter.write(jsonWriter, value.UUID());
        }
        jsonWriter.name("identifier");
        // identifier is a plain string, and value(String) writes JSON null for a null string.
        jsonWriter.value(value.identifier());
        jsonWriter.name("listDisplay");
        if (value.listDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            if (listDisplay_adapter == null) {
                listDisplay_adapter = gson.getAdapter(Content.class);
            }
            listDisplay_adapter.write(jsonWriter, value.listDisplay());
        }
        jsonWriter.name("rewards");
        // A null rewards list is written as "rewards": null; an empty list goes to the list
        // adapter like any other.
        if (value.rewards() == null) {
            jsonWriter.nullValue();
        } else {
            if (rewards_adapter == null) {
                rewards_adapter = (TypeAdapter<ImmutableList<Reward>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Reward.class));
            }
            rewards_adapter.write(jsonWriter, value.rewards());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PointsStoreCategory read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PointsStoreCategory.Builder builder = PointsStoreCategory.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed and skipped, so none of the setters below receives a null from
            // JSON.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "UUID":
                    if (UUID_adapter == null) {
                        UUID_adapter = gson.getAdapter(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.class);
                    }
                    builder.UUID(UUID_adapter.read(jsonReader));
                    break;
                case "identifier":
                    // nextString returns a JSON number as text, so "identifier": 12 becomes "12".
                    builder.identifier(jsonReader.nextString());
                    break;
                case "listDisplay":
                    if (listDisplay_adapter == null) {
                        listDisplay_adapter = gson.getAdapter(Content.class);
                    }
                    builder.listDisplay(listDisplay_adapter.read(jsonReader));
                    break;
                case "rewards":
                    if (rewards_adapter == null) {
                        rewards_adapter = (TypeAdapter<ImmutableList<Reward>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Reward.class));
                    }
                    // The list adapter consumes the whole array, so every Reward element is read
                    // inside this one call.
                    builder.rewards(rewards_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped with their whole value, which keeps the loop
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
