/*
 * Maps a RunningLateConfirmationActionPayload, which carries no members in JSON, to and from an
 * empty JSON object. write emits an empty object for a non-null payload and JSON null otherwise.
 * read returns null for a JSON null; otherwise it consumes and ignores every member and builds a
 * payload from a fresh builder.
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
final class RunningLateConfirmationActionPayload_GsonTypeAdapter extends TypeAdapter<RunningLateConfirmationActionPayload> {
    private final Gson gson;

    public RunningLateConfirmationActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RunningLateConfirmationActionPayload runningLateConfirmationActionPayload) throws IOException {
        if (runningLateConfirmationActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public RunningLateConfirmationActionPayload read(JsonReader jsonReader) throws IOException {
        RunningLateConfirmationActionPayload.Builder builder = RunningLateConfirmationActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name must still be consumed so the reader stays aligned on name-value pairs.
            // Every value, null or not, is then discarded.
            jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
