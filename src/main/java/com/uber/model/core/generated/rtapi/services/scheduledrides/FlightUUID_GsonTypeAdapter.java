/*
 * Converts FlightUUID to and from a bare JSON string, and maps JSON null to a null reference in
 * both directions; it takes no Gson instance because it looks up no other adapters.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes FlightUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class FlightUUID_GsonTypeAdapter extends TypeAdapter<FlightUUID> {
    public FlightUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, FlightUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public FlightUUID read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed here, so that a caller reading an enclosing object can
        // go on to the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Gson's nextString also accepts a number token and returns its text; any other token
        // throws IllegalStateException.
        return FlightUUID.wrap(jsonReader.nextString());
    }
}
