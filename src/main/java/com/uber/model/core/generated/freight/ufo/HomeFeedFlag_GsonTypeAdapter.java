/*
 * Converts a HomeFeedFlag to and from a JSON object with one boolean member, enabled. write emits
 * the flag from the accessor. read sets it through the builder when it is present and non-null,
 * and ignores all other members.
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
final class HomeFeedFlag_GsonTypeAdapter extends TypeAdapter<HomeFeedFlag> {
    private final Gson gson;

    public HomeFeedFlag_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final HomeFeedFlag homeFeedFlag) throws IOException {
        if (homeFeedFlag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        jsonWriter.value(homeFeedFlag.enabled());
        jsonWriter.endObject();
    }

    @Override
    public HomeFeedFlag read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.HomeFeedFlag.Builder builder = HomeFeedFlag.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null enabled leaves the builder's flag untouched instead of setting it to
                // false.
                jsonReader.nextNull();
            }
            else if (nextName.equals("enabled")) {
                // nextBoolean requires a true or false token. A string such as "true" throws
                // IllegalStateException instead of being converted.
                builder.enabled(jsonReader.nextBoolean());
            }
            else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
