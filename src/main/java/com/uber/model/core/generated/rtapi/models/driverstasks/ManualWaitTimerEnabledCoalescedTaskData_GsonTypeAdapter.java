/*
 * Maps ManualWaitTimerEnabledCoalescedTaskData to and from a JSON object with one boolean member,
 * manualWaitTimerEnabled. write always emits that member. read scans every member of the incoming
 * object, keeps only that one, and builds the result after the closing brace.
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
final class ManualWaitTimerEnabledCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<ManualWaitTimerEnabledCoalescedTaskData> {
    private final Gson gson;

    public ManualWaitTimerEnabledCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ManualWaitTimerEnabledCoalescedTaskData manualWaitTimerEnabledCoalescedTaskData) throws IOException {
        // A null object is written as JSON null, and read returns null when it meets one.
        if (manualWaitTimerEnabledCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("manualWaitTimerEnabled");
        jsonWriter.value(manualWaitTimerEnabledCoalescedTaskData.manualWaitTimerEnabled());
        jsonWriter.endObject();
    }

    @Override
    public ManualWaitTimerEnabledCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ManualWaitTimerEnabledCoalescedTaskData.Builder builder = ManualWaitTimerEnabledCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null here leaves the flag at the builder's default rather than forcing false.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Single-member dispatch: the hash test filters names cheaply, equals confirms the
                // match, and any other name falls through to skipValue.
                if (nextName.hashCode() == -499805641) {
                    if (nextName.equals("manualWaitTimerEnabled")) {
                        c = 0;
                    }
                }
                switch (c) {
                    case 0:
                        // nextBoolean throws IllegalStateException if the value is not a JSON
                        // boolean, for example the string "true".
                        builder.manualWaitTimerEnabled(jsonReader.nextBoolean());
                        break;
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
