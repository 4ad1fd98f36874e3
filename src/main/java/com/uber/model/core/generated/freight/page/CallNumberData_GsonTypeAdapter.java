/*
 * Converts a CallNumberData to and from a JSON object with a single phoneNumber string. write
 * passes the string straight to the JsonWriter. read copies it into a CallNumberData builder.
 * Because the field is a plain string, no adapter is looked up from Gson.
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CallNumberData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CallNumberData_GsonTypeAdapter extends TypeAdapter<CallNumberData> {
    private final Gson gson;


    public CallNumberData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CallNumberData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        // JsonWriter.value(String) writes JSON null for a null phone number, so there is no
        // separate null branch here.
        jsonWriter.value(value.phoneNumber());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallNumberData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CallNumberData.Builder builder = CallNumberData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null phoneNumber is consumed and skipped, leaving the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phoneNumber":
                    // nextString also accepts a JSON number and returns its text, so 5551234
                    // arrives as "5551234". An object or array here makes nextString throw
                    // IllegalStateException.
                    builder.phoneNumber(jsonReader.nextString());
                    break;
                default:
                    // Any other name is skipped with its whole value, so only phoneNumber is read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
