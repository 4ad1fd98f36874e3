/*
 * Converts FeedHeaderImage values, which carry a single imageUrl string, to and from a
 * one-property JSON object for Gson. No nested types are involved, so no other adapter is looked
 * up.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FeedHeaderImage_GsonTypeAdapter extends TypeAdapter<FeedHeaderImage> {
    private final Gson gson;

    public FeedHeaderImage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeaderImage object) throws IOException {
        // A null image becomes a JSON null, not an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageUrl");
        jsonWriter.value(object.imageUrl());
        jsonWriter.endObject();
    }

    @Override
    public FeedHeaderImage read(JsonReader jsonReader) throws IOException {
        FeedHeaderImage.Builder builder = FeedHeaderImage.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // c stays 65535 unless the name is exactly imageUrl, checked by hash first and then by
            // equals. Any other name has its value skipped.
            char c = 65535;
            if (propertyName.hashCode() == -859610604 && propertyName.equals("imageUrl")) {
                c = 0;
            }
            if (c != 0) {
                jsonReader.skipValue();
            } else {
                // nextString also accepts a number token and returns its text.
                builder.imageUrl(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
