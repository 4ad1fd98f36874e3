/*
 * Converts Address to and from a JSON object for Gson. write emits short_address and then address
 * from the value's accessors. read walks the object's members in whatever order they arrive, hands
 * each recognised string to the matching Address.Builder setter, and builds once the object ends.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Address as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Address_GsonTypeAdapter extends TypeAdapter<Address> {
    private final Gson gson;


    public Address_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Address value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("short_address");
        jsonWriter.value(value.short_address());
        jsonWriter.name("address");
        jsonWriter.value(value.address());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Address read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Address.Builder builder = Address.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed here, so a builder setter is never called with null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "short_address":
                    // nextString also accepts a number token and returns it as text. An object or
                    // array here makes it throw IllegalStateException.
                    builder.short_address(jsonReader.nextString());
                    break;
                case "address":
                    builder.address(jsonReader.nextString());
                    break;
                default:
                    // skipValue drops a whole nested value. For example, {"address":"1 Main
                    // St","extra":{"x":1}} sets only address and leaves short_address unset.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
