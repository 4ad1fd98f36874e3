/*
 * Converts SerializedAction to and from a JSON object with a single string member, "value".
 * Reading fills SerializedAction's builder and returns what build() makes of it, while writing
 * reads the accessor directly.
 */
package com.uber.model.core.generated.money.generated.common.checkout.checkoutactions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes SerializedAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SerializedAction_GsonTypeAdapter extends TypeAdapter<SerializedAction> {
    private final Gson gson;


    public SerializedAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SerializedAction value) throws IOException {
        // A null action is written as a bare JSON null, and read turns that null back into a null
        // result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("value");
        jsonWriter.value(value.value());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SerializedAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SerializedAction.Builder builder = SerializedAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader positioned on the next name. Without nextNull,
            // the reader would still sit on the value and the following nextName call would fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "value":
                    // nextString also accepts a number token and returns its text, so "value": 42
                    // sets the string "42".
                    builder.value(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown member of
                    // any shape leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
