/*
 * Converts a ReloadsPromptAction to and from a JSON object with one key, jobUUID, whose value is
 * handled by the UUID adapter from the shared Gson instance. write always emits the key, even when
 * its value is null. read fills ReloadsPromptAction's builder and ignores any other keys. The UUID
 * adapter is fetched from Gson on first use and then kept in a field that both directions share.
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
final class ReloadsPromptAction_GsonTypeAdapter extends TypeAdapter<ReloadsPromptAction> {
    private final Gson gson;
    /**
     * Stays null until the first non-null jobUUID is written or read; after that the same adapter
     * is reused for every call.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public ReloadsPromptAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReloadsPromptAction reloadsPromptAction) throws IOException {
        if (reloadsPromptAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // A null jobUUID still produces the key, as "jobUUID": null, rather than leaving it out.
        if (reloadsPromptAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, reloadsPromptAction.jobUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReloadsPromptAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null returns null without
        // calling build.
        ReloadsPromptAction.Builder builder = ReloadsPromptAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed and leaves the builder untouched, so a null value
            // and an absent key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash test only narrows the match quickly; equals makes the final decision,
                // so another name with the same hash still goes to skipValue.
                if (nextName.hashCode() == -1437900552 && nextName.equals("jobUUID")) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else {
                    // Each unknown key is skipped together with its whole value, nested objects
                    // included, and reading goes on.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
