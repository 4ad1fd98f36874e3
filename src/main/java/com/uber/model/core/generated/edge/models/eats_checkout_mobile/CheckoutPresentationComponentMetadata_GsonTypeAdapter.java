package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CheckoutPresentationComponentMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutPresentationComponentMetadata_GsonTypeAdapter extends TypeAdapter<CheckoutPresentationComponentMetadata> {
    private final Gson gson;


    public CheckoutPresentationComponentMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, CheckoutPresentationComponentMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("analyticsKey");
        jsonWriter.value(value.analyticsKey());
        jsonWriter.endObject();
    }

    @Override
    public CheckoutPresentationComponentMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CheckoutPresentationComponentMetadata.Builder builder = CheckoutPresentationComponentMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "analyticsKey":
                    builder.analyticsKey(jsonReader.nextString());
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
