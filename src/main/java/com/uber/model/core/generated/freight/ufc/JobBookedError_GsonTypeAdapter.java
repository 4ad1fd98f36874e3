/*
 * Converts a JobBookedError to and from a JSON object with six members: message, stack, cause,
 * causes, code and localizedMessage. The JSON name "cause" is tied to the detail accessor and
 * builder setter. write emits all six in a fixed order, writing JSON null for a null list or code.
 * read accepts any order and feeds non-null values to the builder before calling build(). The list
 * and enum adapters are fetched lazily from the shared Gson instance.
 */
package com.uber.model.core.generated.freight.ufc;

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
final class JobBookedError_GsonTypeAdapter extends TypeAdapter<JobBookedError> {
    /**
     * Adapter for the code enum, looked up on first use and kept.
     */
    private volatile TypeAdapter<JobBookedErrorCode> jobBookedErrorCode_adapter;
    /**
     * Adapter for the causes list, looked up on first use and kept.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public JobBookedError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobBookedError jobBookedError) throws IOException {
        if (jobBookedError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(jobBookedError.message());
        jsonWriter.name("stack");
        jsonWriter.value(jobBookedError.stack());
        // "cause" carries detail(), and read sends it back through builder.detail.
        jsonWriter.name("cause");
        jsonWriter.value(jobBookedError.detail());
        jsonWriter.name("causes");
        // A null list still produces the member, as JSON null.
        if (jobBookedError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, jobBookedError.causes());
        }
        jsonWriter.name("code");
        // A null code is written as JSON null; otherwise the constant is written through Gson's
        // enum adapter.
        if (jobBookedError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobBookedErrorCode_adapter == null) {
                this.jobBookedErrorCode_adapter = this.gson.getAdapter(JobBookedErrorCode.class);
            }
            this.jobBookedErrorCode_adapter.write(jsonWriter, jobBookedError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(jobBookedError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public JobBookedError read(JsonReader jsonReader) throws IOException {
        JobBookedError.Builder builder = JobBookedError.builder();
        // A top-level JSON null reads as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and dropped, so the builder keeps its own value for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Exact equals matching keeps "cause" (2) apart from "causes" (3); unrecognized
                // names give -1.
                byte fieldIndex = (byte) (nextName.equals("message") ? 0 : nextName.equals("stack") ? 1 : nextName.equals("cause") ? 2 : nextName.equals("causes") ? 3 : nextName.equals("code") ? 4 : nextName.equals("localizedMessage") ? 5 : -1);
                if (fieldIndex == 0) {
                    builder.message(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableList__string_adapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    if (this.jobBookedErrorCode_adapter == null) {
                        this.jobBookedErrorCode_adapter = this.gson.getAdapter(JobBookedErrorCode.class);
                    }
                    builder.code(this.jobBookedErrorCode_adapter.read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    builder.localizedMessage(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
