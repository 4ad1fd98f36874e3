/*
 * Converts a RouteUUID to and from a bare JSON value rather than an object, with null mapped to
 * null both ways.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RouteUUID as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RouteUUID_GsonTypeAdapter extends TypeAdapter<RouteUUID> {
    @Override
    public void write(JsonWriter jsonWriter, RouteUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes the value returned by get() directly, with no surrounding object or key.
        jsonWriter.value(value.get());
    }

    @Override
    public RouteUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token, returning its text; an object or array throws
        // IllegalStateException.
        return RouteUUID.wrap(jsonReader.nextString());
    }
}
