/*
 * Reads and writes a LocationBoundingBox as a flat JSON object of four numbers, written in the
 * order southLatitude, westLongitude, northLatitude, eastLongitude. read maps each known key to a
 * slot index and then parses the value as a double into the matching builder setter. Unknown keys
 * and JSON nulls are skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationBoundingBox_GsonTypeAdapter extends TypeAdapter<LocationBoundingBox> {
    private final Gson gson;

    public LocationBoundingBox_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationBoundingBox locationBoundingBox) throws IOException {
        if (locationBoundingBox == null) {
            jsonWriter.nullValue();
            return;
        }
        // No nested adapters are needed, so the four values go straight to the writer.
        jsonWriter.beginObject();
        jsonWriter.name("southLatitude");
        jsonWriter.value(locationBoundingBox.southLatitude());
        jsonWriter.name("westLongitude");
        jsonWriter.value(locationBoundingBox.westLongitude());
        jsonWriter.name("northLatitude");
        jsonWriter.value(locationBoundingBox.northLatitude());
        jsonWriter.name("eastLongitude");
        jsonWriter.value(locationBoundingBox.eastLongitude());
        jsonWriter.endObject();
    }

    @Override
    public LocationBoundingBox read(JsonReader jsonReader) throws IOException {
        LocationBoundingBox.Builder builder = LocationBoundingBox.builder();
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
                int i = -1;
                // The switch only classifies the key, with i following write order (south 0, west
                // 1, north 2, east 3). The if chain below consumes the value, so each key's value
                // is read exactly once.
                switch (nextName) {
                    case "northLatitude":
                        i = 2;
                        break;
                    case "westLongitude":
                        i = 1;
                        break;
                    case "eastLongitude":
                        i = 3;
                        break;
                    case "southLatitude":
                        i = 0;
                        break;
                    default:
                        break;
                }
                // nextDouble also accepts a quoted number, so "southLatitude":"40.5" sets 40.5;
                // text that is not a number throws a NumberFormatException.
                if (i == 0) {
                    builder.southLatitude(jsonReader.nextDouble());
                } else if (i == 1) {
                    builder.westLongitude(jsonReader.nextDouble());
                } else if (i == 2) {
                    builder.northLatitude(jsonReader.nextDouble());
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.eastLongitude(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
