/*
 * Converts the job-details response to and from JSON as an object with a single "jobDetails" key.
 * write emits that key with JSON null when there are no details, and otherwise hands the value to
 * a JobDetails adapter fetched lazily from the shared Gson. read takes that key when it is
 * non-null, skips every other key and builds the response.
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
final class GetJobDetailsRes_GsonTypeAdapter extends TypeAdapter<GetJobDetailsRes> {
    /**
     * Stays null until a non-null JobDetails is first written or read, and is shared by both
     * methods after that.
     */
    private volatile TypeAdapter<JobDetails> jobDetails_adapter;
    private final Gson gson;

    public GetJobDetailsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetJobDetailsRes getJobDetailsRes) throws IOException {
        if (getJobDetailsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobDetails");
        if (getJobDetailsRes.jobDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobDetails_adapter == null) {
                this.jobDetails_adapter = this.gson.getAdapter(JobDetails.class);
            }
            this.jobDetails_adapter.write(jsonWriter, getJobDetailsRes.jobDetails());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetJobDetailsRes read(JsonReader jsonReader) throws IOException {
        GetJobDetailsRes.Builder builder = GetJobDetailsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and left unset in the builder, which reads the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only one known key, a plain equals stands in for hash dispatch, and any
                // other name is skipped along with its whole value.
                String str = "jobDetails";
                if (!nextName.equals(str)) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobDetails_adapter == null) {
                        this.jobDetails_adapter = this.gson.getAdapter(JobDetails.class);
                    }
                    builder.jobDetails(this.jobDetails_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace before build, which leaves the reader just after
        // this object.
        jsonReader.endObject();
        return builder.build();
    }
}
