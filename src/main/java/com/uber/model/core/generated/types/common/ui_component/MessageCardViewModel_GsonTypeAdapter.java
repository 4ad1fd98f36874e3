/*
 * write emits {} for any non-null card, and read returns a new, empty card, so whatever the
 * incoming JSON held is dropped.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes MessageCardViewModel as an empty JSON object; on read the object is skipped whole.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class MessageCardViewModel_GsonTypeAdapter extends TypeAdapter<MessageCardViewModel> {
    @Override
    public void write(JsonWriter jsonWriter, MessageCardViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public MessageCardViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // skipValue accepts any value, not only an object, so a string or number here also yields
        // a card while keeping the reader in step with the outer document.
        jsonReader.skipValue();
        return new MessageCardViewModel();
    }
}
