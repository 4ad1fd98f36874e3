/*
 * Maps AddressForDirections to and from a flat JSON object of six string keys: address1, address2,
 * city, state, postalCode and country. Writing emits all six in that fixed order straight through
 * JsonWriter.value, with no nested adapters. Reading accepts the keys in any order, turns each
 * name into an index with a switch, then calls the matching builder setter and finally returns
 * build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class AddressForDirections_GsonTypeAdapter extends TypeAdapter<AddressForDirections> {
    private final Gson gson;

    public AddressForDirections_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddressForDirections addressForDirections) throws IOException {
        if (addressForDirections == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every one of the six keys is written for any non-null address, regardless of which
        // values are set.
        jsonWriter.beginObject();
        jsonWriter.name("address1");
        jsonWriter.value(addressForDirections.address1());
        jsonWriter.name("address2");
        jsonWriter.value(addressForDirections.address2());
        jsonWriter.name("city");
        jsonWriter.value(addressForDirections.city());
        jsonWriter.name("state");
        jsonWriter.value(addressForDirections.state());
        jsonWriter.name("postalCode");
        jsonWriter.value(addressForDirections.postalCode());
        jsonWriter.name("country");
        jsonWriter.value(addressForDirections.country());
        jsonWriter.endObject();
    }

    @Override
    public AddressForDirections read(JsonReader jsonReader) throws IOException {
        AddressForDirections.Builder builder = AddressForDirections.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null values are consumed and skipped, so a null city leaves the builder's city
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // -1 stands for an unrecognized key: "zip" matches no case, stays -1 and is skipped
            // below, while "postalCode" maps to 4.
            int fieldIndex = -1;
            switch (nextName) {
                case "address1":
                    fieldIndex = 0;
                    break;
                case "address2":
                    fieldIndex = 1;
                    break;
                case "city":
                    fieldIndex = 2;
                    break;
                case "state":
                    fieldIndex = 3;
                    break;
                case "postalCode":
                    fieldIndex = 4;
                    break;
                case "country":
                    fieldIndex = 5;
                    break;
                default:
                    break;
            }
            if (fieldIndex == 0) {
                builder.address1(jsonReader.nextString());
            } else if (fieldIndex == 1) {
                builder.address2(jsonReader.nextString());
            } else if (fieldIndex == 2) {
                builder.city(jsonReader.nextString());
            } else if (fieldIndex == 3) {
                builder.state(jsonReader.nextString());
            } else if (fieldIndex == 4) {
                // A postal code sent unquoted, such as 12345, still reads as the string "12345"
                // because nextString accepts numbers; an object or array here throws.
                builder.postalCode(jsonReader.nextString());
            } else if (fieldIndex != 5) {
                jsonReader.skipValue();
            } else {
                builder.country(jsonReader.nextString());
            }
        }
                // Consumes the closing brace so the enclosing reader resumes after this object.
                jsonReader.endObject();
        return builder.build();
    }
}
