/*
 * Converts a BarChart to and from a JSON object with three members: "barChartDataPoints", an array
 * of BarChartDataPoint; "title", a string; and "yAxisLabels", an array of strings. The two arrays
 * go through Gson adapters for ImmutableList of the element type. Each of those adapters is built
 * from a parameterized TypeToken and cached in its own volatile field on first use by either
 * method, so each data point is handed to whatever adapter Gson has for BarChartDataPoint. write
 * emits every key in a fixed order, and read fills BarChart.builder() in any order, leaving null
 * or unknown members out.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class BarChart_GsonTypeAdapter extends TypeAdapter<BarChart> {
    /**
     * There is one cache per list element type and filling one never fills the other, so a chart
     * whose data points are null never looks up the data point adapter.
     */
    private volatile TypeAdapter<ImmutableList<BarChartDataPoint>> immutableList__barChartDataPoint_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public BarChart_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BarChart object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("barChartDataPoints");
        // Lists are checked for null before the cache is touched, so a chart with no data points
        // writes JSON null without fetching an adapter.
        if (object.barChartDataPoints() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__barChartDataPoint_adapter == null) {
                immutableList__barChartDataPoint_adapter = (TypeAdapter<ImmutableList<BarChartDataPoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChartDataPoint.class));
            }
            immutableList__barChartDataPoint_adapter.write(jsonWriter, object.barChartDataPoints());
        }
        jsonWriter.name("title");
        jsonWriter.value(object.title());
        jsonWriter.name("yAxisLabels");
        if (object.yAxisLabels() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__string_adapter == null) {
                // getParameterized(ImmutableList.class, String.class) describes
                // ImmutableList<String>, which is how Gson finds a list adapter for that element
                // type; the unchecked cast restores the static type.
                immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            immutableList__string_adapter.write(jsonWriter, object.yAxisLabels());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BarChart read(JsonReader jsonReader) throws IOException {
        BarChart.Builder builder = BarChart.builder();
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
                // Hash then equals resolves the name: "barChartDataPoints" gives 0, "title" 1,
                // "yAxisLabels" 2. Any other name, or a different string with a matching hash,
                // leaves c at -1 and the value is skipped.
                switch (nextName.hashCode()) {
                    case -1952875752:
                        if (nextName.equals("barChartDataPoints")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -858812327:
                        if (nextName.equals("yAxisLabels")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 110371416:
                        if (nextName.equals("title")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (immutableList__barChartDataPoint_adapter == null) {
                            immutableList__barChartDataPoint_adapter = (TypeAdapter<ImmutableList<BarChartDataPoint>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChartDataPoint.class));
                        }
                        builder.barChartDataPoints(immutableList__barChartDataPoint_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString throws if the title is an object or array, since it accepts
                        // only string and number tokens.
                        builder.title(jsonReader.nextString());
                        break;
                    case 2:
                        if (immutableList__string_adapter == null) {
                            immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.yAxisLabels(immutableList__string_adapter.read(jsonReader));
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
