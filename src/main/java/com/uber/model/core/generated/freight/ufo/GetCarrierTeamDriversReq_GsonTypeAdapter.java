/*
 * Converts a GetCarrierTeamDriversReq to and from a JSON object of three string members: loadUUID,
 * dispatcherUUID and carrierUUID. write emits all three names in that order from the accessors.
 * read accepts them in any order, sets each through the builder and returns the built request. The
 * stored Gson instance is not used by either method.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierTeamDriversReq_GsonTypeAdapter extends TypeAdapter<GetCarrierTeamDriversReq> {
    private final Gson gson;

    public GetCarrierTeamDriversReq_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetCarrierTeamDriversReq getCarrierTeamDriversReq) throws IOException {
        if (getCarrierTeamDriversReq == null) {
            jsonWriter.nullValue();
            return;
        }
        // A null accessor result is written through JsonWriter.value as JSON null, not as an empty
        // string.
        jsonWriter.beginObject();
        jsonWriter.name("loadUUID");
        jsonWriter.value(getCarrierTeamDriversReq.loadUUID());
        jsonWriter.name("dispatcherUUID");
        jsonWriter.value(getCarrierTeamDriversReq.dispatcherUUID());
        jsonWriter.name("carrierUUID");
        jsonWriter.value(getCarrierTeamDriversReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierTeamDriversReq read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversReq.Builder builder = GetCarrierTeamDriversReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each pass consumes one name and exactly one value, which keeps the reader aligned on
            // the next member.
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "loadUUID":
                        // nextString also accepts a number token and returns its text, so
                        // loadUUID: 42 is stored as the string 42. A boolean or object value
                        // throws IllegalStateException.
                        builder.loadUUID(jsonReader.nextString());
                        break;
                    case "dispatcherUUID":
                        builder.dispatcherUUID(jsonReader.nextString());
                        break;
                    case "carrierUUID":
                        builder.carrierUUID(jsonReader.nextString());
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
