/*
 * Serializes MembershipScreenTapEventPayload as a JSON object with the single string key
 * "tapEventPayloadJsonStr" and reads it back into the type's builder. The string value is copied
 * as text in both directions and is never parsed, so any JSON inside it stays escaped in the
 * output.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MembershipScreenTapEventPayload_GsonTypeAdapter extends TypeAdapter<MembershipScreenTapEventPayload> {
    private final Gson gson;

    public MembershipScreenTapEventPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenTapEventPayload MembershipScreenTapEventPayload) throws IOException {
        if (MembershipScreenTapEventPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tapEventPayloadJsonStr");
        // A null accessor result is written as JSON null, which keeps the key present.
        jsonWriter.value(MembershipScreenTapEventPayload.tapEventPayloadJsonStr());
        jsonWriter.endObject();
    }

    @Override
    public MembershipScreenTapEventPayload read(JsonReader jsonReader) throws IOException {
        MembershipScreenTapEventPayload.Builder builder = MembershipScreenTapEventPayload.builder();
        // A bare JSON null yields null, and the builder created first goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed so the loop can advance to the next key; the field keeps
            // the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1109353646 || !nextName.equals("tapEventPayloadJsonStr")) {
                jsonReader.skipValue();
            } else {
                // The value must be a string or number token for nextString to accept it.
                builder.tapEventPayloadJsonStr(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
