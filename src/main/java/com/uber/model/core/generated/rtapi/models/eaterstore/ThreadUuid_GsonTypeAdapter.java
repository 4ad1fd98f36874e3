/*
 * Maps a ThreadUuid to a plain JSON string and back, with no surrounding object: write emits the
 * string that value.get() returns, and read passes the next string token to ThreadUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes ThreadUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ThreadUuid_GsonTypeAdapter extends TypeAdapter<ThreadUuid> {
    @Override
    public void write(JsonWriter jsonWriter, ThreadUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ThreadUuid read(JsonReader jsonReader) throws IOException {
        // A JSON null becomes a null ThreadUuid rather than a wrapped value, and it must be
        // consumed so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return ThreadUuid.wrap(jsonReader.nextString());
    }
}
