/*
 * Serializes UploadConfiguration as an object with one nested key and three scalar keys. The
 * nested key, sensorConfiguration, is handled by a Gson-supplied adapter cached on first use. The
 * scalar keys are written and read directly as a number and two booleans.
 */
package com.uber.model.core.generated.rtapi.models.uploadlocations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes UploadConfiguration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UploadConfiguration_GsonTypeAdapter extends TypeAdapter<UploadConfiguration> {
    private final Gson gson;
    /**
     * Starts null and is filled the first time sensorConfiguration is written or read with a
     * non-null value.
     */
    private volatile TypeAdapter<SensorConfiguration> sensorConfiguration_adapter;

    public UploadConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UploadConfiguration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sensorConfiguration");
        if (value.getSensorConfiguration() == null) {
            jsonWriter.nullValue();
        } else {
            if (sensorConfiguration_adapter == null) {
                sensorConfiguration_adapter = gson.getAdapter(SensorConfiguration.class);
            }
            sensorConfiguration_adapter.write(jsonWriter, value.getSensorConfiguration());
        }
        // Unlike sensorConfiguration, the three scalars have no null check of their own here. They
        // go straight through JsonWriter.value, in this fixed order.
        jsonWriter.name("uploadFrequencyMs");
        jsonWriter.value(value.getUploadFrequencyMs());
        jsonWriter.name("disableUpload");
        jsonWriter.value(value.getDisableUpload());
        jsonWriter.name("inShadowmapsArea");
        jsonWriter.value(value.getInShadowmapsArea());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UploadConfiguration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UploadConfiguration.Builder builder = UploadConfiguration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped before the switch. The primitive readers below
            // never see a null token, and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sensorConfiguration":
                    if (sensorConfiguration_adapter == null) {
                        sensorConfiguration_adapter = gson.getAdapter(SensorConfiguration.class);
                    }
                    builder.sensorConfiguration(sensorConfiguration_adapter.read(jsonReader));
                    break;
                case "uploadFrequencyMs":
                    // nextInt accepts a number or a numeric string that fits exactly in an int.
                    // Both 5000 and "5000" give 5000, while 5000.5 throws NumberFormatException.
                    builder.uploadFrequencyMs(jsonReader.nextInt());
                    break;
                case "disableUpload":
                    // nextBoolean takes only a true or false token. A string "true" or a number
                    // makes it throw IllegalStateException.
                    builder.disableUpload(jsonReader.nextBoolean());
                    break;
                case "inShadowmapsArea":
                    builder.inShadowmapsArea(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
