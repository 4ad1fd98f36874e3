/*
 * Lets Gson carry a RegionId as a plain JSON string with no enclosing object: write sends get() to
 * the writer and read passes the next string token to RegionId.wrap.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RegionId as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RegionId_GsonTypeAdapter extends TypeAdapter<RegionId> {
    @Override
    public void write(JsonWriter jsonWriter, RegionId value) throws IOException {
        // A null RegionId is written as JSON null, and read below turns that token back into null,
        // so null round-trips as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public RegionId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return RegionId.wrap(jsonReader.nextString());
    }
}
