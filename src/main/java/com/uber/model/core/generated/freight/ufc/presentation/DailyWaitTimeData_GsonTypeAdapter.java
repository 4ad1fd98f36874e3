/*
 * Converts a DailyWaitTimeData to and from a JSON object with buttonText, dailyWaitTimes and
 * facilityClosingDaysOfWeek. The two list members are ImmutableList values, so each is delegated
 * to a list adapter that the shared Gson builds from a parameterized TypeToken. That list adapter
 * in turn handles the element type, DailyWaitTime or DayOfWeek. Each list adapter is cached in its
 * own field on first use by write or read, and read fills the builder with the members in any
 * order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DailyWaitTimeData_GsonTypeAdapter extends TypeAdapter<DailyWaitTimeData> {
    /**
     * Typed with the element type, so write and read can pass and receive ImmutableList values
     * directly.
     */
    private volatile TypeAdapter<ImmutableList<DailyWaitTime>> dailyWaitTimeListAdapter;
    private volatile TypeAdapter<ImmutableList<DayOfWeek>> dayOfWeekListAdapter;
    private final Gson gson;

    public DailyWaitTimeData_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyWaitTimeData dailyWaitTimeData) throws IOException {
        if (dailyWaitTimeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonText");
        jsonWriter.value(dailyWaitTimeData.buttonText());
        jsonWriter.name("dailyWaitTimes");
        // A null list is written as JSON null, and read skips that null, so a null list and an
        // absent one come back the same.
        if (dailyWaitTimeData.dailyWaitTimes() == null) {
            jsonWriter.nullValue();
        } else {
            if (dailyWaitTimeListAdapter == null) {
                // getParameterized builds a TypeToken for ImmutableList<DailyWaitTime> at runtime.
                // The raw cast lets the result be stored in the generic field, so the class passed
                // here must stay in step with the field's declared element type.
                dailyWaitTimeListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DailyWaitTime.class));
            }
            dailyWaitTimeListAdapter.write(jsonWriter, dailyWaitTimeData.dailyWaitTimes());
        }
        jsonWriter.name("facilityClosingDaysOfWeek");
        if (dailyWaitTimeData.facilityClosingDaysOfWeek() == null) {
            jsonWriter.nullValue();
        } else {
            if (dayOfWeekListAdapter == null) {
                dayOfWeekListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
            }
            dayOfWeekListAdapter.write(jsonWriter, dailyWaitTimeData.facilityClosingDaysOfWeek());
        }
        jsonWriter.endObject();
    }

    @Override
    public DailyWaitTimeData read(JsonReader jsonReader) throws IOException {
        DailyWaitTimeData.Builder builder = DailyWaitTimeData.builder();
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
                // buttonText maps to 0, dailyWaitTimes to 1 and facilityClosingDaysOfWeek to 2.
                // For example, "dailyWaitTimes" fails the two outer hash tests, meets the
                // innermost one, passes its equals, and gets c = 1, so the list adapter reads it.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1448573996) {
                    if (hashCode != 358545279) {
                        if (hashCode == 1176253624 && nextName.equals("dailyWaitTimes")) {
                            c = 1;
                        }
                    } else if (nextName.equals("buttonText")) {
                        c = 0;
                    }
                } else if (nextName.equals("facilityClosingDaysOfWeek")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.buttonText(jsonReader.nextString());
                } else if (c == 1) {
                    if (dailyWaitTimeListAdapter == null) {
                        dailyWaitTimeListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DailyWaitTime.class));
                    }
                    builder.dailyWaitTimes(dailyWaitTimeListAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (dayOfWeekListAdapter == null) {
                        dayOfWeekListAdapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
                    }
                    // The list adapter consumes the whole JSON array, so the loop resumes at the
                    // next member name.
                    builder.facilityClosingDaysOfWeek(dayOfWeekListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
