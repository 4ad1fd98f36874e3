/*
 * Converts a UFOAddress to and from a JSON object with four fields: latitude and longitude as
 * numbers, shortAddress and formattedAddress as strings. Writing emits every field in a fixed
 * order. Reading accepts the fields in any order, passes each known one to a UFOAddress builder,
 * and builds the result once the object closes. A top-level JSON null maps to a null address in
 * both directions.
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UFOAddress_GsonTypeAdapter extends TypeAdapter<UFOAddress> {
    private final Gson gson;

    public UFOAddress_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UFOAddress ufoAddress) throws IOException {
        // A null address is written as JSON null rather than as an empty object, and read turns
        // that null back into a null address.
        if (ufoAddress == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(ufoAddress.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(ufoAddress.longitude());
        jsonWriter.name("shortAddress");
        jsonWriter.value(ufoAddress.shortAddress());
        jsonWriter.name("formattedAddress");
        jsonWriter.value(ufoAddress.formattedAddress());
        jsonWriter.endObject();
    }

    @Override
    public UFOAddress read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UFOAddress.Builder builder = UFOAddress.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null field value is consumed and the builder is not called, so that
            // field keeps whatever value the builder already holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unmatched name, because only the four known names set a code from
                // 0 to 3. The chain below sends any other code to skipValue, so unknown fields are
                // dropped without raising an error.
                char c = 65535;
                switch (nextName) {
                    case "latitude":
                        c = 0;
                        break;
                    case "longitude":
                        c = 1;
                        break;
                    case "shortAddress":
                        c = 2;
                        break;
                    case "formattedAddress":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextDouble also parses a quoted numeric string and throws
                    // NumberFormatException on text that is not a number.
                    builder.latitude(jsonReader.nextDouble());
                } else if (c == 1) {
                    builder.longitude(jsonReader.nextDouble());
                } else if (c == 2) {
                    builder.shortAddress(jsonReader.nextString());
                } else if (c != 3) {
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                } else {
                    builder.formattedAddress(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
