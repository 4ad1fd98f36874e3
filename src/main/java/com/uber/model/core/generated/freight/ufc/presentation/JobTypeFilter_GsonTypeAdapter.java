/*
 * Serializes JobTypeFilter, which carries a single list of JobType, as a one-key JSON object under
 * jobTypes. write emits the key even when the list is null, using nullValue. read keeps only a
 * non-null jobTypes value and skips every other key. The list adapter is fetched from Gson on
 * first use by either method and reused afterwards.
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
 * The value 1 matches the constructor's lone Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobTypeFilter_GsonTypeAdapter extends TypeAdapter<JobTypeFilter> {
    /**
     * Starts null and is filled once from gson. volatile lets other threads see the cached
     * adapter.
     */
    private volatile TypeAdapter<ImmutableList<JobType>> immutableList__jobType_adapter;
    private final Gson gson;

    public JobTypeFilter_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final JobTypeFilter object) throws IOException {
        // A null filter is written as JSON null, and read returns null for that token.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobTypes");
        if (object.jobTypes() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__jobType_adapter == null) {
                // getParameterized describes ImmutableList<JobType> for the lookup. The cast back
                // to the typed adapter is the reason for the unchecked suppression.
                this.immutableList__jobType_adapter = (TypeAdapter<ImmutableList<JobType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobType.class));
            }
            this.immutableList__jobType_adapter.write(jsonWriter, object.jobTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobTypeFilter read(final JsonReader jsonReader) throws IOException {
        final JobTypeFilter.Builder builder = JobTypeFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Consuming a null value without calling the setter leaves the builder's starting list
            // in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                // Any key other than jobTypes has its value skipped whole, including nested arrays
                // or objects.
                if (!nextName.equals("jobTypes")) {
                    jsonReader.skipValue();
                }
                else {
                    if (this.immutableList__jobType_adapter == null) {
                        this.immutableList__jobType_adapter = (TypeAdapter<ImmutableList<JobType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobType.class));
                    }
                    builder.jobTypes(this.immutableList__jobType_adapter.read(jsonReader));
                    continue;
                }
            }
        }
        // The object must be closed before build so the reader is left positioned after it.
        jsonReader.endObject();
        return builder.build();
    }
}
