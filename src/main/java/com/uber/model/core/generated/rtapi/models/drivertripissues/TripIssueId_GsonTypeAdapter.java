/*
 * Maps TripIssueId to a plain JSON string and back, writing get() and reading through
 * TripIssueId.wrap.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TripIssueId as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TripIssueId_GsonTypeAdapter extends TypeAdapter<TripIssueId> {
    /**
     * A no-argument constructor, in line with the count of 0 on the class annotation; no Gson
     * instance is kept.
     */
    public TripIssueId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssueId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TripIssueId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // wrap, declared in the TripIssueId companion, builds a new TripIssueId around the string
        // just read.
        return TripIssueId.wrap(jsonReader.nextString());
    }
}
