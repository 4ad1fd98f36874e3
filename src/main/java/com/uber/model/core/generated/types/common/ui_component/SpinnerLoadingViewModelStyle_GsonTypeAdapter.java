/*
 * Maps SpinnerLoadingViewModelStyle to and from JSON without carrying any data. write emits null
 * or an empty object, and read discards whatever value it meets and returns a freshly built
 * instance.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes SpinnerLoadingViewModelStyle as an empty JSON object; on read every field is skipped.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SpinnerLoadingViewModelStyle_GsonTypeAdapter extends TypeAdapter<SpinnerLoadingViewModelStyle> {
    @Override
    public void write(JsonWriter jsonWriter, SpinnerLoadingViewModelStyle value) throws IOException {
        // A null model becomes JSON null, so the enclosing field still gets a value after its
        // name.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public SpinnerLoadingViewModelStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // skipValue consumes the whole value, including nested objects and arrays, which leaves
        // the reader at the next sibling.
        jsonReader.skipValue();
        return SpinnerLoadingViewModelStyle.builder().build();
    }
}
