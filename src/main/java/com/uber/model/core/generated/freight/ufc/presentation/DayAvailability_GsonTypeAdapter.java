/*
 * Converts DayAvailability values to and from a JSON object with the keys "dayOfWeek" and
 * "availabilityText", acting as a Gson TypeAdapter. Writing reads each field through its accessor
 * and hands the DayOfWeek value to an adapter obtained from the Gson instance given to the
 * constructor. Reading feeds the recognised keys into a DayAvailability builder and builds the
 * result once the closing brace is consumed. The DayOfWeek adapter is looked up on first use and
 * kept in a field for every later call.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DayAvailability_GsonTypeAdapter extends TypeAdapter<DayAvailability> {
    private final Gson gson;
    /**
     * Starts null and is fetched from gson the first time a non-null DayOfWeek is written or read,
     * then reused; volatile so a value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<DayOfWeek> dayOfWeek_adapter;

    public DayAvailability_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DayAvailability dayAvailability) throws IOException {
        if (dayAvailability == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dayOfWeek");
        // A null day is written as an explicit JSON null instead of dropping the key, so the
        // output always carries both keys.
        if (dayAvailability.dayOfWeek() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dayOfWeek_adapter == null) {
                this.dayOfWeek_adapter = this.gson.getAdapter(DayOfWeek.class);
            }
            this.dayOfWeek_adapter.write(jsonWriter, dayAvailability.dayOfWeek());
        }
        jsonWriter.name("availabilityText");
        jsonWriter.value(dayAvailability.availabilityText());
        jsonWriter.endObject();
    }

    @Override
    public DayAvailability read(JsonReader jsonReader) throws IOException {
        DayAvailability.Builder builder = DayAvailability.builder();
        // A top-level JSON null is consumed and returned as a null DayAvailability without
        // building anything.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int index = -1;
            // A null value is consumed and ignored for every key, known or not, so the matching
            // builder setter is never called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the choice; equals still has to match, so a
                // different name that shares a hash leaves index at -1 and its value is skipped.
                if (hashCode != -1675122392) {
                    if (hashCode == -730552025 && nextName.equals("dayOfWeek")) {
                        index = 0;
                    }
                } else if (nextName.equals("availabilityText")) {
                    index = 1;
                }
                if (index == 0) {
                    if (this.dayOfWeek_adapter == null) {
                        this.dayOfWeek_adapter = this.gson.getAdapter(DayOfWeek.class);
                    }
                    builder.dayOfWeek(this.dayOfWeek_adapter.read(jsonReader));
                } else if (index == 1) {
                    // JsonReader.nextString also accepts a JSON number and returns its text, but
                    // throws for an object, array or boolean.
                    builder.availabilityText(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
