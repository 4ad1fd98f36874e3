/*
 * Maps a TrailerNumberV2Verified to a JSON object holding a single string member, message, and
 * back. write always emits the message key, and read fills a builder from it while ignoring every
 * other member.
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
final class TrailerNumberV2Verified_GsonTypeAdapter extends TypeAdapter<TrailerNumberV2Verified> {
    private final Gson gson;

    public TrailerNumberV2Verified_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerNumberV2Verified trailerNumberV2Verified) throws IOException {
        if (trailerNumberV2Verified == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // If message() returns null, JsonWriter.value(String) writes a JSON null, so the key is
        // present either way.
        jsonWriter.value(trailerNumberV2Verified.message());
        jsonWriter.endObject();
    }

    @Override
    public TrailerNumberV2Verified read(JsonReader jsonReader) throws IOException {
        TrailerNumberV2Verified.Builder builder = TrailerNumberV2Verified.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling the builder, so message stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("message".equals(nextName)) {
                builder.message(jsonReader.nextString());
            } else {
                // Unrecognized members are skipped in full so their contents cannot be misread as
                // later names.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
