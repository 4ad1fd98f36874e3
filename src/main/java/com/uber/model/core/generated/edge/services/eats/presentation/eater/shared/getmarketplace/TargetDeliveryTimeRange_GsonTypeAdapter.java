/*
 * Converts a TargetDeliveryTimeRange to and from a JSON object holding a date string plus start
 * and end times read as doubles. write emits date, startTime and endTime in that order. read
 * accepts them in any order, ignores unknown keys and JSON nulls, and builds the result through
 * TargetDeliveryTimeRange.Builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TargetDeliveryTimeRange_GsonTypeAdapter extends TypeAdapter<TargetDeliveryTimeRange> {
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, TargetDeliveryTimeRange targetDeliveryTimeRange) throws IOException {
        if (targetDeliveryTimeRange == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("date");
        jsonWriter.value(targetDeliveryTimeRange.date());
        jsonWriter.name("startTime");
        jsonWriter.value(targetDeliveryTimeRange.startTime());
        jsonWriter.name("endTime");
        jsonWriter.value(targetDeliveryTimeRange.endTime());
        jsonWriter.endObject();
    }

    public TargetDeliveryTimeRange_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public TargetDeliveryTimeRange read(JsonReader jsonReader) throws IOException {
        TargetDeliveryTimeRange.Builder builder = TargetDeliveryTimeRange.builder();
        // A top-level JSON null yields null rather than an empty range.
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
                char c = 65535;
                // The key's String.hashCode is compared against constants first, and equals then
                // confirms the name. A different key that happens to share a hash is still
                // rejected, and any unmatched key leaves c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -2129294769) {
                    if (hashCode != -1607243192) {
                        if (hashCode == 3076014 && nextName.equals("date")) {
                            c = 0;
                        }
                    } else if (nextName.equals("endTime")) {
                        c = 2;
                    }
                } else if (nextName.equals("startTime")) {
                    c = 1;
                }
                // Example: {"date":"d","startTime":9.5,"x":1} sets date to "d" and startTime to
                // 9.5, skips x, and leaves endTime unset.
                if (c == 0) {
                    builder.date(jsonReader.nextString());
                } else if (c == 1) {
                    // nextDouble also accepts a numeric string, so "9.5" reads as 9.5. A string
                    // that is not a number throws NumberFormatException.
                    builder.startTime(jsonReader.nextDouble());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.endTime(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
