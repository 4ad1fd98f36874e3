/*
 * Converts PickPackImageCapture, which holds one flow, to and from a JSON object with a single
 * key, flow. The flow value is handed to the adapter Gson provides for PickPackImageCaptureFlow.
 * That adapter is looked up on first use and then reused by both write and read.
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
final class PickPackImageCapture_GsonTypeAdapter extends TypeAdapter<PickPackImageCapture> {
    /**
     * Volatile, so a lookup stored by one thread is visible to others; it is null until the first
     * lookup.
     */
    private volatile TypeAdapter<PickPackImageCaptureFlow> pickPackImageCaptureFlow_adapter;
    private final Gson gson;
    public PickPackImageCapture_GsonTypeAdapter(Gson context) {
        this.gson = context;
    }
    @Override
    public void write(JsonWriter jsonWriter, PickPackImageCapture output) throws IOException {
        if (output == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, so a null flow becomes "flow": null.
        jsonWriter.name("flow");
        if (output.flow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackImageCaptureFlow_adapter == null) {
                this.pickPackImageCaptureFlow_adapter = this.gson.getAdapter(PickPackImageCaptureFlow.class);
            }
            this.pickPackImageCaptureFlow_adapter.write(jsonWriter, output.flow());
        }
        jsonWriter.endObject();
    }
    @Override
    public PickPackImageCapture read(JsonReader jsonReader) throws IOException {
        PickPackImageCapture.Builder builder = PickPackImageCapture.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null where the object should be gives null rather than a builder default.
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null flow value is consumed and dropped, so the builder's default flow stays.
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash test narrows the match cheaply, and equals makes it exact.
                if (nextName.hashCode() == 3146030 && nextName.equals("flow")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.pickPackImageCaptureFlow_adapter == null) {
                        this.pickPackImageCaptureFlow_adapter = this.gson.getAdapter(PickPackImageCaptureFlow.class);
                    }
                    builder.flow(this.pickPackImageCaptureFlow_adapter.read(jsonReader));
                } else {
                    // Any other key is skipped together with its value, however deeply nested.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
