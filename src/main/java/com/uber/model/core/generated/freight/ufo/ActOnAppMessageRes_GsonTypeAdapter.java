/*
 * Converts ActOnAppMessageRes, a single-member object holding messageUUID, to and from JSON. read
 * ignores every other member and any null, so a response with extra fields still yields a value
 * with only that id set.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ActOnAppMessageRes_GsonTypeAdapter extends TypeAdapter<ActOnAppMessageRes> {
    private final Gson gson;

    public ActOnAppMessageRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActOnAppMessageRes actOnAppMessageRes) throws IOException {
        if (actOnAppMessageRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageUUID");
        // A null id is written as JSON null, keeping the member name in the output.
        jsonWriter.value(actOnAppMessageRes.messageUUID());
        jsonWriter.endObject();
    }

    @Override
    public ActOnAppMessageRes read(JsonReader jsonReader) throws IOException {
        ActOnAppMessageRes.Builder builder = ActOnAppMessageRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // The hash and equals must both agree; any other name keeps the 65535 marker and
                // is skipped.
                if (nextName.hashCode() == -873099198 && nextName.equals("messageUUID")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also takes a JSON number and returns its text, so a numeric id
                    // reads without error.
                    builder.messageUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
