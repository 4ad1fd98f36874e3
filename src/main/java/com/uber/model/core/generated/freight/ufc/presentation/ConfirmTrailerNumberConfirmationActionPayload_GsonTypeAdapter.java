/*
 * Converts ConfirmTrailerNumberConfirmationActionPayload, whose only member is the boolean
 * forceOverride, to and from JSON. For a non-null payload, write emits the forceOverride key
 * inside an object. read sets it from the matching member and skips every other name and any null.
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
final class ConfirmTrailerNumberConfirmationActionPayload_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberConfirmationActionPayload> {
    private final Gson gson;

    public ConfirmTrailerNumberConfirmationActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberConfirmationActionPayload confirmTrailerNumberConfirmationActionPayload) throws IOException {
        if (confirmTrailerNumberConfirmationActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("forceOverride");
        jsonWriter.value(confirmTrailerNumberConfirmationActionPayload.forceOverride());
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberConfirmationActionPayload read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberConfirmationActionPayload.Builder builder = ConfirmTrailerNumberConfirmationActionPayload.builder();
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
                // The hash comparison is a quick filter and equals confirms the match, so only the
                // exact name forceOverride sets c to 0; "ForceOverride", which differs in case, is
                // skipped.
                if (nextName.hashCode() == -957681705 && nextName.equals("forceOverride")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean takes only a JSON true or false, so a quoted string here throws.
                    // A JSON null was already consumed above and leaves forceOverride at its
                    // builder default.
                    builder.forceOverride(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
