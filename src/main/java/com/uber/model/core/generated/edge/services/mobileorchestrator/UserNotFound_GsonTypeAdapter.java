/*
 * Converts UserNotFound to and from a JSON object whose only handled key is message. The message
 * is written and read directly as a plain string, with no delegate adapter. Writing always emits
 * the message key, and reading builds the object from whatever message is present.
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
final class UserNotFound_GsonTypeAdapter extends TypeAdapter<UserNotFound> {
    private final Gson gson;

    public UserNotFound_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserNotFound object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value writes a null message as JSON null, so the key is still present.
        jsonWriter.value(object.message());
        jsonWriter.endObject();
    }

    @Override
    public UserNotFound read(JsonReader jsonReader) throws IOException {
        UserNotFound.Builder builder = UserNotFound.builder();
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
