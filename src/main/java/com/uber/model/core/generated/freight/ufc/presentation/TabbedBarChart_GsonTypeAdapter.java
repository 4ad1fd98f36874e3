package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import lm.x_2;

import nx.e_2;
import nx.y_2;

import ob.a_2;

@GsonSerializable.ConstructorParameterCount(1)
final class TabbedBarChart_GsonTypeAdapter extends y_2<TabbedBarChart> {
    /**
     * The list type is built with BarChartTab as its element type, so one cached adapter serves
     * both write and read.
     */
    private volatile y_2<x_2<BarChartTab>> immutableList__barChartTab_adapter;
    private final e_2 gson;

    public TabbedBarChart_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    /**
     * Always writes the "tabs" key, as JSON null when tabs() is null, so a reader sees the key
     * either way.
     */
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
                this.immutableList__barChartTab_adapter = this.gson.a(a_2.getParameterized(x_2.class, BarChartTab.class));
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
                // The hash comparison is only a cheap filter; equals still decides, so a different
                // name with the same hash is skipped. Every other name leaves the builder
                // untouched, as does "tabs" with a null value.
                if (!(nextName.hashCode() == 3552126 && nextName.equals("tabs"))) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__barChartTab_adapter == null) {
                        this.immutableList__barChartTab_adapter = this.gson.a(a_2.getParameterized(x_2.class, BarChartTab.class));
                    }
                    builder.tabs(this.immutableList__barChartTab_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
