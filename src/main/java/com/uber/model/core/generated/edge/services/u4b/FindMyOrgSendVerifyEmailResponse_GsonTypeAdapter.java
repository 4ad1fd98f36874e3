package com.uber.model.core.generated.edge.services.u4b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FindMyOrgSendVerifyEmailResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FindMyOrgSendVerifyEmailResponse_GsonTypeAdapter extends TypeAdapter<FindMyOrgSendVerifyEmailResponse> {
    private final Gson gson;


    public FindMyOrgSendVerifyEmailResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, FindMyOrgSendVerifyEmailResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("verifyEmailSent");
        jsonWriter.value(value.verifyEmailSent());
        jsonWriter.endObject();
    }

    @Override
    public FindMyOrgSendVerifyEmailResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FindMyOrgSendVerifyEmailResponse.Builder builder = FindMyOrgSendVerifyEmailResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "verifyEmailSent":
                    builder.verifyEmailSent(jsonReader.nextBoolean());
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
