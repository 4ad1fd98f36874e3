package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * This payload has no serialized members. write always emits {}, and read discards every member it
 * meets.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RunningLateConfirmationActionPayload_GsonTypeAdapter extends y_2<RunningLateConfirmationActionPayload> {
    private final e_2 gson;

    public RunningLateConfirmationActionPayload_GsonTypeAdapter(e_2 gson) {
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
        // Each value must still be consumed, null or not, or the next nextName call would fail on
        // the leftover token.
        while (jsonReader.hasNext()) {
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
