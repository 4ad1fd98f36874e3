/*
 * Converts a VenueSection to and from a JSON object holding uuid, name and subSections, where
 * subSections is a list of VenueSection values, so sections can nest inside sections to any depth.
 * The JsonWriter and JsonReader handle the two strings directly. The list goes to a list adapter
 * that is fetched from Gson on first use and cached. Each element of that list is written and read
 * by the adapter Gson returns for VenueSection, and a section whose subSections is null or empty
 * ends the nesting.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace;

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
 * Reads and writes VenueSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VenueSection_GsonTypeAdapter extends TypeAdapter<VenueSection> {
    private final Gson gson;
    /**
     * Fetched lazily rather than in the constructor, so creating this adapter never asks Gson for
     * a list whose element type is VenueSection itself.
     */
    private volatile TypeAdapter<ImmutableList<VenueSection>> immutableList__venueSection_adapter;

    public VenueSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VenueSection>> immutableList__venueSection_adapter() {
        TypeAdapter<ImmutableList<VenueSection>> adapter = this.immutableList__venueSection_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VenueSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VenueSection.class));
            this.immutableList__venueSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VenueSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // JsonWriter.value with a null String writes JSON null, so uuid and name need no explicit
        // null check, unlike subSections.
        jsonWriter.value(value.uuid());
        jsonWriter.name("name");
        jsonWriter.value(value.name());
        jsonWriter.name("subSections");
        if (value.subSections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__venueSection_adapter().write(jsonWriter, value.subSections());
        }
        jsonWriter.endObject();
    }

    @Override
    public VenueSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VenueSection.Builder builder = VenueSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch because nextString throws on a null token. A
            // null uuid, name or subSections therefore leaves the builder unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // nextString also accepts a JSON number and returns its text, so a uuid of 42
                    // is stored as "42". An object or array here throws IllegalStateException.
                    builder.uuid(jsonReader.nextString());
                    break;
                case "name":
                    builder.name(jsonReader.nextString());
                    break;
                case "subSections":
                    builder.subSections(immutableList__venueSection_adapter().read(jsonReader));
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
