/*
 * Converts TripStateBindingElement to and from a JSON object holding one string member, tripUuid.
 * Writing always emits the key. Reading fills the type's builder member by member before building.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TripStateBindingElement_GsonTypeAdapter extends TypeAdapter<TripStateBindingElement> {
    private final Gson gson;

    public TripStateBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripStateBindingElement tripStateBindingElement) throws IOException {
        if (tripStateBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUuid");
        // The key is written whatever the value, so tripUuid is present in every non-null output
        // object.
        jsonWriter.value(tripStateBindingElement.tripUuid());
        jsonWriter.endObject();
    }

    @Override
    public TripStateBindingElement read(JsonReader jsonReader) throws IOException {
        TripStateBindingElement.Builder builder = TripStateBindingElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed without touching the builder, and names other than
            // tripUuid are skipped, so extra members in the input do not break parsing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                if (nextName.hashCode() == 1510883712 && nextName.equals("tripUuid")) {
                    index = 0;
                }
                if (index != 0) {
                    jsonReader.skipValue();
                } else {
                    // Gson's nextString also accepts a JSON number and returns its text, but an
                    // object, array or boolean here throws and aborts the whole read.
                    builder.tripUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
