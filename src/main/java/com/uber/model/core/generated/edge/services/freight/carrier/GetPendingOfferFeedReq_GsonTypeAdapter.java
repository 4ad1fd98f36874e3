/*
 * Serializes GetPendingOfferFeedReq as a JSON object with pageSize and continuousToken, and parses
 * it back through the type's builder. Both fields are scalars handled directly on the stream. As a
 * result no nested adapter is cached, and the stored Gson is never consulted by either method.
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
final class GetPendingOfferFeedReq_GsonTypeAdapter extends TypeAdapter<GetPendingOfferFeedReq> {
    private final Gson gson;

    public GetPendingOfferFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPendingOfferFeedReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written as pageSize, then continuousToken; read accepts them in either order.
        jsonWriter.name("pageSize");
        jsonWriter.value(object.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(object.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetPendingOfferFeedReq read(JsonReader jsonReader) throws IOException {
        GetPendingOfferFeedReq.Builder builder = GetPendingOfferFeedReq.builder();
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
                switch (nextName) {
                    case "pageSize":
                        // A pageSize given as the string "15" parses to 15, while 15.5 throws
                        // NumberFormatException.
                        builder.pageSize(jsonReader.nextInt());
                        break;
                    case "continuousToken":
                        // A numeric token such as 7 is read as the string "7".
                        builder.continuousToken(jsonReader.nextString());
                        break;
                    // Unknown keys are skipped, so additional keys in the input are tolerated.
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
