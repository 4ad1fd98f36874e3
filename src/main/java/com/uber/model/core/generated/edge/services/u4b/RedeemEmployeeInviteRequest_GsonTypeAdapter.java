/*
 * Converts RedeemEmployeeInviteRequest objects, a token plus a map of string parameters, to and
 * from JSON for Gson. write always emits both keys. read matches each name by hash and equals,
 * ignores nulls and unknown names, and builds the request once the object closes.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class RedeemEmployeeInviteRequest_GsonTypeAdapter extends TypeAdapter<RedeemEmployeeInviteRequest> {
    /**
     * Filled from Gson on first use by either write or read and then reused; volatile makes a
     * stored adapter visible to other threads.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private final Gson gson;

    public RedeemEmployeeInviteRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RedeemEmployeeInviteRequest redeemEmployeeInviteRequest) throws IOException {
        if (redeemEmployeeInviteRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("token");
        jsonWriter.value(redeemEmployeeInviteRequest.token());
        jsonWriter.name("referrerUrlParams");
        if (redeemEmployeeInviteRequest.referrerUrlParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                this.immutableMap__string_string_adapter = this.gson
                        .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, redeemEmployeeInviteRequest.referrerUrlParams());
        }
        jsonWriter.endObject();
    }

    @Override
    public RedeemEmployeeInviteRequest read(JsonReader jsonReader) throws IOException {
        RedeemEmployeeInviteRequest.Builder builder = RedeemEmployeeInviteRequest.builder();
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
                // 65535 is the no-match marker; a name that matches neither key keeps it and
                // reaches skipValue below.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the candidates, and equals confirms the name, so a
                // different name that shares a hash still keeps the marker and is skipped.
                if (hashCode != 110541305) {
                    if (hashCode == 1521578614 && nextName.equals("referrerUrlParams")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("token")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    builder.token(jsonReader.nextString());
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__string_string_adapter == null) {
                        // getParameterized returns a wildcard TypeToken; the raw cast lets Gson's
                        // map adapter be stored in the typed field that write also uses.
                        this.immutableMap__string_string_adapter = this.gson
                                .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.referrerUrlParams(this.immutableMap__string_string_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace; build() then assembles the request from whichever
        // setters ran.
        jsonReader.endObject();
        return builder.build();
    }
}
