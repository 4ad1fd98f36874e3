/*
 * Converts a NoJobsCard to and from a JSON object with two keys, "noJobsMessage" and
 * "noJobsInlineMessage", each holding a nested object handled by its own adapter. write always
 * emits both keys in that order, using JSON null for a missing value. read accepts the keys in any
 * order, ignores null values and unknown keys, and builds the card from whatever was present. The
 * nested adapters are fetched from the constructor's Gson on first use by either method and kept
 * for later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoJobsCard_GsonTypeAdapter extends TypeAdapter<NoJobsCard>
{
    /**
     * Adapter for the inline message, null until first needed.
     */
    private volatile TypeAdapter<NoJobsInlineMessage> noJobsInlineMessage_adapter;
    /**
     * Adapter for the main message, null until first needed; volatile, like its sibling, so the
     * stored value is visible across threads.
     */
    private volatile TypeAdapter<NoJobsMessage> noJobsMessage_adapter;
    private final Gson gson;
    
    public NoJobsCard_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoJobsCard noJobsCard) throws IOException {
        if (noJobsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys go out in a fixed order, noJobsMessage first, and each is present even when its
        // value is null.
        jsonWriter.name("noJobsMessage");
        if (noJobsCard.noJobsMessage() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.noJobsMessage_adapter == null) {
                this.noJobsMessage_adapter = this.gson.getAdapter(NoJobsMessage.class);
            }
            this.noJobsMessage_adapter.write(jsonWriter, noJobsCard.noJobsMessage());
        }
        jsonWriter.name("noJobsInlineMessage");
        if (noJobsCard.noJobsInlineMessage() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.noJobsInlineMessage_adapter == null) {
                this.noJobsInlineMessage_adapter = this.gson.getAdapter(NoJobsInlineMessage.class);
            }
            this.noJobsInlineMessage_adapter.write(jsonWriter, noJobsCard.noJobsInlineMessage());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public NoJobsCard read(final JsonReader jsonReader) throws IOException {
        final NoJobsCard.Builder builder = NoJobsCard.builder();
        // A top-level JSON null returns null instead of an empty card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed and skipped, so {"noJobsMessage":null} leaves that field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // The order of cases here does not matter: n follows write order, 0 for
                // noJobsMessage and 1 for noJobsInlineMessage, and equals guards each hash match.
                switch (nextName.hashCode()) {
                    case 941580983: {
                        if (nextName.equals("noJobsInlineMessage")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                    case -792431024: {
                        if (nextName.equals("noJobsMessage")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0:
                        if (this.noJobsMessage_adapter == null) {
                            this.noJobsMessage_adapter = this.gson.getAdapter(NoJobsMessage.class);
                        }
                        builder.noJobsMessage(this.noJobsMessage_adapter.read(jsonReader));
                        continue;
                    case 1:
                        if (this.noJobsInlineMessage_adapter == null) {
                            this.noJobsInlineMessage_adapter = this.gson.getAdapter(NoJobsInlineMessage.class);
                        }
                        builder.noJobsInlineMessage(this.noJobsInlineMessage_adapter.read(jsonReader));
                        continue;
                    default:
                        // Unknown keys are skipped with their whole value.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
