/*
 * Converts a GetCarrierDriversOverviewReq to and from a JSON object holding two string members,
 * dispatcherUUID and carrierUUID. write emits both names in a fixed order from the value's
 * accessors. read walks the object's members in whatever order they arrive, feeds each known one
 * into the type's builder, then builds the result. The stored Gson instance is not used by either
 * method.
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
final class GetCarrierDriversOverviewReq_GsonTypeAdapter extends TypeAdapter<GetCarrierDriversOverviewReq> {
    private final Gson gson;

    public GetCarrierDriversOverviewReq_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetCarrierDriversOverviewReq getCarrierDriversOverviewReq) throws IOException {
        if (getCarrierDriversOverviewReq == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both names are written every time; JsonWriter.value turns a null string into JSON null,
        // which the writer may drop along with its name if it does not serialize nulls.
        jsonWriter.beginObject();
        jsonWriter.name("dispatcherUUID");
        jsonWriter.value(getCarrierDriversOverviewReq.dispatcherUUID());
        jsonWriter.name("carrierUUID");
        jsonWriter.value(getCarrierDriversOverviewReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public GetCarrierDriversOverviewReq read(final JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a top-level null leaves it unused.
        final com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewReq.Builder builder = GetCarrierDriversOverviewReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A member whose value is null is consumed here and never reaches the builder, so that
            // field keeps whatever the builder already held.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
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
