/*
 * Converts the screenflow Metadata value to and from a flat JSON object of boolean flags, a
 * variantUUID and an integer userBucket. The boolean and integer fields are written and read
 * directly on the stream. variantUUID goes through a UUID adapter, fetched from the shared Gson
 * instance on first use and cached in a field that write and read share.
 */
package com.uber.model.core.generated.mobile.screenflowapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Metadata_GsonTypeAdapter extends TypeAdapter<Metadata> {
    private final Gson gson;
    /**
     * Cached adapter for variantUUID, null until first needed; volatile so a reference stored by
     * one thread is visible to others.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;

    public Metadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Metadata metadata) throws IOException {
        if (metadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isDebugRequest");
        // Key order is fixed here, but read matches keys by name, so input may list them in any
        // order.
        jsonWriter.value(metadata.isDebugRequest());
        jsonWriter.name("isProductionVariant");
        jsonWriter.value(metadata.isProductionVariant());
        jsonWriter.name("isCacheHit");
        jsonWriter.value(metadata.isCacheHit());
        jsonWriter.name("variantUUID");
        // A null variantUUID is written as a JSON null without fetching the UUID adapter.
        if (metadata.variantUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuid_adapter == null) {
                this.uuid_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uuid_adapter.write(jsonWriter, metadata.variantUUID());
        }
        jsonWriter.name("userBucket");
        jsonWriter.value(metadata.userBucket());
        jsonWriter.name("isFliprOverride");
        jsonWriter.value(metadata.isFliprOverride());
        jsonWriter.name("isUserArtifacts");
        jsonWriter.value(metadata.isUserArtifacts());
        jsonWriter.name("isUserHydration");
        jsonWriter.value(metadata.isUserHydration());
        jsonWriter.endObject();
    }

    @Override
    public Metadata read(JsonReader jsonReader) throws IOException {
        Metadata.Builder builder = Metadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Any null-valued key is skipped before the switch, so a null flag leaves the
            // builder's default instead of reaching nextBoolean, which would throw on a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "isDebugRequest":
                    builder.isDebugRequest(jsonReader.nextBoolean());
                    break;
                case "isProductionVariant":
                    builder.isProductionVariant(jsonReader.nextBoolean());
                    break;
                case "isCacheHit":
                    builder.isCacheHit(jsonReader.nextBoolean());
                    break;
                case "variantUUID":
                    if (this.uuid_adapter == null) {
                        this.uuid_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.variantUUID(this.uuid_adapter.read(jsonReader));
                    break;
                case "userBucket":
                    // nextInt accepts an integer or a numeric string, so 7 and "7" both give 7,
                    // while 1.5 throws a NumberFormatException because it does not convert to an
                    // int exactly.
                    builder.userBucket(jsonReader.nextInt());
                    break;
                case "isFliprOverride":
                    builder.isFliprOverride(jsonReader.nextBoolean());
                    break;
                case "isUserArtifacts":
                    builder.isUserArtifacts(jsonReader.nextBoolean());
                    break;
                case "isUserHydration":
                    builder.isUserHydration(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are skipped together with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
