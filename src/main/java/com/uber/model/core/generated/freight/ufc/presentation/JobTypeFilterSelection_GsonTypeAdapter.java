/*
 * Serializes JobTypeFilterSelection, an InfoLine paired with a JobType, as a two-key JSON object.
 * write emits infoLine then jobType, writing nullValue for either when absent. read accepts the
 * keys in any order and delegates both values to adapters looked up from Gson on first use. It
 * calls the jobType setter only when the JobType adapter produces a non-null result. No generic
 * list types are involved, so neither method needs an unchecked cast.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 corresponds to the constructor that takes only the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobTypeFilterSelection_GsonTypeAdapter extends TypeAdapter<JobTypeFilterSelection> {
    /**
     * Lazily resolved from gson and cached. volatile ensures another thread sees a filled adapter
     * rather than a stale null.
     */
    private volatile TypeAdapter<InfoLine> infoLine_adapter;
    private volatile TypeAdapter<JobType> jobType_adapter;
    private final Gson gson;

    public JobTypeFilterSelection_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final JobTypeFilterSelection object) throws IOException {
        // Null selections become JSON null, which read returns as null.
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
        jsonWriter.name("jobType");
        if (object.jobType() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.jobType_adapter == null) {
                this.jobType_adapter = this.gson.getAdapter(JobType.class);
            }
            // The enum value is written by whichever adapter Gson resolves for JobType, so its
            // JSON form is decided there.
            this.jobType_adapter.write(jsonWriter, object.jobType());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobTypeFilterSelection read(final JsonReader jsonReader) throws IOException {
        final JobTypeFilterSelection.Builder builder = JobTypeFilterSelection.builder();
        // A top-level null is consumed and yields null, matching write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, leaving the builder's starting value for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "infoLine": {
                        if (this.infoLine_adapter == null) {
                            this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                        }
                        builder.infoLine(this.infoLine_adapter.read(jsonReader));
                        continue;
                    }
                    case "jobType": {
                        if (this.jobType_adapter == null) {
                            this.jobType_adapter = this.gson.getAdapter(JobType.class);
                        }
                        // The result is held before use so that a null from the JobType adapter
                        // can be filtered out.
                        final JobType jobType_result = this.jobType_adapter.read(jsonReader);
                        // If the adapter yields null for a non-null token, the setter is not
                        // called and the builder keeps its own jobType. Only a non-null JobType
                        // ever reaches builder.jobType.
                        if (jobType_result != null) {
                            builder.jobType(jobType_result);
                            continue;
                        }
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped with their full nested value, keeping the
                        // reader aligned on the next key.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        // Consumes the closing brace before building, so the caller continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
