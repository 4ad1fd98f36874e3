/*
 * Serializes LocationValidation for Gson: write emits validationType and then cacheKey. Read
 * matches keys in any order onto LocationValidation.builder() and returns build(). The
 * validationType adapter comes from the injected Gson on first use and is kept in a volatile field
 * for later calls.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes LocationValidation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocationValidation_GsonTypeAdapter extends TypeAdapter<LocationValidation> {
    private final Gson gson;
    /**
     * Null until first needed. It is volatile so an adapter stored by one thread is visible to
     * other threads calling this adapter.
     */
    private volatile TypeAdapter<LocationValidationType> locationValidationType_adapter;

    public LocationValidation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LocationValidationType> locationValidationType_adapter() {
        TypeAdapter<LocationValidationType> adapter = this.locationValidationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LocationValidationType.class);
            this.locationValidationType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationValidation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("validationType");
        // The null check comes first, so a missing validationType is written as JSON null without
        // resolving its adapter.
        if (value.validationType() == null) {
            jsonWriter.nullValue();
        } else {
            locationValidationType_adapter().write(jsonWriter, value.validationType());
        }
        jsonWriter.name("cacheKey");
        // value(String) writes JSON null for a null cacheKey, so no explicit branch is needed.
        jsonWriter.value(value.cacheKey());
        jsonWriter.endObject();
    }

    @Override
    public LocationValidation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LocationValidation.Builder builder = LocationValidation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null under any key is consumed and skipped, so {"cacheKey":null} leaves the
            // cacheKey setter uncalled, exactly as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "validationType":
                    builder.validationType(locationValidationType_adapter().read(jsonReader));
                    break;
                case "cacheKey":
                    // nextString returns a JSON number's text too, so 12 becomes "12"; any other
                    // token type throws out of read.
                    builder.cacheKey(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
