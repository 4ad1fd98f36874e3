/*
 * Converts PinEntryCoalescedTaskData to and from a JSON object with a boolean isEnabled and a
 * string capacityStateText. Both are read and written with the JSON stream calls directly. Keys
 * are accepted in any order, and unknown keys are skipped.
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
final class PinEntryCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<PinEntryCoalescedTaskData> {
    private final Gson gson;

    public PinEntryCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinEntryCoalescedTaskData pinEntryCoalescedTaskData) throws IOException {
        if (pinEntryCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isEnabled");
        jsonWriter.value(pinEntryCoalescedTaskData.isEnabled());
        jsonWriter.name("capacityStateText");
        jsonWriter.value(pinEntryCoalescedTaskData.capacityStateText());
        jsonWriter.endObject();
    }

    @Override
    public PinEntryCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PinEntryCoalescedTaskData.Builder builder = PinEntryCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves that field as the builder holds it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match mark. "isEnabled" yields 0 and "capacityStateText" yields
                // 1, each only after both the hash check and equals pass. Everything else is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -587494972) {
                    if (hashCode == 2105594551) {
                        if (nextName.equals("isEnabled")) {
                            c = 0;
                        }
                    }
                } else if (nextName.equals("capacityStateText")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextBoolean takes only a JSON true or false and throws IllegalStateException
                    // for anything else, such as the string "true".
                    builder.isEnabled(jsonReader.nextBoolean());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also returns a JSON number as its text, so 5 is stored as "5".
                    builder.capacityStateText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
