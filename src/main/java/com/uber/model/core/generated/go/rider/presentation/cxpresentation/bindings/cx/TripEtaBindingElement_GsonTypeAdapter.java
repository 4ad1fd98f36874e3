/*
 * Converts TripEtaBindingElement objects to and from a JSON object with the single key tripUuid,
 * dropping nulls and unknown keys on read.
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
 * Adapter for {@link TripEtaBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripEtaBindingElement_GsonTypeAdapter extends TypeAdapter<TripEtaBindingElement> {
    private final Gson gson;

    public TripEtaBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, TripEtaBindingElement tripEtaBindingElement) throws IOException {
        // A null element is written as a JSON null.
        if (tripEtaBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, and the value is passed to JsonWriter.value without a null
        // check here.
        jsonWriter.name("tripUuid");
        jsonWriter.value(tripEtaBindingElement.tripUuid());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public TripEtaBindingElement read(JsonReader jsonReader) throws IOException {
        TripEtaBindingElement.Builder builder = TripEtaBindingElement.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // "tripUuid": null is consumed and leaves the builder at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Only the exact name tripUuid, confirmed by equals after the hash test, is read.
                // Everything else is skipped.
                if (nextName.hashCode() == 1510883712 && nextName.equals("tripUuid")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a bare JSON number, so 12 is stored as "12".
                    builder.tripUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
