/*
 * Converts JobPreferenceStatus values to and from JSON objects holding a text string and a type,
 * with the type delegated to a JobPreferenceStatusType adapter. The delegate is fetched from the
 * constructor's Gson the first time write or read needs it and is kept for later calls. Write
 * always emits text then type, using JSON null for a missing field. Read takes keys in any order,
 * skips unknown ones and builds the result through JobPreferenceStatus.builder().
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
final class JobPreferenceStatus_GsonTypeAdapter extends TypeAdapter<JobPreferenceStatus> {
    private final Gson gson;
    /**
     * Filled lazily by write or read, and volatile so that a stored adapter is seen by other
     * threads sharing this instance.
     */
    private volatile TypeAdapter<JobPreferenceStatusType> jobPreferenceStatusType_adapter;

    public JobPreferenceStatus_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobPreferenceStatus jobPreferenceStatus) throws IOException {
        if (jobPreferenceStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // A null text is written as JSON null by JsonWriter.value(String).
        jsonWriter.value(jobPreferenceStatus.text());
        jsonWriter.name("type");
        if (jobPreferenceStatus.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobPreferenceStatusType_adapter == null) {
                this.jobPreferenceStatusType_adapter = this.gson.getAdapter(JobPreferenceStatusType.class);
            }
            this.jobPreferenceStatusType_adapter.write(jsonWriter, jobPreferenceStatus.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobPreferenceStatus read(JsonReader jsonReader) throws IOException {
        JobPreferenceStatus.Builder builder = JobPreferenceStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for either key leaves the builder field untouched instead of setting it
            // to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no known key. c becomes 0 for text or 1 for type only after equals
                // confirms the hash match, so an unrelated key is passed to skipValue.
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
                    // nextString also accepts a JSON number and returns its text form, while an
                    // object or array here throws IllegalStateException.
                    builder.text(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobPreferenceStatusType_adapter == null) {
                        this.jobPreferenceStatusType_adapter = this.gson.getAdapter(JobPreferenceStatusType.class);
                    }
                    JobPreferenceStatusType read = this.jobPreferenceStatusType_adapter.read(jsonReader);
                    // If the delegate returns null, type is not set, and the builder keeps its own
                    // value for that field.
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
