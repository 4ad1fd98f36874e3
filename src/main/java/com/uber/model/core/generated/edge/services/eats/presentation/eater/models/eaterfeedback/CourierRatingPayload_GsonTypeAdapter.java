/*
 * Converts a courier rating payload to and from JSON, using the keys courierUUID, title, subtitle,
 * schema, identifiers, tagSections and pictureURL. Each nested type gets a Gson adapter that its
 * own accessor fetches on first use and caches in a volatile field. title and subtitle are both
 * RichText and share one adapter. pictureURL is the only field handled directly by the JSON
 * stream, as a string. read fills a builder in whatever order the keys arrive and skips unknown
 * ones.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes CourierRatingPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CourierRatingPayload_GsonTypeAdapter extends TypeAdapter<CourierRatingPayload> {
    private final Gson gson;
    private volatile TypeAdapter<CourierUuid> courierUuid_adapter;
    /**
     * Serves both title and subtitle, so whichever of the two is handled first fetches the adapter
     * for both.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<RatingSchema> ratingSchema_adapter;
    private volatile TypeAdapter<ImmutableList<RatingIdentifier>> immutableList__ratingIdentifier_adapter;
    private volatile TypeAdapter<ImmutableList<TagSection>> immutableList__tagSection_adapter;

    public CourierRatingPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CourierUuid> courierUuid_adapter() {
        TypeAdapter<CourierUuid> adapter = this.courierUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CourierUuid.class);
            this.courierUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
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
    private TypeAdapter<ImmutableList<RatingIdentifier>> immutableList__ratingIdentifier_adapter() {
        TypeAdapter<ImmutableList<RatingIdentifier>> adapter = this.immutableList__ratingIdentifier_adapter;
        if (adapter == null) {
            // The type token carries the element type RatingIdentifier, so the returned list
            // adapter handles identifiers rather than untyped values.
            adapter = (TypeAdapter<ImmutableList<RatingIdentifier>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingIdentifier.class));
            this.immutableList__ratingIdentifier_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TagSection>> immutableList__tagSection_adapter() {
        TypeAdapter<ImmutableList<TagSection>> adapter = this.immutableList__tagSection_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<TagSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagSection.class));
            this.immutableList__tagSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CourierRatingPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("courierUUID");
        // Fields are written in a fixed order ending with pictureURL. Each null nested field
        // becomes a JSON null after its name.
        if (value.courierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            courierUuid_adapter().write(jsonWriter, value.courierUUID());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("schema");
        if (value.schema() == null) {
            jsonWriter.nullValue();
        } else {
            ratingSchema_adapter().write(jsonWriter, value.schema());
        }
        jsonWriter.name("identifiers");
        if (value.identifiers() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__ratingIdentifier_adapter().write(jsonWriter, value.identifiers());
        }
        jsonWriter.name("tagSections");
        if (value.tagSections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__tagSection_adapter().write(jsonWriter, value.tagSections());
        }
        jsonWriter.name("pictureURL");
        // JsonWriter.value with a null string writes a JSON null, so pictureURL needs no separate
        // null branch like the nested fields have.
        jsonWriter.value(value.pictureURL());
        jsonWriter.endObject();
    }

    @Override
    public CourierRatingPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null without reading anything more, matching write, which
        // emits null for a null payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CourierRatingPayload.Builder builder = CourierRatingPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are dropped before the switch, so nextString below never faces a null token
            // for pictureURL.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "courierUUID":
                    builder.courierUUID(courierUuid_adapter().read(jsonReader));
                    break;
                case "title":
                    // title and subtitle read through the same cached RichText adapter, so
                    // {"title": {...}, "subtitle": {...}} makes at most one Gson lookup.
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(richText_adapter().read(jsonReader));
                    break;
                case "schema":
                    builder.schema(ratingSchema_adapter().read(jsonReader));
                    break;
                case "identifiers":
                    builder.identifiers(immutableList__ratingIdentifier_adapter().read(jsonReader));
                    break;
                case "tagSections":
                    builder.tagSections(immutableList__tagSection_adapter().read(jsonReader));
                    break;
                case "pictureURL":
                    // nextString also accepts a JSON number and returns its text, so "pictureURL":
                    // 5 is set as "5". An object or array here makes it throw.
                    builder.pictureURL(jsonReader.nextString());
                    break;
                default:
                    // Keys other than these seven are skipped along with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
