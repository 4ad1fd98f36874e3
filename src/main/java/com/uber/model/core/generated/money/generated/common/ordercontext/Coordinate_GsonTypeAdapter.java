/*
 * Converts Coordinate to and from a JSON object with two numeric members, "latitude" and
 * "longitude". Both are read and written directly on the stream, without nested adapters.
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
 * Reads and writes Coordinate as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Coordinate_GsonTypeAdapter extends TypeAdapter<Coordinate> {
    private final Gson gson;


    public Coordinate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Coordinate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // Both values are written unconditionally, so each always appears in the output. The
        // writer overload used follows the accessor's return type.
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Coordinate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Coordinate.Builder builder = Coordinate.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A coordinate part given as null is consumed and ignored, so "latitude": null reads
            // as if latitude were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                    // nextDouble also parses a quoted number, so "12.5" and 12.5 both give 12.5. A
                    // non-numeric string throws NumberFormatException out of read.
                    builder.latitude(jsonReader.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(jsonReader.nextDouble());
                    break;
                default:
                    // Any other member is consumed whole and dropped, so extra keys do not break
                    // reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
