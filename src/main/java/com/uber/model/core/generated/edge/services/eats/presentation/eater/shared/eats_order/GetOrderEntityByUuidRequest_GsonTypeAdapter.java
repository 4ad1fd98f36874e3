package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetOrderEntityByUuidRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetOrderEntityByUuidRequest_GsonTypeAdapter extends TypeAdapter<GetOrderEntityByUuidRequest> {
    private final Gson gson;


    public GetOrderEntityByUuidRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, GetOrderEntityByUuidRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("workflowUuid");
        jsonWriter.value(value.workflowUuid());
        jsonWriter.name("eaterUUID");
        jsonWriter.value(value.eaterUUID());
        jsonWriter.name("orderUUID");
        jsonWriter.value(value.orderUUID());
        jsonWriter.endObject();
    }

    @Override
    public GetOrderEntityByUuidRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetOrderEntityByUuidRequest.Builder builder = GetOrderEntityByUuidRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "workflowUuid":
                    builder.workflowUuid(jsonReader.nextString());
                    break;
                case "eaterUUID":
                    builder.eaterUUID(jsonReader.nextString());
                    break;
                case "orderUUID":
                    builder.orderUUID(jsonReader.nextString());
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
