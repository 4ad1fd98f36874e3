/*
 * Serializes ManualFareEntryTaskData as a JSON object with the single integer member maxFareInput,
 * and parses that object back through the builder. Null maps to JSON null in both directions.
 * Unknown or null members are passed over while reading.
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
final class ManualFareEntryTaskData_GsonTypeAdapter extends TypeAdapter<ManualFareEntryTaskData> {
    private final Gson gson;

    public ManualFareEntryTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ManualFareEntryTaskData manualFareEntryTaskData) throws IOException {
        if (manualFareEntryTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("maxFareInput");
        jsonWriter.value(manualFareEntryTaskData.maxFareInput());
        jsonWriter.endObject();
    }

    @Override
    public ManualFareEntryTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ManualFareEntryTaskData.Builder builder = ManualFareEntryTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test comes first and equals confirms it, so only the exact name
                // maxFareInput sets c to 0. For example, a member named maxfareinput differs in
                // case, is not matched, and is skipped.
                if (nextName.hashCode() == 1507379000) {
                    if (nextName.equals("maxFareInput")) {
                        c = 0;
                    }
                }
                switch (c) {
                    case 0:
                        // nextInt throws for fractional or out-of-range values, ending the read
                        // with an exception.
                        builder.maxFareInput(jsonReader.nextInt());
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
