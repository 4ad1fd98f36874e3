/*
 * Converts CallStoreActionItemPayload to and from a JSON object that holds one string field,
 * phoneNumber, building the result through the payload's builder.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CallStoreActionItemPayload_GsonTypeAdapter extends TypeAdapter<CallStoreActionItemPayload> {
    private final Gson gson;

    public CallStoreActionItemPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CallStoreActionItemPayload callStoreActionItemPayload) throws IOException {
        if (callStoreActionItemPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        // value(String) writes a JSON null when the phone number is null, so the key is always
        // written and may carry null.
        jsonWriter.value(callStoreActionItemPayload.phoneNumber());
        jsonWriter.endObject();
    }

    @Override
    public CallStoreActionItemPayload read(JsonReader jsonReader) throws IOException {
        CallStoreActionItemPayload.Builder builder = CallStoreActionItemPayload.builder();
        // When a JSON null stands in place of the object, it is consumed and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null phoneNumber is consumed and left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1192969641 || !nextName.equals("phoneNumber")) {
                jsonReader.skipValue();
            } else {
                builder.phoneNumber(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
