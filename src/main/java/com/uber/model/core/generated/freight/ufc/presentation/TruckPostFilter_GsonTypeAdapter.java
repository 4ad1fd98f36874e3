/*
 * Converts TruckPostFilter to and from a JSON object with the members truckPostSourceFilter,
 * truckPostDestinationFilter and dateStart. The JSON keys differ from the nested class names:
 * these hold a TruckPostSourceLocationFilter, a TruckPostDestinationLocationFilter and a
 * JobDateFilter. write emits the keys in that fixed order, while read accepts them in any order
 * and passes each non-null value to TruckPostFilter.Builder before build. Each nested adapter is
 * fetched from the stored Gson the first time write or read needs it and then shared by both.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes TruckPostFilter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TruckPostFilter_GsonTypeAdapter extends TypeAdapter<TruckPostFilter> {
    /**
     * Supplies the three nested adapters; nothing is looked up until a member is first written or
     * read.
     */
    private final Gson gson;
    /**
     * Cached on first use; volatile publishes the cached adapter to other threads, and two threads
     * racing on the first use may each call gson.getAdapter, with the later assignment kept.
     */
    private volatile TypeAdapter<TruckPostSourceLocationFilter> truckPostSourceFilter_adapter;
    private volatile TypeAdapter<TruckPostDestinationLocationFilter> truckPostDestinationFilter_adapter;
    /**
     * The field name follows the JSON key dateStart even though the type is JobDateFilter; keep
     * the two in step if either changes.
     */
    private volatile TypeAdapter<JobDateFilter> dateStart_adapter;

    public TruckPostFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TruckPostFilter value) throws IOException {
        // A null TruckPostFilter writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostSourceFilter");
        if (value.truckPostSourceFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (truckPostSourceFilter_adapter == null) {
                // The source filter's own members are written by whichever adapter Gson returns
                // for TruckPostSourceLocationFilter; this class only frames the key.
                truckPostSourceFilter_adapter = gson.getAdapter(TruckPostSourceLocationFilter.class);
            }
            truckPostSourceFilter_adapter.write(jsonWriter, value.truckPostSourceFilter());
        }
        jsonWriter.name("truckPostDestinationFilter");
        if (value.truckPostDestinationFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (truckPostDestinationFilter_adapter == null) {
                // Delegates to the adapter Gson supplies for TruckPostDestinationLocationFilter,
                // which writes that filter's own nested object here.
                truckPostDestinationFilter_adapter = gson.getAdapter(TruckPostDestinationLocationFilter.class);
            }
            truckPostDestinationFilter_adapter.write(jsonWriter, value.truckPostDestinationFilter());
        }
        jsonWriter.name("dateStart");
        if (value.dateStart() == null) {
            jsonWriter.nullValue();
        } else {
            if (dateStart_adapter == null) {
                dateStart_adapter = gson.getAdapter(JobDateFilter.class);
            }
            dateStart_adapter.write(jsonWriter, value.dateStart());
        }
        // All three keys are always present in the output, so an empty filter writes three names,
        // each with a null value.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TruckPostFilter read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null so the enclosing reader can continue after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TruckPostFilter.Builder builder = TruckPostFilter.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without this consume step the next nextName would find a value token and throw
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys must match exactly; "datestart" or "date_start" falls to default and is
            // dropped.
            switch (name) {
                case "truckPostSourceFilter":
                    if (truckPostSourceFilter_adapter == null) {
                        truckPostSourceFilter_adapter = gson.getAdapter(TruckPostSourceLocationFilter.class);
                    }
                    builder.truckPostSourceFilter(truckPostSourceFilter_adapter.read(jsonReader));
                    break;
                case "truckPostDestinationFilter":
                    if (truckPostDestinationFilter_adapter == null) {
                        truckPostDestinationFilter_adapter = gson.getAdapter(TruckPostDestinationLocationFilter.class);
                    }
                    builder.truckPostDestinationFilter(truckPostDestinationFilter_adapter.read(jsonReader));
                    break;
                // For example {"dateStart":{...},"dateStart":null} keeps the first value, because
                // the null entry is skipped before the switch.
                case "dateStart":
                    if (dateStart_adapter == null) {
                        dateStart_adapter = gson.getAdapter(JobDateFilter.class);
                    }
                    builder.dateStart(dateStart_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes nested objects and arrays whole, keeping the loop aligned
                    // on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Valid only after hasNext has returned false.
        jsonReader.endObject();
        // The adapter adds no validation; whether a filter without members is accepted is up to
        // TruckPostFilter.Builder.build.
        return builder.build();
    }
}
