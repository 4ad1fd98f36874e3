/*
 * Converts an UserNotFoundException to and from a JSON object with the single key "message",
 * building the result through the model's builder on read and writing each field by hand on write.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor below, which takes the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UserNotFoundException_GsonTypeAdapter extends TypeAdapter<UserNotFoundException> {
    private final Gson gson;

    public UserNotFoundException_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UserNotFoundException read(JsonReader reader) throws IOException {
        UserNotFoundException.Builder builder = UserNotFoundException.builder();
        // A top-level JSON null gives a null result, and the builder made above is dropped unused.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // A null member is consumed and ignored, so "message": null leaves the builder's
            // message unset.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (!nextName.equals("message")) {
                // Any other key is skipped along with its whole value, nested objects included, so
                // extra fields don't stop parsing.
                reader.skipValue();
            } else {
                builder.message(reader.nextString());
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, UserNotFoundException userNotFoundException) throws IOException {
        if (userNotFoundException == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("message");
        // A null message goes to JsonWriter, whose serializeNulls setting decides whether the
        // "message" pair is kept.
        writer.value(userNotFoundException.message());
        writer.endObject();
    }
}
