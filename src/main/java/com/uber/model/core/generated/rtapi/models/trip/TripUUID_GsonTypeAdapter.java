/*
 * Writes a TripUUID as the plain JSON string returned by get(), and reads one back by wrapping the
 * next string token. JSON null maps to null in both directions.
 */
package com.uber.model.core.generated.rtapi.models.trip;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TripUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TripUUID_GsonTypeAdapter extends TypeAdapter<TripUUID> {
    public TripUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TripUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TripUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text, so 42 reads as TripUUID
        // "42". An object or array here makes it throw.
        return TripUUID.wrap(jsonReader.nextString());
    }
}
