/*
 * Maps a ProductId to a bare JSON string and back, with null on either side staying null; the
 * adapter keeps no state and is built without a Gson instance.
 */
package com.uber.model.core.generated.data.schemas.entities;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ProductId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ProductId_GsonTypeAdapter extends TypeAdapter<ProductId> {
    public ProductId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ProductId read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed before returning, or the reader would stay on it; a
        // JSON number is returned by nextString as text.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ProductId.wrap(jsonReader.nextString());
    }
}
