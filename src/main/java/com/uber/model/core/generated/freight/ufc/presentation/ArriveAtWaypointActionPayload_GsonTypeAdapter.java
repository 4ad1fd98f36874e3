/*
 * Handles ArriveAtWaypointActionPayload, which has no serialized fields. write emits an empty
 * object {} or null, and read consumes one object, discards its members and returns what the
 * builder builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ArriveAtWaypointActionPayload_GsonTypeAdapter extends TypeAdapter<ArriveAtWaypointActionPayload> {
    private final Gson gson;

    public ArriveAtWaypointActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ArriveAtWaypointActionPayload arriveAtWaypointActionPayload) throws IOException {
        if (arriveAtWaypointActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public ArriveAtWaypointActionPayload read(JsonReader jsonReader) throws IOException {
        ArriveAtWaypointActionPayload.Builder builder = ArriveAtWaypointActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Every member, null or not, is consumed without touching the builder, so
            // {"a":1,"b":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // build() is called on a builder that no member has set, so the result depends only on the
        // builder's defaults.
        return builder.build();
    }
}
