/*
 * Writes a CancelTripTaskButtonActionType as a JSON object with a single cancelFeedbackID key, and
 * reads it back through its builder. Any other key, and a null value for this key, is skipped, so
 * the builder's default stays in place.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CancelTripTaskButtonActionType_GsonTypeAdapter extends TypeAdapter<CancelTripTaskButtonActionType> {
    private final Gson gson;

    public CancelTripTaskButtonActionType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelTripTaskButtonActionType cancelTripTaskButtonActionType) throws IOException {
        if (cancelTripTaskButtonActionType == null) {
            jsonWriter.nullValue();
            return;
        }
        // The single key is always written, whatever its value.
        jsonWriter.beginObject();
        jsonWriter.name("cancelFeedbackID");
        jsonWriter.value(cancelTripTaskButtonActionType.cancelFeedbackID());
        jsonWriter.endObject();
    }

    @Override
    public CancelTripTaskButtonActionType read(JsonReader jsonReader) throws IOException {
        CancelTripTaskButtonActionType.Builder builder = CancelTripTaskButtonActionType.builder();
        // A top-level JSON null returns null, and the builder made above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 145809786) {
                jsonReader.skipValue();
            } else if (nextName.equals("cancelFeedbackID")) {
                builder.cancelFeedbackID(jsonReader.nextString());
            } else {
                // skipValue discards the whole value, including nested content, so parsing goes on
                // with the next key.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
