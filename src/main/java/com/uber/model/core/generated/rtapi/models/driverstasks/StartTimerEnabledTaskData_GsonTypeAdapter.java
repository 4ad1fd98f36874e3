/*
 * Converts StartTimerEnabledTaskData to and from a JSON object whose only field is the boolean
 * startTimerEnabled. write always emits that one name; read skips unknown names and null values,
 * passes a present startTimerEnabled to the builder and returns builder.build().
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
final class StartTimerEnabledTaskData_GsonTypeAdapter extends TypeAdapter<StartTimerEnabledTaskData> {
    private final Gson gson;

    public StartTimerEnabledTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StartTimerEnabledTaskData startTimerEnabledTaskData) throws IOException {
        // A null record becomes a JSON null, which read maps back to null.
        if (startTimerEnabledTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("startTimerEnabled");
        jsonWriter.value(startTimerEnabledTaskData.startTimerEnabled());
        jsonWriter.endObject();
    }

    @Override
    public StartTimerEnabledTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StartTimerEnabledTaskData.Builder builder = StartTimerEnabledTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The test yields 0 only when the hash matches the constant and equals() confirms
                // "startTimerEnabled"; any other name yields 65535, which is non-zero and goes to
                // skipValue. The hash is a quick pre-filter, and equals() stops a colliding name
                // from matching.
                if (((nextName.hashCode() == -2036864578 && nextName.equals("startTimerEnabled")) ? (char) 0 : 65535) != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean throws if the value is not a JSON boolean, for example the
                    // string "true".
                    builder.startTimerEnabled(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
