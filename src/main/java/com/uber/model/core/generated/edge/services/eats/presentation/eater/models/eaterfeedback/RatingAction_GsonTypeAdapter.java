/*
 * Turns a RatingAction into a JSON object with four members and builds one back from such an
 * object. actionTitle is a Badge, ratingIdentifiers an ImmutableSet of RatingIdentifier, type a
 * RatingActionType, and promptString a plain string. The three nested types use adapters that a
 * private helper fetches from the stored Gson instance on first use and caches in volatile fields.
 * promptString is written and read directly. write emits the four names in a fixed order, and read
 * takes them in any order.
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
 * Reads and writes RatingAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RatingAction_GsonTypeAdapter extends TypeAdapter<RatingAction> {
    private final Gson gson;
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<ImmutableSet<RatingIdentifier>> immutableSet__ratingIdentifier_adapter;
    private volatile TypeAdapter<RatingActionType> ratingActionType_adapter;

    public RatingAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // Reads the volatile field into a local once so the check and the return use one value. A
        // race may call getAdapter twice, and the later store stays.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<RatingIdentifier>> immutableSet__ratingIdentifier_adapter() {
        TypeAdapter<ImmutableSet<RatingIdentifier>> adapter = this.immutableSet__ratingIdentifier_adapter;
        if (adapter == null) {
            // The TypeToken from getParameterized has an unknown type argument, so casting the
            // adapter to the ImmutableSet type is unchecked; SuppressWarnings covers it.
            adapter = (TypeAdapter<ImmutableSet<RatingIdentifier>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, RatingIdentifier.class));
            this.immutableSet__ratingIdentifier_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RatingActionType> ratingActionType_adapter() {
        TypeAdapter<RatingActionType> adapter = this.ratingActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RatingActionType.class);
            this.ratingActionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionTitle");
        if (value.actionTitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.actionTitle());
        }
        jsonWriter.name("ratingIdentifiers");
        if (value.ratingIdentifiers() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__ratingIdentifier_adapter().write(jsonWriter, value.ratingIdentifiers());
        }
        jsonWriter.name("type");
        // A null type writes JSON null without fetching ratingActionType_adapter, so that lookup
        // happens only when a type is present.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            ratingActionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("promptString");
        // JsonWriter.value(String) writes JSON null for a null promptString, so no separate null
        // branch is needed.
        jsonWriter.value(value.promptString());
        jsonWriter.endObject();
    }

    @Override
    public RatingAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RatingAction.Builder builder = RatingAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null under any name is consumed here, so the cases below always start on a
            // non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "actionTitle":
                    builder.actionTitle(badge_adapter().read(jsonReader));
                    break;
                case "ratingIdentifiers":
                    builder.ratingIdentifiers(immutableSet__ratingIdentifier_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(ratingActionType_adapter().read(jsonReader));
                    break;
                case "promptString":
                    // nextString returns a JSON number as its text, so 7 becomes "7"; an object,
                    // array or boolean throws IllegalStateException.
                    builder.promptString(jsonReader.nextString());
                    break;
                default:
                    // Unknown names are consumed together with their whole value, so the next name
                    // lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For input {} no setter runs before build is called.
        return builder.build();
    }
}
