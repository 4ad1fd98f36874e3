/*
 * Converts ConcurrentSubmitError, which holds a single message string, to and from a JSON object,
 * reading through a builder and ignoring unknown keys.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ConcurrentSubmitError_GsonTypeAdapter extends TypeAdapter<ConcurrentSubmitError> {
    private final Gson gson;

    public ConcurrentSubmitError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConcurrentSubmitError concurrentSubmitError) throws IOException {
        // A null error is written as a JSON null rather than as an empty object.
        if (concurrentSubmitError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(concurrentSubmitError.message());
        jsonWriter.endObject();
    }

    @Override
    public ConcurrentSubmitError read(JsonReader jsonReader) throws IOException {
        char c;
        ConcurrentSubmitError.Builder builder = ConcurrentSubmitError.builder();
        // A top-level JSON null is consumed and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null message is consumed and leaves the builder field unset, the same as an absent
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String opp = nextName;
                // The hash label is only a bucket; equals confirms the name, and a mismatch falls
                // through to default with the 65535 sentinel.
                switch (opp.hashCode()) {
                    case 954925063:
                        if (opp.equals("message")) {
                            c = 0;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                // Any key other than message is skipped along with its whole value, so
                // {"message":"busy","code":5} sets only message.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    builder.message(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
