/*
 * Maps an OfferUUID to a bare JSON string and back. It needs no Gson instance, which is why it
 * declares zero constructor parameters. write emits get(), read wraps the next string, and JSON
 * null passes through as null.
 */
package com.uber.model.core.generated.rtapi.models.offers.offeractions;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes OfferUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class OfferUUID_GsonTypeAdapter extends TypeAdapter<OfferUUID> {
    public OfferUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public OfferUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number, so 42 reads as OfferUUID "42"; an object or array
        // token throws IllegalStateException.
        return OfferUUID.wrap(jsonReader.nextString());
    }
}
