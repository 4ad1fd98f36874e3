/*
 * Converts a BarChartTab to and from a JSON object with a "tabTitle" string and a "barCharts"
 * array. The array is handled by the Gson adapter for ImmutableList<BarChart>, obtained through a
 * parameterized TypeToken, so each element passes through whatever adapter Gson has registered for
 * BarChart. That list adapter is cached in a volatile field the first time write or read needs it.
 * read assembles the tab through BarChartTab.builder().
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
final class BarChartTab_GsonTypeAdapter extends TypeAdapter<BarChartTab> {
    private volatile TypeAdapter<ImmutableList<BarChart>> immutableList__barChart_adapter;
    private final Gson gson;

    public BarChartTab_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BarChartTab object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tabTitle");
        jsonWriter.value(object.tabTitle());
        jsonWriter.name("barCharts");
        // A null list becomes JSON null, while an empty one is still passed to the list adapter
        // rather than being treated as null.
        if (object.barCharts() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__barChart_adapter == null) {
                immutableList__barChart_adapter = (TypeAdapter<ImmutableList<BarChart>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChart.class));
            }
            immutableList__barChart_adapter.write(jsonWriter, object.barCharts());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BarChartTab read(JsonReader jsonReader) throws IOException {
        BarChartTab.Builder builder = BarChartTab.builder();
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
                // Hash then equals picks the member: "tabTitle" gives 0, "barCharts" 1, and
                // anything else -1, which skips the value.
                switch (nextName.hashCode()) {
                    case -917444669:
                        if (nextName.equals("tabTitle")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 625406536:
                        if (nextName.equals("barCharts")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.tabTitle(jsonReader.nextString());
                        break;
                    case 1:
                        if (immutableList__barChart_adapter == null) {
                            immutableList__barChart_adapter = (TypeAdapter<ImmutableList<BarChart>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChart.class));
                        }
                        // The list adapter consumes the whole array, including each nested
                        // BarChart object, before the loop reads the next name.
                        builder.barCharts(immutableList__barChart_adapter.read(jsonReader));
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
