package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetUserLocationRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetUserLocationRequest_GsonTypeAdapter extends TypeAdapter<GetUserLocationRequest> {
    private final Gson gson;
    private volatile TypeAdapter<TeenUserUUID> teenUserUUID_adapter;

    public GetUserLocationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TeenUserUUID> teenUserUUID_adapter() {
        TypeAdapter<TeenUserUUID> adapter = this.teenUserUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TeenUserUUID.class);
            this.teenUserUUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUserLocationRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        if (value.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            teenUserUUID_adapter().write(jsonWriter, value.userUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUserLocationRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetUserLocationRequest.Builder builder = GetUserLocationRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "userUUID":
                    builder.userUUID(teenUserUUID_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
