/*
 * Converts a Signal30Point to and from a JSON object holding latitude and longitude. Both are
 * written with JsonWriter.value and read with nextDouble into a builder, which is built after the
 * object closes.
 */
package com.uber.model.core.generated.guidance.model.generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Signal30Point as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Signal30Point_GsonTypeAdapter extends TypeAdapter<Signal30Point> {
    private final Gson gson;


    public Signal30Point_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Signal30Point value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Latitude is always emitted before longitude; a non-lenient JsonWriter rejects a NaN or
        // infinite value.
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Signal30Point read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Signal30Point.Builder builder = Signal30Point.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null coordinate is consumed and left unset, instead of reaching nextDouble, which
            // would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                    // nextDouble also parses a numeric string, so "12.5" and 12.5 both give 12.5;
                    // a non-numeric string throws NumberFormatException.
                    builder.latitude(jsonReader.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(jsonReader.nextDouble());
                    break;
                default:
                    // Extra keys such as an altitude are skipped whole.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
