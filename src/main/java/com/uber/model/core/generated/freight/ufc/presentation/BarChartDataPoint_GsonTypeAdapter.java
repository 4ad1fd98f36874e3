/*
 * Converts a BarChartDataPoint to and from a JSON object with a numeric "value" and two strings,
 * "yLabel" and "xLabel". No nested adapters are needed, so both directions work with JsonWriter
 * and JsonReader primitives directly. read fills BarChartDataPoint.builder() member by member in
 * whatever order the members appear.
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
final class BarChartDataPoint_GsonTypeAdapter extends TypeAdapter<BarChartDataPoint> {
    private final Gson gson;

    public BarChartDataPoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarChartDataPoint object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("value");
        // All three keys are written on every call, in the order value, yLabel, xLabel; JsonWriter
        // writes a null label string as JSON null.
        jsonWriter.value(object.value());
        jsonWriter.name("yLabel");
        jsonWriter.value(object.yLabel());
        jsonWriter.name("xLabel");
        jsonWriter.value(object.xLabel());
        jsonWriter.endObject();
    }

    @Override
    public BarChartDataPoint read(JsonReader jsonReader) throws IOException {
        BarChartDataPoint.Builder builder = BarChartDataPoint.builder();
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
                int c = -1;
                // The hash switch narrows by name and equals confirms it: "xLabel" gives 2,
                // "yLabel" 1, "value" 0, and anything else leaves c at -1.
                switch (nextName.hashCode()) {
                    case -786294436:
                        if (nextName.equals("xLabel")) {
                            c = 2;
                            break;
                        }
                        break;
                    case -757665285:
                        if (nextName.equals("yLabel")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 111972721:
                        if (nextName.equals("value")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // nextDouble accepts a JSON number or a string holding one, and throws
                        // NumberFormatException if the text cannot be parsed as a double.
                        builder.value(jsonReader.nextDouble());
                        break;
                    case 1:
                        // nextString also accepts a number token and returns its text, so
                        // {"yLabel": 5} reads as "5".
                        builder.yLabel(jsonReader.nextString());
                        break;
                    case 2:
                        builder.xLabel(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
