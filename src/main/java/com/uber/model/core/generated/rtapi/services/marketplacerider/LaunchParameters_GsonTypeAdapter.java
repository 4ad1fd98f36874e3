package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes LaunchParameters as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LaunchParameters_GsonTypeAdapter extends TypeAdapter<LaunchParameters> {
    private final Gson gson;


    public LaunchParameters_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, LaunchParameters value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("timeInBackgroundMs");
        jsonWriter.value(value.timeInBackgroundMs());
        jsonWriter.name("timeSinceLastSuccessfulAppLaunchMs");
        jsonWriter.value(value.timeSinceLastSuccessfulAppLaunchMs());
        jsonWriter.endObject();
    }

    @Override
    public LaunchParameters read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LaunchParameters.Builder builder = LaunchParameters.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "timeInBackgroundMs":
                    builder.timeInBackgroundMs(jsonReader.nextDouble());
                    break;
                case "timeSinceLastSuccessfulAppLaunchMs":
                    builder.timeSinceLastSuccessfulAppLaunchMs(jsonReader.nextDouble());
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
