/*
 * Serializes a TrailerNumberV2NotVerified as a JSON object with one member, modal, whose value is
 * handed to the Gson adapter for OnEvmeTiaModal. write and read both fetch that adapter on first
 * need and store it in a shared volatile field, so later calls on the same instance reuse it. A
 * null modal is written as JSON null, and on read a null or unrecognized member leaves the builder
 * untouched.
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
final class TrailerNumberV2NotVerified_GsonTypeAdapter extends TypeAdapter<TrailerNumberV2NotVerified> {
    /**
     * Starts null and is filled on first use by either method; volatile so one thread's stored
     * lookup is visible to others, and concurrent first calls may each look it up, with either
     * result kept.
     */
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModal_adapter;
    private final Gson gson;

    public TrailerNumberV2NotVerified_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerNumberV2NotVerified trailerNumberV2NotVerified) throws IOException {
        if (trailerNumberV2NotVerified == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("modal");
        // The delegate is only called for a present value; for a null one the key is still
        // written, with a JSON null.
        if (trailerNumberV2NotVerified.modal() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OnEvmeTiaModal> typeAdapter = this.onEvmeTiaModal_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                this.onEvmeTiaModal_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trailerNumberV2NotVerified.modal());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrailerNumberV2NotVerified read(JsonReader jsonReader) throws IOException {
        TrailerNumberV2NotVerified.Builder builder = TrailerNumberV2NotVerified.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("modal".equals(nextName)) {
                TypeAdapter<OnEvmeTiaModal> typeAdapter = this.onEvmeTiaModal_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                    this.onEvmeTiaModal_adapter = typeAdapter;
                }
                // The delegate consumes the entire nested value, leaving the reader at the next
                // member name.
                builder.modal(typeAdapter.read(jsonReader));
            } else {
                // Any member other than modal is skipped along with its nested content.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
