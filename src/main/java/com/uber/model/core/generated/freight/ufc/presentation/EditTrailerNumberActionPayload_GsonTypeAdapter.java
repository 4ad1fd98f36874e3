/*
 * Converts an EditTrailerNumberActionPayload to and from JSON for Gson. A Java null maps to a JSON
 * null, and the reverse holds too. Any other payload is written as an empty object. On read, every
 * member of the incoming object is consumed and discarded, and the result is what the builder
 * produces with no setter called.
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
final class EditTrailerNumberActionPayload_GsonTypeAdapter extends TypeAdapter<EditTrailerNumberActionPayload> {
    private final Gson gson;

    public EditTrailerNumberActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EditTrailerNumberActionPayload editTrailerNumberActionPayload) throws IOException {
        // A null payload becomes a JSON null rather than an empty object, so read turns it back
        // into null.
        if (editTrailerNumberActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public EditTrailerNumberActionPayload read(JsonReader jsonReader) throws IOException {
        EditTrailerNumberActionPayload.Builder builder = EditTrailerNumberActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each member name is taken first. A null value is then consumed with nextNull, and any
        // other value, even a nested object or array, is passed over whole by skipValue. Extra
        // members therefore leave the reader at the next name instead of stopping the read.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
