/*
 * Converts ShareDeliveryTrackingActionItemPayload to and from a JSON object with a single string
 * field, shareText, building the result through the payload's builder.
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
final class ShareDeliveryTrackingActionItemPayload_GsonTypeAdapter extends TypeAdapter<ShareDeliveryTrackingActionItemPayload> {
    private final Gson gson;

    public ShareDeliveryTrackingActionItemPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShareDeliveryTrackingActionItemPayload shareDeliveryTrackingActionItemPayload) throws IOException {
        if (shareDeliveryTrackingActionItemPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written. A null shareText becomes a JSON null unless the writer is set
        // to drop null pairs.
        jsonWriter.name("shareText");
        jsonWriter.value(shareDeliveryTrackingActionItemPayload.shareText());
        jsonWriter.endObject();
    }

    @Override
    public ShareDeliveryTrackingActionItemPayload read(JsonReader jsonReader) throws IOException {
        ShareDeliveryTrackingActionItemPayload.Builder builder = ShareDeliveryTrackingActionItemPayload.builder();
        // Returns null, not an empty payload, when the whole value is a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null field values are consumed before the name test, so a null shareText never
            // reaches nextString, which would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1582038612 || !nextName.equals("shareText")) {
                jsonReader.skipValue();
            } else {
                builder.shareText(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
