/*
 * Reads and writes TripRewindData as a JSON object with a single numeric key,
 * distanceThresholdMeters. It writes the number directly and needs no nested adapter. read skips
 * null values and unknown keys and returns the builder's result.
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
final class TripRewindData_GsonTypeAdapter extends TypeAdapter<TripRewindData> {
    private final Gson gson;

    public TripRewindData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripRewindData tripRewindData) throws IOException {
        // A null object becomes a JSON null literal, and read returns null for that same token.
        if (tripRewindData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("distanceThresholdMeters");
        // The boxed value selects JsonWriter.value(Number), which writes null when it is unset.
        // The reader takes the number back with nextInt().
        jsonWriter.value(tripRewindData.distanceThresholdMeters());
        jsonWriter.endObject();
    }

    @Override
    public TripRewindData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripRewindData.Builder builder = TripRewindData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                if (nextName.hashCode() == 1218411936 && nextName.equals("distanceThresholdMeters")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts an integral number or a quoted one; a fractional value such
                    // as 2.5, or one outside int range, throws NumberFormatException.
                    builder.distanceThresholdMeters(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
