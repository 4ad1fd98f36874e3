/*
 * Converts AutoForegroundCoalescedTaskData to and from a JSON object with a single integer member,
 * etaThresholdSec. write emits the member name and the accessor's value for every non-null
 * instance. read skips unrecognized members, leaves a JSON-null etaThresholdSec unset, and builds
 * the result after the closing brace.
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
final class AutoForegroundCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<AutoForegroundCoalescedTaskData> {
    private final Gson gson;

    public AutoForegroundCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoForegroundCoalescedTaskData autoForegroundCoalescedTaskData) throws IOException {
        // A null instance is written as JSON null, which read turns back into null.
        if (autoForegroundCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("etaThresholdSec");
        jsonWriter.value(autoForegroundCoalescedTaskData.etaThresholdSec());
        jsonWriter.endObject();
    }

    @Override
    public AutoForegroundCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AutoForegroundCoalescedTaskData.Builder builder = AutoForegroundCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON-null member is consumed without touching the builder, so etaThresholdSec
            // keeps whatever default the builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match mark. Only etaThresholdSec, matched first by hash and then
                // by equals, changes it to 0.
                c = 65535;
                if (nextName.hashCode() == 1641453208 && nextName.equals("etaThresholdSec")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts a JSON number or a numeric string that fits an int exactly.
                    // A value of 30 works, while 30.5 or a value beyond the int range throws
                    // NumberFormatException.
                    builder.etaThresholdSec(jsonReader.nextInt());
                }
            }
        }
        // Closing the object after the loop requires every member to have been read or skipped.
        jsonReader.endObject();
        return builder.build();
    }
}
