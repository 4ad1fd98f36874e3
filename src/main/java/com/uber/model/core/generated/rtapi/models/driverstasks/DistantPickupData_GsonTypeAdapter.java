/*
 * Converts DistantPickupData to and from a JSON object holding one integer,
 * distanceThresholdMeters. write always emits the number. read sets it on a builder only when the
 * member is present and non-null, and skips every other member. A null object maps to JSON null in
 * both directions.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DistantPickupData_GsonTypeAdapter extends TypeAdapter<DistantPickupData> {
    private final Gson gson;

    public DistantPickupData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DistantPickupData distantPickupData) throws IOException {
        if (distantPickupData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("distanceThresholdMeters");
        // The accessor's value is written straight out as a number with no null check, so the key
        // always appears.
        jsonWriter.value(distantPickupData.distanceThresholdMeters());
        jsonWriter.endObject();
    }

    @Override
    public DistantPickupData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DistantPickupData.Builder builder = DistantPickupData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and ignored, so the int setter is never reached with a
            // value nextInt could not read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The constant hash check is a cheap filter before equals, and only the exact name
                // reaches the int read.
                if (nextName.hashCode() == 1218411936 && nextName.equals("distanceThresholdMeters")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt throws NumberFormatException for a value such as 1.5 that is not an
                    // exact int, and it fails for a value outside the int range.
                    builder.distanceThresholdMeters(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
