package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SubsPaymentPendingModal as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SubsPaymentPendingModal_GsonTypeAdapter extends TypeAdapter<SubsPaymentPendingModal> {
    private final Gson gson;


    public SubsPaymentPendingModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, SubsPaymentPendingModal value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("primaryButtonTitle");
        jsonWriter.value(value.primaryButtonTitle());
        jsonWriter.name("secondaryButtonTitle");
        jsonWriter.value(value.secondaryButtonTitle());
        jsonWriter.endObject();
    }

    @Override
    public SubsPaymentPendingModal read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SubsPaymentPendingModal.Builder builder = SubsPaymentPendingModal.builder();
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
                case "primaryButtonTitle":
                    builder.primaryButtonTitle(jsonReader.nextString());
                    break;
                case "secondaryButtonTitle":
                    builder.secondaryButtonTitle(jsonReader.nextString());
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
