/*
 * Maps CreateDeviceTokenResponse to and from a JSON object holding a single boolean field,
 * refresh. Reading tolerates a null top-level value, null fields and unknown keys, and all of
 * these leave the builder's defaults in place.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CreateDeviceTokenResponse_GsonTypeAdapter extends TypeAdapter<CreateDeviceTokenResponse> {
    private final Gson gson;

    public CreateDeviceTokenResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateDeviceTokenResponse createDeviceTokenResponse) throws IOException {
        if (createDeviceTokenResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("refresh");
        jsonWriter.value(createDeviceTokenResponse.refresh());
        jsonWriter.endObject();
    }

    @Override
    public CreateDeviceTokenResponse read(JsonReader jsonReader) throws IOException {
        CreateDeviceTokenResponse.Builder builder = CreateDeviceTokenResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The name's hash code is compared with a fixed constant first and then confirmed
                // with equals, so only the exact key "refresh" selects code 0.
                if (nextName.hashCode() == 1085444827 && nextName.equals("refresh")) {
                    c = 0;
                }
                if (c != 0) {
                    // Every other key is skipped along with its value, nested or not. For example,
                    // {"refresh":true,"ttl":30} sets refresh to true and discards ttl.
                    jsonReader.skipValue();
                } else {
                    // refresh must be a JSON boolean; a quoted string such as "true" makes
                    // nextBoolean throw.
                    builder.refresh(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
