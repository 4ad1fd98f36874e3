/*
 * Converts JobSummaryWaypointTask to and from a JSON object whose only key is type, delegating
 * that value to a WaypointTaskType adapter. The delegate comes from the constructor's Gson on the
 * first write or read that has a non-null type, and is kept for later calls. Reading ignores every
 * other key and any null value, then builds the result through JobSummaryWaypointTask.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class JobSummaryWaypointTask_GsonTypeAdapter extends TypeAdapter<JobSummaryWaypointTask> {
    private final Gson gson;
    /**
     * Volatile so that the adapter cached by one thread is visible to other threads.
     */
    private volatile TypeAdapter<WaypointTaskType> waypointTaskType_adapter;

    public JobSummaryWaypointTask_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobSummaryWaypointTask jobSummaryWaypointTask) throws IOException {
        if (jobSummaryWaypointTask == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A missing type is still written, as "type": null, so the output is never an empty
        // object.
        if (jobSummaryWaypointTask.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointTaskType_adapter == null) {
                this.waypointTaskType_adapter = this.gson.getAdapter(WaypointTaskType.class);
            }
            this.waypointTaskType_adapter.write(jsonWriter, jobSummaryWaypointTask.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobSummaryWaypointTask read(JsonReader jsonReader) throws IOException {
        JobSummaryWaypointTask.Builder builder = JobSummaryWaypointTask.builder();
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
                // Only "type" sets c to 0; any other key keeps 65535 and its whole value is
                // skipped.
                char c = 65535;
                if (nextName.hashCode() == 3575610 && nextName.equals("type")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.waypointTaskType_adapter == null) {
                        this.waypointTaskType_adapter = this.gson.getAdapter(WaypointTaskType.class);
                    }
                    // The delegate's result is passed on as returned, so a null from it reaches
                    // builder.type.
                    builder.type(this.waypointTaskType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
