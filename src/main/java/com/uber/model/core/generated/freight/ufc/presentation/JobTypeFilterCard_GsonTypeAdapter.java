/*
 * Converts JobTypeFilterCard, which holds an InfoLine and a list of JobTypeFilterSelection, to and
 * from a two-key JSON object. write always emits both keys, infoLine first, writing nullValue for
 * an absent field. read takes the keys in any order, passes each non-null value to the nested
 * adapter that Gson resolves on first use, and fills JobTypeFilterCard.Builder. Null values and
 * unknown keys are consumed without touching the builder. Element handling inside the list is left
 * to whatever adapter Gson resolves for JobTypeFilterSelection.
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

/**
 * The value 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobTypeFilterCard_GsonTypeAdapter extends TypeAdapter<JobTypeFilterCard> {
    /**
     * Both adapter fields start null and are filled from gson by whichever of write or read needs
     * them first. volatile makes the filled reference visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<JobTypeFilterSelection>> immutableList__jobTypeFilterSelection_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;
    private final Gson gson;

    public JobTypeFilterCard_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final JobTypeFilterCard object) throws IOException {
        // A null card is written as JSON null, which read's peek check turns back into null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoLine");
        if (object.infoLine() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(jsonWriter, object.infoLine());
        }
        jsonWriter.name("jobTypeFilterSelections");
        if (object.jobTypeFilterSelections() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__jobTypeFilterSelection_adapter == null) {
                // TypeToken.getParameterized supplies the generic list type for the lookup, and
                // the cast to the typed adapter needs the unchecked suppression.
                this.immutableList__jobTypeFilterSelection_adapter = (TypeAdapter<ImmutableList<JobTypeFilterSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobTypeFilterSelection.class));
            }
            this.immutableList__jobTypeFilterSelection_adapter.write(jsonWriter, object.jobTypeFilterSelections());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobTypeFilterCard read(final JsonReader jsonReader) throws IOException {
        final JobTypeFilterCard.Builder builder = JobTypeFilterCard.builder();
        // A JSON null at the top level is consumed and returns null instead of an empty card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader aligned on the next key. The matching setter is
            // not called, so the builder keeps its starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "jobTypeFilterSelections": {
                        if (this.immutableList__jobTypeFilterSelection_adapter == null) {
                            this.immutableList__jobTypeFilterSelection_adapter = (TypeAdapter<ImmutableList<JobTypeFilterSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobTypeFilterSelection.class));
                        }
                        builder.jobTypeFilterSelections(this.immutableList__jobTypeFilterSelection_adapter.read(jsonReader));
                        // continue returns to the while loop, because the value has already been
                        // fully read by the list adapter.
                        continue;
                    }
                    case "infoLine": {
                        if (this.infoLine_adapter == null) {
                            this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                        }
                        builder.infoLine(this.infoLine_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Unrecognized keys have their whole value skipped, so extra fields from
                        // newer payloads are tolerated.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        // endObject must follow the loop so the caller's reader resumes after this card.
        jsonReader.endObject();
        return builder.build();
    }
}
