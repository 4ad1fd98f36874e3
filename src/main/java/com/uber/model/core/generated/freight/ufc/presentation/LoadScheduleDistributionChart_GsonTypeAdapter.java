/*
 * Serializes a LoadScheduleDistributionChart as a JSON object with a single tabbedChart key and
 * reads it back. The nested value goes to a TabbedBarChart adapter that write or read fetches from
 * the shared Gson instance on first use. Null charts map to JSON null in both directions.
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
final class LoadScheduleDistributionChart_GsonTypeAdapter extends TypeAdapter<LoadScheduleDistributionChart> {
    private final Gson gson;
    /**
     * Looked up lazily, so the constructor never calls into Gson; volatile publishes the cached
     * reference to other threads.
     */
    private volatile TypeAdapter<TabbedBarChart> tabbedBarChart_adapter;

    public LoadScheduleDistributionChart_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadScheduleDistributionChart loadScheduleDistributionChart) throws IOException {
        if (loadScheduleDistributionChart == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tabbedChart");
        // A null chart is written as an explicit null under the key rather than leaving the key
        // out.
        if (loadScheduleDistributionChart.tabbedChart() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tabbedBarChart_adapter == null) {
                this.tabbedBarChart_adapter = this.gson.getAdapter(TabbedBarChart.class);
            }
            this.tabbedBarChart_adapter.write(jsonWriter, loadScheduleDistributionChart.tabbedChart());
        }
        jsonWriter.endObject();
    }

    @Override
    public LoadScheduleDistributionChart read(JsonReader jsonReader) throws IOException {
        LoadScheduleDistributionChart.Builder builder = LoadScheduleDistributionChart.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed without touching the builder, which leaves
            // tabbedChart at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash comparison is a cheap first filter, and equals confirms the match
                // because different strings can share a hash. Only an exact, case-sensitive
                // tabbedChart key sets i to 0.
                if (nextName.hashCode() == 456486514 && nextName.equals("tabbedChart")) {
                    i = 0;
                }
                if (i != 0) {
                    // Any other key is skipped together with its whole value, so extra fields do
                    // not break parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.tabbedBarChart_adapter == null) {
                        this.tabbedBarChart_adapter = this.gson.getAdapter(TabbedBarChart.class);
                    }
                    builder.tabbedChart(this.tabbedBarChart_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
