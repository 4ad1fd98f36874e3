/*
 * Converts HourlyWaitTime to and from a JSON object with two integer properties, hourOfDay and
 * waitTimeInMinutes. write emits both names every time. read passes each recognised, non-null
 * property to a builder, skips unknown names, and returns the builder's build() result.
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
final class HourlyWaitTime_GsonTypeAdapter extends TypeAdapter<HourlyWaitTime> {
    private final Gson gson;

    public HourlyWaitTime_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HourlyWaitTime hourlyWaitTime) throws IOException {
        // A null object is written as JSON null rather than as an object.
        if (hourlyWaitTime == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hourOfDay");
        jsonWriter.value(hourlyWaitTime.hourOfDay());
        jsonWriter.name("waitTimeInMinutes");
        jsonWriter.value(hourlyWaitTime.waitTimeInMinutes());
        jsonWriter.endObject();
    }

    @Override
    public HourlyWaitTime read(JsonReader jsonReader) throws IOException {
        HourlyWaitTime.Builder builder = HourlyWaitTime.builder();
        // A top-level JSON null is consumed and yields null, so the builder is never used.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value leaves the matching builder field at its default, the same as
            // omitting it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // Hash codes narrow the name down and equals confirms it; any other name keeps -1
                // and is skipped.
                switch (nextName.hashCode()) {
                    case -387675080:
                        if (nextName.equals("waitTimeInMinutes")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                    case 985252545:
                        if (nextName.equals("hourOfDay")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextInt also parses a quoted number such as "7". A fractional value such
                        // as 7.5, or one outside int range, throws NumberFormatException.
                        builder.hourOfDay(jsonReader.nextInt());
                        break;
                    case 1:
                        builder.waitTimeInMinutes(jsonReader.nextInt());
                        break;
                    default:
                        // Unknown names have their entire value skipped, whatever its shape.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
