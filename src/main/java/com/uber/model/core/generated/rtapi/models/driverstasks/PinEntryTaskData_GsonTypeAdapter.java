/*
 * Converts PinEntryTaskData to and from a JSON object with a boolean isEnabled and a string
 * capacityStateText, using the stream calls directly and no nested adapters.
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
final class PinEntryTaskData_GsonTypeAdapter extends TypeAdapter<PinEntryTaskData> {
    private final Gson gson;

    public PinEntryTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinEntryTaskData pinEntryTaskData) throws IOException {
        if (pinEntryTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isEnabled");
        // Both keys are written every time in this fixed order. read accepts them in any order.
        jsonWriter.value(pinEntryTaskData.isEnabled());
        jsonWriter.name("capacityStateText");
        jsonWriter.value(pinEntryTaskData.capacityStateText());
        jsonWriter.endObject();
    }

    @Override
    public PinEntryTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PinEntryTaskData.Builder builder = PinEntryTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the builder's field as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no match. Example: "capacityStateText" passes its hash check and
                // equals, so c becomes 1. "isenabled" in lower case fails the match, keeps 65535
                // and is skipped.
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
                    // nextBoolean throws IllegalStateException unless the value is a JSON true or
                    // false.
                    builder.isEnabled(jsonReader.nextBoolean());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also returns a number as its text, but throws for an object or
                    // array.
                    builder.capacityStateText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
