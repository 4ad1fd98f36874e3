/*
 * Maps a ClientName to a plain JSON string and back, with no surrounding object.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ClientName as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ClientName_GsonTypeAdapter extends TypeAdapter<ClientName> {
    public ClientName_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ClientName value) throws IOException {
        // Null is checked first so get() is never called on a null ClientName.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ClientName read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any JSON string is accepted as is, including an empty one. nextString also turns a
        // number token such as 7 into "7".
        return ClientName.wrap(jsonReader.nextString());
    }
}
