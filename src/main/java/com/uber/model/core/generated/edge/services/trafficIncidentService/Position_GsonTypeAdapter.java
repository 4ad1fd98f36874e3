/*
 * Converts a Position (latitude, longitude and speed) to and from a JSON object with those three
 * keys. write emits all three in a fixed order. read takes them in any order, parses each as a
 * double into the builder, skips unknown keys and returns build(). JSON null maps to a null
 * Position, and a null field value leaves that builder field unset.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Position_GsonTypeAdapter extends TypeAdapter<Position> {
    private final Gson gson;

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, Position position) throws IOException {
        if (position == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(position.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(position.longitude());
        jsonWriter.name("speed");
        jsonWriter.value(position.speed());
        jsonWriter.endObject();
    }

    public Position_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public Position read(JsonReader jsonReader) throws IOException {
        Position.Builder builder = Position.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Nested hash tests pick one of three indices (latitude 0, longitude 1, speed 2),
                // each confirmed by equals. A name that passes no test keeps 65535 and its value
                // is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1439978388) {
                    if (hashCode != 109641799) {
                        if (hashCode == 137365935 && nextName.equals("longitude")) {
                            c = 1;
                        }
                    } else if (nextName.equals("speed")) {
                        c = 2;
                    }
                } else if (nextName.equals("latitude")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextDouble also parses a quoted number, so {"latitude":"37.5"} gives 37.5,
                    // while a non-numeric string throws instead of being skipped.
                    builder.latitude(jsonReader.nextDouble());
                } else if (c == 1) {
                    builder.longitude(jsonReader.nextDouble());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.speed(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
