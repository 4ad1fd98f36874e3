package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OrderValidationGoToStoreParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderValidationGoToStoreParams_GsonTypeAdapter extends TypeAdapter<OrderValidationGoToStoreParams> {
    private final Gson gson;


    public OrderValidationGoToStoreParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, OrderValidationGoToStoreParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        jsonWriter.value(value.draftOrderUUID());
        jsonWriter.name("storeUUID");
        jsonWriter.value(value.storeUUID());
        jsonWriter.endObject();
    }

    @Override
    public OrderValidationGoToStoreParams read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderValidationGoToStoreParams.Builder builder = OrderValidationGoToStoreParams.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderUUID":
                    builder.draftOrderUUID(jsonReader.nextString());
                    break;
                case "storeUUID":
                    builder.storeUUID(jsonReader.nextString());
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
