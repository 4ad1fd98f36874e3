/*
 * Streams an OnboardingPrepareFieldRequest to and from JSON as an object with fieldType, flowType
 * and inAuthSessionID, written in that order. The two enum-typed fields and the string go through
 * adapters the shared Gson instance supplies for their types. Each adapter is looked up on first
 * use and cached in a volatile field. Read gathers values on a Builder in whatever order the keys
 * arrive and returns its build.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingPrepareFieldRequest as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingPrepareFieldRequest_GsonTypeAdapter extends TypeAdapter<OnboardingPrepareFieldRequest> {
    private final Gson gson;
    /**
     * Resolved by gson.getAdapter(OnboardingFieldType.class), so field types are encoded by
     * whatever adapter that Gson holds for the type.
     */
    private volatile TypeAdapter<OnboardingFieldType> fieldType_adapter;
    private volatile TypeAdapter<OnboardingFlowType> flowType_adapter;
    private volatile TypeAdapter<String> inAuthSessionID_adapter;

    public OnboardingPrepareFieldRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingPrepareFieldRequest value) throws IOException {
        // A null request writes JSON null, and read returns null for it, so the two round-trip.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fieldType");
        if (value.fieldType() == null) {
            jsonWriter.nullValue();
        } else {
            if (fieldType_adapter == null) {
                fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
            }
            fieldType_adapter.write(jsonWriter, value.fieldType());
        }
        // flowType is written as a value whenever it is non-null, UNKNOWN included, rather than as
        // null.
        jsonWriter.name("flowType");
        if (value.flowType() == null) {
            jsonWriter.nullValue();
        } else {
            if (flowType_adapter == null) {
                flowType_adapter = gson.getAdapter(OnboardingFlowType.class);
            }
            flowType_adapter.write(jsonWriter, value.flowType());
        }
        jsonWriter.name("inAuthSessionID");
        if (value.inAuthSessionID() == null) {
            jsonWriter.nullValue();
        } else {
            if (inAuthSessionID_adapter == null) {
                inAuthSessionID_adapter = gson.getAdapter(String.class);
            }
            inAuthSessionID_adapter.write(jsonWriter, value.inAuthSessionID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingPrepareFieldRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingPrepareFieldRequest.Builder builder = OnboardingPrepareFieldRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check comes before the switch, so a null for any key, known or not, is
            // consumed with nextNull and never reaches an adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fieldType":
                    if (fieldType_adapter == null) {
                        fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
                    }
                    builder.fieldType(fieldType_adapter.read(jsonReader));
                    break;
                // The match is case-sensitive, so "FlowType" falls to default and is skipped,
                // leaving flowType null.
                case "flowType":
                    if (flowType_adapter == null) {
                        flowType_adapter = gson.getAdapter(OnboardingFlowType.class);
                    }
                    builder.flowType(flowType_adapter.read(jsonReader));
                    break;
                case "inAuthSessionID":
                    if (inAuthSessionID_adapter == null) {
                        inAuthSessionID_adapter = gson.getAdapter(String.class);
                    }
                    builder.inAuthSessionID(inAuthSessionID_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown value whole, so a nested object under an
                    // unknown key does not leave the reader out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"inAuthSessionID":"s1","fieldType":null} builds a request with
        // inAuthSessionID "s1" and null fieldType and flowType, given Gson's default String
        // adapter.
        return builder.build();
    }
}
