package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MinorsFeatureSpec as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MinorsFeatureSpec_GsonTypeAdapter extends TypeAdapter<MinorsFeatureSpec> {
    private final Gson gson;


    public MinorsFeatureSpec_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, MinorsFeatureSpec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("compliance_text");
        jsonWriter.value(value.compliance_text());
        jsonWriter.name("consent_required");
        jsonWriter.value(value.consent_required());
        jsonWriter.name("info_link");
        jsonWriter.value(value.info_link());
        jsonWriter.endObject();
    }

    @Override
    public MinorsFeatureSpec read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MinorsFeatureSpec.Builder builder = MinorsFeatureSpec.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "compliance_text":
                    builder.compliance_text(jsonReader.nextString());
                    break;
                case "consent_required":
                    builder.consent_required(jsonReader.nextBoolean());
                    break;
                case "info_link":
                    builder.info_link(jsonReader.nextString());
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
