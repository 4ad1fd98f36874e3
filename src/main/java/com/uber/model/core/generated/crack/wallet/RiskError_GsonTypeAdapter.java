/*
 * Converts RiskError between its builder and a flat JSON object of three scalars: message and key
 * as strings, and code as an integer. No nested adapters are needed, so each field is written and
 * read directly on the stream.
 */
package com.uber.model.core.generated.crack.wallet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RiskError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiskError_GsonTypeAdapter extends TypeAdapter<RiskError> {
    private final Gson gson;


    public RiskError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RiskError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("key");
        jsonWriter.value(value.key());
        jsonWriter.name("code");
        jsonWriter.value(value.code());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RiskError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RiskError.Builder builder = RiskError.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any of the three names is consumed here. nextString and nextInt below
            // therefore never meet a null token, which would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    // A numeric JSON value for message comes back as its text; for example, 42
                    // becomes "42".
                    builder.message(jsonReader.nextString());
                    break;
                case "key":
                    builder.key(jsonReader.nextString());
                    break;
                case "code":
                    // nextInt takes a JSON number or a numeric string. A value such as 1.5, or one
                    // beyond int range, throws NumberFormatException and aborts the read.
                    builder.code(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
