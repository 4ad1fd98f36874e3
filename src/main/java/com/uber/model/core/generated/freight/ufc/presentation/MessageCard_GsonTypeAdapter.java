/*
 * Converts MessageCard, which holds one message string, to and from a JSON object. write emits the
 * message key, writing null when the message is null. read fills MessageCard.Builder from that key
 * and skips null values and any other member.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class MessageCard_GsonTypeAdapter extends TypeAdapter<MessageCard> {
    private final Gson gson;

    public MessageCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MessageCard object) throws IOException {
        // A null card is written as a bare JSON null, the same token that read turns back into
        // null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(object.message());
        jsonWriter.endObject();
    }

    @Override
    public MessageCard read(JsonReader jsonReader) throws IOException {
        MessageCard.Builder builder = MessageCard.builder();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null message value is consumed and left out of the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test is confirmed by equals(), so only the exact name message sets c to
                // 0; everything else is skipped.
                if (nextName.hashCode() == 954925063 && nextName.equals("message")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a number token and returns its text; an object or
                    // array here throws IllegalStateException.
                    builder.message(jsonReader.nextString());
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
