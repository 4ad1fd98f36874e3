/*
 * Converts a DailyWaitTime to and from a JSON object with dayOfWeek and waitTimeInMinutes.
 * dayOfWeek goes through the DayOfWeek adapter that the shared Gson supplies, cached on first use
 * by write or read. waitTimeInMinutes is a JSON number. Members that are missing, null or unknown
 * in the input are left off the builder.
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
final class DailyWaitTime_GsonTypeAdapter extends TypeAdapter<DailyWaitTime> {
    private volatile TypeAdapter<DayOfWeek> dayOfWeekAdapter;
    private final Gson gson;

    public DailyWaitTime_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyWaitTime dailyWaitTime) throws IOException {
        if (dailyWaitTime == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dayOfWeek");
        // A null day is written as an explicit null member. The wait time is then written through
        // JsonWriter.value as it is.
        if (dailyWaitTime.dayOfWeek() == null) {
            jsonWriter.nullValue();
        } else {
            if (dayOfWeekAdapter == null) {
                dayOfWeekAdapter = gson.getAdapter(DayOfWeek.class);
            }
            dayOfWeekAdapter.write(jsonWriter, dailyWaitTime.dayOfWeek());
        }
        jsonWriter.name("waitTimeInMinutes");
        jsonWriter.value(dailyWaitTime.waitTimeInMinutes());
        jsonWriter.endObject();
    }

    @Override
    public DailyWaitTime read(JsonReader jsonReader) throws IOException {
        DailyWaitTime.Builder builder = DailyWaitTime.builder();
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
                // dayOfWeek maps to 0 and waitTimeInMinutes to 1. Any other name keeps 65535 and
                // is skipped below.
                if (hashCode != -730552025) {
                    if (hashCode == -387675080 && nextName.equals("waitTimeInMinutes")) {
                        c = 1;
                    }
                } else if (nextName.equals("dayOfWeek")) {
                    c = 0;
                }
                if (c == 0) {
                    if (dayOfWeekAdapter == null) {
                        dayOfWeekAdapter = gson.getAdapter(DayOfWeek.class);
                    }
                    builder.dayOfWeek(dayOfWeekAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts a JSON number or a numeric string. A fractional value such
                    // as 12.5, or one outside int range, makes it throw NumberFormatException
                    // rather than being truncated.
                    builder.waitTimeInMinutes(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
