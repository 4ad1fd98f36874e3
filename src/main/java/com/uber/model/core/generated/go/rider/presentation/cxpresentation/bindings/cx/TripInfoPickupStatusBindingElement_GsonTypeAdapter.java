/*
 * Converts TripInfoPickupStatusBindingElement objects to and from a JSON object carrying only
 * tripUuid, skipping null values and unknown keys during reads.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter for {@link TripInfoPickupStatusBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripInfoPickupStatusBindingElement_GsonTypeAdapter extends TypeAdapter<TripInfoPickupStatusBindingElement> {
    private final Gson gson;

    public TripInfoPickupStatusBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, TripInfoPickupStatusBindingElement tripInfoPickupStatusBindingElement) throws IOException {
        // A null element is written as a JSON null, not an object.
        if (tripInfoPickupStatusBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUuid");
        // The tripUuid value goes straight to JsonWriter.value.
        jsonWriter.value(tripInfoPickupStatusBindingElement.tripUuid());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public TripInfoPickupStatusBindingElement read(JsonReader jsonReader) throws IOException {
        TripInfoPickupStatusBindingElement.Builder builder = TripInfoPickupStatusBindingElement.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member set to JSON null is consumed and has no effect on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows the match and equals confirms it. Any other name
                // keeps c at 65535 and is skipped.
                if (nextName.hashCode() == 1510883712 && nextName.equals("tripUuid")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString accepts a JSON string or number, so 9 is stored as "9". A
                    // repeated tripUuid calls the setter again.
                    builder.tripUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // If tripUuid never appeared, build() receives a builder without it.
        return builder.build();
    }
}
