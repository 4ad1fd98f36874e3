/*
 * Maps an ImageUrl to a plain JSON string and back: write emits get(), read hands nextString() to
 * ImageUrl.wrap, and a JSON null gives null in either direction.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes ImageUrl as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class ImageUrl_GsonTypeAdapter extends TypeAdapter<ImageUrl> {
    public ImageUrl_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageUrl value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public ImageUrl read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also takes a JSON number as its text, so 42 reads as an ImageUrl of "42"; an
        // object or array throws IllegalStateException.
        return ImageUrl.wrap(jsonReader.nextString());
    }
}
