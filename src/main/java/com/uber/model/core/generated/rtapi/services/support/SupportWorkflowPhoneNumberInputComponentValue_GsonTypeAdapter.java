package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowPhoneNumberInputComponentValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowPhoneNumberInputComponentValue_GsonTypeAdapter extends TypeAdapter<SupportWorkflowPhoneNumberInputComponentValue> {
    private final Gson gson;


    public SupportWorkflowPhoneNumberInputComponentValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowPhoneNumberInputComponentValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("countryCode");
        jsonWriter.value(value.countryCode());
        jsonWriter.name("digits");
        jsonWriter.value(value.digits());
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowPhoneNumberInputComponentValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowPhoneNumberInputComponentValue.Builder builder = SupportWorkflowPhoneNumberInputComponentValue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "countryCode":
                    builder.countryCode(jsonReader.nextString());
                    break;
                case "digits":
                    builder.digits(jsonReader.nextString());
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
