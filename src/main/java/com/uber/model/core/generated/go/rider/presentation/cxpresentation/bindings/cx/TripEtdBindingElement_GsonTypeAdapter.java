/*
 * Converts TripEtdBindingElement objects to and from a JSON object whose one key is tripUuid,
 * ignoring null values and unrecognized keys when reading.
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
 * Adapter for {@link TripEtdBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripEtdBindingElement_GsonTypeAdapter extends TypeAdapter<TripEtdBindingElement> {
    private final Gson gson;

    public TripEtdBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, TripEtdBindingElement tripEtdBindingElement) throws IOException {
        // A null element is serialized as a JSON null.
        if (tripEtdBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUuid");
        jsonWriter.value(tripEtdBindingElement.tripUuid());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public TripEtdBindingElement read(JsonReader jsonReader) throws IOException {
        TripEtdBindingElement.Builder builder = TripEtdBindingElement.builder();
        // JSON null in place of the object gives back null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null tripUuid is read past, so it never reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means "not tripUuid". Such a member is skipped in full, so extra keys do
                // not break parsing.
                char c = 65535;
                // The hash test is only a shortcut; equals decides the match.
                if (nextName.hashCode() == 1510883712 && nextName.equals("tripUuid")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // A numeric value is also accepted and kept as its text; 5 becomes "5".
                    builder.tripUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // build() runs even when tripUuid was never seen.
        return builder.build();
    }
}
