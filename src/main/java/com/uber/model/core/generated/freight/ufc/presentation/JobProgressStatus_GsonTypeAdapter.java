/*
 * Maps JobProgressStatus to a JSON object holding a text string and a type, and back again. The
 * type field goes through a JobProgressStatusType adapter taken from the constructor's Gson on
 * first use and then cached in a field that write and read share. Reading walks the object's
 * entries in whatever order they arrive, ignores unknown names and null values, and finishes with
 * JobProgressStatus.builder().build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class JobProgressStatus_GsonTypeAdapter extends TypeAdapter<JobProgressStatus> {
    private final Gson gson;
    /**
     * Stays null until the first non-null type is written or read, and is volatile so the cached
     * adapter is visible across threads.
     */
    private volatile TypeAdapter<JobProgressStatusType> jobProgressStatusType_adapter;

    public JobProgressStatus_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobProgressStatus jobProgressStatus) throws IOException {
        // Null input is written as a bare JSON null instead of an object.
        if (jobProgressStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        jsonWriter.value(jobProgressStatus.text());
        jsonWriter.name("type");
        // Both keys are always emitted, so a missing type becomes "type": null.
        if (jobProgressStatus.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobProgressStatusType_adapter == null) {
                this.jobProgressStatusType_adapter = this.gson.getAdapter(JobProgressStatusType.class);
            }
            this.jobProgressStatusType_adapter.write(jsonWriter, jobProgressStatus.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobProgressStatus read(JsonReader jsonReader) throws IOException {
        JobProgressStatus.Builder builder = JobProgressStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Skipping nulls here means that "text": null and an absent text key leave the builder
            // in the same state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Example: the key "type" sets c to 1 and reaches the delegate branch, while
                // "Type" fails equals, keeps 65535, and has its value skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3556653) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 1;
                    }
                } else if (nextName.equals("text")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.text(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobProgressStatusType_adapter == null) {
                        this.jobProgressStatusType_adapter = this.gson.getAdapter(JobProgressStatusType.class);
                    }
                    JobProgressStatusType read = this.jobProgressStatusType_adapter.read(jsonReader);
                    // A null from the delegate adapter is dropped instead of being passed to
                    // builder.type.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
