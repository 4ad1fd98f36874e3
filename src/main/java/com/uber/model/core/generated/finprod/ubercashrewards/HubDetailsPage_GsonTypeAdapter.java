/*
 * Converts a HubDetailsPage to and from a JSON object holding a header and a list of hub sections.
 * Both fields go through adapters looked up lazily from the shared Gson instance and cached in
 * volatile fields. write always emits header before uberCashHubSections. read walks the object's
 * names in whatever order they arrive, sets the matching builder field and builds the page once
 * the closing brace is reached.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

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
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes HubDetailsPage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HubDetailsPage_GsonTypeAdapter extends TypeAdapter<HubDetailsPage> {
    private final Gson gson;
    /**
     * Filled on first use by either write or read, whichever comes first. volatile publishes the
     * stored adapter to other threads. A concurrent first use only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<RichText> header_adapter;
    private volatile TypeAdapter<ImmutableList<UberCashHubSection>> uberCashHubSections_adapter;

    public HubDetailsPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HubDetailsPage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // A missing header is written as a null value under the name already emitted, rather than
        // leaving the key out here.
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (header_adapter == null) {
                header_adapter = gson.getAdapter(RichText.class);
            }
            header_adapter.write(jsonWriter, value.header());
        }
        jsonWriter.name("uberCashHubSections");
        if (value.uberCashHubSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (uberCashHubSections_adapter == null) {
                // ImmutableList<UberCashHubSection> is built as a parameterized TypeToken because
                // the element type cannot be given through a class literal. The unchecked cast
                // narrows the TypeAdapter<?> that getAdapter returns.
                uberCashHubSections_adapter = (TypeAdapter<ImmutableList<UberCashHubSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UberCashHubSection.class));
            }
            uberCashHubSections_adapter.write(jsonWriter, value.uberCashHubSections());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HubDetailsPage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder is created only after beginObject succeeds. A token that is neither null nor
        // an object makes beginObject throw IllegalStateException before anything is built.
        HubDetailsPage.Builder builder = HubDetailsPage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is read and dropped, so the field keeps whatever the builder held
            // before.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    if (header_adapter == null) {
                        header_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.header(header_adapter.read(jsonReader));
                    break;
                case "uberCashHubSections":
                    if (uberCashHubSections_adapter == null) {
                        uberCashHubSections_adapter = (TypeAdapter<ImmutableList<UberCashHubSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UberCashHubSection.class));
                    }
                    // If the name appears twice, the setter is called again with the later list.
                    builder.uberCashHubSections(uberCashHubSections_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised names are skipped along with their full value, nested objects
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so a caller's reader continues at the token after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
