/*
 * Converts TripStatusTitleBindingElement to and from a JSON object with a single string member,
 * tripUuid. Write emits that key for every non-null element, and read collects it into the type's
 * builder, ignoring any other members.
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
final class TripStatusTitleBindingElement_GsonTypeAdapter extends TypeAdapter<TripStatusTitleBindingElement> {
    private final Gson gson;

    public TripStatusTitleBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripStatusTitleBindingElement tripStatusTitleBindingElement) throws IOException {
        if (tripStatusTitleBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUuid");
        // The key is emitted unconditionally, so readers of this output always see tripUuid,
        // possibly with a null value.
        jsonWriter.value(tripStatusTitleBindingElement.tripUuid());
        jsonWriter.endObject();
    }

    @Override
    public TripStatusTitleBindingElement read(JsonReader jsonReader) throws IOException {
        TripStatusTitleBindingElement.Builder builder = TripStatusTitleBindingElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued members are consumed here and leave the builder unset, matching the
            // behaviour for a member that is missing entirely.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Only an exact, case-sensitive tripUuid sets index 0. A key spelled tripUUID
                // keeps index at -1 and is skipped, because hashCode and equals both depend on
                // case.
                if (nextName.hashCode() == 1510883712 && nextName.equals("tripUuid")) {
                    index = 0;
                }
                if (index != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString takes a string or number token; a nested object or array under
                    // this key throws instead of being skipped.
                    builder.tripUuid(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
