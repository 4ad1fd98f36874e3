/*
 * Converts StorefrontImage to and from a JSON object whose single field is the string url. write
 * always emits url; read skips null values and any other names, then returns the builder's result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class StorefrontImage_GsonTypeAdapter extends TypeAdapter<StorefrontImage> {
    private final Gson gson;

    public StorefrontImage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StorefrontImage storefrontImage) throws IOException {
        if (storefrontImage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // A null url is written as "url": null rather than left out.
        jsonWriter.value(storefrontImage.url());
        jsonWriter.endObject();
    }

    @Override
    public StorefrontImage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StorefrontImage.Builder builder = StorefrontImage.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Yields 0 only when both the hash pre-filter and equals() match "url"; otherwise
                // it yields 65535, a non-zero code that skips the value.
                if (((nextName.hashCode() == 116079 && nextName.equals("url")) ? (char) 0 : 65535) != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString accepts a string or number token and throws on an object or
                    // array.
                    builder.url(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
