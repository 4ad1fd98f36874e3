/*
 * Maps ReviewReservationRequest to a JSON object with a single targetPickupTimeMS member and back.
 * The timestamp's own JSON form comes from the TimestampInMs adapter that the Gson instance
 * supplies. It is looked up on first use through timestampInMs_adapter() and cached in a volatile
 * field that both directions use.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import java.io.IOException;

/**
 * Reads and writes ReviewReservationRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReviewReservationRequest_GsonTypeAdapter extends TypeAdapter<ReviewReservationRequest> {
    private final Gson gson;
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;

    public ReviewReservationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInMs> timestampInMs_adapter() {
        // Copying the field into a local first means the null check and the return both use the
        // same reference.
        TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInMs.class);
            this.timestampInMs_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewReservationRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // With only one field, a value whose targetPickupTimeMS is null writes an object holding
        // just that name with null. If the writer drops nulls, it writes an empty object.
        jsonWriter.name("targetPickupTimeMS");
        if (value.targetPickupTimeMS() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.targetPickupTimeMS());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReviewReservationRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ReviewReservationRequest.Builder builder = ReviewReservationRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null timestamp is consumed and skipped, so {"targetPickupTimeMS":null} and {} both
            // leave the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "targetPickupTimeMS":
                    builder.targetPickupTimeMS(timestampInMs_adapter().read(jsonReader));
                    break;
                default:
                    // Any other name is discarded along with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
