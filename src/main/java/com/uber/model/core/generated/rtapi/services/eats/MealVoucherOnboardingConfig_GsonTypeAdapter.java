package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MealVoucherOnboardingConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MealVoucherOnboardingConfig_GsonTypeAdapter extends TypeAdapter<MealVoucherOnboardingConfig> {
    private final Gson gson;


    public MealVoucherOnboardingConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, MealVoucherOnboardingConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tokenType");
        jsonWriter.value(value.tokenType());
        jsonWriter.name("onboardingText");
        jsonWriter.value(value.onboardingText());
        jsonWriter.endObject();
    }

    @Override
    public MealVoucherOnboardingConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MealVoucherOnboardingConfig.Builder builder = MealVoucherOnboardingConfig.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tokenType":
                    builder.tokenType(jsonReader.nextString());
                    break;
                case "onboardingText":
                    builder.onboardingText(jsonReader.nextString());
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
