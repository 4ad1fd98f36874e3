/*
 * Converts a RequestLumperRes to and from a JSON object with a single string key, lumperCode.
 * write always emits that key, or null for a null response. read fills RequestLumperRes's builder
 * from it and skips every other key.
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
final class RequestLumperRes_GsonTypeAdapter extends TypeAdapter<RequestLumperRes> {
    private final Gson gson;

    public RequestLumperRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestLumperRes requestLumperRes) throws IOException {
        if (requestLumperRes == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("lumperCode");
            // A null code is written as JSON null, so the object is {"lumperCode": null} rather
            // than {}.
            jsonWriter.value(requestLumperRes.lumperCode());
            jsonWriter.endObject();
        }
    }

    @Override
    public RequestLumperRes read(JsonReader jsonReader) throws IOException {
        RequestLumperRes.Builder builder = RequestLumperRes.builder();
        // A JSON null response is consumed and returns null without building.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves lumperCode unset on the builder, which is the same as an absent
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash test is a quick pre-check; equals confirms the name before the value is
                // read as a string.
                if (nextName.hashCode() == -459502554 && nextName.equals("lumperCode")) {
                    builder.lumperCode(jsonReader.nextString());
                } else {
                    // Each key other than lumperCode is skipped with its whole value.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
