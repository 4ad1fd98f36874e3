/*
 * Converts SnapshotUUID to and from a bare JSON string, with JSON null standing for a null
 * reference in both directions.
 */
package com.uber.model.core.generated.rtapi.models.amountdue;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes SnapshotUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class SnapshotUUID_GsonTypeAdapter extends TypeAdapter<SnapshotUUID> {
    public SnapshotUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, SnapshotUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SnapshotUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The text is wrapped as read, with no check on its form; nextString throws
        // IllegalStateException if the token is an object, array or boolean.
        return SnapshotUUID.wrap(jsonReader.nextString());
    }
}
