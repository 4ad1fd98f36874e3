/*
 * Converts TabbedBarChart to and from a JSON object holding a single "tabs" array of BarChartTab
 * values. write emits the key even when the list is null. read skips nulls and every other key,
 * and passes the list to a TabbedBarChart builder. The list adapter is fetched once from Gson for
 * the parameterized type ImmutableList<BarChartTab> and cached in a volatile field shared by both
 * methods.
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
final class TabbedBarChart_GsonTypeAdapter extends TypeAdapter<TabbedBarChart> {
    private volatile TypeAdapter<ImmutableList<BarChartTab>> immutableList__barChartTab_adapter;
    private final Gson gson;

    public TabbedBarChart_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TabbedBarChart tabbedBarChart) throws IOException {
        if (tabbedBarChart == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tabs");
        if (tabbedBarChart.tabs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__barChartTab_adapter == null) {
                // The raw TypeAdapter cast is needed because getAdapter, given a token from
                // TypeToken.getParameterized, returns a wildcard-typed adapter that does not match
                // the field's generic type.
                this.immutableList__barChartTab_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChartTab.class));
            }
            this.immutableList__barChartTab_adapter.write(jsonWriter, tabbedBarChart.tabs());
        }
        jsonWriter.endObject();
    }

    @Override
    public TabbedBarChart read(JsonReader jsonReader) throws IOException {
        String nextName;
        TabbedBarChart.Builder builder = TabbedBarChart.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Only a name whose hashCode equals this constant and that also equals "tabs" is
                // read; every other non-null value is skipped whole. So {"tabs":[...],"x":1}
                // yields only the tabs.
                if (!(nextName.hashCode() == 3552126 && nextName.equals("tabs"))) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__barChartTab_adapter == null) {
                        this.immutableList__barChartTab_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarChartTab.class));
                    }
                    builder.tabs(this.immutableList__barChartTab_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
