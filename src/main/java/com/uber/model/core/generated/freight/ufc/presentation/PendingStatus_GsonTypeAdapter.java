/*
 * Reads and writes a PendingStatus as a JSON object with one key, offerExpiryTimer. The value of
 * that key is handed to an ExpiryTimer adapter, which is fetched lazily from the shared Gson
 * instance and cached for both directions. write always emits the key and uses null when the timer
 * is absent. read ignores other keys and any null value.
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
final class PendingStatus_GsonTypeAdapter extends TypeAdapter<PendingStatus> {
    private final Gson gson;
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;

    public PendingStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PendingStatus pendingStatus) throws IOException {
        if (pendingStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the timer is absent, giving {"offerExpiryTimer":null}.
        jsonWriter.name("offerExpiryTimer");
        if (pendingStatus.offerExpiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, pendingStatus.offerExpiryTimer());
        }
        jsonWriter.endObject();
    }

    @Override
    public PendingStatus read(JsonReader jsonReader) throws IOException {
        PendingStatus.Builder builder = PendingStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder's timer is left unset, the same outcome as
            // a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison is a quick filter, and equals confirms the match, so a
                // different name with a colliding hash is not taken.
                if (nextName.hashCode() == -1610211882 && nextName.equals("offerExpiryTimer")) {
                    c = 0;
                }
                // Any key other than offerExpiryTimer ends up here and its value is discarded
                // whole.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.offerExpiryTimer(this.expiryTimer_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
