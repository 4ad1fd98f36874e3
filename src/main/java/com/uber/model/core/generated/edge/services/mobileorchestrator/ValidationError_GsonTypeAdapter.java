/*
 * Reads and writes ValidationError as a JSON object that holds a single message string, handled
 * directly through JsonWriter and JsonReader. The message key is always written. On reading, other
 * keys are skipped and the builder produces the result.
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
final class ValidationError_GsonTypeAdapter extends TypeAdapter<ValidationError> {
    private final Gson gson;

    public ValidationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationError object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value turns a null message into JSON null.
        jsonWriter.value(object.message());
        jsonWriter.endObject();
    }

    @Override
    public ValidationError read(JsonReader jsonReader) throws IOException {
        ValidationError.Builder builder = ValidationError.builder();
        // A top-level JSON null returns null instead of a ValidationError.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 954925063 || !nextName.equals("message")) {
                jsonReader.skipValue();
            } else {
                builder.message(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
