/*
 * Converts DistantPickupConfirmationTaskData, which has no serialized members, to and from JSON.
 * write emits an empty object, or null for a null value. read walks any object member by member,
 * discards every value and then builds from an untouched builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DistantPickupConfirmationTaskData_GsonTypeAdapter extends TypeAdapter<DistantPickupConfirmationTaskData> {
    private final Gson gson;

    public DistantPickupConfirmationTaskData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DistantPickupConfirmationTaskData distantPickupConfirmationTaskData) throws IOException {
        if (distantPickupConfirmationTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        // No members are written, so a non-null value always serializes as {}.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public DistantPickupConfirmationTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, for example an array or a number.
        jsonReader.beginObject();
        DistantPickupConfirmationTaskData.Builder builder = DistantPickupConfirmationTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Every non-null member is skipped whatever its name, so any JSON object input yields
            // the same built value.
            if (jsonReader.peek() != JsonToken.NULL) {
                nextName.hashCode();
                jsonReader.skipValue();
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
