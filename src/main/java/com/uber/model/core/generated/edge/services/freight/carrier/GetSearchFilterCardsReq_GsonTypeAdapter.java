/*
 * Serializes GetSearchFilterCardsReq as a JSON object whose only key is
 * isDevicePushNotificationEnabled, and parses such an object back through the type's builder. The
 * flag is a plain boolean on the stream. So no nested adapter is cached, and neither method uses
 * the stored Gson.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetSearchFilterCardsReq_GsonTypeAdapter extends TypeAdapter<GetSearchFilterCardsReq> {
    private final Gson gson;

    public GetSearchFilterCardsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchFilterCardsReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The flag is written without a null check, and the JsonWriter overload selected by the
        // accessor's type determines what appears.
        jsonWriter.name("isDevicePushNotificationEnabled");
        jsonWriter.value(object.isDevicePushNotificationEnabled());
        jsonWriter.endObject();
    }

    @Override
    public GetSearchFilterCardsReq read(JsonReader jsonReader) throws IOException {
        GetSearchFilterCardsReq.Builder builder = GetSearchFilterCardsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A value such as {"isDevicePushNotificationEnabled":null} is consumed here and builds
            // the same request as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "isDevicePushNotificationEnabled":
                        // A string "true" or a number here makes nextBoolean throw
                        // IllegalStateException.
                        builder.isDevicePushNotificationEnabled(jsonReader.nextBoolean());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
