/*
 * Converts a DeviceLocation to and from a flat JSON object of ten keys: nine numbers and a
 * provider string. Each is written with JsonWriter.value and read with nextDouble or nextString
 * into a builder, which is built after the closing brace; no delegate adapters are involved.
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
 * Reads and writes DeviceLocation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeviceLocation_GsonTypeAdapter extends TypeAdapter<DeviceLocation> {
    private final Gson gson;


    public DeviceLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeviceLocation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order, latitude first and entryEpoch last; read does not
        // depend on that order.
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // A non-lenient JsonWriter rejects a NaN or infinite reading.
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.name("altitude");
        jsonWriter.value(value.altitude());
        jsonWriter.name("course");
        jsonWriter.value(value.course());
        jsonWriter.name("speed");
        jsonWriter.value(value.speed());
        jsonWriter.name("horizontalAccuracy");
        jsonWriter.value(value.horizontalAccuracy());
        jsonWriter.name("verticalAccuracy");
        jsonWriter.value(value.verticalAccuracy());
        jsonWriter.name("provider");
        jsonWriter.value(value.provider());
        // epoch and entryEpoch are read back with nextDouble, so an integer above 2^53
        // (9007199254740992) can lose its low digits on the way in.
        jsonWriter.name("epoch");
        jsonWriter.value(value.epoch());
        jsonWriter.name("entryEpoch");
        jsonWriter.value(value.entryEpoch());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeviceLocation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeviceLocation.Builder builder = DeviceLocation.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the field left unset, since nextDouble and nextString
            // throw on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                    // nextDouble also parses numeric strings: "37.5" and 37.5 both give 37.5,
                    // while a non-numeric string throws NumberFormatException.
                    builder.latitude(jsonReader.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(jsonReader.nextDouble());
                    break;
                case "altitude":
                    builder.altitude(jsonReader.nextDouble());
                    break;
                case "course":
                    builder.course(jsonReader.nextDouble());
                    break;
                case "speed":
                    builder.speed(jsonReader.nextDouble());
                    break;
                case "horizontalAccuracy":
                    builder.horizontalAccuracy(jsonReader.nextDouble());
                    break;
                case "verticalAccuracy":
                    builder.verticalAccuracy(jsonReader.nextDouble());
                    break;
                case "provider":
                    // provider is the only string field; nextString returns the text of a number
                    // as well.
                    builder.provider(jsonReader.nextString());
                    break;
                case "epoch":
                    builder.epoch(jsonReader.nextDouble());
                    break;
                case "entryEpoch":
                    builder.entryEpoch(jsonReader.nextDouble());
                    break;
                default:
                    // An unknown key is skipped together with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before building.
        jsonReader.endObject();
        return builder.build();
    }
}
