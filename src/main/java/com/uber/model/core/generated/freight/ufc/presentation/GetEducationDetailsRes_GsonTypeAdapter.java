/*
 * Converts GetEducationDetailsRes to and from a JSON object whose only recognized key is
 * educationDetails. write emits that key with JSON null when it is absent, or writes JSON null
 * alone for a null response. read builds the value through its Builder, skipping JSON nulls and
 * every other key. The nested adapter is fetched from the constructor's Gson on first use and
 * cached for both directions.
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
final class GetEducationDetailsRes_GsonTypeAdapter extends TypeAdapter<GetEducationDetailsRes> {
    /**
     * Stays null until a non-null educationDetails value is first written or read.
     */
    private volatile TypeAdapter<EducationDetails> educationDetails_adapter;
    private final Gson gson;

    public GetEducationDetailsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEducationDetailsRes object) throws IOException {
        // A null response becomes the JSON literal null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("educationDetails");
        if (object.educationDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationDetails_adapter == null) {
                this.educationDetails_adapter = this.gson.getAdapter(EducationDetails.class);
            }
            this.educationDetails_adapter.write(jsonWriter, object.educationDetails());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEducationDetailsRes read(JsonReader jsonReader) throws IOException {
        GetEducationDetailsRes.Builder builder = GetEducationDetailsRes.builder();
        // A whole-value JSON null returns null, and the builder above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and educationDetails stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash check comes before equals; c becomes 0 only for the exact name.
                if (nextName.hashCode() == -807815814 && nextName.equals("educationDetails")) {
                    c = 0;
                }
                if (c != 0) {
                    // Every other key is skipped with its whole value, so {"a":{"b":1}} yields a
                    // value with no educationDetails set.
                    jsonReader.skipValue();
                } else {
                    if (this.educationDetails_adapter == null) {
                        this.educationDetails_adapter = this.gson.getAdapter(EducationDetails.class);
                    }
                    builder.educationDetails(this.educationDetails_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
