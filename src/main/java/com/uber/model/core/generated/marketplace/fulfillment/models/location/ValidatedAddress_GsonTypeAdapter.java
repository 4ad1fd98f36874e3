/*
 * Maps ValidatedAddress to a JSON object with four string fields. write emits the fields in a
 * fixed order straight from the accessors. read takes the names in whatever order they arrive and
 * feeds each recognised string into a builder, which is built once the closing brace has been
 * consumed.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ValidatedAddress as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ValidatedAddress_GsonTypeAdapter extends TypeAdapter<ValidatedAddress> {
    private final Gson gson;


    public ValidatedAddress_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ValidatedAddress value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("address");
        // If the JsonWriter has serializeNulls turned off, a null accessor value drops both this
        // name and its value from the output.
        jsonWriter.value(value.address());
        jsonWriter.name("city");
        jsonWriter.value(value.city());
        jsonWriter.name("stateShortName");
        jsonWriter.value(value.stateShortName());
        jsonWriter.name("postalCode");
        jsonWriter.value(value.postalCode());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ValidatedAddress read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ValidatedAddress.Builder builder = ValidatedAddress.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here, before the switch, so a null under any name, known or not,
            // leaves the builder untouched: {"city":null} produces a builder whose city was never
            // set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "address":
                    builder.address(jsonReader.nextString());
                    break;
                case "city":
                    builder.city(jsonReader.nextString());
                    break;
                case "stateShortName":
                    builder.stateShortName(jsonReader.nextString());
                    break;
                case "postalCode":
                    // nextString also returns a JSON number as its text, so "postalCode": 94103 is
                    // read as the string "94103". An object or array here throws.
                    builder.postalCode(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader sits after this object, ready for whatever
        // encloses it.
        jsonReader.endObject();
        return builder.build();
    }
}
