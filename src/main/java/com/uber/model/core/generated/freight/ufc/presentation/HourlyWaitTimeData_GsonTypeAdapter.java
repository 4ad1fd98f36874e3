/*
 * Converts HourlyWaitTimeData to and from a JSON object with three properties: buttonText,
 * hourlyWaitTimes and facilityClosingHoursOfDay. The two list properties go through ImmutableList
 * adapters taken from the shared Gson instance the first time write or read needs one, and both
 * methods then reuse the cached adapter. read passes each recognised, non-null property to a
 * builder and returns its build() result, so missing or null properties stay at whatever the
 * builder starts with. write emits all three names every time, with null lists written as JSON
 * null.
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
final class HourlyWaitTimeData_GsonTypeAdapter extends TypeAdapter<HourlyWaitTimeData> {
    /**
     * Cached list adapters, null until write or read first needs them; volatile so an adapter
     * stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<HourlyWaitTime>> immutableList__hourlyWaitTime_adapter;
    private volatile TypeAdapter<ImmutableList<Integer>> immutableList__integer_adapter;
    /**
     * Nested adapters are looked up through this instance on first use, not in the constructor.
     */
    private final Gson gson;

    public HourlyWaitTimeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HourlyWaitTimeData hourlyWaitTimeData) throws IOException {
        // A null object becomes JSON null, not an empty object.
        if (hourlyWaitTimeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonText");
        jsonWriter.value(hourlyWaitTimeData.buttonText());
        jsonWriter.name("hourlyWaitTimes");
        // A null list is written as JSON null here and is never passed to the list adapter.
        if (hourlyWaitTimeData.hourlyWaitTimes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__hourlyWaitTime_adapter == null) {
                // getParameterized builds the ImmutableList<HourlyWaitTime> token at runtime,
                // because a class literal cannot carry the element type; the unchecked cast only
                // restores the static generic type.
                this.immutableList__hourlyWaitTime_adapter = this.gson.getAdapter((TypeToken<ImmutableList<HourlyWaitTime>>) TypeToken.getParameterized(ImmutableList.class, HourlyWaitTime.class));
            }
            this.immutableList__hourlyWaitTime_adapter.write(jsonWriter, hourlyWaitTimeData.hourlyWaitTimes());
        }
        jsonWriter.name("facilityClosingHoursOfDay");
        if (hourlyWaitTimeData.facilityClosingHoursOfDay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__integer_adapter == null) {
                this.immutableList__integer_adapter = this.gson.getAdapter((TypeToken<ImmutableList<Integer>>) TypeToken.getParameterized(ImmutableList.class, Integer.class));
            }
            this.immutableList__integer_adapter.write(jsonWriter, hourlyWaitTimeData.facilityClosingHoursOfDay());
        }
        jsonWriter.endObject();
    }

    @Override
    public HourlyWaitTimeData read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check; on a top-level JSON null it is simply
        // dropped.
        HourlyWaitTimeData.Builder builder = HourlyWaitTimeData.builder();
        // A top-level JSON null is consumed so the reader moves past it, and the result is null
        // rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed without calling a setter, so {"buttonText":null}
            // leaves buttonText at the builder default, just as if it were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // The case labels are String hash codes; because different strings can share a
                // hash, each case still confirms the name with equals, and a name that matches
                // nothing keeps index -1.
                switch (nextName.hashCode()) {
                    case -28173656:
                        if (nextName.equals("facilityClosingHoursOfDay")) {
                            fieldIndex = 2;
                            break;
                        }
                        break;
                    case 358545279:
                        if (nextName.equals("buttonText")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                    case 1665293152:
                        if (nextName.equals("hourlyWaitTimes")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, but an
                        // object or array here throws IllegalStateException.
                        builder.buttonText(jsonReader.nextString());
                        break;
                    case 1:
                        if (this.immutableList__hourlyWaitTime_adapter == null) {
                            this.immutableList__hourlyWaitTime_adapter = this.gson.getAdapter((TypeToken<ImmutableList<HourlyWaitTime>>) TypeToken.getParameterized(ImmutableList.class, HourlyWaitTime.class));
                        }
                        // The list adapter reads the whole array starting at the reader's current
                        // position.
                        builder.hourlyWaitTimes(this.immutableList__hourlyWaitTime_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableList__integer_adapter == null) {
                            this.immutableList__integer_adapter = this.gson.getAdapter((TypeToken<ImmutableList<Integer>>) TypeToken.getParameterized(ImmutableList.class, Integer.class));
                        }
                        builder.facilityClosingHoursOfDay(this.immutableList__integer_adapter.read(jsonReader));
                        break;
                    default:
                        // Index -1 lands here; skipValue consumes the whole value, nested objects
                        // and arrays included, so unknown properties do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject succeeds only because the loop has consumed every name/value pair up to the
        // closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
