/*
 * Converts a ProductTypeId to a bare JSON string and back, JSON null and a Java null mapping to
 * each other; it has no fields and needs no Gson instance.
 */
package com.uber.model.core.generated.data.schemas.entities;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ProductTypeId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ProductTypeId_GsonTypeAdapter extends TypeAdapter<ProductTypeId> {
    public ProductTypeId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductTypeId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ProductTypeId read(JsonReader jsonReader) throws IOException {
        // Consuming the null token keeps the reader in step with the enclosing structure; a JSON
        // number would be read by nextString as its text and wrapped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ProductTypeId.wrap(jsonReader.nextString());
    }
}
