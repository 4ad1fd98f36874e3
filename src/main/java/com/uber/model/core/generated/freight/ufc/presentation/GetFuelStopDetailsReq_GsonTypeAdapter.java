/*
 * Converts GetFuelStopDetailsReq to and from a JSON object with a single string key, identifier,
 * which is written and read directly on the JSON stream with no nested adapter.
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
final class GetFuelStopDetailsReq_GsonTypeAdapter extends TypeAdapter<GetFuelStopDetailsReq> {
    private final Gson gson;

    public GetFuelStopDetailsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFuelStopDetailsReq getFuelStopDetailsReq) throws IOException {
        if (getFuelStopDetailsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("identifier");
        // JsonWriter.value writes a null identifier as JSON null, so the key is always present.
        jsonWriter.value(getFuelStopDetailsReq.identifier());
        jsonWriter.endObject();
    }

    @Override
    public GetFuelStopDetailsReq read(JsonReader jsonReader) throws IOException {
        GetFuelStopDetailsReq.Builder builder = GetFuelStopDetailsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1618432855 || !nextName.equals("identifier")) {
                jsonReader.skipValue();
            } else {
                builder.identifier(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
