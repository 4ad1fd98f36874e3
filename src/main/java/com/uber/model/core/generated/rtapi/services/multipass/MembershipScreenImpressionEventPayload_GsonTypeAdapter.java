/*
 * Writes and reads MembershipScreenImpressionEventPayload as a JSON object holding one string
 * under "impressionEventPayloadJsonStr". The string is copied as text in both directions and is
 * never parsed. A missing or null value leaves the builder's default.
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
final class MembershipScreenImpressionEventPayload_GsonTypeAdapter extends TypeAdapter<MembershipScreenImpressionEventPayload> {
    private final Gson gson;

    public MembershipScreenImpressionEventPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenImpressionEventPayload MembershipScreenImpressionEventPayload) throws IOException {
        if (MembershipScreenImpressionEventPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("impressionEventPayloadJsonStr");
        // value(String) writes JSON null when the accessor returns null, so the key is always
        // present.
        jsonWriter.value(MembershipScreenImpressionEventPayload.impressionEventPayloadJsonStr());
        jsonWriter.endObject();
    }

    @Override
    public MembershipScreenImpressionEventPayload read(JsonReader jsonReader) throws IOException {
        MembershipScreenImpressionEventPayload.Builder builder = MembershipScreenImpressionEventPayload.builder();
        // A JSON null in place of the object returns null, and the builder made just before is
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -397937876 || !nextName.equals("impressionEventPayloadJsonStr")) {
                jsonReader.skipValue();
            } else {
                // nextString accepts a string or number token; an object or array here makes it
                // throw IllegalStateException.
                builder.impressionEventPayloadJsonStr(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
