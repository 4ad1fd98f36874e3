/*
 * Converts PartnershipsMetadata to and from a JSON object. It has two UUID members, handled by
 * adapters fetched from the supplied Gson on first use, and three string members, handled directly
 * by the reader and writer. write emits offerUuid, programUuid, name, duration and url in that
 * order. read takes them in any order and fills PartnershipsMetadata's builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

/**
 * Reads and writes PartnershipsMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PartnershipsMetadata_GsonTypeAdapter extends TypeAdapter<PartnershipsMetadata> {
    private final Gson gson;
    /**
     * Both fields cache an adapter for the same UUID class but are filled independently, each on
     * first use of its own member; volatile makes a filled field visible across threads.
     */
    private volatile TypeAdapter<UUID> offerUuid_adapter;
    private volatile TypeAdapter<UUID> programUuid_adapter;

    public PartnershipsMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PartnershipsMetadata value) throws IOException {
        // A null object becomes JSON null, mirroring read's handling of a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUuid");
        if (value.offerUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (offerUuid_adapter == null) {
                offerUuid_adapter = gson.getAdapter(UUID.class);
            }
            offerUuid_adapter.write(jsonWriter, value.offerUuid());
        }
        jsonWriter.name("programUuid");
        if (value.programUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (programUuid_adapter == null) {
                programUuid_adapter = gson.getAdapter(UUID.class);
            }
            programUuid_adapter.write(jsonWriter, value.programUuid());
        }
        jsonWriter.name("name");
        // JsonWriter.value with a null string writes JSON null, so the three string members need
        // no explicit null branch, unlike the UUIDs above.
        jsonWriter.value(value.name());
        jsonWriter.name("duration");
        jsonWriter.value(value.duration());
        jsonWriter.name("url");
        jsonWriter.value(value.url());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PartnershipsMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PartnershipsMetadata.Builder builder = PartnershipsMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped before the switch, leaving that builder field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUuid":
                    // The UUID adapter is fetched on the first offerUuid seen by either write or
                    // read, then reused.
                    if (offerUuid_adapter == null) {
                        offerUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.offerUuid(offerUuid_adapter.read(jsonReader));
                    break;
                case "programUuid":
                    if (programUuid_adapter == null) {
                        programUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.programUuid(programUuid_adapter.read(jsonReader));
                    break;
                case "name":
                    // nextString also accepts a JSON number: a duration of 30 arrives as "30". An
                    // object or array here throws.
                    builder.name(jsonReader.nextString());
                    break;
                case "duration":
                    builder.duration(jsonReader.nextString());
                    break;
                case "url":
                    builder.url(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included, so the reader stays
                    // aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
