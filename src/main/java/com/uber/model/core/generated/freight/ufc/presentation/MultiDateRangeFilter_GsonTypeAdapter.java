/*
 * Converts a MultiDateRangeFilter to and from a JSON object with one "dateRanges" key that holds a
 * list of TimeRange values. write always emits that key, and read walks the object's keys, hands
 * the list to the builder and skips everything else. Both methods share one list adapter, fetched
 * lazily from the Gson passed to the constructor, so that Gson must be able to produce an adapter
 * for ImmutableList of TimeRange.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.TimeRange;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class MultiDateRangeFilter_GsonTypeAdapter extends TypeAdapter<MultiDateRangeFilter> {
    /**
     * Starts null and is filled on first use by either write or read, then reused; volatile so a
     * value stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ImmutableList<TimeRange>> immutableList__timeRange_adapter;
    private final Gson gson;

    public MultiDateRangeFilter_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final MultiDateRangeFilter multiDateRangeFilter) throws IOException {
        if (multiDateRangeFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dateRanges");
        // The key is written even when the list is null, as "dateRanges":null, so readers always
        // find it present.
        if (multiDateRangeFilter.dateRanges() == null) {
            jsonWriter.nullValue();
        }
        else {
            // The generic list type cannot be named with a class literal, so it is built at run
            // time with TypeToken.getParameterized, and the cast restores the static type.
            if (this.immutableList__timeRange_adapter == null) {
                this.immutableList__timeRange_adapter = (TypeAdapter<ImmutableList<TimeRange>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeRange.class));
            }
            this.immutableList__timeRange_adapter.write(jsonWriter, multiDateRangeFilter.dateRanges());
        }
        jsonWriter.endObject();
    }

    @Override
    public MultiDateRangeFilter read(final JsonReader jsonReader) throws IOException {
        final MultiDateRangeFilter.Builder builder = MultiDateRangeFilter.builder();
        // A JSON null where the object should be yields null, not a filter with no ranges.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, so {"dateRanges":null} builds
            // without ever calling dateRanges on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // The hash case only narrows the key; equals decides, so any other name, even one
                // with the same hash, leaves n at -1 and falls to default.
                switch (nextName.hashCode()) {
                    case 485740580: {
                        if (nextName.equals("dateRanges")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.immutableList__timeRange_adapter == null) {
                            this.immutableList__timeRange_adapter = (TypeAdapter<ImmutableList<TimeRange>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeRange.class));
                        }
                        builder.dateRanges(this.immutableList__timeRange_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so unknown keys never break the read.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // Fields absent from the input are left to whatever the builder does with unset values at
        // build time.
        return builder.build();
    }
}
