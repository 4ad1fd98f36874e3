package com.uber.model.core.generated.rtapi.services.identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RevokeAuthSessionRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RevokeAuthSessionRequest_GsonTypeAdapter extends TypeAdapter<RevokeAuthSessionRequest> {
    private final Gson gson;


    public RevokeAuthSessionRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, RevokeAuthSessionRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accessToken");
        jsonWriter.value(value.accessToken());
        jsonWriter.name("token");
        jsonWriter.value(value.token());
        jsonWriter.name("includeSSO");
        jsonWriter.value(value.includeSSO());
        jsonWriter.endObject();
    }

    @Override
    public RevokeAuthSessionRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RevokeAuthSessionRequest.Builder builder = RevokeAuthSessionRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accessToken":
                    builder.accessToken(jsonReader.nextString());
                    break;
                case "token":
                    builder.token(jsonReader.nextString());
                    break;
                case "includeSSO":
                    builder.includeSSO(jsonReader.nextBoolean());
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
