/*
 * Turns an ItemTitleSection into a JSON object with three members and builds one back from such an
 * object. title is read and written as a Badge, schema as a RatingSchema, and identifiers as an
 * ImmutableSet of RatingIdentifier. Each nested adapter is looked up on the stored Gson instance
 * by a private helper the first time it is needed, then kept in a volatile field for later calls.
 * write emits the three names in that order; read accepts them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes ItemTitleSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ItemTitleSection_GsonTypeAdapter extends TypeAdapter<ItemTitleSection> {
    private final Gson gson;
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<RatingSchema> ratingSchema_adapter;
    private volatile TypeAdapter<ImmutableSet<RatingIdentifier>> immutableSet__ratingIdentifier_adapter;

    public ItemTitleSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // The volatile field is read once into a local so the null test and the returned value
        // match. Concurrent first calls may each call getAdapter; the later store stays.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RatingSchema> ratingSchema_adapter() {
        TypeAdapter<RatingSchema> adapter = this.ratingSchema_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RatingSchema.class);
            this.ratingSchema_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<RatingIdentifier>> immutableSet__ratingIdentifier_adapter() {
        TypeAdapter<ImmutableSet<RatingIdentifier>> adapter = this.immutableSet__ratingIdentifier_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken with an unknown type argument, so the cast to
            // the ImmutableSet adapter is unchecked; the method's SuppressWarnings covers it.
            adapter = (TypeAdapter<ImmutableSet<RatingIdentifier>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, RatingIdentifier.class));
            this.immutableSet__ratingIdentifier_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemTitleSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("schema");
        if (value.schema() == null) {
            jsonWriter.nullValue();
        } else {
            ratingSchema_adapter().write(jsonWriter, value.schema());
        }
        jsonWriter.name("identifiers");
        // Only a null set takes this branch and writes JSON null; an empty set goes to the set
        // adapter.
        if (value.identifiers() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__ratingIdentifier_adapter().write(jsonWriter, value.identifiers());
        }
        jsonWriter.endObject();
    }

    @Override
    public ItemTitleSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ItemTitleSection.Builder builder = ItemTitleSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a JSON null under any name and moves on, so the setters below never receive
            // a value read from a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(badge_adapter().read(jsonReader));
                    break;
                case "schema":
                    builder.schema(ratingSchema_adapter().read(jsonReader));
                    break;
                case "identifiers":
                    // The set adapter consumes the entire JSON array before control returns to the
                    // loop.
                    builder.identifiers(immutableSet__ratingIdentifier_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped together with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Called after endObject, so every member of the object has been seen before the section
        // is built.
        return builder.build();
    }
}
