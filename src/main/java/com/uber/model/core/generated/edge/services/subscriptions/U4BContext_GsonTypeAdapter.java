/*
 * Serializes U4BContext as a JSON object holding one string field, confirmationToken, and parses
 * it back through the type's builder. A null context maps to JSON null in both directions, and
 * unknown or null-valued keys are ignored on read.
 */
package com.uber.model.core.generated.edge.services.subscriptions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class U4BContext_GsonTypeAdapter extends TypeAdapter<U4BContext> {
    private final Gson gson;

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, U4BContext u4BContext) throws IOException {
        if (u4BContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationToken");
        jsonWriter.value(u4BContext.confirmationToken());
        jsonWriter.endObject();
    }

    public U4BContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public U4BContext read(JsonReader jsonReader) throws IOException {
        U4BContext.Builder builder = U4BContext.builder();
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
                char c = 65535;
                // The hash comparison is a cheap prefilter and equals makes the match exact, so
                // only a key named confirmationToken sets the index to 0.
                if (nextName.hashCode() == 1264424644 && nextName.equals("confirmationToken")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so
                    // {"confirmationToken":42} yields the token "42" instead of failing.
                    builder.confirmationToken(jsonReader.nextString());
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader just after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
