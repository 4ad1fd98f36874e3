/*
 * Converts Location to and from a JSON object with an integer "regionID" and a string
 * "countryISO2", both handled directly on the stream.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Location as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Location_GsonTypeAdapter extends TypeAdapter<Location> {
    private final Gson gson;


    public Location_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Location value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("regionID");
        jsonWriter.value(value.regionID());
        jsonWriter.name("countryISO2");
        jsonWriter.value(value.countryISO2());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Location read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Location.Builder builder = Location.builder();
        // Members are handled in whatever order they arrive. Write, by contrast, always emits
        // regionID before countryISO2.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "regionID":
                    // nextInt accepts a number or numeric string that fits an int exactly. For
                    // example, 7, 7.0 and "7" all give 7, while 7.5 or 2147483648 throw
                    // NumberFormatException out of read.
                    builder.regionID(jsonReader.nextInt());
                    break;
                case "countryISO2":
                    // No length or case check is made here, so "usa" would be stored as given. A
                    // number token would be stored as its text.
                    builder.countryISO2(jsonReader.nextString());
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
