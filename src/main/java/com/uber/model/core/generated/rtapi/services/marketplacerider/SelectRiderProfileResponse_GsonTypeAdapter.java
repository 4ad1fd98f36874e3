package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SelectRiderProfileResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectRiderProfileResponse_GsonTypeAdapter extends TypeAdapter<SelectRiderProfileResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Trip> trip_adapter;

    public SelectRiderProfileResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Trip> trip_adapter() {
        TypeAdapter<Trip> adapter = this.trip_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Trip.class);
            this.trip_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectRiderProfileResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trip");
        if (value.trip() == null) {
            jsonWriter.nullValue();
        } else {
            trip_adapter().write(jsonWriter, value.trip());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectRiderProfileResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectRiderProfileResponse.Builder builder = SelectRiderProfileResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "trip":
                    builder.trip(trip_adapter().read(jsonReader));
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
