/*
 * Converts SensorData values to and from JSON objects for Gson. The two integer and two double
 * fields go straight through the JsonWriter and JsonReader. The list of sensor names is delegated
 * to a list adapter that is fetched from the supplied Gson on first need and then reused by both
 * write and read. Reading accepts keys in any order, skips unknown keys and leaves a field unset
 * when its value is JSON null.
 */
package com.uber.model.core.generated.rtapi.models.location;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SensorData_GsonTypeAdapter extends TypeAdapter<SensorData> {
    /**
     * Cached adapter for the sensor-name list. It is null until write or read first needs it, and
     * both methods check and fill it in the same way.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public SensorData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes a null SensorData as a bare JSON null with no object around it. Otherwise each key
     * name is written before its value, in the same order every time.
     */
    @Override
    public void write(JsonWriter jsonWriter, SensorData sensorData) throws IOException {
        if (sensorData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stepCount");
        jsonWriter.value(sensorData.stepCount());
        jsonWriter.name("stepsDetected");
        jsonWriter.value(sensorData.stepsDetected());
        jsonWriter.name("pressure");
        jsonWriter.value(sensorData.pressure());
        jsonWriter.name("light");
        jsonWriter.value(sensorData.light());
        jsonWriter.name("availableSensorNames");
        // A null list goes through nullValue, so the delegate adapter is only ever handed a real
        // list.
        if (sensorData.availableSensorNames() == null) {
            jsonWriter.nullValue();
        } else {
            // A class literal cannot carry the element type, so the ImmutableList<String> type
            // token is built here. getAdapter's wildcard result is then cast to the field's type.
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(
                    TypeToken.getParameterized(
                        ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, sensorData.availableSensorNames());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null token. Otherwise it consumes exactly one object and passes the
     * filled builder to build().
     */
    @Override
    public SensorData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SensorData.Builder builder = SensorData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so the reader moves on to the next name. No setter is
            // called, so that field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The value -1 means an unknown name. The other indices follow the write order:
                // for example "pressure" maps to 2 and reaches builder.pressure through
                // nextDouble.
                int i = -1;
                switch (nextName) {
                    case "availableSensorNames":
                        i = 4;
                        break;
                    case "stepsDetected":
                        i = 1;
                        break;
                    case "light":
                        i = 3;
                        break;
                    case "stepCount":
                        i = 0;
                        break;
                    case "pressure":
                        i = 2;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    // nextInt rejects a number with a fractional part, such as 3.5, with a
                    // NumberFormatException rather than truncating it.
                    builder.stepCount(jsonReader.nextInt());
                } else if (i == 1) {
                    builder.stepsDetected(jsonReader.nextInt());
                } else if (i == 2) {
                    builder.pressure(jsonReader.nextDouble());
                } else if (i == 3) {
                    builder.light(jsonReader.nextDouble());
                } else if (i != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(
                            TypeToken.getParameterized(
                                ImmutableList.class, String.class));
                    }
                    builder.availableSensorNames(this.immutableList__string_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
