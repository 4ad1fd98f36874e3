/*
 * Converts Unauthenticated values to and from JSON objects with the keys code, message and
 * errorTranslationKey. The code field goes through a Gson adapter for the UnauthenticatedCode
 * enum. Either write or read fetches that adapter from the shared Gson instance on first use and
 * caches it in a field both share. The two string fields are handled directly on the stream.
 */
package com.uber.model.core.generated.marketplace.fulfillment;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Unauthenticated_GsonTypeAdapter extends TypeAdapter<Unauthenticated> {
    private final Gson gson;
    /**
     * Null until the code field is first written or read; volatile so the cached reference stored
     * by one thread is visible to others.
     */
    private volatile TypeAdapter<UnauthenticatedCode> unauthenticatedCode_adapter;

    public Unauthenticated_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Unauthenticated unauthenticated) throws IOException {
        if (unauthenticated == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // A null code is written as a JSON null here, so the enum adapter is not fetched when it
        // isn't needed.
        if (unauthenticated.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.unauthenticatedCode_adapter == null) {
                this.unauthenticatedCode_adapter = this.gson.getAdapter(UnauthenticatedCode.class);
            }
            this.unauthenticatedCode_adapter.write(jsonWriter, unauthenticated.code());
        }
        jsonWriter.name("message");
        jsonWriter.value(unauthenticated.message());
        jsonWriter.name("errorTranslationKey");
        jsonWriter.value(unauthenticated.errorTranslationKey());
        jsonWriter.endObject();
    }

    @Override
    public Unauthenticated read(JsonReader jsonReader) throws IOException {
        Unauthenticated.Builder builder = Unauthenticated.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are skipped before the switch, so the enum adapter is only ever asked to
            // read a non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "code":
                    if (this.unauthenticatedCode_adapter == null) {
                        this.unauthenticatedCode_adapter = this.gson.getAdapter(UnauthenticatedCode.class);
                    }
                    builder.code(this.unauthenticatedCode_adapter.read(jsonReader));
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "errorTranslationKey":
                    builder.errorTranslationKey(jsonReader.nextString());
                    break;
                default:
                    // Unrecognised keys are skipped together with any nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
