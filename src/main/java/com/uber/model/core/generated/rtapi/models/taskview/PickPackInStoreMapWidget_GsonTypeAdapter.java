/*
 * Converts PickPackInStoreMapWidget to and from a JSON object with one key, openingFTUX, whose
 * value is a TaskFTUXDataModel. The nested model is written and read by the adapter Gson supplies
 * for TaskFTUXDataModel. That adapter is fetched on first use and kept for both directions.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackInStoreMapWidget_GsonTypeAdapter extends TypeAdapter<PickPackInStoreMapWidget> {
    /**
     * Lazily filled and volatile, so one lookup serves later calls on any thread.
     */
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;
    private final Gson gson;
    public PickPackInStoreMapWidget_GsonTypeAdapter(Gson context) {
        this.gson = context;
    }
    @Override
    public void write(JsonWriter jsonWriter, PickPackInStoreMapWidget output) throws IOException {
        if (output == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when there is no value, so a null openingFTUX produces
        // "openingFTUX": null.
        jsonWriter.name("openingFTUX");
        if (output.openingFTUX() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskFTUXDataModel_adapter == null) {
                this.taskFTUXDataModel_adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
            }
            this.taskFTUXDataModel_adapter.write(jsonWriter, output.openingFTUX());
        }
        jsonWriter.endObject();
    }
    @Override
    public PickPackInStoreMapWidget read(JsonReader jsonReader) throws IOException {
        PickPackInStoreMapWidget.Builder builder = PickPackInStoreMapWidget.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // If the whole widget is JSON null, read returns null.
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null openingFTUX is consumed and ignored, leaving the builder default.
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Matching is case-sensitive: "openingFtux" would fail equals and be skipped as
                // unknown.
                if (nextName.hashCode() == 83624265 && nextName.equals("openingFTUX")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.taskFTUXDataModel_adapter == null) {
                        this.taskFTUXDataModel_adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
                    }
                    builder.openingFTUX(this.taskFTUXDataModel_adapter.read(jsonReader));
                } else {
                    // skipValue drops unknown keys along with any nested content.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Fields absent from the input are left to whatever build() does with unset values.
        return builder.build();
    }
}
