/*
 * Treats a LocationId as a plain JSON string: write unwraps it with get, read wraps the next
 * string with wrap, and JSON null maps to null both ways.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes LocationId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class LocationId_GsonTypeAdapter extends TypeAdapter<LocationId> {
    public LocationId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public LocationId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a number too, so 42 reads as the id "42"; an object or array throws
        // IllegalStateException.
        return LocationId.wrap(jsonReader.nextString());
    }
}
