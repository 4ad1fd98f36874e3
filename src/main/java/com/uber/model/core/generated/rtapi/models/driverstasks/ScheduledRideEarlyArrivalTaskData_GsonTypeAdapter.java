package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes ScheduledRideEarlyArrivalTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScheduledRideEarlyArrivalTaskData_GsonTypeAdapter extends TypeAdapter<ScheduledRideEarlyArrivalTaskData> {
    private final Gson gson;


    public ScheduledRideEarlyArrivalTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, ScheduledRideEarlyArrivalTaskData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.endObject();
    }

    @Override
    public ScheduledRideEarlyArrivalTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScheduledRideEarlyArrivalTaskData.Builder builder = ScheduledRideEarlyArrivalTaskData.Companion.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
