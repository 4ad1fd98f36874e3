/*
 * Maps AppVariant to a plain JSON string: write emits get(), and read wraps the next string token
 * with AppVariant.wrap.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes AppVariant as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class AppVariant_GsonTypeAdapter extends TypeAdapter<AppVariant> {
    /**
     * Needs no Gson instance because a bare string uses no nested adapter; this matches the zero
     * in the annotation.
     */
    public AppVariant_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, AppVariant value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public AppVariant read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as a null AppVariant, so nothing is wrapped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A numeric token such as 7 is read as the text "7", while a non-scalar token throws
        // IllegalStateException.
        return AppVariant.wrap(jsonReader.nextString());
    }
}
