/*
 * Converts RegisterOneTimeExperienceCompleteRes to and from a JSON object whose only key is
 * completed, read and written as a boolean with no nested adapter. A null value writes a JSON
 * null, and a JSON null reads back as null. Inside the object, explicit nulls and unknown keys are
 * skipped and leave the builder's defaults.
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
final class RegisterOneTimeExperienceCompleteRes_GsonTypeAdapter extends TypeAdapter<RegisterOneTimeExperienceCompleteRes> {
    private final Gson gson;

    public RegisterOneTimeExperienceCompleteRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegisterOneTimeExperienceCompleteRes registerOneTimeExperienceCompleteRes) throws IOException {
        if (registerOneTimeExperienceCompleteRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("completed");
        // The value is written as a bare JSON value, giving output such as {"completed":true}.
        jsonWriter.value(registerOneTimeExperienceCompleteRes.completed());
        jsonWriter.endObject();
    }

    @Override
    public RegisterOneTimeExperienceCompleteRes read(JsonReader jsonReader) throws IOException {
        RegisterOneTimeExperienceCompleteRes.Builder builder = RegisterOneTimeExperienceCompleteRes.builder();
        // The null check comes after the builder is created, so the builder is simply dropped for
        // a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for completed is consumed and leaves the builder's default in
            // place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash narrows the key and equals confirms it. Any other key leaves i at -1.
                switch (nextName.hashCode()) {
                    case -1402931637:
                        if (nextName.equals("completed")) {
                            i = 0;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        // nextBoolean accepts only a JSON boolean. A quoted or numeric value
                        // throws instead of being converted.
                        builder.completed(jsonReader.nextBoolean());
                        break;
                    default:
                        // Unrecognised keys have their whole value skipped.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
