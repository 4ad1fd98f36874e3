/*
 * Converts SurgeData to and from a JSON object with a double multiplier and the strings auditUUID
 * and formattedValue. write emits all three names in that order; read accepts them in any order,
 * ignores null values and unknown names, and returns the builder's result.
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
final class SurgeData_GsonTypeAdapter extends TypeAdapter<SurgeData> {
    private final Gson gson;

    public SurgeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SurgeData surgeData) throws IOException {
        if (surgeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("multiplier");
        // Written unconditionally; JsonWriter rejects a NaN or infinite multiplier unless it is
        // lenient.
        jsonWriter.value(surgeData.multiplier());
        jsonWriter.name("auditUUID");
        // value(String) writes a JSON null for a null auditUUID or formattedValue, so all three
        // names always appear.
        jsonWriter.value(surgeData.auditUUID());
        jsonWriter.name("formattedValue");
        jsonWriter.value(surgeData.formattedValue());
        jsonWriter.endObject();
    }

    @Override
    public SurgeData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SurgeData.Builder builder = SurgeData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c picks the field: 0 multiplier, 1 auditUUID, 2 formattedValue, -1 anything
                // else. The nested tests branch on the hash and then confirm with equals(), so
                // only an exact name sets c.
                int c = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1695807979) {
                    if (hashCode != 192815638) {
                        if (hashCode == 1265073601 && nextName.equals("multiplier")) {
                            c = 0;
                        }
                    } else if (nextName.equals("auditUUID")) {
                        c = 1;
                    }
                } else if (nextName.equals("formattedValue")) {
                    c = 2;
                }
                if (c == 0) {
                    // nextDouble also parses a quoted number such as "1.5", and throws
                    // NumberFormatException for text that is not a number.
                    builder.multiplier(jsonReader.nextDouble());
                } else if (c == 1) {
                    builder.auditUUID(jsonReader.nextString());
                } else if (c == 2) {
                    builder.formattedValue(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
