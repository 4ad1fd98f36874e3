/*
 * Writes CashIndicatorTaskData as a JSON object with a single string key, waypointType, and reads
 * it back through the type's builder, skipping nulls and unknown keys.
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
final class CashIndicatorTaskData_GsonTypeAdapter extends TypeAdapter<CashIndicatorTaskData> {
    private final Gson gson;

    public CashIndicatorTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashIndicatorTaskData cashIndicatorTaskData) throws IOException {
        // A null object is written as a JSON null and read returns null for that token.
        if (cashIndicatorTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("waypointType");
        // value(String) writes JSON null when waypointType is null.
        jsonWriter.value(cashIndicatorTaskData.waypointType());
        jsonWriter.endObject();
    }

    @Override
    public CashIndicatorTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CashIndicatorTaskData.Builder builder = CashIndicatorTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under the key is consumed and ignored, leaving the builder's value for
            // waypointType as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // c keeps the sentinel 65535 unless both the hash test and equals succeed, so
                // every key other than waypointType takes the skipValue branch.
                if (nextName.hashCode() == -768400677 && nextName.equals("waypointType")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also returns a JSON number as its text, for example 3 becomes
                    // "3", and throws on an object, array or boolean.
                    builder.waypointType(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
