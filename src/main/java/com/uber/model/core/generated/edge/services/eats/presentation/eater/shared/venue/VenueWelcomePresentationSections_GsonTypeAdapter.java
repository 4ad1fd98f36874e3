/*
 * Converts VenueWelcomePresentationSections to and from a JSON object with two keys,
 * venueSectionGroup and selectedSections, both written on every call. Each nested value goes
 * through an adapter fetched lazily by a private accessor, so write and read share one cached
 * lookup per type, and a null field never triggers one. read takes the keys in any order, feeds
 * matches to the builder and builds once after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.venue;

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
 * Reads and writes VenueWelcomePresentationSections as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VenueWelcomePresentationSections_GsonTypeAdapter extends TypeAdapter<VenueWelcomePresentationSections> {
    private final Gson gson;
    /**
     * Start null and are filled by the accessors below on first use; volatile makes a stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<VenueSectionGroupViewModel> venueSectionGroupViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public VenueWelcomePresentationSections_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VenueSectionGroupViewModel> venueSectionGroupViewModel_adapter() {
        // Reads the volatile field once into a local, so the null test and the return use the same
        // value. On null it fetches from Gson and stores the result for later calls.
        TypeAdapter<VenueSectionGroupViewModel> adapter = this.venueSectionGroupViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VenueSectionGroupViewModel.class);
            this.venueSectionGroupViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken<?>, so the adapter comes back untyped and needs
            // this unchecked cast; the token keeps String as the element type.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VenueWelcomePresentationSections value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("venueSectionGroup");
        if (value.venueSectionGroup() == null) {
            jsonWriter.nullValue();
        } else {
            venueSectionGroupViewModel_adapter().write(jsonWriter, value.venueSectionGroup());
        }
        jsonWriter.name("selectedSections");
        if (value.selectedSections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.selectedSections());
        }
        jsonWriter.endObject();
    }

    @Override
    public VenueWelcomePresentationSections read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VenueWelcomePresentationSections.Builder builder = VenueWelcomePresentationSections.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed before the switch, so {"selectedSections": null} never
            // reaches the list adapter and leaves the builder untouched, the same as an absent
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "venueSectionGroup":
                    builder.venueSectionGroup(venueSectionGroupViewModel_adapter().read(jsonReader));
                    break;
                case "selectedSections":
                    builder.selectedSections(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whatever parent
        // called read.
        jsonReader.endObject();
        return builder.build();
    }
}
