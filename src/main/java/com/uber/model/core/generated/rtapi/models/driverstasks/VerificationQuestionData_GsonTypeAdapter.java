/*
 * Converts VerificationQuestionData to and from a JSON object with three keys: the binary question
 * payload, the date question payload and a type tag naming which one is set. write emits every key
 * in a fixed order and hands nested values to adapters fetched lazily from the shared Gson
 * instance. read walks the object's keys in any order, feeds each value into a builder and calls
 * build at the end. The three cached adapter fields are shared by both directions, so whichever
 * method first needs a type fills the cache for the other.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class VerificationQuestionData_GsonTypeAdapter extends TypeAdapter<VerificationQuestionData> {
    /**
     * Starts null and is filled on first use. It is volatile so a value stored by one thread is
     * seen by others; a race only means Gson is asked for the adapter twice.
     */
    private volatile TypeAdapter<BinaryVerificationQuestionData> binaryVerificationQuestionData_adapter;
    private volatile TypeAdapter<DateVerificationQuestionData> dateVerificationQuestionData_adapter;
    /**
     * Supplies every nested adapter; it is set once at construction and never replaced.
     */
    private final Gson gson;
    private volatile TypeAdapter<VerificationQuestionDataUnionType> verificationQuestionDataUnionType_adapter;

    public VerificationQuestionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerificationQuestionData verificationQuestionData) throws IOException {
        // A null object becomes JSON null rather than an empty object, which mirrors the null
        // check at the start of read.
        if (verificationQuestionData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("binaryVerificationQuestionData");
        // Absent members are written as explicit nulls so the key set stays fixed; whether the
        // name and null survive depends on the writer's serializeNulls setting.
        if (verificationQuestionData.binaryVerificationQuestionData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.binaryVerificationQuestionData_adapter == null) {
                this.binaryVerificationQuestionData_adapter = this.gson.getAdapter(BinaryVerificationQuestionData.class);
            }
            this.binaryVerificationQuestionData_adapter.write(jsonWriter, verificationQuestionData.binaryVerificationQuestionData());
        }
        jsonWriter.name("dateVerificationQuestionData");
        if (verificationQuestionData.dateVerificationQuestionData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dateVerificationQuestionData_adapter == null) {
                this.dateVerificationQuestionData_adapter = this.gson.getAdapter(DateVerificationQuestionData.class);
            }
            this.dateVerificationQuestionData_adapter.write(jsonWriter, verificationQuestionData.dateVerificationQuestionData());
        }
        jsonWriter.name("type");
        if (verificationQuestionData.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.verificationQuestionDataUnionType_adapter == null) {
                this.verificationQuestionDataUnionType_adapter = this.gson.getAdapter(VerificationQuestionDataUnionType.class);
            }
            this.verificationQuestionDataUnionType_adapter.write(jsonWriter, verificationQuestionData.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public VerificationQuestionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VerificationQuestionData.Builder builder = VerificationQuestionData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed here and never reaches the builder, so
            // that field keeps whatever the builder started with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                switch (nextName.hashCode()) {
                    case 3575610:
                        if (nextName.equals("type")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1771606924:
                        if (nextName.equals("binaryVerificationQuestionData")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 2105311289:
                        if (nextName.equals("dateVerificationQuestionData")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    if (this.binaryVerificationQuestionData_adapter == null) {
                        this.binaryVerificationQuestionData_adapter = this.gson.getAdapter(BinaryVerificationQuestionData.class);
                    }
                    builder.binaryVerificationQuestionData(this.binaryVerificationQuestionData_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.dateVerificationQuestionData_adapter == null) {
                        this.dateVerificationQuestionData_adapter = this.gson.getAdapter(DateVerificationQuestionData.class);
                    }
                    builder.dateVerificationQuestionData(this.dateVerificationQuestionData_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.verificationQuestionDataUnionType_adapter == null) {
                        this.verificationQuestionDataUnionType_adapter = this.gson.getAdapter(VerificationQuestionDataUnionType.class);
                    }
                    VerificationQuestionDataUnionType verificationQuestionDataUnionType = this.verificationQuestionDataUnionType_adapter.read(jsonReader);
                    // A null from the enum adapter is not forwarded, so the builder's type is left
                    // unchanged.
                    if (verificationQuestionDataUnionType != null) {
                        builder.type(verificationQuestionDataUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        // build runs only after endObject confirms the object closed. A key that appears twice
        // calls its setter twice, in document order.
        return builder.build();
    }
}
