/*
 * Converts a DayAvailabilityCard to and from a JSON object with a title string and an
 * availableDays array. The array is handled by an ImmutableList<DayAvailability> adapter that the
 * shared Gson builds from a parameterized TypeToken, cached on first use by write or read. Reading
 * fills the builder from members in any order and skips unknown ones.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DayAvailabilityCard_GsonTypeAdapter extends TypeAdapter<DayAvailabilityCard> {
    /**
     * Null until first needed, and either write or read may fill it.
     */
    private volatile TypeAdapter<ImmutableList<DayAvailability>> dayAvailabilityListAdapter;
    private final Gson gson;

    public DayAvailabilityCard_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DayAvailabilityCard dayAvailabilityCard) throws IOException {
        if (dayAvailabilityCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(dayAvailabilityCard.title());
        jsonWriter.name("availableDays");
        // A null list becomes an explicit null member, so both names appear in every written
        // object.
        if (dayAvailabilityCard.availableDays() == null) {
            jsonWriter.nullValue();
        } else {
            if (dayAvailabilityListAdapter == null) {
                dayAvailabilityListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DayAvailability.class));
            }
            dayAvailabilityListAdapter.write(jsonWriter, dayAvailabilityCard.availableDays());
        }
        jsonWriter.endObject();
    }

    @Override
    public DayAvailabilityCard read(JsonReader jsonReader) throws IOException {
        DayAvailabilityCard.Builder builder = DayAvailabilityCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // title maps to 0 and availableDays to 1. For example, "availableDays" does not
                // have the title hash, does have the second hash and passes equals, so c = 1 and
                // it reaches the final else.
                if (hashCode != 110371416) {
                    if (hashCode == 1872585408 && nextName.equals("availableDays")) {
                        c = 1;
                    }
                } else if (nextName.equals("title")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c != 1) {
                    // Only 65535 reaches here, which covers unknown names and names with a
                    // colliding hash.
                    jsonReader.skipValue();
                } else {
                    if (dayAvailabilityListAdapter == null) {
                        dayAvailabilityListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DayAvailability.class));
                    }
                    // The list adapter reads the full array, including its elements, before the
                    // loop continues.
                    builder.availableDays(dayAvailabilityListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
