/*
 * Maps TripIssueActionId to a plain JSON string and back, writing get() and rebuilding the ID with
 * TripIssueActionId.wrap.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TripIssueActionId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TripIssueActionId_GsonTypeAdapter extends TypeAdapter<TripIssueActionId> {
    /**
     * A no-argument constructor, matching the count of 0 in the class annotation; unlike the
     * object adapters, this adapter needs no Gson.
     */
    public TripIssueActionId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssueActionId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TripIssueActionId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as text, and throws IllegalStateException if an
        // object or array is next.
        return TripIssueActionId.wrap(jsonReader.nextString());
    }
}
