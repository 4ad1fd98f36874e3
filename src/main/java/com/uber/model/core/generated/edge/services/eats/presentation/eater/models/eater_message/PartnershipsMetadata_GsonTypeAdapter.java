/*
 * Converts PartnershipsMetadata to and from JSON through a builder. The two UUID fields share one
 * UUID adapter, fetched from Gson on first use and cached. name, duration and url are plain values
 * that go straight through JsonWriter and JsonReader.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;
import java.io.IOException;

/**
 * Reads and writes PartnershipsMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PartnershipsMetadata_GsonTypeAdapter extends TypeAdapter<PartnershipsMetadata> {
    private final Gson gson;
    /**
     * A single cache serves both offerUuid and programUuid. It is filled by whichever UUID field
     * is first written or read.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public PartnershipsMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnershipsMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUuid");
        if (value.offerUuid() == null) {
            jsonWriter.nullValue();
        } else {
            // The UUID adapter only ever receives non-null values, because the null case is
            // written directly.
            uUID_adapter().write(jsonWriter, value.offerUuid());
        }
        jsonWriter.name("programUuid");
        if (value.programUuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.programUuid());
        }
        // No nested adapter is used for the plain fields; each accessor's result goes straight to
        // JsonWriter.value.
        jsonWriter.name("name");
        jsonWriter.value(value.name());
        jsonWriter.name("duration");
        jsonWriter.value(value.duration());
        jsonWriter.name("url");
        jsonWriter.value(value.url());
        jsonWriter.endObject();
    }

    @Override
    public PartnershipsMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PartnershipsMetadata.Builder builder = PartnershipsMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key, UUID keys included, is skipped. So the UUID adapter is
            // never asked to read a JSON null, and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUuid":
                    builder.offerUuid(uUID_adapter().read(jsonReader));
                    break;
                case "programUuid":
                    builder.programUuid(uUID_adapter().read(jsonReader));
                    break;
                case "name":
                    // nextString accepts a JSON string or a number. For example, a numeric
                    // duration of 30 is stored as "30", while a boolean, object or array here
                    // throws IllegalStateException.
                    builder.name(jsonReader.nextString());
                    break;
                case "duration":
                    builder.duration(jsonReader.nextString());
                    break;
                case "url":
                    builder.url(jsonReader.nextString());
                    break;
                default:
                    // Unrecognised keys are skipped whole, so the next iteration starts at a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
