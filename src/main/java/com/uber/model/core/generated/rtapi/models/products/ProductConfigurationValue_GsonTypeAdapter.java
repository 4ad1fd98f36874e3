/*
 * Converts a ProductConfigurationValue to and from one JSON string token, with JSON null mapping
 * to a Java null in both directions. It needs no nested adapter, so its constructor takes no Gson,
 * matching the ConstructorParameterCount(0) annotation.
 */
package com.uber.model.core.generated.rtapi.models.products;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ProductConfigurationValue as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ProductConfigurationValue_GsonTypeAdapter extends TypeAdapter<ProductConfigurationValue> {
    public ProductConfigurationValue_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductConfigurationValue value) throws IOException {
        // A null value is written as JSON null, so read hands null back for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ProductConfigurationValue read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null come back as null. Any other token goes to nextString,
        // which also accepts a JSON number (7 gives "7") and throws on an object or array.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ProductConfigurationValue.wrap(jsonReader.nextString());
    }
}
