/*
 * Writes and reads a JobWithinUfcOffer as a JSON object with two members: uuid, converted by the
 * adapter gson supplies for UUID, and contentHash, a plain string. Reading fills a builder key by
 * key, so the keys may come in any order, JSON nulls are consumed and leave their field unset, and
 * unknown keys are skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class JobWithinUfcOffer_GsonTypeAdapter extends TypeAdapter<JobWithinUfcOffer> {
    /**
     * Fetched from gson the first time a uuid is written or read, then reused by both directions;
     * volatile makes the stored adapter visible to other threads, and a race on first use only
     * repeats the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public JobWithinUfcOffer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobWithinUfcOffer jobWithinUfcOffer) throws IOException {
        if (jobWithinUfcOffer == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // An absent uuid is still written as the name followed by null.
        if (jobWithinUfcOffer.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobWithinUfcOffer.uuid());
        }
        jsonWriter.name("contentHash");
        // JsonWriter.value writes null for a null String, so contentHash needs no separate null
        // branch.
        jsonWriter.value(jobWithinUfcOffer.contentHash());
        jsonWriter.endObject();
    }

    @Override
    public JobWithinUfcOffer read(JsonReader jsonReader) throws IOException {
        JobWithinUfcOffer.Builder builder = JobWithinUfcOffer.builder();
        // A JSON null in place of the object reads as a null object, not an empty one; the unused
        // builder is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches neither slot 0 nor slot 1, so it marks a name that falls through
                // to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the name and equals then confirms it, so a name that
                // only shares a hash with a known key is still skipped.
                if (hashCode != -389511897) {
                    if (hashCode == 3601339 && nextName.equals("uuid")) {
                        c = 0;
                    }
                } else if (nextName.equals("contentHash")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.uuid(this.uUID_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.contentHash(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
