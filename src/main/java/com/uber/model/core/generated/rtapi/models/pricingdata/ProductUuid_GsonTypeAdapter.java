/*
 * Maps a ProductUuid to a single JSON string and back, with null mapping to JSON null both ways.
 * read goes through nextString, so an array element of 7 would become the text "7". The adapter
 * holds no state, so one instance serves any number of calls.
 */
package com.uber.model.core.generated.rtapi.models.pricingdata;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ProductUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ProductUuid_GsonTypeAdapter extends TypeAdapter<ProductUuid> {
    /**
     * Takes nothing, matching the count of zero in the annotation above.
     */
    public ProductUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ProductUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ProductUuid.wrap(jsonReader.nextString());
    }
}
