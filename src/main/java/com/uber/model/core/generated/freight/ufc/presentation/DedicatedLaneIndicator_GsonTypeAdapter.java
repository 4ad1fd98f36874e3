/*
 * Converts DedicatedLaneIndicator to and from a JSON object with a "text" string and a "status"
 * enum value. write emits both keys, with JSON null for absent values. read fills a builder, sends
 * the status value to the enum adapter fetched lazily from the Gson instance, and skips unknown
 * keys.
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
final class DedicatedLaneIndicator_GsonTypeAdapter
        extends TypeAdapter<DedicatedLaneIndicator> {

    private final Gson gson;
    /**
     * Fetched on first use by either method and shared by both.
     */
    private volatile TypeAdapter<DedicatedLaneIndicatorStatus> dedicatedLaneIndicatorStatus_adapter;

    public DedicatedLaneIndicator_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLaneIndicator dedicatedLaneIndicator)
            throws IOException {
        if (dedicatedLaneIndicator == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        jsonWriter.value(dedicatedLaneIndicator.text());
        jsonWriter.name("status");
        if (dedicatedLaneIndicator.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (dedicatedLaneIndicatorStatus_adapter == null) {
                dedicatedLaneIndicatorStatus_adapter = gson.getAdapter(DedicatedLaneIndicatorStatus.class);
            }
            dedicatedLaneIndicatorStatus_adapter.write(jsonWriter, dedicatedLaneIndicator.status());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLaneIndicator read(JsonReader jsonReader)
            throws IOException {
        DedicatedLaneIndicator.Builder builder = DedicatedLaneIndicator.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and the builder default stays, so {"status": null} leaves
            // status unset and the enum adapter is never called with null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker. Each hash case is confirmed by equals, so "status"
                // sets 1 and "text" sets 0, and any other name is skipped.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case -892481550:
                        if (nextName.equals("status")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 3556653:
                        if (nextName.equals("text")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.text(jsonReader.nextString());
                        break;
                    case 1:
                        if (dedicatedLaneIndicatorStatus_adapter == null) {
                            dedicatedLaneIndicatorStatus_adapter = gson.getAdapter(DedicatedLaneIndicatorStatus.class);
                        }
                        DedicatedLaneIndicatorStatus readStatus = dedicatedLaneIndicatorStatus_adapter.read(jsonReader);
                        // Only a non-null result reaches the builder; a null result leaves status
                        // at its builder default. DedicatedLaneIndicatorStatus_GsonTypeAdapter
                        // itself maps unknown strings to UNKNOWN rather than null.
                        if (readStatus != null) {
                            builder.status(readStatus);
                            break;
                        } else {
                            break;
                        }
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
