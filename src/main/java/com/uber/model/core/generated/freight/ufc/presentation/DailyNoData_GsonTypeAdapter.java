/*
 * Writes a DailyNoData as a JSON object with a single message string, and reads such an object
 * back while ignoring any other member and any null message.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DailyNoData_GsonTypeAdapter extends TypeAdapter<DailyNoData> {
    private final Gson gson;

    public DailyNoData_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyNoData dailyNoData) throws IOException {
        // Null input yields a bare JSON null, which read in turn maps back to null.
        if (dailyNoData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(dailyNoData.message());
        jsonWriter.endObject();
    }

    @Override
    public DailyNoData read(JsonReader jsonReader) throws IOException {
        DailyNoData.Builder builder = DailyNoData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 954925063 || !nextName.equals("message")) {
                jsonReader.skipValue();
            } else {
                builder.message(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
