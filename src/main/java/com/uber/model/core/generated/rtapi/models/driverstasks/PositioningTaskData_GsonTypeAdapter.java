/*
 * Converts a PositioningTaskData that carries no JSON properties. write emits {} for a non-null
 * value and null for null. read consumes every member of an incoming object without setting
 * anything on the builder, then returns builder.build().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PositioningTaskData_GsonTypeAdapter extends TypeAdapter<PositioningTaskData> {
    private final Gson gson;

    public PositioningTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PositioningTaskData positioningTaskData) throws IOException {
        if (positioningTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PositioningTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PositioningTaskData.Builder builder = PositioningTaskData.builder();
        // Each member is consumed, null through nextNull and anything else through skipValue, so
        // content of any depth is discarded and endObject finds the closing brace.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
