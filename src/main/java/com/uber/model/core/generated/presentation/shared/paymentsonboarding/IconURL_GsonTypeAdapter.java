/*
 * Converts IconURL to and from a bare JSON string rather than an object: write emits the string
 * from get(), and read passes the next string to IconURL.wrap.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes IconURL as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class IconURL_GsonTypeAdapter extends TypeAdapter<IconURL> {
    public IconURL_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, IconURL value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public IconURL read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text, while an object or array here throws
        // IllegalStateException.
        return IconURL.wrap(jsonReader.nextString());
    }
}
