/*
 * Named by the @GsonSerializable annotation on SectionUuid, this adapter holds no fields. write
 * emits the string from get(), and read wraps the next string token through SectionUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.models.catalog.cataloguuids;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes SectionUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SectionUuid_GsonTypeAdapter extends TypeAdapter<SectionUuid> {
    @Override
    public void write(JsonWriter jsonWriter, SectionUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SectionUuid read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null be consumed and returned as null, since nextString would
        // throw on a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text.
        return SectionUuid.wrap(jsonReader.nextString());
    }
}
