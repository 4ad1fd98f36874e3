/*
 * Maps TripIssueContentId to a bare JSON string and back, using get() when writing and
 * TripIssueContentId.wrap when reading.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TripIssueContentId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TripIssueContentId_GsonTypeAdapter extends TypeAdapter<TripIssueContentId> {
    /**
     * Takes no arguments, matching the count of 0 declared on the class; this adapter holds no
     * Gson and no cached state.
     */
    public TripIssueContentId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssueContentId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TripIssueContentId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a JSON number as well and returns its text; an object or array here
        // throws IllegalStateException.
        return TripIssueContentId.wrap(jsonReader.nextString());
    }
}
