package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FareRef as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FareRef_GsonTypeAdapter extends TypeAdapter<FareRef> {
    private final Gson gson;


    public FareRef_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, FareRef value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fareSessionUUID");
        jsonWriter.value(value.fareSessionUUID());
        jsonWriter.name("fareFlowUUID");
        jsonWriter.value(value.fareFlowUUID());
        jsonWriter.name("fareRequestUUID");
        jsonWriter.value(value.fareRequestUUID());
        jsonWriter.endObject();
    }

    @Override
    public FareRef read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FareRef.Builder builder = FareRef.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fareSessionUUID":
                    builder.fareSessionUUID(jsonReader.nextString());
                    break;
                case "fareFlowUUID":
                    builder.fareFlowUUID(jsonReader.nextString());
                    break;
                case "fareRequestUUID":
                    builder.fareRequestUUID(jsonReader.nextString());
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
