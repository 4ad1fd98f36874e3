/*
 * Streams a GetMobileParametersResponse to and from JSON. The two parameter lists and the logging
 * map go through Gson adapters for ImmutableList of MobileParameter and ImmutableMap of String to
 * String, which the private getters fetch from the Gson instance the first time each is needed and
 * cache for both write and read. The string and the count are handled directly, and because build
 * needs no field, an empty object {} reads as a response with every field null.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetMobileParametersResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetMobileParametersResponse_GsonTypeAdapter extends TypeAdapter<GetMobileParametersResponse> {
    private final Gson gson;
    /**
     * Volatile so that a thread which sees it set also sees a fully built adapter; two threads may
     * both fetch one, and either result is kept.
     */
    private volatile TypeAdapter<ImmutableList<MobileParameter>> immutableList__mobileParameter_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public GetMobileParametersResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MobileParameter>> immutableList__mobileParameter_adapter() {
        // Reads the field once into a local so the null check and the return use the same value.
        TypeAdapter<ImmutableList<MobileParameter>> adapter = this.immutableList__mobileParameter_adapter;
        if (adapter == null) {
            // getParameterized keeps the element type, so Gson supplies an adapter for a list of
            // MobileParameter and not a raw list; the cast is unchecked because getAdapter returns
            // a wildcard adapter here.
            adapter = (TypeAdapter<ImmutableList<MobileParameter>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MobileParameter.class));
            this.immutableList__mobileParameter_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetMobileParametersResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mobileParameters");
        // The null is written here rather than passed to the nested adapter, so every key appears
        // in the output, e.g. "failureParameters":null.
        if (value.mobileParameters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__mobileParameter_adapter().write(jsonWriter, value.mobileParameters());
        }
        jsonWriter.name("failureParameters");
        if (value.failureParameters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__mobileParameter_adapter().write(jsonWriter, value.failureParameters());
        }
        jsonWriter.name("loggingRecords");
        if (value.loggingRecords() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.loggingRecords());
        }
        jsonWriter.name("requestUUID");
        // JsonWriter.value writes JSON null for a null String or Integer, so these two need no
        // null check.
        jsonWriter.value(value.requestUUID());
        jsonWriter.name("skippedBuildTimeValueParameterCount");
        jsonWriter.value(value.skippedBuildTimeValueParameterCount());
        jsonWriter.endObject();
    }

    @Override
    public GetMobileParametersResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetMobileParametersResponse.Builder builder = GetMobileParametersResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Needed because nextString and nextInt would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "mobileParameters":
                    // The nested adapter consumes the whole array, leaving the reader at the next
                    // name.
                    builder.mobileParameters(immutableList__mobileParameter_adapter().read(jsonReader));
                    break;
                case "failureParameters":
                    builder.failureParameters(immutableList__mobileParameter_adapter().read(jsonReader));
                    break;
                case "loggingRecords":
                    builder.loggingRecords(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                case "requestUUID":
                    builder.requestUUID(jsonReader.nextString());
                    break;
                case "skippedBuildTimeValueParameterCount":
                    // nextInt also accepts a numeric string, and throws NumberFormatException for
                    // a value such as 1.5 that is not an exact int.
                    builder.skippedBuildTimeValueParameterCount(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys cause no failure here, since build only copies whatever collections were
        // set.
        return builder.build();
    }
}
