/*
 * Converts a LaunchpadInlineTooltipPayload to and from a JSON object for Gson. The uuid,
 * inlineTooltip, targetVertical and metadata fields are each handed to the adapter Gson supplies
 * for their type, and treatmentGroup is handled inline. write emits all five keys in a fixed order
 * even when a value is absent. read takes the object's keys in whatever order they arrive, passes
 * matching values to the model's builder, and builds the result once the closing brace is
 * consumed. The four cached adapter fields are shared by both directions, so whichever method
 * first meets a non-null value of a type fetches that adapter for the other to reuse.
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
 * Reads and writes LaunchpadInlineTooltipPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LaunchpadInlineTooltipPayload_GsonTypeAdapter extends TypeAdapter<LaunchpadInlineTooltipPayload> {
    /**
     * Source of the nested adapters, kept so each lookup waits until a field actually carries a
     * value.
     */
    private final Gson gson;
    /**
     * Filled on first need by write or read and reused afterwards; volatile, so a reference stored
     * on one thread is visible to another thread using the same adapter instance.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;
    private volatile TypeAdapter<InlineTooltip> inlineTooltip_adapter;
    private volatile TypeAdapter<LaunchpadVerticalType> targetVertical_adapter;
    private volatile TypeAdapter<MessageMetadata> metadata_adapter;

    public LaunchpadInlineTooltipPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LaunchpadInlineTooltipPayload value) throws IOException {
        // A null payload becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Each nested field is null-checked so its delegate adapter is only fetched and called for
        // real values; a null uuid still produces "uuid": null, keeping the key set fixed.
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("inlineTooltip");
        if (value.inlineTooltip() == null) {
            jsonWriter.nullValue();
        } else {
            if (inlineTooltip_adapter == null) {
                inlineTooltip_adapter = gson.getAdapter(InlineTooltip.class);
            }
            inlineTooltip_adapter.write(jsonWriter, value.inlineTooltip());
        }
        jsonWriter.name("targetVertical");
        if (value.targetVertical() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetVertical_adapter == null) {
                targetVertical_adapter = gson.getAdapter(LaunchpadVerticalType.class);
            }
            targetVertical_adapter.write(jsonWriter, value.targetVertical());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(MessageMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        // treatmentGroup has no null branch: its value goes straight to JsonWriter.value, and read
        // takes it back with nextString.
        jsonWriter.name("treatmentGroup");
        jsonWriter.value(value.treatmentGroup());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LaunchpadInlineTooltipPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object reads back as a null payload, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Builder fields start unset and are filled only by the keys found, so a missing key and a
        // null-valued key end the same way.
        LaunchpadInlineTooltipPayload.Builder builder = LaunchpadInlineTooltipPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch because nextString, used for treatmentGroup,
            // throws on a NULL token; with this check a key set to null leaves that builder field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "inlineTooltip":
                    if (inlineTooltip_adapter == null) {
                        inlineTooltip_adapter = gson.getAdapter(InlineTooltip.class);
                    }
                    builder.inlineTooltip(inlineTooltip_adapter.read(jsonReader));
                    break;
                case "targetVertical":
                    if (targetVertical_adapter == null) {
                        targetVertical_adapter = gson.getAdapter(LaunchpadVerticalType.class);
                    }
                    builder.targetVertical(targetVertical_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(MessageMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                case "treatmentGroup":
                    // nextString also accepts a JSON number, so "treatmentGroup": 3 is stored as
                    // the string "3"; an object or array here throws IllegalStateException.
                    builder.treatmentGroup(jsonReader.nextString());
                    break;
                default:
                    // Keys other than these five are skipped whole, nested objects and arrays
                    // included, so they never break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, leaving the reader
        // positioned just past this object for the caller.
        return builder.build();
    }
}
