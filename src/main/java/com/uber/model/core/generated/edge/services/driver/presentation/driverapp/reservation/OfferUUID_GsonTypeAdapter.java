/*
 * Maps OfferUUID to a plain JSON string holding value.get(), and back again through
 * OfferUUID.wrap. JSON null maps to null in both directions.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes OfferUUID as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class OfferUUID_GsonTypeAdapter extends TypeAdapter<OfferUUID> {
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
        // nextString also accepts a JSON number and returns its text, so 42 becomes "42". Any
        // other token throws IllegalStateException.
        return OfferUUID.wrap(jsonReader.nextString());
    }
}
