/*
 * Converts GetMiviTraResponse to and from a JSON object holding a miviTra value and a
 * handoffBanner value, each handled by its own adapter from Gson. write always outputs both keys
 * and writes JSON null when an accessor returns null. read accepts the keys in any order, skips
 * null values and unknown keys, and passes the rest to the builder. Each nested adapter is cached
 * in a field on first need, so traffic without a banner never triggers the HandoffBanner lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Serializes GetMiviTraResponse as an object with "miviTra" and "handoffBanner". Each
 * nested adapter is resolved from the Gson given to the constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetMiviTraResponse_GsonTypeAdapter extends TypeAdapter<GetMiviTraResponse> {
    private final Gson gson;
    /**
     * Stays null until a non-null banner is written or read; volatile so a cached adapter set by
     * one thread is seen by others.
     */
    private volatile TypeAdapter<HandoffBanner> handoffBannerAdapter;
    /**
     * Filled on the first non-null miviTra, independently of the banner adapter.
     */
    private volatile TypeAdapter<MiviTra> miviTraAdapter;

    public GetMiviTraResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetMiviTraResponse getMiviTraResponse) throws IOException {
        if (getMiviTraResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("miviTra");
        // Writing an explicit null keeps the key present, so the output always carries both keys
        // even when a value is missing.
        if (getMiviTraResponse.miviTra() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.miviTraAdapter == null) {
                this.miviTraAdapter = this.gson.getAdapter(MiviTra.class);
            }
            this.miviTraAdapter.write(jsonWriter, getMiviTraResponse.miviTra());
        }
        jsonWriter.name("handoffBanner");
        if (getMiviTraResponse.handoffBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.handoffBannerAdapter == null) {
                this.handoffBannerAdapter = this.gson.getAdapter(HandoffBanner.class);
            }
            this.handoffBannerAdapter.write(jsonWriter, getMiviTraResponse.handoffBanner());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetMiviTraResponse read(JsonReader jsonReader) throws IOException {
        GetMiviTraResponse.Builder builder = GetMiviTraResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed but not passed on, so "handoffBanner": null builds the same
            // as leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Starts at a value matching neither branch number, so any unknown name ends in
                // skipValue.
                char index = 65535;
                int hashCode = nextName.hashCode();
                // Two-stage match: a cheap hash comparison, then equals to confirm, so only the
                // exact names select 0 (miviTra) or 1 (handoffBanner).
                if (hashCode != 1071902164) {
                    if (hashCode == 1841911276 && nextName.equals("handoffBanner")) {
                        index = 1;
                    }
                } else if (nextName.equals("miviTra")) {
                    index = 0;
                }
                if (index == 0) {
                    if (this.miviTraAdapter == null) {
                        this.miviTraAdapter = this.gson.getAdapter(MiviTra.class);
                    }
                    builder.miviTra(this.miviTraAdapter.read(jsonReader));
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.handoffBannerAdapter == null) {
                        this.handoffBannerAdapter = this.gson.getAdapter(HandoffBanner.class);
                    }
                    // The nested adapter consumes the whole banner value, leaving the reader at
                    // the next key or the closing brace.
                    builder.handoffBanner(this.handoffBannerAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Built after the closing brace, so the builder has received every recognised non-null
        // key; a key that repeats calls its setter again.
        return builder.build();
    }
}
