/*
 * Converts a FacilityRatingAction to and from a JSON object with one string member,
 * facilityRatingActionButtonText. No nested adapters are needed, so neither method uses the stored
 * Gson instance.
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
final class FacilityRatingAction_GsonTypeAdapter extends TypeAdapter<FacilityRatingAction> {
    private final Gson gson;

    public FacilityRatingAction_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityRatingAction facilityRatingAction) throws IOException {
        if (facilityRatingAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("facilityRatingActionButtonText");
        // JsonWriter.value writes JSON null for a null text, so the member name is still emitted.
        jsonWriter.value(facilityRatingAction.facilityRatingActionButtonText());
        jsonWriter.endObject();
    }

    @Override
    public FacilityRatingAction read(final JsonReader jsonReader) throws IOException {
        final FacilityRatingAction.Builder builder = FacilityRatingAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed before the name test, so the setter is not called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("facilityRatingActionButtonText".equals(nextName)) {
                // nextString also accepts a JSON number and returns its text, so 5 becomes "5"; an
                // object or array here makes the reader throw.
                builder.facilityRatingActionButtonText(jsonReader.nextString());
            } else {
                // Any other member is skipped whole.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
