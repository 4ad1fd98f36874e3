/*
 * Converts an AcceptTOSRes to and from a JSON object holding one boolean member, readyToLogin.
 * write emits a JSON null for a null value. read returns null for a JSON null and otherwise copies
 * recognized members into a builder, then builds the result.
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
final class AcceptTOSRes_GsonTypeAdapter extends TypeAdapter<AcceptTOSRes> {
    private final Gson gson;

    public AcceptTOSRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptTOSRes acceptTOSRes) throws IOException {
        if (acceptTOSRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("readyToLogin");
        jsonWriter.value(acceptTOSRes.readyToLogin());
        jsonWriter.endObject();
    }

    @Override
    public AcceptTOSRes read(JsonReader jsonReader) throws IOException {
        AcceptTOSRes.Builder builder = AcceptTOSRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginning of the JSON object
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and leaves the builder untouched, so a JSON null for
            // readyToLogin acts as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -592710005 || !nextName.equals("readyToLogin")) {
                jsonReader.skipValue();
            } else {
                builder.readyToLogin(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
